/*
 * Pairs a value with the Date it was taken. Both fields are final and set once.
 */
package app.heartrate.measure;

import java.util.Date;

public class TimedValue<T> {
    public final Date timestamp;
    public final T value;

    public TimedValue(Date timestamp, T value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
