/*
 * Holds a GEOB metadata frame's MIME type, filename, description and raw payload, with the id
 * fixed to "GEOB" through the superclass. equals and hashCode cover all four fields and compare
 * the payload by its contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A GEOB (General Encapsulated Object) ID3v2 frame. */
public final class GeobFrame extends MetadataFrame {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] payload;

    /**
     * The payload array is stored as given, without a copy.
     */
    public GeobFrame(String mimeType, String filename, String description, byte[] payload) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        // mimeType may be null here, but filename and description are dereferenced, so both must
        // be non-null for equals and hashCode. Two frames whose payloads are separate arrays with
        // the same bytes are equal.
        return Objects.equals(mimeType, other.mimeType)
                && filename.equals(other.filename)
                && description.equals(other.description)
                && Arrays.equals(payload, other.payload);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + filename.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + Arrays.hashCode(payload);
        return result;
    }

    @Override
    public final String toString() {
        // The payload is left out of the text.
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }

}
