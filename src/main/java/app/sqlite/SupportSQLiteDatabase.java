/*
 * Declares database operations: transaction control, plain SQL execution, compiling statements,
 * and raw or query-object reads returning a Cursor, optionally with a CancellationSignal. It also
 * declares open and read-only checks, and it is Closeable, so holders release it with close.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();
    void beginTransactionNonExclusive();
    void endTransaction();
    void execSQL(String sql);
    boolean inTransaction();
    boolean isOpen();
    boolean isReadOnly();
    void setTransactionSuccessful();
    SupportSQLiteStatement compileStatement(String sql);
    Cursor rawQuery(String sql);
    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);
    Cursor queryWithQuery(SupportSQLiteQuery query);
}
