// Stand-in for the Topics API manager implementation.
package e0;

import android.adservices.topics.TopicsManager;

public final class d_2 extends f {
    public final TopicsManager manager;
    public final int mode;

    public d_2(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }
}
