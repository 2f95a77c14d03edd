// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (SharedSQLiteStatement) (dead library branch of a merged app class; no job).
package app.db;

import app.sqlite.Statement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReusableStatement {
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public Statement cachedStatement;

    public ReusableStatement(BaseDatabase db) {
    }

    public Statement acquire() {
        return cachedStatement;
    }

    public void release(Statement statement) {
    }
}
