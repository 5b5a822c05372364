/*
 * Posted or scheduled work whose integer kind selects the action and the type the untyped target
 * is cast to. Kinds cover forward navigation through the permission screens, resetting
 * notification listener flags, showing the soft keyboard, running a held runnable once, loading an
 * emoji font and building its metadata, dispatching process-wide pause and stop, advancing a side
 * sheet settle, syncing text field end icons, and recreating an activity, with a reflection-based
 * relaunch on API levels below 28.
 */
package app.lockscreen.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.FontRequestLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleCounters;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen1;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen2;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.service.LockNotificationListening;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import content.ServiceNames;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import fontloading.FontFetcher;
import loading.LoaderCallback;
import lockui.DelayedAction;
import metadata.MetadataReader;
import metadata.MetadataRepo;
import recreation.ActivityRecreator;
import recreation.RecreationCallbacks;
import runnables.PostedTask;
import sheets.SettleTracker;
import support.TypefaceFactory;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class UiTask implements Runnable {
   public final int kind;
   public final Object target;

   public UiTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // Moves from the overlay step to the notification listener step and finishes the current
         // screen so it leaves the back stack.
         PermissionScreen1 screen1 = (PermissionScreen1)this.target;
         Intent toScreen2 = new Intent(screen1, PermissionScreen2.class);
         screen1.startActivity(toScreen2);
         screen1.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
         screen1.finish();
         break;
      case 1:
         // The last permission step leads to the settings screen, again finishing the current one.
         PermissionScreen2 screen2 = (PermissionScreen2)this.target;
         Intent toSettings = new Intent(screen2, LockSettingPreference.class);
         screen2.startActivity(toSettings);
         screen2.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
         screen2.finish();
         break;
      case 2:
         ((DelayedAction)this.target).perform();
         break;
      case 3:
         LockNotificationListening ln = (LockNotificationListening)this.target;
         // Clears both instance flags and the static active flag together, so every listener
         // instance sees the listener as inactive.
         ln.processing = false;
         LockNotificationListening.active = false;
         ln.scheduled = false;
         break;
      case 4:
         ((CarouselLayoutManager)this.target).l0();
         break;
      case 5:
         View view = (View)this.target;
         Context ctx = view.getContext();
         Object imManager = null;
         // From API 23 the service is looked up by class; below that, the name comes from the
         // ServiceNames map and the service is fetched by name.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imManager = ContextCompat.getSystemService(ctx, InputMethodManager.class);
         } else {
            String serviceName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               serviceName = ContextCompat.getSystemServiceName(ctx, InputMethodManager.class);
            } else {
               serviceName = ServiceNames.names.get(InputMethodManager.class);
            }

            if (serviceName != null) {
               imManager = ctx.getSystemService(serviceName);
            }
         }

         ((InputMethodManager)imManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
         break;
      case 6:
         ((AppCompatActivity)this.target).invalidateOptionsMenu();
         break;
      case 7:
         // Runs the held runnable at most once: it is cleared right after running, and nothing
         // happens when it is already null.
         androidx.activity.PendingRunnableHolder holder = (androidx.activity.PendingRunnableHolder)this.target;
         Runnable run = holder.pending;
         if (run != null) {
            run.run();
            holder.pending = null;
         }
         break;
      case 8:
         androidx.activity.l_2.a((androidx.activity.l_2)this.target);
         break;
      case 9:
         final FontRequestLoader loader = (FontRequestLoader)this.target;
         // With no callback registered there is nobody to report to, so no font is fetched.
         synchronized(loader.lock) {
            if (loader.callback == null) {
               return;
            }
         }

         try {
            // The font lookup runs outside the lock, so a slow fetch does not hold the lock other
            // threads use to clear the callback.
            final FontsContractCompat.FontInfo request = loader.retrieveFontInfo();
            final int resultCode = request.getResultCode();
            if (resultCode == 2) {
               synchronized(loader.lock) {
               }
            }

            // Any non-zero result code becomes an exception, which the outer catch reports through
            // onFailed.
            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            MetadataRepo metaRepo;
            // each trace section is closed on both the normal and the failure path
            try {
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               FontFetcher fetcher = loader.fontFetcher;
               Context context = loader.context;
               fetcher.getClass();
               FontsContractCompat.FontInfo[] fontResults = {request};
               // The typeface is built from this single font result, and the same font file is
               // memory-mapped so its metadata can be parsed from the bytes.
               final Typeface typeface = TypefaceFactory.instance.createFromFonts(context, fontResults, 0);
               final ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, request.getUri());
               // Either failure raises the same error, so onFailed cannot tell a failed typeface
               // from a failed mapping.
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  // The repo pairs the typeface with the metadata read from the mapped buffer.
                  metaRepo = new MetadataRepo(typeface, MetadataReader.read(buffer));
               } catch (Throwable e) {
                  Trace.endSection();
                  throw e;
               }
               Trace.endSection();
            } catch (Throwable e) {
               Trace.endSection();
               throw e;
            }
            Trace.endSection();

            // The callback is read under the lock because it may be cleared from another thread.
            // cleanUp() runs after both success and failure.
            synchronized(loader.lock) {
               final LoaderCallback callback = loader.callback;
               if (callback != null) {
                  callback.onLoaded(metaRepo);
               }
            }

            loader.cleanUp();
         } catch (Throwable error) {
            synchronized(loader.lock) {
               final LoaderCallback callback = loader.callback;
               if (callback != null) {
                  callback.onFailed(error);
               }
            }

            loader.cleanUp();
         }
         break;
      case 10:
         ProcessLifecycleCounters counters = (ProcessLifecycleCounters)this.target;
         // Sends pause only when no activity is resumed, and stop only after pause was sent and
         // none is started.
         if (counters.resumedCount == 0) {
            // pauseSent is set before dispatch so the stop check below can fire in the same run;
            // with resumed 0 and started 0 both pause and stop are sent, with resumed 0 and
            // started 1 only pause, and with resumed 1 neither unless pause was sent earlier.
            counters.pauseSent = true;
            LifecycleRegistry lifecycle = counters.registry;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (counters.startedCount == 0 && counters.pauseSent) {
            LifecycleRegistry lifecycle = counters.registry;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            counters.stopSent = true;
         }
         break;
      case 11:
         ((com.google.android.material.timepicker.e_2)this.target).f();
         break;
      case 12:
         SettleTracker settleTracker = (SettleTracker)this.target;
         // The posted flag is cleared on entry, before deciding whether settling continues.
         settleTracker.posted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)settleTracker.owner;
         ViewDragHelper dragHelper = behavior.dragHelper;
         // While the drag helper still reports motion, settling continues toward the same target
         // state; once it stops, a behavior still in state 2 is set to the target state.
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            settleTracker.continueSettling(settleTracker.targetState);
         } else if (behavior.state == 2) {
            behavior.setState(settleTracker.targetState);
         }
         break;
      case 13:
         ((ClearTextIconDelegate)this.target).animateIcon(true);
         break;
      case 14:
         DropdownIconDelegate dropdown = (DropdownIconDelegate)this.target;
         // The end icon's checked state and the popupShowing flag are both synced to whether the
         // dropdown popup is open right now.
         boolean isShow = dropdown.autoCompleteTextView.isPopupShowing();
         dropdown.setEndIconChecked(isShow);
         dropdown.popupShowing = isShow;
         break;
      case 15:
         ((TextInputLayout)this.target).p.requestLayout();
         break;
      default:
         Activity activity = (Activity)this.target;
         // Recreation is skipped for an activity that is already finishing.
         if (!activity.isFinishing()) {
            // From API 28 a plain recreate() is used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               activity.recreate();
            } else {
               // Every version below 28 needs at least one perform-stop method resolved; API 26
               // and 27 also need the reflected relaunch method.
               boolean isOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
               Method relaunch = ActivityRecreator.requestRelaunchMethod;

               // on API 26/27 relaunch through reflection, otherwise fall back to a plain recreate
               fallback: {
                  // Unless both conditions hold, control drops to the plain recreate() after this
                  // block.
                  if ((!isOreo || relaunch != null)
                        && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                     Object token;
                     Object thread;
                     Application application;
                     RecreationCallbacks callbacks;
                     try {
                        // Token and thread come from reflected fields; a null value or any
                        // reflection error abandons the workaround before anything is posted.
                        token = ActivityRecreator.tokenField.get(activity);
                        if (token == null) {
                           break fallback;
                        }
                        thread = ActivityRecreator.threadField.get(activity);
                        if (thread == null) {
                           break fallback;
                        }
                        application = activity.getApplication();
                        callbacks = new RecreationCallbacks(activity);
                        // The callbacks are registered on the application before any task is
                        // queued; the task queued in the finally block later receives both the
                        // application and these callbacks.
                        application.registerActivityLifecycleCallbacks(callbacks);
                     } catch (Throwable e) {
                        break fallback;
                     }

                     Handler handler = ActivityRecreator.mainHandler;
                     try {
                        // Queued with the callbacks and the token before the relaunch or recreate
                        // is invoked.
                        handler.post(new PostedTask(callbacks, 27, token));
                        try {
                           if (isOreo) {
                              // On API 26 and 27 the activity is relaunched through the reflected
                              // method using the activity thread and token; other versions below
                              // 28 recreate normally inside this bracketing.
                              relaunch.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                           } else {
                              activity.recreate();
                           }
                        } finally {
                           // Placed in finally, so the follow-up task is queued even when the
                           // relaunch throws.
                           handler.post(new PostedTask(application, 28, callbacks));
                        }
                        // Success returns here; any throwable from posting or relaunching is
                        // swallowed and falls through to the plain recreate() below.
                        return;
                     } catch (Throwable e) {
                     }
                  }
               }

               // Fallback for every path that abandoned or failed the reflective workaround.
               activity.recreate();
            }
         }
         return;
      }
   }
}
