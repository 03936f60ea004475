package unnamed;

import nl.adaptivity.xmlutil.dom2.NodeSerializer;

public final class NodeSerializerCompanion {

    /**
     * A single shared instance; serializer() always returns NodeSerializer.INSTANCE.
     */
    public static final NodeSerializerCompanion instance = new NodeSerializerCompanion();

    public final ReadableSource serializer() {
        return NodeSerializer.INSTANCE;
    }
}
