/*
 * Holds fixed database setup options, all passed through one constructor. It also decides whether
 * a version change may fall back to a destructive migration.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.sqlite.OpenHelper;

public class RoomConfig {

    public final OpenHelper.Callback callback;

    public final Context context;

    public final String name;

    public final BaseDatabase.OpenHelperFactory openHelperFactory;

    public final List<BaseDatabase.Migration> migrations;

    public final boolean multiInstanceInvalidation;

    public final int version;

    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    public final boolean allowDestructiveMigration;

    public final boolean requireMigration;

    public final List<Object> converters;

    /**
     * Arguments are positional, so callers must keep this exact order. Some of them, such as
     * migrationSet and destructiveVersions, are not kept in any field.
     */
    @SuppressLint("LambdaLast")
    public RoomConfig(
        Context context,
        String name,
        OpenHelper.Callback sqliteOpenHelperCallback,
        BaseDatabase.OpenHelperFactory sqliteOpenHelperFactory,
        List migrations,
        boolean multiInstanceInvalidation,
        int version,
        Executor queryExecutor,
        Executor transactionExecutor,
        boolean lowPriorityMigration,
        boolean allowDestructiveMigration,
        boolean requireMigration,
        Set migrationSet,
        String destructiveVersions,
        File migrationContainer,
        Callable prePackagedDatabaseCallable,
        List typeConverters
    ) {
        this.callback = sqliteOpenHelperCallback;
        this.context = context;
        this.name = name;
        this.openHelperFactory = sqliteOpenHelperFactory;
        this.migrations = migrations;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.requireMigration = requireMigration;
        // A null converter list becomes an empty list, so readers never see null.
        this.converters = typeConverters == null ? Collections.emptyList() : typeConverters;
    }

    /**
     * Returns true only when destructive migration is allowed and the change is not a downgrade
     * blocked by requireMigration. For example, going from 3 to 2 with requireMigration set gives
     * false. Going from 2 to 3 with allowDestructiveMigration set gives true, even if
     * requireMigration is also set.
     */
    public boolean canMigrate(
        int fromVersion,
        int toVersion
    ) {
        var isDowngrade = fromVersion > toVersion;
        if (isDowngrade && this.requireMigration) {
            return false;
        }
        return this.allowDestructiveMigration;
    }
}
