/*
 * Reacts to a package broadcast by restarting LockScreenService, but only if the broadcast's data
 * URI names this app and the lock switch is on; otherwise it does nothing.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cyverel.emoji.lock.screen.pin.secure.service.LockScreenService;

import lockui.LockSwitch;

import androidx.core.content.ContextCompat;

/**
 * Restarts the lock service after this app's own package is replaced, but only when the lock is
 * on.
 */
public class AppUpdateReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        String packageData = intent.getData().toString();
        // Compares the whole data URI as a string, so broadcasts about any other package are
        // ignored.
        if (packageData.equals("package:com.cyverel.emoji.lock.screen.pin.secure")) {
            if (LockSwitch.isOn(context)) {


                Intent serviceIntent = new Intent(context, LockScreenService.class);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                } catch (IllegalStateException e) {
                    // A start the system refuses with IllegalStateException is only printed, not
                    // retried.
                    e.printStackTrace();
                }
            }
        }
    }
}
