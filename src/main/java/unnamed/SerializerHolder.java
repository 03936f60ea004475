/*
 * Holds one shared TaggedValue, built from byte code 11, as TYPE.
 */
package unnamed;

public final class SerializerHolder {
    public static final TaggedValue TYPE = new TaggedValue((byte) 11);
}
