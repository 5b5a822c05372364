// Stand-in for the Topics API manager implementation.
package topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerImpl extends TopicsManagerCompat {
    public final TopicsManager manager;
    public final int mode;

    public TopicsManagerImpl(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }
}
