/*
 * Handles completion of a review flow request: when the task succeeded, its FlowInfo result is
 * passed to the client to launch the flow over the activity, and the launch task gets a
 * SimpleListener of kind 2. Both kinds run the same steps, and a failed task is ignored without
 * any report.
 */
package app.lockscreen.ads;

import com.cyverel.emoji.lock.screen.pin.secure.LockSettingPreference;

import compat.SimpleListener;
import review.ReviewClient;
import reviewflow.FlowInfo;
import tasks.CompletionListener;
import tasks.PendingTask;

public final class TaskResultListener implements CompletionListener {
   public final int kind;
   public final LockSettingPreference activity;
   public final ReviewClient client;

   public TaskResultListener(LockSettingPreference activity, ReviewClient client, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.client = client;
   }

   @Override
   public final void onComplete(PendingTask task) {
      switch(this.kind) {
      case 0:
         if (task.isSuccessful()) {
            // The result is cast to FlowInfo, so the task must be one that produces it, such as
            // the one from requestFlow.
            FlowInfo flowInfo = (FlowInfo)task.getResult();
            PendingTask task1 = client.launchFlow(activity, flowInfo);
            task1.addListener(new SimpleListener(2));
         }
         break;
      default:
         if (task.isSuccessful()) {
            FlowInfo otherFlowInfo = (FlowInfo)task.getResult();
            PendingTask task2 = client.launchFlow(activity, otherFlowInfo);
            task2.addListener(new SimpleListener(2));
         }
      }

   }
}
