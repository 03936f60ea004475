/*
 * Image metadata split across three mutable sections plus a title, exposed through the InfoFields,
 * InfoAccessors and InfoSettings interfaces. Each getter and setter forwards to one section: bit
 * depth, compression, orientation and the dimensions' width and rotation live in main; height,
 * density, format, thumbnail width, quality, resolution and the payload live in thumbnail;
 * visibility, frames, duration and count live in sequence. copy, equals and hashCode treat the
 * four parts as the object's value.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo implements InfoFields, InfoAccessors, InfoSettings, Copyable {
    public final MainSection main;
    public final LocalTimeEncoder thumbnail;
    public final SequenceSection sequence;
    public String title;

    /**
     * The sections are stored as given, so setters on this object also change any other holder of
     * the same section objects.
     */
    public ImageInfo(MainSection main, LocalTimeEncoder thumbnail, SequenceSection sequence, String title) {
        this.main = main;
        this.thumbnail = thumbnail;
        this.sequence = sequence;
        this.title = title;
    }

    /**
     * Starts from new empty sections, a sequence whose four values are all null, and no title.
     */
    public ImageInfo() {
        this(new MainSection(), new LocalTimeEncoder(), new SequenceSection(null, null, null, null), null);
    }

    @Override
    public final void setBitDepth(Integer bitDepth) {
        main.bitDepth = bitDepth;
    }

    /**
     * Image height is kept on thumbnail, while image width is read from and written to
     * main.dimensions.
     */
    @Override
    public final void setImageHeight(Integer imageHeight) {
        thumbnail.imageHeight = imageHeight;
    }

    @Override
    public final Integer getImageHeight() {
        return thumbnail.imageHeight;
    }

    @Override
    public final Integer getDensity() {
        return thumbnail.density;
    }

    @Override
    public final Boolean getVisible() {
        return sequence.visible;
    }

    @Override
    public final void setDensity(Integer density) {
        thumbnail.density = density;
    }

    @Override
    public final void setCompression(Integer compression) {
        main.compression = compression;
    }

    /**
     * main and thumbnail are copied through their own copy methods, sequence is rebuilt from its
     * four values and the title string is shared, so setters on the copy's sequence leave the
     * original's untouched.
     */
    @Override
    public final Object copy() {
        SequenceSection sequence = this.sequence;
        return new ImageInfo(main.copy(), thumbnail.copy(),
                new SequenceSection(sequence.visible, sequence.frames, sequence.duration, sequence.count), title);
    }

    @Override
    public final void setFormat(AmPmMarker format) {
        thumbnail.format = format;
    }

    @Override
    public final void writeTo(OutputStreamSink sink) {
        thumbnail.writeTo(sink);
    }

    @Override
    public final AmPmMarker getFormat() {
        return thumbnail.format;
    }

    @Override
    public final Integer getCount() {
        return sequence.count;
    }

    /**
     * Compares all four parts with Intrinsics.areEqual, which treats two nulls as equal; any other
     * type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ImageInfo) {
            ImageInfo info = (ImageInfo) other;
            if (Intrinsics.areEqual(info.main, main) && Intrinsics.areEqual(info.thumbnail, thumbnail)
                    && Intrinsics.areEqual(info.sequence, sequence) && Intrinsics.areEqual(info.title, title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        sequence.count = count;
    }

    @Override
    public final void setThumbnailWidth(Integer thumbnailWidth) {
        this.thumbnail.thumbnailWidth = thumbnailWidth;
    }

    @Override
    public final void setQuality(Integer quality) {
        thumbnail.quality = quality;
    }

    /**
     * XORs the three section hashes with the title's, where a null title adds 0; main, thumbnail
     * and sequence must be non-null here.
     */
    @Override
    public final int hashCode() {
        int hash = main.hashCode() ^ thumbnail.hashCode() ^ sequence.hashCode();
        String title = this.title;
        return hash ^ (title != null ? title.hashCode() : 0);
    }

    /**
     * Rotation sits in main's dimensions block, beside the image width.
     */
    @Override
    public final void setRotation(Integer rotation) {
        main.dimensions.rotation = rotation;
    }

    @Override
    public final Integer getResolution() {
        return thumbnail.resolution;
    }

    @Override
    public final void setDuration(Integer duration) {
        this.sequence.duration = duration;
    }

    @Override
    public final void setFrames(Integer frames) {
        sequence.frames = frames;
    }

    @Override
    public final void setResolution(Integer resolution) {
        thumbnail.resolution = resolution;
    }

    @Override
    public final Integer getImageWidth() {
        return main.dimensions.imageWidth;
    }

    @Override
    public final Integer getBitDepth() {
        return main.bitDepth;
    }

    @Override
    public final OutputStreamSink getPayload() {
        return thumbnail.getPayload();
    }

    @Override
    public final Integer getQuality() {
        return thumbnail.quality;
    }

    @Override
    public final void setVisible(Boolean visible) {
        sequence.visible = visible;
    }

    @Override
    public final Integer getThumbnailWidth() {
        return thumbnail.thumbnailWidth;
    }

    @Override
    public final Integer getOrientation() {
        return main.orientation;
    }

    @Override
    public final void setOrientation(Integer orientation) {
        main.orientation = orientation;
    }

    @Override
    public final Integer getCompression() {
        return main.compression;
    }

    @Override
    public final void setImageWidth(Integer imageWidth) {
        this.main.dimensions.imageWidth = imageWidth;
    }

    @Override
    public final Integer getFrames() {
        return sequence.frames;
    }

    @Override
    public final Integer getDuration() {
        return sequence.duration;
    }

    @Override
    public final Integer getRotation() {
        return main.dimensions.rotation;
    }
}
