package unnamed;

// A value that carries a text (ValueSetter kind 10 stores its text); written from that one caller, with the member
// it reads.
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
