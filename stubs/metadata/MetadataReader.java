// Stand-in for androidx.emoji2's metadata reader.
package metadata;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        return buffer;
    }
}
