/*
 * Two-slot map from class to converter. getConverter checks the first type, then the second, and
 * returns null otherwise. plus returns a MultiEntryClassMap holding both entries and the new one,
 * in that order.
 */
package unnamed;

public final class TwoEntryClassMap extends Debouncer {
    public final Class firstType;
    public final JsonSerializerBase firstConverter;
    public final Class secondType;
    public final JsonSerializerBase secondConverter;

    public TwoEntryClassMap(ClassMapOwner owner, Class firstType, JsonSerializerBase firstConverter, Class secondType, JsonSerializerBase secondConverter) {
        super(((byte)1));
        this.firstType = firstType;
        this.firstConverter = firstConverter;
        this.secondType = secondType;
        this.secondConverter = secondConverter;
    }

    @Override
    public final Debouncer plus(Class type, JsonSerializerBase converter) {
        ClassConverterEntry[] entries = {new ClassConverterEntry(this.firstType, this.firstConverter), new ClassConverterEntry(this.secondType, this.secondConverter), new ClassConverterEntry(type, converter)};
        return new MultiEntryClassMap(this, entries);
    }

    @Override
    public final JsonSerializerBase getConverter(Class type) {
        // Matching uses class identity, so a subclass of a stored type gets null. If both slots
        // hold the same class, the first converter wins.
        if(type == this.firstType) {
            return this.firstConverter;
        }
        return type == this.secondType ? this.secondConverter : null;
    }
}
