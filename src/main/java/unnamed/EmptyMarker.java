package unnamed;

/**
 * Marker type with no state or behaviour of its own.
 * Every instance equals every other and shares one hash code, so instances are interchangeable.
 */
public final class EmptyMarker implements LoadResult {
    @Override
    public final boolean equals(Object other) {
        boolean same = other == this;
        if (same) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (EmptyMarker.class != other.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 38074805;
    }
}
