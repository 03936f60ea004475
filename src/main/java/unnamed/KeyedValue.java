/*
 * Pairs a key with a mutable queue and two flags. Equality and hashing use only the key, so the
 * key must be non-null, and instances with equal keys match whatever their queue or flags hold.
 */
package unnamed;

public final class KeyedValue {
    public final Object key;
    public CameraSelectorHelper queue = new CameraSelectorHelper();
    public boolean isDone;
    public boolean isPending;

    public KeyedValue(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || KeyedValue.class != o.getClass()) return false;

        KeyedValue that = (KeyedValue) o;

        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
