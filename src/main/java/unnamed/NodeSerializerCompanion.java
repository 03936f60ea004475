/*
 * Singleton whose serializer() returns the xmlutil NodeSerializer object, the same instance on
 * every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.dom2.NodeSerializer;

public final class NodeSerializerCompanion {

    public static final NodeSerializerCompanion instance = new NodeSerializerCompanion();

    public final KSerializer serializer() {
        return NodeSerializer.INSTANCE;
    }
}
