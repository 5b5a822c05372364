/*
 * Watches app-op changes for PermissionScreen1 and, once the overlay op checks as allowed for this
 * app's uid and package, stops watching, records the overlay step as granted and restarts the
 * screen's own intent with a ScreenNxt extra. Below API 23 every change is ignored.
 */
package app.lockscreen.ads;

import android.app.AppOpsManager;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen1;

public final class PermissionOpWatcher implements AppOpsManager.OnOpChangedListener {
   public final PermissionScreen1 screen;

   public PermissionOpWatcher(PermissionScreen1 screen) {
      this.screen = screen;
   }

   @Override
   public final void onOpChanged(String op, String packageName) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         try {
            // Runtime errors from the check are only logged.
            int mode = screen.appOpsManager
               .checkOp(
                  "android:system_alert_window",
                  Process.myUid(),
                  screen.getApplicationContext().getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
               // Unregistering first means later op changes do not repeat the preference write and
               // restart.
               screen.appOpsManager.stopWatchingMode(this);
               SharedPreferences.Editor editor = screen.preferences.edit();
               editor.putBoolean("_first_Perm1", true);
               editor.apply();
               Intent intent = screen.getIntent();
               intent.putExtra("ScreenNxt", true);
               // Builds a task stack from the intent plus its declared parent chain and starts all
               // of it.
               TaskStackBuilder.create(screen).addNextIntentWithParentStack(intent).startActivities();
            }
         } catch (RuntimeException e) {
            Log.d("FirstPermissionScreen", e.toString());
         }
      }
   }
}
