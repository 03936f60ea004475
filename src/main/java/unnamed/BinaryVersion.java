/*
 * Represents a version as an int array, split into major, minor and patch plus a list of any
 * further components. The constructor fills those fields once. isAtLeast, equals and hashCode work
 * only on those fields, while toString prints from the raw parts array. A missing leading
 * component is stored as -1, and arrays longer than 1024 are rejected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {

    public final int[] parts;

    public final int minor;

    public final int major;

    public final int patch;

    public final List extraParts;

    /**
     * Major, minor and patch take what nu.O0 returns for index 0, 1 or 2, or -1 when that lookup
     * returns null.
     */
    public BinaryVersion(int... parts) {
        List l;
        this.parts = parts;
        Integer integer = nu.O0(0, parts);
        this.major = integer != null ? ((Number)integer).intValue() : -1;
        integer = nu.O0(1, parts);
        this.minor = integer != null ? ((Number)integer).intValue() : -1;
        integer = nu.O0(2, parts);
        this.patch = integer != null ? integer.intValue() : -1;
        // Only components beyond the third go into extraParts. With three or fewer, the shared
        // xg3.a value is used instead.
        if (parts.length <= 3) {
            l = xg3.a;
        } else {
            if (parts.length > 1024) {
                ThrowHelper.throwIllegalArgumentWithMessage(CommonUtils2.appendIntChar(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), parts.length, '.'));
                throw null;
            }
            // For parts {1, 2, 3, 4, 5}, subList(3, 5) leaves extraParts holding 4 and 5.
            l = CollectionUtils.toList(new ArrayView(parts, (byte) 1).subList(3, parts.length));
        }
        this.extraParts = l;
    }

    /**
     * Compares major, then minor, then patch, and decides at the first component that differs.
     * extraParts are ignored. For version 1.4.2, isAtLeast(1, 4, 3) is false, while isAtLeast(1,
     * 3, 9) and isAtLeast(1, 4, 2) are true.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        boolean booleanValue;
        int ownMajor = this.major;
        if (ownMajor > major) {
            booleanValue = true;
        } else {
            if (ownMajor < major) {
                return false;
            } else {
                int ownMinor = this.minor;
                if (ownMinor > minor) {
                    booleanValue = true;
                } else {
                   if (ownMinor < minor) {
                       return false;
                   }

                   if (this.patch < patch) {
                       return false;
                   }
                    booleanValue = true;
                }
            }
        }
        return booleanValue;
    }

    /**
     * Versions are equal only if their runtime classes match, so two different subclasses with the
     * same numbers are unequal. The raw parts array counts only through the four fields derived
     * from it.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean booleanValue = false;
        if (obj != null) {
            if (this.getClass().equals(obj.getClass())) {
                if (this.major == ((BinaryVersion)obj).major && this.minor == ((BinaryVersion)obj).minor && this.patch == ((BinaryVersion)obj).patch && this.extraParts.equals(((BinaryVersion)obj).extraParts)) {
                    booleanValue = true;
                }
                return booleanValue;
            }
        }
        return false;
    }

    /**
     * Multiplying by 31 and then adding the value itself gives a factor of 32 per step. For 1.2.3
     * with extra-parts hash h, i = 34, i1 = 1091 and the result is h + 34912.
     */
    @Override
    public final int hashCode() {
        int i = this.major * 31 + this.minor + this.major;
        int i1 = i * 31 + this.patch + i;
        return this.extraParts.hashCode() + i1 * 31 + i1;
    }

    /**
     * Joins the leading parts with dots, so {1, 2, -1, 4} prints as 1.2.
     */
    @Override
    public final String toString() {
        ArrayList list;
        list = new ArrayList();
        // parts after the first -1 are not printed
        for (int part : this.parts) {
            if (part == -1) {
                break;
            }
            list.add(Integer.valueOf(part));
        }
        // An array that is empty or starts with -1 prints as unknown.
        if (list.isEmpty()) {
            return "unknown";
        } else {
            return CollectionUtils.joinToString(list, ".", null, null, null, 62);
        }
    }
}
