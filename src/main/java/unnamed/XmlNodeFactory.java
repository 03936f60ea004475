/*
 * Zero-argument factory that builds a fresh XmlValueEncoder from the captured holder, descriptor
 * and source on each call. Every id value yields an encoder built from those same three values.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class XmlNodeFactory implements Function0 {
    public final byte id;
    public final SerializerHolder2 holder;
    public final SerialDescriptor descriptor;
    public final nl.adaptivity.xmlutil.a source;

    public XmlNodeFactory(SerializerHolder2 holder, SerialDescriptor descriptor, nl.adaptivity.xmlutil.a source, byte id) {
        this.id = id;
        this.holder = holder;
        this.descriptor = descriptor;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        nl.adaptivity.xmlutil.a source = this.source;
        SerialDescriptor descriptor = this.descriptor;
        SerializerHolder2 holder = this.holder;
        switch (id) {
            case 0:
                return new XmlValueEncoder(holder, descriptor, source);
            default:
                return new XmlValueEncoder(holder, descriptor, source);
        }
    }
}
