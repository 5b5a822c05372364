// Stand-in for the Play services no-op completion listener.
package compat;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class SimpleListener implements CompletionListener {
    public final int kind;

    public SimpleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
    }
}
