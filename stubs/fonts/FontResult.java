// Stand-in for androidx.core's font fetch result.
package fonts;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
