/*
 * Encoder that rejects every value by throwing EncoderException with the value's canonical class
 * name; a null value throws NullPointerException instead.
 */
package unnamed;

public final class UnknownTypeEncoder implements ValueEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        DateEncoder dateEncoder = EncoderRegistry.dateEncoder;
        throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
