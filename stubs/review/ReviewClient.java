// Stand-in for the Play Store's in-app review client: shows no review card, only logs.
package review;

import android.app.Activity;
import android.util.Log;

import reviewflow.FlowInfo;
import reviewflow.FlowService;
import tasks.PendingTask;

public final class ReviewClient {
    public final FlowService service;

    public ReviewClient(FlowService service) {
        this.service = service;
    }

    public PendingTask requestFlow() {
        Log.i("Review", "requestFlow");
        return new PendingTask(true, new FlowInfo());
    }

    public PendingTask launchFlow(Activity activity, FlowInfo info) {
        Log.i("Review", "launchFlow");
        return new PendingTask(true, null);
    }
}
