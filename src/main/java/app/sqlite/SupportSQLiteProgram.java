/*
 * Sets positional argument values, by type, on a compiled program that is Closeable and closed
 * after use.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
