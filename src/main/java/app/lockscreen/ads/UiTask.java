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
import androidx.emoji2.text.r_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen1;
import com.cyverel.emoji.lock.screen.pin.secure.PermissionScreen2;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import com.cyverel.emoji.lock.screen.pin.secure.service.LockNotificationListening;
import com.google.android.gms.internal.ads.od;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import content.ServiceNames;
import dragging.DragHelper;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import fontloading.FontFetcher;
import fonts.FontResult;
import loading.LoaderCallback;
import lockui.DelayedAction;
import metadata.MetadataReader;
import recreation.ActivityRecreator;
import recreation.RecreationCallbacks;
import runnables.PostedTask;
import sheets.SettleTracker;
import support.TypefaceFactory;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * Runnable shared by many callers; kind chooses the action and the cast applied to target.
 */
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
         PermissionScreen1 perm1 = (PermissionScreen1)this.target;
         Intent permScr2 = new Intent(perm1, PermissionScreen2.class);
         perm1.startActivity(permScr2);
         perm1.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
         perm1.finish();
         break;
      case 1:
         PermissionScreen2 perm2 = (PermissionScreen2)this.target;
         Intent permScr3 = new Intent(perm2, LockSettingPreference.class);
         perm2.startActivity(permScr3);
         perm2.overridePendingTransition(R.anim.screen_in, R.anim.screen_out);
         perm2.finish();
         break;
      case 2:
         ((DelayedAction)this.target).perform();
         break;
      case 3:
         // Clears the listener's busy and scheduled flags and the static active flag together.
         LockNotificationListening ln = (LockNotificationListening)this.target;
         ln.processing = false;
         LockNotificationListening.active = false;
         ln.scheduled = false;
         break;
      case 4:
         ((CarouselLayoutManager)this.target).l0();
         break;
      case 5:
         View vw = (View)this.target;
         Context ctx = vw.getContext();
         Object imManager = null;
         // Below API 23 the service name comes from a static map. The inner API check there can
         // never be true. A null manager would fail at showSoftInput.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imManager = ContextCompat.getSystemService(ctx, InputMethodManager.class);
         } else {
            String im_svc;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               im_svc = ContextCompat.getSystemServiceName(ctx, InputMethodManager.class);
            } else {
               im_svc = (String) ServiceNames.names.get(InputMethodManager.class);
            }

            if (im_svc != null) {
               imManager = ctx.getSystemService(im_svc);
            }
         }

         ((InputMethodManager)imManager).showSoftInput(vw, InputMethodManager.SHOW_IMPLICIT);
         break;
      case 6:
         ((AppCompatActivity)this.target).invalidateOptionsMenu();
         break;
      case 7:
         androidx.activity.j_2 comp = (androidx.activity.j_2)this.target;
         // Runs the pending runnable at most once, then clears it.
         Runnable run = comp.n;
         if (run != null) {
            run.run();
            comp.n = null;
         }
         break;
      case 8:
         androidx.activity.l_2.a((androidx.activity.l_2)this.target);
         break;
      case 9:
         final r_2 emojiproc = (r_2)this.target;
         // If no loader callback is registered, the load is skipped.
         synchronized(emojiproc.p) {
            if (emojiproc.t == null) {
               return;
            }
         }

         try {
            final FontResult request = emojiproc.d();
            final int resultCode = request.resultCode;
            // Result code 0 is the only success; any other value, including 2, ends in onFailed.
            if (resultCode == 2) {
               synchronized(emojiproc.p) {
               }
            }

            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            od metaRepo;
            // each trace section is closed on both the normal and the failure path
            try {
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               FontFetcher fetcher = emojiproc.o;
               Context context = emojiproc.m;
               fetcher.getClass();
               FontResult[] fontResults = {request};
               final Typeface typeface = TypefaceFactory.instance.createFromFonts(context, fontResults, 0);
               final MappedByteBuffer buffer = LoaderCallback.mapFile(emojiproc.m, request.uri);
               // Both the typeface and the mapped file are required; a missing one is reported as
               // a failure.
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  metaRepo = new od(typeface, MetadataReader.read(buffer));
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
            // b() runs after both success and failure.
            synchronized(emojiproc.p) {
               final LoaderCallback callback = emojiproc.t;
               if (callback != null) {
                  callback.onLoaded(metaRepo);
               }
            }

            emojiproc.b();
         } catch (Throwable error) {
            synchronized(emojiproc.p) {
               final LoaderCallback callback = emojiproc.t;
               if (callback != null) {
                  callback.onFailed(error);
               }
            }

            emojiproc.b();
         }
         break;
      case 10:
         C_2 inst = (C_2)this.target;
         // Sends pause only when the count n is zero, and stop only after pause was sent and m is
         // also zero.
         if (inst.n == 0) {
            inst.o = true;
            LifecycleRegistry lifecycle = inst.r;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (inst.m == 0 && inst.o) {
            LifecycleRegistry lifecycle = inst.r;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            inst.p = true;
         }
         break;
      case 11:
         ((com.google.android.material.timepicker.e_2)this.target).f();
         break;
      case 12:
         SettleTracker ne = (SettleTracker)this.target;
         // Clears the posted flag first so that continueSettling can post again. Once dragging
         // ends while state is 2, the target state is applied.
         ne.posted = false;
         SideSheetBehavior bh = (SideSheetBehavior)ne.owner;
         DragHelper dragHelper = bh.i;
         if (dragHelper != null && dragHelper.continueSettling()) {
            ne.continueSettling(ne.targetState);
         } else if (bh.h == 2) {
            bh.r(ne.targetState);
         }
         break;
      case 13:
         ((ClearTextIconDelegate)this.target).animateIcon(true);
         break;
      case 14:
         DropdownIconDelegate dropdownPin = (DropdownIconDelegate)this.target;
         // Keeps the icon's checked state and the stored flag matching the popup's real
         // visibility.
         boolean isShow = dropdownPin.autoCompleteTextView.isPopupShowing();
         dropdownPin.setEndIconChecked(isShow);
         dropdownPin.popupShowing = isShow;
         break;
      case 15:
         ((TextInputLayout)this.target).p.requestLayout();
         break;
      default:
         Activity act = (Activity)this.target;
         // A finishing activity is never recreated.
         if (!act.isFinishing()) {
            // API 28 and up uses plain recreate. Below that, a relaunch through reflection is
            // tried, and any missing hook or error falls back to recreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               act.recreate();
            } else {
               boolean is_o_before32 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
               Method relaunch = ActivityRecreator.requestRelaunchMethod;

               // on API 26/27 relaunch through reflection, otherwise fall back to a plain recreate
               fallback: {
                  if ((!is_o_before32 || relaunch != null)
                        && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                     Object token;
                     Object thread;
                     Application application;
                     RecreationCallbacks callbacks;
                     try {
                        token = ActivityRecreator.tokenField.get(act);
                        if (token == null) {
                           break fallback;
                        }
                        thread = ActivityRecreator.threadField.get(act);
                        if (thread == null) {
                           break fallback;
                        }
                        application = act.getApplication();
                        callbacks = new RecreationCallbacks(act);
                        application.registerActivityLifecycleCallbacks(callbacks);
                     } catch (Throwable e) {
                        break fallback;
                     }

                     Handler handler = ActivityRecreator.mainHandler;
                     try {
                        // Posts the callback registration and removal around the relaunch, and the
                        // removal runs even if the relaunch throws.
                        handler.post(new PostedTask(callbacks, 27, token));
                        try {
                           if (is_o_before32) {
                              // API 26 and 27 call the relaunch method directly; other versions
                              // call recreate while the callbacks are registered.
                              relaunch.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                           } else {
                              act.recreate();
                           }
                        } finally {
                           handler.post(new PostedTask(application, 28, callbacks));
                        }
                        return;
                     } catch (Throwable e) {
                     }
                  }
               }

               act.recreate();
            }
         }
         return;
      }
   }
}
