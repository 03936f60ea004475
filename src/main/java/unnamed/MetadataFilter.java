/*
 * Decides which image metadata chunks count as Exif or XMP and whether the raw IPTC profile tag
 * passes. It bases these decisions on a raw profile byte array, an IPTC flag, and the IPTC blocks
 * held by a ClientRequest.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataFilter implements ChunkFilter {
    public final byte[] rawProfileData;
    public final boolean includeIptc;
    public final ClientRequest directory;

    public MetadataFilter(byte[] rawProfileData, boolean includeIptc, ClientRequest directory) {
        this.rawProfileData = rawProfileData;
        this.includeIptc = includeIptc;
        this.directory = directory;
    }

    @Override
    public final boolean isExifOrXmpTag(ChunkType dataType, String tagName) {
        // The EXIF chunk types and the raw exif profile count only when rawProfileData is
        // non-null, while the XMP tag name matches regardless. The raw IPTC profile counts only
        // when includeIptc is set.
        boolean exifOrXmp = this.rawProfileData != null && (dataType.equals(ChunkType.EXIF_PRIMARY) || dataType.equals(ChunkType.EXIF_SECONDARY) || Intrinsics.areEqual(tagName, "Raw profile type exif")) || Intrinsics.areEqual(tagName, "XML:com.adobe.xmp");
        return exifOrXmp || this.includeIptc && Intrinsics.areEqual(tagName, "Raw profile type iptc");
    }

    @Override
    public final boolean filterTag(ChunkType dataType, String tagName) {
        // Returns false only when IPTC is included, the request already holds IPTC blocks, and the
        // tag is the raw IPTC profile.
        return !this.includeIptc || ((IptcBlockSet) this.directory.iptcBlocks) == null || !Intrinsics.areEqual(tagName, "Raw profile type iptc");
    }
}
