/*
 * Holds one Source, set in the constructor and never reassigned.
 */
package unnamed;

public final class ContentHolder3 {
    public final Source source;

    public ContentHolder3(final Source source) {
        this.source = source;
    }
}
