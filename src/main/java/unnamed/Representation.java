/*
 * Value type registered as "representation" through AbstractCodedWriter, whose equals and hashCode
 * depend only on value.
 */
package unnamed;

public final class Representation extends AbstractCodedWriter {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Representation) && value.equals(((Representation) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // value is nested inside a Columns text. For example, "a" prints
        // Representation(columns=Columns(value=a)).
        return "Representation(columns=" + ((Object) ("Columns(value=" + value + ")")) + ")";
    }

    public final String value;

    public Representation(String str) {
        super("representation");
        this.value = str;
    }
}
