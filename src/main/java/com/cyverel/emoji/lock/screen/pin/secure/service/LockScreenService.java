/*
 * Runs as a foreground service whose only job is to start PinLockScreenActivity when the screen
 * turns off. onCreate sets the static running flag, posts the required notification and registers
 * the screen-off receiver. onDestroy undoes both in reverse. The receiver acts only if the
 * "PinCodeLockScreen" preference is on and MyApplication.pinScreenShowing is false, so a screen
 * that is already showing is not stacked again.
 */
package com.cyverel.emoji.lock.screen.pin.secure.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.cyverel.emoji.lock.screen.pin.secure.MyApplication;
import com.cyverel.emoji.lock.screen.pin.secure.PinLockScreenActivity;
import com.cyverel.emoji.lock.screen.pin.secure.R;

/**
 * Foreground service that shows the lock screen each time the screen goes off.
 */
public class LockScreenService extends Service {
    /**
     * Static, so other code can check the service without binding to it; onCreate sets it and
     * onDestroy clears it.
     */
    public static boolean isRunning;

    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Only when the PIN lock is on and the lock screen is not already showing.
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PinCodeLockScreen", false)
                    && !MyApplication.pinScreenShowing) {
                Intent lock = new Intent(context, PinLockScreenActivity.class);
                // The start comes from a receiver's context, not an activity, so Android requires
                // NEW_TASK here.
                lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lock);
            }
        }
    };

    public void onCreate() {
        super.onCreate();
        isRunning = true;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. IMPORTANCE_LOW keeps the notification silent.
            // Creating a channel again with the same id does not duplicate it.
            NotificationChannel channel = new NotificationChannel("lock_service", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, "lock_service");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(getString(R.string.app_name)).setSmallIcon(R.drawable.ic_btn_off_1);
        // A started foreground service must call this promptly, or the system stops it.
        startForeground(1, builder.build());
        // SCREEN_OFF is delivered only to receivers registered at runtime, so it is registered
        // here and not in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        isRunning = false;
        super.onDestroy();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
