package app.model;

import java.io.Serializable;

/**
 * One saved measurement. Serializable so that it travels to BPMResultActivity under "dataUser".
 * bpm is kept as the typed or measured text; id is the database row id, set after the insert.
 */
public class HeartRecord implements Serializable {
    public String bpm;
    public String status;
    public String day;
    public String hour;
    public String note;
    public int id;

    public HeartRecord(String bpm, String status, String day, String hour, String note) {
        this.bpm = bpm;
        this.status = status;
        this.day = day;
        this.hour = hour;
        this.note = note;
    }
}
