/*
 * Mutable field bag for a media format description. The no-argument constructor fills each numeric
 * field with an "unset" marker. The int constructor leaves Java's zero, null and false defaults.
 * The metadata field starts as a shared empty list.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public int selectionFlags;
    public String id;
    public String label;
    public String containerMimeType;
    public String sampleMimeType;
    public List initializationData;
    public DrmInitInfo drmInitData;
    public ReadOnlyList metadata;
    public float frameRate;
    public int width;
    public int height;
    public int channelCount;
    public int sampleRate;
    public long subsampleOffsetUs;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int maxInputSize;
    public int maxSubLayers;
    public float rotationDegrees;
    public float pixelWidthHeightRatio;
    public int stereoMode;
    public int colorTransfer;
    public int colorRange;
    public int accessibilityChannel;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cueReplacementBehavior;
    public boolean onByDefault;
    public int maxCll;
    public int maxFall;
    public boolean forced;

    public FormatBuilder() {
        ReadOnlyListIterator defaultMetadata = ReadOnlyList.EMPTY_ITERATOR;
        // metadata starts as the shared empty ImmutableArrayList rather than null.
        this.metadata = ImmutableArrayList.EMPTY;
        // -1 and -1.0F act as the unset marker for the numeric fields below, except
        // subsampleOffsetUs and pixelWidthHeightRatio.
        this.frameRate = -1.0F;
        this.width = -1;
        this.height = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        // Long.MAX_VALUE, not -1, is the unset value for this offset.
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.pcmEncoding = -1;
        this.encoderDelay = -1;
        this.encoderPadding = -1;
        this.maxInputSize = -1;
        this.maxSubLayers = -1;
        this.rotationDegrees = -1.0F;
        // The pixel aspect ratio defaults to 1.0F, a plain ratio, instead of the -1 marker.
        this.pixelWidthHeightRatio = 1.0F;
        this.stereoMode = -1;
        this.colorTransfer = -1;
        this.colorRange = -1;
        this.accessibilityChannel = -1;
        this.tileCountHorizontal = -1;
        this.tileCountVertical = -1;
        this.cueReplacementBehavior = -1;
        // onByDefault starts true, while forced starts false.
        this.onByDefault = true;
        this.maxCll = -1;
        this.maxFall = -1;
        this.forced = false;
    }

    /**
     * Leaves every field at Java's default, so width is 0 rather than -1 and metadata is null. The
     * argument is never read.
     */
    public FormatBuilder(int ignored) {}
}
