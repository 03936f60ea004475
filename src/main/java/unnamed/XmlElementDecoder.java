/*
 * Decodes one value from an XmlReader for a given input kind and XmlDescriptor, using a candidate
 * name and annotations.
 */
package unnamed;

import java.util.Collection;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.XmlReader;
import nl.adaptivity.xmlutil.serialization.InputKind;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

public interface XmlElementDecoder {
    void decodeValue(XmlReader reader, InputKind input, XmlDescriptor descriptor, QName candidateName, Collection candidateAnnotations);
}
