/*
 * Immutable key pairing a Class with a boolean. Two keys are equal only when both fields match,
 * and equal keys always hash alike.
 */
package unnamed;

public final class ClassKey {

    public final Class<?> clazz;
    public final boolean flag;

    public ClassKey(Class<?> clazz, boolean flag) {
        this.clazz = clazz;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassKey
            && ((ClassKey) other).clazz.equals(this.clazz)
            && ((ClassKey) other).flag == this.flag;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with the 1000003 multiplier, then XORs in the boolean's hash, which
        // is 1231 for true and 1237 for false.
        return (1000003 * (this.clazz.hashCode() ^ 1000003))
            ^ Boolean.valueOf(this.flag).hashCode();
    }
}
