/*
 * A List that also exposes typed items, its last node, its children and listener registration.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
    FieldSetEntry getItemAt(int index);

    TypedNode getLastNode();

    void addListener(NodeListener listener);

    List getChildren();
}
