/*
 * Describes a printable statement of tickets for one customer over a date range. The constructor
 * rejects null arguments other than items and works out the display name and document title once.
 * buildElements hands this object to the print document builder. writeRoundingSection and
 * writeTotal each add a section to a PrintBuilder they are given.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.DocumentType;
import com.sydelio.core.model.ItemType;
import com.sydelio.hardware.print.CommercialReportStyle;
import com.sydelio.hardware.print.PrinterType;
import com.sydelio.hardware.print.model.PrintElement$TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.datetime.LocalDate;
import kotlin.collections.CollectionsKt;

public final class CommercialInvoice implements DocumentSource {

    public final Account                           account;

    public final CustomerDetails                      customer;

    public final ArrayList                 items;

    public final LocalDate                   fromDate;

    public final LocalDate                   toDate;

    public final CommercialReportStyle style;

    public final String                customerName;

    public final String                documentName;

    public final DocumentType documentType;

    public CommercialInvoice(Account account,
                             CustomerDetails customer,
                             ArrayList items,
                             LocalDate fromDate,
                             LocalDate toDate,
                             CommercialReportStyle style) {
        account.getClass();
        customer.getClass();
        fromDate.getClass();
        toDate.getClass();
        style.getClass();
        this.account = account;
        this.customer = customer;
        this.items = items;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.style = style;
        String displayName = customer.displayName();
        // A customer without a display name gets an empty string, so the title can still be built.
        this.customerName = displayName == null ? "" : displayName;
        String fromText = AtomicFactory.formatDate(fromDate);
        String toText = AtomicFactory.formatDate(toDate);
        // The title is a fixed prefix and a dash, then the customer name and the two formatted
        // dates, separated by spaces.
        this.documentName = StringBuilderFactory.concat("Acme Yard - ", this.customerName, " ", fromText, " ").append(toText).toString();
        this.documentType = DocumentType.DOCUMENT;
    }

    @Override
    public final List buildElements(PrinterType type) {
        type.getClass();
        return PrintDocuments.build(new SwitchingFunction(this, (byte) 25));
    }

    @Override
    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    @Override
    public final String getName() {
        return this.documentName;
    }

    /**
     * Keeps only the ROUNDING_ADJUSTMENT lines and sums their amounts starting from zero; with no
     * such line the sum stays zero. For example, adjustments of 0.02 and -0.01 give 0.01. The full
     * line list and that sum then go into a three-column row with widths split 3:2:2.
     */
    public final void writeRoundingSection(PrintBuilder builder, List lineItems, List headers) {
        ArrayList roundingItems = new ArrayList();
        for (Object obj : lineItems) {
            if (((ContinuationState3) obj).type == ItemType.ROUNDING_ADJUSTMENT) {
                roundingItems.add(obj);
            }
        }
        Money.Companion.getClass();
        long roundingTotal = Money.ZERO;
        Iterator it = roundingItems.iterator();
        while (it.hasNext()) {
            roundingTotal = Money.plus_xODB4uE(roundingTotal, ((ContinuationState3)it.next()).amount);
        }
        PrintBuilder.addColumns(builder, headers, CollectionsKt.listOf(new Float[]{3.0f, 2.0f, 2.0f}), null, new TransferAction(lineItems, this, roundingTotal), 12);
    }

    /**
     * Adds up totalMoney for every ticket in items, starting from zero, and prints the result in
     * bold in the account's currency. If items holds anything other than Ticket objects, the loop
     * throws ClassCastException.
     */
    public final void writeTotal(PrintBuilder builder) {
        Money.Companion.getClass();
        long total = Money.ZERO;
        for (Ticket ticket : (ArrayList<Ticket>) this.items) {
            total = Money.plus_xODB4uE(total, ConnectionViews.totalMoney(ticket));
        }
        PrintBuilder.addLabelValue(builder, "Total amount", CameraFactory.formatMoney(Money.box_impl(total), this.account.getCurrency()), PrintElement$TextStyle.Bold, PrintElement$TextStyle.Bold, 16);
    }
}
