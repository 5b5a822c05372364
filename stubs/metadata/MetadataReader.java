// Stand-in for androidx.emoji2's metadata reader.
package metadata;

import java.nio.ByteBuffer;

public final class MetadataReader {
    /**
     * Returns buffer unparsed.
     */
    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
