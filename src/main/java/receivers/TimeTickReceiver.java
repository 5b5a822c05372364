package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Refreshes the lock screen's time and date on each minute tick.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    public final TextView time;
    public final TextView date;

    public TimeTickReceiver(TextView time, TextView date) {
        this.time = time;
        this.date = date;
    }

    public void onReceive(Context context, Intent intent) {
        // Each tick rewrites both views with the current time.
        new lockui.TimeDateWriter(time, date, 8, false).write();
    }
}
