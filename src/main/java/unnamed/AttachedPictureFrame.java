/*
 * Holds one picture frame with id "APIC": MIME type, description, picture type and image bytes.
 * applyTo copies the picture into a MetadataBuilder, where a type-3 picture already present beats
 * other types, and equals, hashCode and toString work over the fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends qr4 {
    public final String mimeType;
    public final String description;
    public final short pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        // The int is narrowed to short, so only its low 16 bits are kept.
        this.pictureType = (short) pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void applyTo(MetadataBuilder builder) {
        byte[] currentArtwork = builder.artworkData;
        short pictureType = this.pictureType;
        // existing artwork of type 3 is only replaced by another picture of type 3
        if (currentArtwork == null || pictureType == 3 || !Objects.equals(builder.artworkDataType, Integer.valueOf(3))) {
            // The builder gets its own copy of the array, so later writes to pictureData do not
            // reach it. Example: builder holds type 3 and this frame is type 0, so nothing is
            // copied.
            builder.artworkData = (byte[]) this.pictureData.clone();
            builder.artworkDataType = (int) pictureType;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && AttachedPictureFrame.class == other.getClass()) {
            AttachedPictureFrame frame = (AttachedPictureFrame) other;
            return this.pictureType == frame.pictureType && this.mimeType.equals(frame.mimeType) && this.description.equals(frame.description) && Arrays.equals(this.pictureData, frame.pictureData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, seeded with 527, so equal frames hash
        // alike; the picture bytes count by content.
        int result = CommonUtils2.combineHash((527 + this.pictureType) * 31, 31, this.mimeType);
        result = CommonUtils2.combineHash(result, 31, this.description);
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public final String toString() {
        // Picture type and bytes are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
