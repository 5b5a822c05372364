/*
 * Watches a secure setting through ContentObserver callbacks on the given handler. When this app
 * appears among the enabled notification listeners, it records the grant and relaunches the
 * permission screen with its back stack.
 */
package app.lockscreen.ads;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen2;

public final class NotificationAccessObserver extends ContentObserver
{
    public final PermissionScreen2 screen;
    
    public NotificationAccessObserver(final PermissionScreen2 screen, final Handler handler) {
        super(handler);
        this.screen = screen;
    }
    
    @Override
    public void onChange(final boolean selfChange, final Uri uri) {
        Log.d("SecondPermissionScreen", "" + selfChange);
        final String enabledListeners = Settings.Secure.getString(screen.getContentResolver(), "enabled_notification_listeners");
        final String packageName = screen.getPackageName();
        // Once notification access is granted, remember it and reopen this screen flagged to move on.
        if (enabledListeners == null || !enabledListeners.contains(packageName)) return;
        final SharedPreferences.Editor edit = screen.preferences.edit();
        // AdEventForwarder reads this flag after the splash ad and, when it is set, goes straight
        // to LockSettingPreference.
        edit.putBoolean("second_Perm2", true);
        edit.apply();
        final Intent intent = screen.getIntent();
        intent.putExtra("ScreenNxt", true);
        TaskStackBuilder.create(screen).addNextIntentWithParentStack(intent).startActivities();
    }
}
