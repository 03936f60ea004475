/*
 * Describes a number field whose maximum must be below 1000, taking its label from a NameRef and
 * recording how many decimal digits that maximum needs. Bits of the last constructor argument
 * select defaults for the optional fallback and extra values.
 */
package unnamed;

public final class BoundedNumberSpec extends FieldSpec {
    public final NameRef source;
    public final boolean enabled;
    public final byte maxValue;
    public final String label;
    public final Integer fallback;
    public final SpecExtra extra;
    public final byte digits;

    public BoundedNumberSpec(NameRef nameRef, int i, int i2, SpecExtra specExtra, int i3) {
        super();
        Integer zero = 0;
        String name = nameRef.name;
        // Throws NullPointerException before any field is set when the name is null.
        name.getClass();
        // Bit 16 leaves fallback null, otherwise it is 0; bit 32 drops the given extra. For
        // example, flags 48 clear both.
        Integer fallbackValue = (i3 & 16) != 0 ? null : zero;
        SpecExtra extraValue = (i3 & 32) != 0 ? null : specExtra;
        this.source = nameRef;
        this.enabled = i != 0;
        this.maxValue = (byte) i2;
        this.label = name;
        this.fallback = fallbackValue;
        this.extra = extraValue;
        // Number of decimal digits needed to show the maximum value.
        byte b;
        // Examples: a maximum of 9 needs 1 digit, 42 needs 2, 999 needs 3, and 1000 or more throws
        // IllegalArgumentException.
        if (i2 < 10) {
            b = 1;
        } else if (i2 < 100) {
            b = 2;
        } else {
            if (i2 >= 1000) {
                ThrowHelper.throwIllegalArgumentWithMessage(TextFormatter.format("Max value ", i2, " is too large"));
                // Ends this branch so b needs no value on it.
                throw null;
            }
            b = 3;
        }
        this.digits = b;
    }

    @Override
    public final NameRef getSource() {
        return this.source;
    }

    @Override
    public final Object getFallback() {
        return this.fallback;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final SpecExtra getExtra() {
        return this.extra;
    }
}
