/*
 * Chooses a video track in three steps. It keeps tracks whose codec is in the supported set, drops
 * those whose size the compatibility check rejects, and returns the largest of the rest under
 * preferredOrder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class VideoTrackSelector {
    public static final Set supportedCodecs;
    public static final TrackComparator preferredOrder;

    /**
     * A null list throws NullPointerException. If no track has a supported codec (an empty list
     * included), both filtered lists are empty and the result is firstOrNull of an empty list.
     */
    public static MediaProfile pickBestTrack(List tracks) {
        ResourceMeta isCompatible = ResourceMeta.INSTANCE;
        tracks.getClass();
        // Filter to supported codecs
        ArrayList supported = new ArrayList();
        for (Object next : tracks) {
            if (CollectionUtils.contains((Iterable)supportedCodecs, ((MediaProfile)next).codec)) {
                supported.add(next);
            }
        }
        // Keep tracks whose resolution is compatible (or unknown)
        ArrayList compatible = new ArrayList();
        for (Object next : supported) {
            Integer num = ((MediaProfile)next).width;
            Integer height = ((MediaProfile)next).height;
            // A track missing its width or height skips the check and counts as compatible.
            if (num == null || height == null || (Boolean)isCompatible.invoke(((MediaProfile)next).codec, num, height) != false) {
                compatible.add(next);
            }
        }
        // Pick the highest compatible track by the preferred order
        TrackComparator order = preferredOrder;
        order.getClass();
        Iterator iterator = compatible.iterator();
        Object max;
        if (!iterator.hasNext()) {
            max = null;
        } else {
            max = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Only a strictly greater track replaces the current pick, so among equal tracks
                // the earliest one wins.
                if (order.compare(max, next) < 0) {
                    max = next;
                }
            }
        }
        MediaProfile maxByOrNull = (MediaProfile)max;
        // Without a compatible track, fall back to the first supported one
        return maxByOrNull == null ? (MediaProfile)CollectionUtils.firstOrNull(supported) : maxByOrNull;
    }

    static {
        supportedCodecs = ArrayHelpers.toSet(new String[]{"H264", "H265", "MPEG4"});
        preferredOrder = TypographyDefaults.compareBy(new ByteValue((byte)19), new ByteValue((byte)20), new ByteValue((byte)21));
    }
}
