/*
 * Adapts the framework SQLiteDatabase to SupportSQLiteDatabase by forwarding nearly every call
 * unchanged. Statements come back wrapped in FrameworkSQLiteStatement. Queries go through a cursor
 * factory that binds the query's arguments once the framework has compiled the SQL.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * SupportSQLiteDatabase over android.database.sqlite.SQLiteDatabase. Queries bind their
 * arguments into the framework's SQLiteQuery before the cursor runs.
 */
public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /**
     * close() closes this underlying framework database itself, not just the wrapper.
     */
    public final SQLiteDatabase db;

    public FrameworkSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void beginTransaction() {
        // Framework transactions nest. Each begin needs a matching endTransaction, and the work
        // commits only if setTransactionSuccessful ran before that end.
        db.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    @Override
    public boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // The returned statement owns the compiled program and must be closed, as UserModelDao
        // does with try-with-resources.
        return new FrameworkSQLiteStatement(db.compileStatement(sql));
    }

    @Override
    public Cursor rawQuery(String sql) {
        // Passes no bind arguments; values for any placeholders have to come through query()
        // instead.
        return db.rawQuery(sql, null);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // The factory is called with the compiled SQLiteQuery before any row is read. Binding
        // there fills the placeholders from query.bind. The selection arguments are null, so that
        // binding is the only source of values.
        return db.rawQueryWithFactory((database, driver, editTable, sqliteQuery) -> {
            query.bind(new FrameworkSQLiteStatement(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), null, null, cancellationSignal);
    }

    @Override
    public Cursor queryWithQuery(SupportSQLiteQuery query) {
        // Passes no cancellation signal, so this query cannot be cancelled midway.
        return query(query, null);
    }

    @Override
    public void close() {
        db.close();
    }
}
