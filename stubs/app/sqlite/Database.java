// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (SupportSQLiteDatabase) (dead library branch of a merged app class; no job).
package app.sqlite;

public interface Database {
    default Program compile(String sql) {
        return null;
    }

    default void execSql(String sql) {
    }
}
