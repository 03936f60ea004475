/*
 * Immutable pair of a ValueHolder and an int tag.
 */
package unnamed;

public class TypedValue2 {
    public final int tag;

    public final ValueHolder value;

    public TypedValue2(final ValueHolder obj, final int tag) {
        this.value = obj;
        this.tag = tag;
    }
}
