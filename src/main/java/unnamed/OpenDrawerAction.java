/*
 * Describes a receipt-type document source with a fixed name that is always enabled and produces
 * no print elements, whatever the printer type.
 */
package unnamed;

import com.sydelio.core.model.DocumentType;
import com.sydelio.hardware.print.PrinterType;

import java.util.List;
import kotlin.collections.EmptyList;

public final class OpenDrawerAction implements DocumentSource {
    public final DocumentType documentType = DocumentType.RECEIPT;

    @Override public final String getName() { return "Yardmaster - Open drawer"; }
    @Override public final DocumentType getDocumentType() { return documentType; }
    @Override public final boolean isEnabled() { return true; }

    @Override
    public final List buildElements(PrinterType printerType) {
        // Throws NullPointerException on a null printer type before returning the empty list.
        printerType.getClass();
        return EmptyList.INSTANCE;
    }
}
