/*
 * Drives the heart-record DAO through one ordered scenario on the shared database instance. It
 * starts from an empty table, inserts two rows, lists them, reads the latest and deletes one. Each
 * assertion depends on the rows the earlier steps left behind.
 */
package com.zalvitro.healthheartrate.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import app.model.HeartRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserModelDaoTest {

    @Test
    public void insertsListsInOrderGivesLatestAndDeletesOneRow() {
        UserModelDao dao = UserModelDatabase.getInstance(RuntimeEnvironment.getApplication()).userModelDao();
        // With no rows, getLatest returns null.
        assertNull(dao.getLatest());
        HeartRecord first = new HeartRecord("58", "Resting", "01/02/2024", "08:00", "it's ok; --");
        // insert returns the new row id as a long. Keeping it on the record lets the later string
        // checks and delete(second) use it.
        first.id = (int) dao.insert(first);
        HeartRecord second = new HeartRecord("101", "Running", "02/02/2024", "09:30", "");
        second.id = (int) dao.insert(second);
        // Ids are handed out consecutively, so the second insert gets first.id + 1.
        assertEquals(first.id + 1, second.id);

        List<HeartRecord> all = dao.getAll();
        assertEquals(2, all.size());
        // A note containing a quote and a semicolon comes back unchanged.
        assertEquals("it's ok; --", all.get(0).note);
        assertEquals("58|Resting|01/02/2024|08:00|" + first.id, line(all.get(0)));
        // getAll returns rows in insertion order, and getLatest returns the row inserted last.
        assertEquals("101|Running|02/02/2024|09:30|" + second.id, line(dao.getLatest()));

        // delete reports the number of rows removed; after it, the first row is the latest again.
        assertEquals(1, dao.delete(second));
        assertEquals("58|Resting|01/02/2024|08:00|" + first.id, line(dao.getLatest()));
        assertEquals(1, dao.getAll().size());
    }

    /**
     * Joins every field but note with "|", for example "58|Resting|01/02/2024|08:00|1" when id is
     * 1.
     */
    private static String line(HeartRecord r) {
        return r.bpm + "|" + r.status + "|" + r.day + "|" + r.hour + "|" + r.id;
    }
}
