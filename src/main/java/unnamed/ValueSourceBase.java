package unnamed;

import java.util.List;

/**
 * Resolves a serializer source from a list of type-argument serializers (FixedValueSource ignores
 * them).
 */
public abstract class ValueSourceBase {
    public abstract ReadableSource resolve(List list);
}
