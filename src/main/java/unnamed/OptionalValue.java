/*
 * A NullValueSource whose resolve always returns the one value given at construction and ignores
 * the context. ABSENT and PLACEHOLDER both hold null, so only identity, as isAbsent checks, tells
 * them apart.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.AccessPattern;

import java.io.Serializable;

public final class OptionalValue implements NullValueSource, Serializable {
    public static final OptionalValue ABSENT = new OptionalValue(null);
    public static final OptionalValue PLACEHOLDER = new OptionalValue(null);
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
        AccessPattern pattern = AccessPattern.ALWAYS_NULL;
    }

    @Override
    public final Object resolve(DecodingContext ctxt) {
        return value;
    }

    public static final boolean isAbsent(NullValueSource provider) {
        return provider == ABSENT;
    }
}
