/*
 * Routes a click on the lock settings screen to one action chosen by an integer fixed at
 * construction: toggling the PIN lock, toggling sound, opening the PIN, wallpaper or system lock
 * screens, sharing the app, or opening a policy page. Screens started through the activity's
 * resultLauncher report back to whatever callback that launcher was registered with, not to this
 * class. The on/off states live in default shared preferences under the keys read and written
 * here.
 */
package app.lockscreen.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.SetPinCodeActivity;
import com.cyverel.emoji.lock.screen.pin.secure.WallpaperActivity;
import com.cyverel.emoji.lock.screen.pin.secure.service.LockScreenService;

import review.ReviewClient;
import reviewflow.FlowService;
import tasks.PendingTask;

public final class LockSettingClickListener implements View.OnClickListener {
   /**
    * Selects the action; 0 to 5 each have their own branch and any other value opens the policy
    * page.
    */
   public final int kind;
   public final LockSettingPreference activity;

   public LockSettingClickListener(LockSettingPreference activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         // PIN lock counts as off when the key has never been written.
         boolean pinEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PinCodeLockScreen", false);
         if (!pinEnabled) {
            Intent setPinIntent = new Intent(activity, SetPinCodeActivity.class);
            // This branch does not write PinCodeLockScreen; it only launches the setup screen for
            // a result.
            activity.resultLauncher.launch(setPinIntent);
            // Falls back to the activity itself when there is no application context, so the flow
            // service always gets a non-null context.
            Context app = activity.getApplicationContext();
            if (app == null) {
               app = activity;
            }

            FlowService flowService = new FlowService(app);
            ReviewClient reviewClient = new ReviewClient(flowService);
            // A review flow is requested alongside the PIN setup; the kind 0 listener launches it
            // only if the request succeeds.
            PendingTask flowRequest = reviewClient.requestFlow();
            flowRequest.addListener(new TaskResultListener(activity, reviewClient, 0));
         } else {
            // Turning the lock off clears both PinCodeLockScreen and LockScreenUnlock and stops
            // the lock screen service; each flag is written with its own editor and apply().
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("PinCodeLockScreen", false);
            editor.apply();
            activity.pinStateIcon.setImageResource(R.drawable.ic_btn_on);
            editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("LockScreenUnlock", false);
            editor.apply();
            Intent stopSvc = new Intent(activity, LockScreenService.class);
            activity.stopService(stopSvc);
         }
         break;
      case 1:
         // Sound defaults to on, so a missing key reads as true and the first click turns it off.
         boolean playSound = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("_Sound", true);
         if (!playSound) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("_Sound", true);
            editor.apply();
            activity.soundStateIcon.setImageResource(R.drawable.ic_btn_off_1);
         } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("_Sound", false);
            editor.apply();
            activity.soundStateIcon.setImageResource(R.drawable.ic_btn_on);
         }
         break;
      case 2:
         // Unlike kind 0, this always opens the setup screen and makes no preference change or
         // review request.
         Intent changePinIntent = new Intent(activity, SetPinCodeActivity.class);
         activity.resultLauncher.launch(changePinIntent);
         break;
      case 3:
         Intent wallpaperIntent = new Intent(activity, WallpaperActivity.class);
         activity.resultLauncher.launch(wallpaperIntent);
         break;
      case 4:
         // Opens the system screen for choosing a device lock; no result is awaited.
         Intent systemLockIntent = new Intent("android.app.action.SET_NEW_PASSWORD");
         activity.startActivity(systemLockIntent);
         break;
      case 5:
         // The share text is the share_text string followed by a store link built from this app's
         // package name; the same string also becomes the subject.
         String packageName = activity.activityInstance.getPackageName();
         String shareText = activity.getResources().getString(R.string.share_text)
            + " \nPlay store link : "
            + Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
         Intent intent = (new Intent()).setAction("android.intent.action.SEND")
            .putExtra("android.intent.extra.TEXT", shareText)
            .setType("text/plain")
            .putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_text));

         // If no app can handle the chooser, a short toast is shown instead of the exception
         // escaping.
         try {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
         } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
         }
         break;
      default:
         Intent viewIntent;
         // A missing browser only prints the stack trace; the user gets no feedback.
         try {
            viewIntent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("http://policy.example/privacypolicy-screenlock\n"));
            activity.startActivity(viewIntent);
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }
      }

   }
}
