/*
 * Marker type whose instances are all equal, so hashCode returns one fixed constant.
 */
package unnamed;

public final class DefaultMarker extends BitUtils {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // There are no fields, so the type check alone decides equality.
        if (!(o instanceof DefaultMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bit pattern of 0.1f
        return 1036831949;
    }
}
