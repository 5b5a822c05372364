// Stand-in for androidx.core's input content info.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
