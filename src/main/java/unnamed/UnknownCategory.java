/*
 * Declares the shared UNKNOWN ScopedKey, named "unknown" with its flag false.
 */
package unnamed;

public final class UnknownCategory extends ScopedKey {
    public static final UnknownCategory UNKNOWN = new UnknownCategory("unknown", false);

    public UnknownCategory(String str, boolean z) {
        super(str, z);
    }
}
