/*
 * Opens and creates the heart-record database through SQLiteOpenHelper and keeps one helper per
 * application context. It hands out DAOs that wrap the helper's writable connection.
 */
package com.zalvitro.healthheartrate.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sqlite.FrameworkSQLiteDatabase;

/**
 * The app's SQLite file "app.sqlite" with one table of heart records.
 */
public class UserModelDatabase extends SQLiteOpenHelper {
    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static UserModelDatabase instance;
    private final Context appContext;

    private UserModelDatabase(Context appContext) {
        super(appContext, "app.sqlite", null, 1);
        this.appContext = appContext;
    }

    /** One database per application (a new application, as in each Robolectric test, opens anew). */
    public static synchronized UserModelDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compares by identity with the stored application context, so repeated calls from
        // activities of the same app reuse one helper.
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) {
                // Closes the old helper's connection before a new helper opens the same file.
                instance.close();
            }
            instance = new UserModelDatabase(appContext);
        }
        return instance;
    }

    public UserModelDao userModelDao() {
        // Each call builds a new wrapper and DAO. getWritableDatabase returns the helper's single
        // open connection, and on first open it runs onCreate.
        return new UserModelDao(new FrameworkSQLiteDatabase(getWritableDatabase()));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes, so the highest id is always the
        // latest insert, which getLatest relies on.
        db.execSQL("CREATE TABLE heart_record (id INTEGER PRIMARY KEY AUTOINCREMENT, bpm TEXT, status TEXT, day TEXT, hour TEXT, note TEXT)");
    }

    /**
     * The version passed to the helper is 1, so this runs only if that number is raised; it
     * changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
