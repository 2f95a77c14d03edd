// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (SupportSQLiteProgram) (dead library branch of a merged app class; no job).
package app.sqlite;

public interface Program {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
