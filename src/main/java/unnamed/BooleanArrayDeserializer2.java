/*
 * Reads a JSON array of booleans into a boolean[] by filling fixed chunks from a buffer cached on
 * the deserialization context. Each full chunk goes back to that buffer, and at END_ARRAY the
 * buffer builds the finished array. Input that fails the Q1 check goes to q0 instead. A null
 * element is either passed to the null-value provider, which drops it, or becomes false after d0
 * runs.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public final class BooleanArrayDeserializer2 extends gs8 {

    @Override
    public final Object e(final lh5 jsonParser, final mq2 deserializationContext) {
        try {
            if (!jsonParser.Q1()) {
                return this.q0(jsonParser, deserializationContext);
            }
            final dd0 builders = deserializationContext.y0();
            tt buffered = (tt) builders.b;
            // The tt buffer is created once per context and stored in builders.b, so later arrays
            // read with the same context reuse it.
            if (buffered == null) {
                buffered = new tt((byte) 0);
                builders.b = buffered;
            }
            boolean[] array = (boolean[]) buffered.d();
            int i = 0;
            while (true) {
                try {
                    final JsonToken nextToken = jsonParser.V1();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    boolean value;
                    if (nextToken == JsonToken.VALUE_TRUE) {
                        value = true;
                    } else if (nextToken == JsonToken.VALUE_FALSE) {
                        value = false;
                    } else if (nextToken == JsonToken.VALUE_NULL) {
                        final b97 nullProvider = this.f;
                        if (nullProvider != null) {
                            // A null handled by the provider adds no element.
                            nullProvider.d(deserializationContext);
                            continue;
                        }
                        this.d0(deserializationContext);
                        value = false;
                    } else {
                        value = this.P(jsonParser, deserializationContext);
                    }
                    // When the chunk is full, b takes it along with the count and returns the next
                    // chunk, and i restarts at 0.
                    if (i >= array.length) {
                        array = (boolean[]) buffered.b(i, array);
                        i = 0;
                    }
                    array[i++] = value;
                } catch (final Exception ex) {
                    // Reports buffered.d plus i rather than i alone, because i restarts after
                    // every chunk.
                    throw zg5.i(ex, array, buffered.d + i);
                }
            }
            return buffered.c(i, array);
        } catch (final Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, since e declares none.
            throw rethrow(thrown);
        }
    }

    public BooleanArrayDeserializer2(final gs8 booleanArrayDeserializer, final b97 nullValueProvider, final Boolean b) {
        super(booleanArrayDeserializer, nullValueProvider, b);
    }

    public BooleanArrayDeserializer2(final Class booleanType) {
        super(booleanType);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
