/*
 * Writes a single value to an h4c writer, choosing string or boolean handling by the type byte.
 * Two shared instances cover both kinds: stringEncoder with type 0 and booleanEncoder with type 1.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoder implements g4c {

    public static final ValueEncoder stringEncoder = new ValueEncoder(((byte)0));

    public static final ValueEncoder booleanEncoder = new ValueEncoder(((byte)1));

    /**
     * Type 0 takes the string path. Any other value, not only 1, takes the boolean path.
     */
    public final byte type;

    public ValueEncoder(byte type) {
        this.type = type;
    }

    /**
     * The value is cast to the expected type, so a non-String given to stringEncoder or a
     * non-Boolean given to booleanEncoder throws ClassCastException. A null Boolean throws when it
     * is unboxed.
     */
    @Override
    public final void encode(Object value, Object writer) throws IOException {
        byte type = this.type;
        switch(type) {
            case 0: {
                String s = (String)value;
                h4c out = (h4c)writer;
                DateEncoder dateEncoder = EncoderRegistry.dateEncoder;
                out.add(s);
                return;
            }
            default: {
                Boolean b = (Boolean)value;
                h4c out = (h4c)writer;
                DateEncoder dateEncoder = EncoderRegistry.dateEncoder;
                out.add(b.booleanValue());
                return;
            }
        }
    }
}
