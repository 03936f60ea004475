/*
 * Pairs a string label with an integer index, both fixed at construction.
 */
package unnamed;

public final class NamedIndex extends ComposeHelpers2 {
    public final int index;
    public final String label;

    public NamedIndex(String str, int i) {
        this.label = str;
        this.index = i;
    }
}
