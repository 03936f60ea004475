/*
 * Finds a codec's video capabilities for a MIME type, matching the type case-insensitively against
 * the codec's supported types.
 */
package unnamed;

import android.media.MediaCodecInfo;
import co.touchlab.kermit.Logger;
import kotlin.text.StringsKt;

public abstract class VideoCapabilityUtils {
    public static final TaggedLogger LOG = new TaggedLogger("StreamProfileSelection");

    public static final MediaCodecInfo.VideoCapabilities findVideoCapabilities(MediaCodecInfo codecInfo, String mimeType) {
        String mime;
        String[] types = codecInfo.getSupportedTypes();

        types.getClass();
        int length = types.length;
        int j = 0;
        // Searches in order, so the first match wins; mime stays null when nothing matches, for
        // example when the codec lacks the type.
        while (true) {
            if (j >= length) {
                mime = null;
                break;
            }
            mime = types[j];
            if (StringsKt.equals(mime, mimeType, true)) {
                break;
            }
            j++;
        }
        // Returns null rather than asking for capabilities of an unsupported type.
        if (mime == null) {
            return null;
        }
        MediaCodecInfo.CodecCapabilities capsForType = codecInfo.getCapabilitiesForType(mime);
        // getVideoCapabilities itself yields null when the codec is not a video codec.
        return capsForType.getVideoCapabilities();
    }
}
