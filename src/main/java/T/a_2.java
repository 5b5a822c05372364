package T;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the current time and date into the lock screen's two views.
 */
public final class a_2 {
    public final TextView a;
    public final TextView b;

    public a_2(TextView a, TextView b, int c, boolean d) {
        this.a = a;
        this.b = b;
    }

    public final void F() {
        Date now = new Date();
        a.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        b.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));
    }
}
