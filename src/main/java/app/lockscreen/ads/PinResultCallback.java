/*
 * Serves two roles depending on what the target is: as an activity result callback for the
 * settings screen it turns on the PIN lock after setup succeeds, and through commitContent it
 * forwards content inserted by an input method to a ContentEditText. The target is untyped and
 * cast to the type each method needs, so an instance works only in the role matching its target.
 */
package app.lockscreen.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.service.LockScreenService;

import compat.ContentBuilder;
import compat.ContentReceiver;
import compat.LegacyContentBuilder;
import input.ContentInfoSource;
import support.ContentWrapper;
import widgets.ContentEditText;

public final class PinResultCallback implements ActivityResultCallback {

   public PinResultCallback(Object instance) {
      this.target = instance;
   }

   /**
    * Returns true only when ContentReceiver.receive gives back null, and false when the permission
    * request fails.
    */
   public boolean commitContent(ContentWrapper info, int flags, Bundle opts) {
      // On API 25 and up, with the read-permission flag set, read permission for the content URI must be granted
      // first; if that fails, the commit is refused.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
         Parcelable contentInfo;
         try {
            ((ContentInfoSource)info.wrapped).requestPermission();
         } catch (Exception exc) {
            Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", exc);
            return false;
         }

         // The unwrapped content info goes into a fresh or copied bundle, so the caller's opts is
         // never modified.
         contentInfo = (Parcelable)((ContentInfoSource)info.wrapped).unwrap();
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      // The clip holds one item, the content URI, labelled with the content's description.
      ClipData clip = new ClipData(((ContentInfoSource)info.wrapped).getDescription(),
            new ClipData.Item(((ContentInfoSource)info.wrapped).getContentUri()));
      ContentBuilder builder;
      // API 31 and up uses the platform-backed builder; older versions fill the legacy builder's
      // fields directly. In both cases the source is the input method.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         builder = new ContentWrapper(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
      } else {
         builder = new LegacyContentBuilder();
         LegacyContentBuilder legacyBuilder = (LegacyContentBuilder)builder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD;
      }

      // Link URI and extras are set after the builder choice, so both paths carry them.
      builder.setLinkUri(((ContentInfoSource)info.wrapped).getLinkUri());
      builder.setExtras(opts);
      return ContentReceiver.receive((ContentEditText) this.target, builder.build()) == null;
   }

   @Override
   public void onActivityResult(Object object) {
      ActivityResult result = (ActivityResult)object;
      // Cast to the settings activity, so this callback is valid only when built with that
      // activity.
      LockSettingPreference activity = (LockSettingPreference)this.target;
      if (result.getResultCode() == Activity.RESULT_OK) {
         // If PIN lock was already on, a successful result means the PIN was changed, so only a
         // toast is shown and nothing is written.
         if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PinCodeLockScreen", false)) {
            // First successful setup turns on both PinCodeLockScreen and LockScreenUnlock and then
            // starts the lock screen service.
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            edit.putBoolean("PinCodeLockScreen", true);
            edit.apply();
            activity.pinStateIcon.setImageResource(R.drawable.ic_btn_off_1);
            edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            edit.putBoolean("LockScreenUnlock", true);
            edit.apply();
            Intent serviceIntent = new Intent(activity, LockScreenService.class);
            // From API 26 a background start must go through startForegroundService, after which
            // the service is expected to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               ContextCompat.startForegroundService(activity, serviceIntent);
            } else {
               activity.startService(serviceIntent);
            }
         } else {
            Toast.makeText(activity.getApplicationContext(), "You Pin Code Changed Now..", Toast.LENGTH_LONG).show();
         }
      } else {
         // Any other result code, including a cancel, leaves preferences and the service
         // untouched.
         Toast.makeText(activity.getApplicationContext(), "No Pin Selected.", Toast.LENGTH_LONG).show();
      }
   }

   public final Object target;
}
