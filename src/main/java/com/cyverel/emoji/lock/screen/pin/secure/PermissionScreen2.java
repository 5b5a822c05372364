/*
 * Permission screen for notification access: it observes the secure setting that lists enabled
 * notification listeners and binds the enable button to MultiActionClickListener with index 2.
 * With ScreenNxt true it skips the UI setup and only runs delayedCheck after 450 ms, as
 * PermissionScreen1 does with its own task. onDestroy unregisters the observer and removes the
 * pending task.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import app.lockscreen.ads.MultiActionClickListener;
import app.lockscreen.ads.UiTask;
import app.lockscreen.ads.NotificationAccessObserver;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionScreen2 extends AppCompatActivity {



    public SharedPreferences preferences;
    public Handler handler;
    public ContentResolver resolver;
    /**
     * Built at field initialization with a Handler on the thread constructing the activity,
     * normally the main thread, so change callbacks are delivered there.
     */
    public final NotificationAccessObserver listenerObserver = new NotificationAccessObserver(this, new Handler());
    public final Uri notificationListenersUri = Settings.Secure.getUriFor("enabled_notification_listeners");

    public void onDestroy() {
        // resolver is only set on the full path, so a ScreenNxt launch has no observer to
        // unregister.
        if (resolver != null && listenerObserver != null) {
            resolver.unregisterContentObserver(listenerObserver);
        }

        if (handler != null) {
            handler.removeCallbacks(delayedCheck);
        }
        super.onDestroy();
    }

    public final UiTask delayedCheck = new UiTask(this,1);




    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permission_screen2);



        Bundle param_bundle = getIntent().getExtras();
        boolean booleanExtra = false;
        if (param_bundle != null) {
            booleanExtra = param_bundle.getBoolean("ScreenNxt", false);
        }
        if (booleanExtra) {

            handler = new Handler();
            handler.postDelayed(delayedCheck, 450);
            return;
        }


        preferences = getSharedPreferences("PermissionPreference", MODE_PRIVATE);

        Button enableButton = findViewById(R.id.enable_system_alert_permission_button);
        enableButton.setOnClickListener(new MultiActionClickListener(
                this,
                2
        ));



        resolver = getContentResolver();
        // notifyForDescendants is false, so only changes to this exact setting URI reach the
        // observer.
        resolver.registerContentObserver(notificationListenersUri, false, listenerObserver);

    }



}
