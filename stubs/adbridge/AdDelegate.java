// Stand-in for the ads SDK's binder to a loaded full-screen ad.
package adbridge;

import android.os.RemoteException;

public class AdDelegate {
    public ContentCallbackWrapper callback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
