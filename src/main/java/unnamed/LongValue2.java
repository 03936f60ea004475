/*
 * Immutable ValueVariant carrying one long; the two-argument constructor ignores its flags and
 * delegates to the one-argument form.
 */
package unnamed;

public final class LongValue2 extends ValueVariant {

    public final long value;

    public LongValue2(long value, int flags) {
        this(value);
    }

    public LongValue2(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
