/*
 * Permission screen for drawing over other apps: it watches the system_alert_window app op for
 * this package and binds the enable button to MultiActionClickListener with index 1. Opened with
 * the ScreenNxt extra set to true, it skips all of that and only runs delayedCheck after 450 ms.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import app.lockscreen.ads.MultiActionClickListener;
import app.lockscreen.ads.UiTask;
import app.lockscreen.ads.PermissionOpWatcher;

import android.app.AppOpsManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionScreen1 extends AppCompatActivity {

 public AppOpsManager appOpsManager;

 public PermissionOpWatcher opChangedListener = new PermissionOpWatcher(this);
 public Handler handler;
 public SharedPreferences preferences;

 public void onDestroy() {
  // appOpsManager is set only on the full path, so after a ScreenNxt launch nothing is unwatched;
  // both fields are nulled so this runs once.
  if (opChangedListener != null && appOpsManager != null) {
   appOpsManager.stopWatchingMode(opChangedListener);
   opChangedListener = null;
   appOpsManager = null;
  }
  if (handler != null) {
   // Drops a still-pending delayedCheck so it can't run after the activity is destroyed; handler
   // exists only on the ScreenNxt path.
   handler.removeCallbacks(delayedCheck);
  }
  super.onDestroy();
 }

 public final UiTask delayedCheck = new UiTask(this,0);





 public void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setContentView(R.layout.activity_permission_screen1);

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

  Button enableButton = findViewById(R.id.enable_system_alert_permission_button1);
  // "appops" is the value of Context.APP_OPS_SERVICE.
  appOpsManager = (AppOpsManager) getSystemService("appops");
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
   appOpsManager.startWatchingMode("android:system_alert_window", getPackageName(), opChangedListener);
  }
  enableButton.setOnClickListener(new MultiActionClickListener(
          this,
          1
  ));



 }



}
