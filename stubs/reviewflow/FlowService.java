// Stand-in for the Play Store's in-app review manager.
package reviewflow;

import android.content.Context;

public final class FlowService {
    public final Context context;

    public FlowService(Context context) {
        this.context = context;
    }
}
