package unnamed;

/**
 * Wraps a float whose equality is decided by Dp.isEqual. hashCode returns 0 for every instance,
 * which keeps equal objects' hashes equal but puts all instances in one hash bucket.
 */
public final class SizeValue {
    public final float size;

    public SizeValue(float f) {
        this.size = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SizeValue)) {
            return false;
        }
        return Dp.isEqual(this.size, ((SizeValue) obj).size);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
