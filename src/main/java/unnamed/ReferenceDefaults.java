// The first value of DefaultReferenceHolder's shared reference: INITIAL, a marker object that means "not replaced yet".
package unnamed;

public final class ReferenceDefaults {
    public static final Object INITIAL = new Object();

    private ReferenceDefaults() {
    }
}
