package com.zalvitro.healthheartrate.database;

import android.database.Cursor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import app.model.HeartRecord;
import app.sqlite.SimpleSQLiteQuery;
import app.sqlite.SupportSQLiteDatabase;
import app.sqlite.SupportSQLiteStatement;

/**
 * Reads and writes heart records. Values go in as bound parameters, never inside the SQL text.
 */
public class UserModelDao {
    private static final String COLUMNS = "SELECT id, bpm, status, day, hour, note FROM heart_record";
    private final SupportSQLiteDatabase db;

    public UserModelDao(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** Every record, in insertion order. */
    public List<HeartRecord> getAll() {
        return read(COLUMNS + " ORDER BY id");
    }

    /** The last inserted record, or null when there is none. */
    public HeartRecord getLatest() {
        List<HeartRecord> records = read(COLUMNS + " ORDER BY id DESC LIMIT 1");
        return records.isEmpty() ? null : records.get(0);
    }

    /** Stores the record (its id is ignored) and returns the new row id. */
    public long insert(HeartRecord record) {
        try (SupportSQLiteStatement statement = db.compileStatement(
                "INSERT INTO heart_record (bpm, status, day, hour, note) VALUES (?, ?, ?, ?, ?)")) {
            statement.bindString(1, record.bpm);
            statement.bindString(2, record.status);
            statement.bindString(3, record.day);
            statement.bindString(4, record.hour);
            statement.bindString(5, record.note);
            return statement.executeInsert();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Deletes the row with the record's id and returns the number of rows deleted. */
    public int delete(HeartRecord record) {
        try (SupportSQLiteStatement statement = db.compileStatement("DELETE FROM heart_record WHERE id = ?")) {
            statement.bindLong(1, record.id);
            return statement.executeUpdateDelete();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<HeartRecord> read(String sql) {
        List<HeartRecord> records = new ArrayList<>();
        try (Cursor cursor = db.queryWithQuery(new SimpleSQLiteQuery(sql))) {
            while (cursor.moveToNext()) {
                HeartRecord record = new HeartRecord(cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5));
                record.id = cursor.getInt(0);
                records.add(record);
            }
        }
        return records;
    }
}
