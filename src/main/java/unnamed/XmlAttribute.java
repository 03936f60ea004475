/*
 * Holds one attribute's id, data type and value and renders them as an indented XML fragment.
 */
package unnamed;

public final class XmlAttribute {

    public String id;

    public String dataType;

    public String value;

    @Override
    public final String toString() {
        // Field values are appended unescaped, and a null field is written as the text "null".
        return new StringBuilder("\n  <attribute>\n" +
                "   <id>").append(id).append("</id>\n" +
                "   <datatype>").append(dataType).append("</datatype>\n" +
                "   <value>").append(value).append("</value>\n" +
                "  </attribute>").toString();
    }
}
