// Stand-in for the ads SDK's initialized client.
package adruntime;

import android.content.Context;

public final class AdClient {
    public final Context context;

    public AdClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
