/*
 * A version made of integer parts plus a pre-release flag. CURRENT_VERSION and NEXT_VERSION are
 * set up statically, the second derived from the first.
 */
package unnamed;

import java.util.Arrays;

public final class VersionNumber extends BinaryVersion {
    public static final VersionNumber CURRENT_VERSION;
    public static final VersionNumber NEXT_VERSION;

    public final boolean preRelease;

    public VersionNumber(int[] numbers, boolean preRelease) {
        // The parts are copied, so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(numbers, numbers.length));
        numbers.getClass();
        this.preRelease = preRelease;
    }

    static {
        CURRENT_VERSION = new VersionNumber(new int[]{2, 4, 0}, false);
        int minor = CURRENT_VERSION.minor;
        int major = CURRENT_VERSION.major;
        // 1.9 is followed by 2.0; otherwise the minor version is incremented
        if (major == 1 && minor == 9) {
            NEXT_VERSION = new VersionNumber(new int[]{2, 0, 0}, false);
        } else {
            // Reading major and minor as the first two parts, 2.4.0 gives 2.5.0.
            NEXT_VERSION = new VersionNumber(new int[]{major, minor + 1, 0}, false);
        }
        new VersionNumber(new int[0], false);
    }
}
