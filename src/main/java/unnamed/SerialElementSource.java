/*
 * Describes a serial element by flags, name, namespace, index and children, and lets callers
 * attach a handler and serializer, reset, finish, and write elements.
 */
package unnamed;

import java.util.Set;

public interface SerialElementSource {
    boolean isOptional();

    Set getAttributes();

    void setName(String serial);

    boolean isNillable();

    void reset();

    void setHandler(Callback3 handler);

    void setSerializer(TaggedHolder3 pair);

    void finish();

    int getIndex();

    ElementNode[] getChildren();

    String getNamespace();

    boolean isAttribute();

    void writeElements(ElementTarget element, Set attributes);
}
