/*
 * Text holder whose getText returns the StringPair's name, read once at construction rather than
 * on each call.
 */
package unnamed;

public final class NamedSource extends CommonUtils3 {
    public final StringPair source;
    public final String text;

    public NamedSource(StringPair source) {
        this.source = source;
        this.text = source.name();
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
