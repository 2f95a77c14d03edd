/*
 * Wraps an open helper kept in a public field. It forwards the database name and the write-ahead
 * logging switch to that helper and hands the helper out through OpenHelperSource. openDatabase
 * and close throw NullPointerException instead of delegating. QueryArgs holds SQL text and its
 * arguments, which TaskRunner binds in list order.
 */
package app.db;

import java.util.ArrayList;

import app.sqlite.Database;
import app.sqlite.OpenHelper;
import app.sqlite.Statement;

public final class DelegatingOpenHelper implements OpenHelper, OpenHelperSource {

    /**
     * Must be set before getDatabaseName or setWriteAheadLoggingEnabled is called, because both
     * dereference it.
     */
    public OpenHelper delegate;

    public UnsupportedDatabase transactionDb;

    @Override
    public OpenHelper getOpenHelper() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public Database openDatabase() {
        throw new NullPointerException();
    }

    @Override
    public void close() {
        throw new NullPointerException();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static class QueryArgs implements Statement {
        public String name;
        public ArrayList<Object> args;
    }

    public static final class UnsupportedDatabase implements Database {
    }
}
