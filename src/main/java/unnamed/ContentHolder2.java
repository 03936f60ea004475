/*
 * Immutable wrapper holding one ct6 value set at construction.
 */
package unnamed;

public final class ContentHolder2 {
    public final ct6 content;

    public ContentHolder2(ct6 content) {
        this.content = content;
    }
}
