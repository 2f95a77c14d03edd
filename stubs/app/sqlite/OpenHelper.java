// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (SupportSQLiteOpenHelper) (dead library branch of a merged app class; no job).
package app.sqlite;

public interface OpenHelper {
    String getDatabaseName();

    Database openDatabase();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);

    abstract class Callback {
    }
}
