/*
 * Base settings for an XML writer: indentation, declaration mode, encoding and version. XML 1.1
 * and writing the declaration are on by default, and subclasses supply the writer through
 * createWriter.
 */
package unnamed;

import nl.adaptivity.xmlutil.XmlDeclMode;
import nl.adaptivity.xmlutil.core.XmlVersion;
import kotlin.Pair;

public abstract class XmlDocumentConfig
{
    public final boolean indentOutput;
    public String encoding;
    public Pair encoder;
    public XmlDeclMode declMode;
    public XmlVersion xmlVersion;
    public boolean writeXmlDecl;
    public boolean declarationWritten;

    public XmlDocumentConfig(final boolean indentOutput, final XmlDeclMode declMode, final String encoding) {
        this.indentOutput = indentOutput;
        this.declMode = declMode;
        this.encoding = encoding;
        this.writeXmlDecl = true;
        this.xmlVersion = XmlVersion.XML11;
    }

    public abstract XmlOutput createWriter();
}
