/*
 * Pairs a creator node with the Jackson JsonCreator.Mode it is bound under. Both fields are set
 * once.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class CreatorBinding {

    public final IndexedNode creator;

    public final JsonCreator.Mode mode;

    public CreatorBinding(IndexedNode indexedNode, JsonCreator.Mode mode) {
        this.creator = indexedNode;
        this.mode = mode;
    }
}
