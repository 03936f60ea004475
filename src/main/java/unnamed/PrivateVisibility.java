/*
 * Visibility key whose shared PRIVATE instance is named "private" and is marked as not public API.
 */
package unnamed;

public final class PrivateVisibility extends ScopedKey {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
