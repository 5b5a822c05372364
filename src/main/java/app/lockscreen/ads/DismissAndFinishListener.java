/*
 * Click handler that finishes the given settings activity and then dismisses the given dialog,
 * both held from construction, so one tap closes the dialog and its screen.
 */
package app.lockscreen.ads;

import android.app.Dialog;
import android.view.View;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;

public final class DismissAndFinishListener implements View.OnClickListener {
   public final LockSettingPreference activity;
   public final Dialog dialog;

   public DismissAndFinishListener(LockSettingPreference activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      this.activity.finish();
      this.dialog.dismiss();
   }
}
