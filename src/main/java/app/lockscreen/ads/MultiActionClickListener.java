/*
 * Shared click handler whose integer kind picks both the action and the type the untyped target is
 * cast to: dismissing a dialog, opening overlay or notification listener settings from the
 * permission screens, routing from the splash screen, and handling end icons on text fields. The
 * splash branch decides where the app goes next by checking, in order, a pending full-screen ad,
 * the overlay permission and the notification listener permission, recording progress in the
 * splash preferences. A target of the wrong type for its kind fails with a ClassCastException when
 * clicked.
 */
package app.lockscreen.ads;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import interstitial.FullScreenAd;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen1;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen2;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.Splash;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordToggleDelegate;

public final class MultiActionClickListener implements View.OnClickListener {

   public final int kind;
   /**
    * Must match the kind: a Dialog for 0, PermissionScreen1 for 1, PermissionScreen2 for 2, Splash
    * for 3, ClearTextIconDelegate for 5, DropdownIconDelegate for 6 and PasswordToggleDelegate for
    * any other value.
    */
   public final Object target;

   public MultiActionClickListener(Object o, int kind) {
      this.kind = kind;
      this.target = o;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         Dialog dialog = (Dialog)this.target;
         dialog.dismiss();
         break;
      case 1:
         PermissionScreen1 screen1 = (PermissionScreen1)this.target;
         // The overlay permission settings page exists only from API 23, so on older versions this
         // click does nothing.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI makes the settings page open directly on this app's entry.
            Intent intent = (new Intent(
               "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                  Uri.parse("package:" + screen1.getPackageName())))
               .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            screen1.startActivity(intent);
         }
         break;
      case 2:
         PermissionScreen2 screen2 = (PermissionScreen2)this.target;
         Intent listenerSettings;
         // Both version branches build the same intent, so every API level opens the notification
         // listener settings page.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            listenerSettings = (new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
               .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
         } else {
            listenerSettings = (new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
               .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
         }

         screen2.startActivity(listenerSettings);
         break;
      case 3:
         Splash splash = (Splash)this.target;
         // A loaded interstitial takes priority: it is shown and no navigation happens on this
         // click.
         FullScreenAd pendingAd = splash.interstitialAd;
         if (pendingAd != null) {
            pendingAd.show(splash);
            break;
         }

         SharedPreferences.Editor editPref;
         // overlay permission not yet recorded as granted
         if (!splash.preferences.getBoolean("_first_Perm1", false)) {
            boolean needsOverlay;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               // From API 23 the live permission state decides; the preference is not written
               // here, so this check repeats on each click until the step is recorded as granted.
               needsOverlay = !Settings.canDrawOverlays(splash);
            } else {
               // Below API 23 overlays need no runtime grant, so the step is recorded as done and
               // the redirect is skipped.
               editPref = splash.preferences.edit();
               editPref.putBoolean("_first_Perm1", true);
               editPref.apply();
               needsOverlay = false;
            }

            if (needsOverlay) {
               // Each redirect starts the next screen with the custom transition and finishes the
               // splash, so back does not return to it.
               Intent toScreen1 = new Intent(splash.getApplicationContext(), PermissionScreen1.class);
               splash.startActivity(toScreen1);
               splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
               splash.finish();
               break;
            }
         }

         boolean listenerEnabled;
         String enabledNls;
         // Reached only after the overlay step passes or was already recorded.
         if (!splash.preferences.getBoolean("second_Perm2", false)) {
            // check notification listener op enabled for application
            enabledNls = Settings.Secure.getString(splash.getContentResolver(), "enabled_notification_listeners");
            String pkgName = splash.getPackageName();
            listenerEnabled = true;
            // Enabled listeners are held in one secure setting string; a substring match on the
            // package name counts as enabled, and a null setting counts as disabled.
            if (enabledNls == null || !enabledNls.contains(pkgName)) {
               listenerEnabled = false;
            }

            if (!listenerEnabled) {
               Intent toScreen2 = new Intent(splash.getApplicationContext(), PermissionScreen2.class);
               splash.startActivity(toScreen2);
               splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
               splash.finish();
               break;
            }
         }

         // Reached only when no ad is pending and both permission steps pass or are recorded.
         Intent toSettings = new Intent(splash.getApplicationContext(), LockSettingPreference.class);
         splash.startActivity(toSettings);
         splash.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
         splash.finish();
         break;
      case 4:
         ((com.google.android.material.datepicker.k_2) this.target).H();
         throw null;
      case 5:
         ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate)this.target;
         // With no attached EditText the click does nothing, not even an icon refresh.
         EditText et = clearDelegate.editText;
         if (et != null) {
            Editable editableText = et.getText();
            if (editableText != null) {
               // Clears the text in place; the icon state is refreshed afterwards whether or not
               // any text existed.
               editableText.clear();
            }

            clearDelegate.refreshIconState();
         }
         break;
      case 6:
         DropdownIconDelegate dropdown = (DropdownIconDelegate)this.target;
         dropdown.toggleDropdown();
         break;
      default:
         PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate)this.target;
         TextView et2 = passwordToggle.editText;
         if (et2 != null) {
            // The caret position is read before the transformation method changes and restored
            // afterwards; a negative value means no selection and is not restored.
            int selEnd = passwordToggle.editText.getSelectionEnd();
            PasswordTransformationMethod passwordTransformationMethod;
            TextView et3 = passwordToggle.editText;
            // Toggle: a masked field becomes visible by setting a null method, and any other state
            // becomes masked with the shared password instance.
            if (et3 != null && et3.getTransformationMethod() instanceof PasswordTransformationMethod) {
               et3 = passwordToggle.editText;
               passwordTransformationMethod = null;
            } else {
               et3 = passwordToggle.editText;
               passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            }

            et3.setTransformationMethod(passwordTransformationMethod);
            if (selEnd >= 0) {
               passwordToggle.editText.setSelection(selEnd);
            }

            passwordToggle.refreshIconState();
         }
      }
   }
}
