// Plain stand-in for androidx.room / sqlite internals as the app's dead library code names them (RoomDatabase) (dead library branch of a merged app class; no job).
package app.db;

public abstract class BaseDatabase {
    public interface OpenHelperFactory {
    }

    public abstract static class Migration {
    }
}
