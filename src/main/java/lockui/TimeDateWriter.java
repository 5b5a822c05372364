/*
 * Formats the current moment into the two views it was given: a 24-hour time and a long
 * weekday-and-date line, both in the default locale.
 */
package lockui;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the current time and date into the lock screen's two views.
 */
public final class TimeDateWriter {
    public final TextView time;
    public final TextView date;

    /**
     * c and d are not used.
     */
    public TimeDateWriter(TextView time, TextView date, int c, boolean d) {
        this.time = time;
        this.date = date;
    }

    public final void write() {
        Date now = new Date();
        // HH gives a 24-hour clock, so five past nine at night shows "21:05". The date line reads
        // like "Monday, 3 March".
        time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        date.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));
    }
}
