// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (SupportSQLiteStatement) (dead library branch of a merged app class; no job).
package app.sqlite;

public interface Statement {
    default int executeUpdateDelete() {
        return 0;
    }

    default long executeInsert() {
        return 0;
    }
}
