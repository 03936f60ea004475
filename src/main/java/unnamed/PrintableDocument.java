/*
 * Printable document built from one of three sources. Each constructor fixes the kind, a title
 * made of a fixed prefix and a short id, and a document type. buildElements then returns a
 * one-element list whose element is picked by kind and holds a reference to this document. The
 * document type and name are fixed at construction and returned as stored.
 */
package unnamed;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.DocumentType;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.hardware.print.PrinterType;

import java.util.List;
import java.util.Locale;

public final class PrintableDocument implements DocumentSource {
    // 0: bill of lading, 1: item label, 2: shipment label
    public final byte kind;
    public final DocumentSubject source;
    public final Account account;
    public final String title;
    public final DocumentType documentType;

    /**
     * Shipment label. A null item throws at getClass before source is assigned, and the title uses
     * the item's own getShortId.
     */
    public PrintableDocument(ShipmentItem calculateTaxUseCase, Account account) {
        this.kind = 2;
        calculateTaxUseCase.getClass();
        this.source = calculateTaxUseCase;
        this.account = account;
        this.title = "Scrap Golem - Label ".concat(calculateTaxUseCase.getShortId());
        this.documentType = DocumentType.LABEL;
    }

    /**
     * Bill of lading. A null itemFlow throws when its shipmentId is read. The title's id comes
     * from ShipmentId.toShortId_impl, and the type is DOCUMENT, not LABEL.
     */
    public PrintableDocument(ItemModel itemFlow, Account account) {
        this.kind = 0;
        this.source = itemFlow;
        this.account = account;
        this.title = IndexMath.concat("Scrap Golem - BOL ", ShipmentId.toShortId_impl(itemFlow.shipmentId));
        this.documentType = DocumentType.DOCUMENT;
    }

    public PrintableDocument(TicketItem calculateTaxUseCase, Account account) {
        this.kind = 1;
        this.source = calculateTaxUseCase;
        this.account = account;
        // The id string is shortened with limit 7 and upper-cased in Locale.ROOT, so the title
        // does not change with the device locale.
        String idShort = StringUtils.shorten(7, calculateTaxUseCase.id.toString()).toUpperCase(Locale.ROOT);
        idShort.getClass();
        this.title = "Scrap Golem - Item label ".concat(idShort);
        this.documentType = DocumentType.LABEL;
    }

    @Override
    public final List buildElements(PrinterType printerType) {
        // printerType is only null-checked in each branch. The element chosen depends on kind
        // alone, and kind 2 is handled by the default branch.
        switch (kind) {
            case 0:
                printerType.getClass();
                return ListUtil.listOf(new SetItemPriceCompanion(this, (byte) 16));
            case 1:
                printerType.getClass();
                return ListUtil.listOf(new DispatchingFunction2(this, (byte) 22));
            default:
                printerType.getClass();
                return ListUtil.listOf(new DispatchFunction4(this, (byte) 20));
        }
    }

    @Override
    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    @Override
    public final String getName() {
        return this.title;
    }
}
