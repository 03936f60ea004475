/*
 * Immutable record of an ICC profile's header values plus a raw list of tag entries. The
 * constructor stores all nine values as given; equals and hashCode use the same nine fields in the
 * same order, so profiles built from equal arguments hash alike. toString turns the header and
 * each tag into one "name = value" line under a "---- ICC ----" title.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class IccProfile {
    public final int size;
    public final String cmmType;
    public final String version;
    public final String profileClass;
    public final String colorSpace;
    public final String connectionSpace;
    public final String primaryPlatform;
    public final int renderingIntent;

    /**
     * Raw list held by reference, since the constructor assigns the caller's list without copying;
     * toString reads every element as an IccTagEntry.
     */
    public final java.util.ArrayList tags;

    public IccProfile(int size, String cmmType, String version, String profileClass, String colorSpace, String connectionSpace, String primaryPlatform, int renderingIntent, java.util.ArrayList tags) {
        this.size = size;
        this.cmmType = cmmType;
        this.version = version;
        this.profileClass = profileClass;
        this.colorSpace = colorSpace;
        this.connectionSpace = connectionSpace;
        this.primaryPlatform = primaryPlatform;
        this.renderingIntent = renderingIntent;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IccProfile) {
                IccProfile p = (IccProfile) other;
                // Each String field except primaryPlatform is compared by calling equals on this
                // object's value, so those fields must be non-null; primaryPlatform goes through
                // Intrinsics.areEqual, which treats two nulls as equal. tags uses
                // ArrayList.equals, comparing elements in order.
                if (this.size == p.size && this.cmmType.equals(p.cmmType) && this.version.equals(p.version) && this.profileClass.equals(p.profileClass) && this.colorSpace.equals(p.colorSpace) && this.connectionSpace.equals(p.connectionSpace) && Intrinsics.areEqual(this.primaryPlatform, p.primaryPlatform) && this.renderingIntent == p.renderingIntent && this.tags.equals(p.tags))
                    return true;
            }
            return false;
        } else
            return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiply-by-31 chain in the order equals checks them; a null
        // primaryPlatform adds 0, so two profiles that equals matches on a null platform also hash
        // the same.
        int result = Integer.hashCode(this.size);
        result = 31 * result + this.cmmType.hashCode();
        result = 31 * result + this.version.hashCode();
        result = 31 * result + this.profileClass.hashCode();
        result = 31 * result + this.colorSpace.hashCode();
        result = 31 * result + this.connectionSpace.hashCode();
        result = 31 * result + (this.primaryPlatform == null ? 0 : this.primaryPlatform.hashCode());
        result = 31 * result + Integer.hashCode(this.renderingIntent);
        result = 31 * result + this.tags.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each header line is followed by its own newline, so a profile with no tags ends with the
        // RenderingIntent line and a newline.
        StringBuilder builder = new StringBuilder("---- ICC ----\n");
        builder.append("ProfileSize = " + this.size);
        builder.append('\n');
        builder.append("ProfileCMMType = ".concat(this.cmmType));
        builder.append('\n');
        builder.append("ProfileVersion = ".concat(this.version));
        builder.append('\n');
        builder.append("ProfileClass = ".concat(this.profileClass));
        builder.append('\n');
        builder.append("ColorSpaceData = ".concat(this.colorSpace));
        builder.append('\n');
        builder.append("ProfileConnectionSpace = ".concat(this.connectionSpace));
        builder.append('\n');
        String platform = this.primaryPlatform;
        // A null platform prints as "PrimaryPlatform = " with nothing after it.
        builder.append("PrimaryPlatform = ".concat(platform == null ? "" : platform));
        builder.append('\n');
        builder.append("RenderingIntent = " + this.renderingIntent);
        builder.append('\n');
        // This is an unchecked cast. Every item in tags must be an IccTagEntry, or the loop throws
        // ClassCastException.
        for (IccTagEntry element : (ArrayList<IccTagEntry>) this.tags) {
            // The tag's label is shown when present, otherwise its name.
            String name = element.label;
            if (name == null) {
                name = element.name;
            }
            // The value string comes from lazyPoints; a null result selects the fallback format
            // below.
            String value =
                    (String) element.lazyPoints.getValue();
            // Example: label "desc", name "d" and value "abc" give "desc = abc"; a null value
            // gives "desc (d)", and a null label as well gives "d (d)".
            if (value != null)
                builder.append(name + " = " + value);
            else
                builder.append(name + " (" + element.name + ")");
            builder.append('\n');
        }
        return builder.toString();
    }
}
