/*
 * Single-argument callback that writes its stored text to an XmlWriter as one kind of node chosen
 * by mode. Mode 0 writes ignorable whitespace, 1 a comment, 2 a doctype declaration, and 3 a
 * processing instruction; any other mode writes ignorable whitespace again. The argument is only
 * null-checked and is otherwise ignored, and every call returns Unit.
 */
package unnamed;
import kotlin.Unit;
import nl.adaptivity.xmlutil.XmlWriter;

public final class XmlWriteAction implements SingleArgLambda {
    public final byte mode;
    public final XmlWriter writer;
    public final String text;

    public XmlWriteAction(XmlWriter writer, String text, byte mode) {
        this.mode = mode;
        this.writer = writer;
        this.text = text;
    }
    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        XmlWriter writer = this.writer;
        Object stax = o;
        switch (mode) {
            case 0: 
                stax.getClass();
                writer.ignorableWhitespace(text);
                break;
            case 1: 
                stax.getClass();
                writer.comment(text);
                break;
            case 2: 
                stax.getClass();
                writer.docdecl(text);
                break;
            case 3: 
                stax.getClass();
                writer.processingInstruction(text);
                break;
            default: 
                stax.getClass();
                writer.ignorableWhitespace(text);
        }
        return unit;
    }
}
