/*
 * Wraps a framework SQLiteProgram so callers can bind values and run it through the
 * SupportSQLiteStatement interface. The bind methods work on any program. The execute methods cast
 * to SQLiteStatement, so only programs from compileStatement can run them.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * SupportSQLiteStatement over a framework program. A query's program (SQLiteQuery) is wrapped
 * too, only to bind its arguments; the execute methods need a compiled SQLiteStatement.
 */
public final class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    /**
     * This is either an SQLiteStatement from compileStatement or an SQLiteQuery handed over during
     * FrameworkSQLiteDatabase.query.
     */
    public final SQLiteProgram program;

    public FrameworkSQLiteStatement(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Indices are 1-based, as in SQLite: the first placeholder is 1, so UserModelDao binds bpm
        // at 1 and note at 5.
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public long executeInsert() {
        // Returns the new row id, or -1 if the insert fails. The cast throws ClassCastException
        // for a wrapped SQLiteQuery.
        return ((SQLiteStatement) program).executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows changed, so a delete of an id that is not present returns 0.
        return ((SQLiteStatement) program).executeUpdateDelete();
    }

    @Override
    public void close() {
        program.close();
    }
}
