/*
 * Receives the date chosen in a DatePickerDialog and shows it on the add-record form. It stores
 * the date in the shared Calendar, formats it and writes it to the form's day field.
 */
package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zalvitro.healthheartrate.activity.AddNewRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Puts the picked date, as dd/MM/yyyy, into the form's day field (tv_day).
 */
public class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AddNewRecordActivity activity;
    /**
     * Shared with the caller and updated on every pick, so it always holds the last chosen date.
     */
    public final Calendar calendar;

    public DatePickerListener(AddNewRecordActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar's, so no adjustment is needed. set leaves
        // the hour and minute fields as they were.
        calendar.set(year, month, dayOfMonth);
        // With month 2 and dayOfMonth 5, this gives 05/03 followed by the four-digit year.
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
        activity.binding.firstTextView.setText(day);
    }
}
