package com.cyverel.emoji.lock.screen.pin.secure.service;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.lockscreen.ads.UiTask;

/**
 * While a posted notification is handled, the lock screen is not pulled back to the front; a
 * scheduled reset clears the flags.
 */
public class LockNotificationListening extends NotificationListenerService {
    /**
     * This is static, so it can be read without a reference to the service instance.
     */
    public static boolean active;
    public boolean processing;
    public boolean scheduled;

    public void onNotificationPosted(StatusBarNotification sbn) {
        active = true;
        processing = true;
        // Only one reset is queued per burst. Notifications that arrive within the 3000 ms wait
        // share the first reset.
        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, 3), 3000);
        }
    }
}
