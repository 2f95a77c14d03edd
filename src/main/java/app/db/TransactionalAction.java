package app.db;

import app.sqlite.Statement;

public abstract class TransactionalAction<T> extends ReusableStatement {

  /** Binds the item to the shared statement and runs it as an update or delete. */
  public final void execute(T newData) {
    // On any failure the statement is released before the same throwable is rethrown. On success
    // only the cached statement is marked free.
    var input = acquire();
    try {
      write(input, newData);
      input.executeUpdateDelete();
    } catch (Throwable e) {
      release(input);
      throw e;
    }
    // hand the shared statement back for the next caller
    if (input == cachedStatement) {
      inUse.set(false);
    }
  }

  public abstract void write(Statement i, T newData);

  public TransactionalAction(BaseDatabase db) {
    super(db);
  }
}
