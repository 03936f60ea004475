/*
 * Converts between kotlinx-datetime LocalTime and its serial form. toContents copies a time into a
 * fresh LocalTimeEncoder, fromContents builds a LocalTime from one, and createEmpty returns a
 * shared empty value.
 */
package unnamed;

import kotlinx.datetime.LocalTime;

public final class LocalTimeSerializer extends ContentsFormat {
    public final CachedSpecHolder serializer;

    public LocalTimeSerializer(CachedSpecHolder cachedSpecHolder) {
        this.serializer = cachedSpecHolder;
    }

    @Override
    public final CachedSpecHolder getSpec() {
        return this.serializer;
    }

    @Override
    public final SerialValue createEmpty() {
        return LocalTimeDescriptors.EMPTY;
    }

    @Override
    public final SerialValue toContents(Object obj) {
        LocalTime localTime = (LocalTime) obj;
        // Throws NullPointerException for a null time before any encoder is created.
        localTime.getClass();
        LocalTimeEncoder localTimeEncoder = new LocalTimeEncoder();
        localTimeEncoder.populateFrom(localTime);
        return localTimeEncoder;
    }

    @Override
    public final Object fromContents(SerialValue serialValue) {
        // Only a LocalTimeEncoder is accepted; any other SerialValue type throws
        // ClassCastException.
        LocalTimeEncoder localTimeEncoder = (LocalTimeEncoder) serialValue;
        localTimeEncoder.getClass();
        return localTimeEncoder.build();
    }
}
