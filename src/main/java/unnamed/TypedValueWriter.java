/*
 * Writes one value under key into a JsonTreeEncoderBase; which constructor ran decides the mode.
 * Mode 0 keeps a SerialDescriptor in value and writes strings as JsonLiterals tagged with it. Mode
 * 1 keeps the encoder's serializers module and writes short, byte, int and long as unsigned
 * decimal text through sendValue. Calls that a mode does not handle go to Reader2's versions.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TypedValueWriter extends Reader2
{

    public final JsonTreeEncoderBase target;
    public final String key;
    /**
     * Holds a SerialDescriptor in mode 0 and a SerializersModule in mode 1; each read casts it
     * only in its own mode.
     */
    public final Object value;
    public final byte mode;

    public TypedValueWriter(JsonTreeEncoderBase jsontreeencoderbase, String s, SerialDescriptor serialdescriptor)
    {
        super();
        mode = 0;
        target = jsontreeencoderbase;
        key = s;
        value = serialdescriptor;
    }

    public TypedValueWriter(JsonTreeEncoderBase jsontreeencoderbase, String s)
    {
        super();
        mode = 1;
        target = jsontreeencoderbase;
        key = s;
        value = jsontreeencoderbase.json.serializersModule;
    }

    @Override
    public final void writeShort(short word0)
    {
        switch (mode)
        {
            default:
                super.writeShort(word0);
                return;

            case 1:
                sendValue(UnsignedShort.format(word0));
                return;
        }
    }

    @Override
    public final void writeByte(byte byte0)
    {
        switch (mode)
        {
            default:
                super.writeByte(byte0);
                return;

            case 1:
                sendValue(UnsignedByte.format(byte0));
                return;
        }
    }

    @Override
    public final void writeInt(int i)
    {
        switch (mode)
        {
            default:
                super.writeInt(i);
                return;

            case 1:
                // Example: writeInt(-1) in mode 1 sends "4294967295" rather than "-1".
                sendValue(Integer.toUnsignedString(i));
                return;
        }
    }

    @Override
    public final void writeLong(long l)
    {
        switch (mode)
        {
            default:
                super.writeLong(l);
                return;

            case 1:
                // Likewise writeLong(-1) sends "18446744073709551615".
                sendValue(Long.toUnsignedString(l));
                return;
        }
    }

    @Override
    public final SerializersModule getSerializersModule()
    {
        switch (mode)
        {
            default:
                return (SerializersModule)value;

            case 0:
                // Mode 0 reads the module from the target on each call, because value holds a
                // descriptor in this mode.
                return target.json.serializersModule;
        }
    }

    @Override
    public final void writeString(String s)
    {
        switch (mode)
        {
            default:
                super.writeString(s);
                return;

            case 0:
                s.getClass();
                JsonLiteral literal = new JsonLiteral(s, false, (SerialDescriptor) value);
                target.putElement(key, literal);
                return;
        }
    }

    public final void sendValue(String s)
    {
        s.getClass();
        // Mode 1 literals carry no descriptor, unlike those from the mode 0 string path.
        JsonLiteral literal = new JsonLiteral(s, false, null);
        target.putElement(key, literal);
    }
}
