/*
 * Wrapper for a composable call. It captures twelve arguments for
 * BigIntegerParser.ProvideFormulaContent plus an int. Each invoke with a Composer forwards all
 * twelve unchanged, together with changed flags spread from that int with bit 0 set. Nothing is
 * computed at construction, and nothing is cached between calls.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReceiptPrinterJob implements Function2 {
    public final Modifier session;
    public final String title;
    public final String subtitle;
    public final boolean includeHeader;
    public final PrinterOption printerType;
    public final Function0 footer;
    public final boolean showTotals;
    public final Function1 formatter;
    public final Function0 lineItems;
    public final Function0 taxes;
    public final Function0 discounts;
    public final Function0 payments;
    /**
     * Not passed on as an argument. It only seeds the changed flags that invoke builds.
     */
    public final int copies;

    /**
     * Fields are assigned strictly by position, with no checks. Several parameter names differ
     * from the fields they fill, so a reordered call site silently changes which value goes where.
     */
    public ReceiptPrinterJob(Modifier receiptModel, String sessionFactory, String paymentRepository, boolean result, PrinterOption activity, Function0 locale, boolean context, Function1 translator, Function0 completion, Function0 error, Function0 cancellationCallback, Function0 paymentLevel, int copies) {
        this.session = receiptModel;
        this.title = sessionFactory;
        this.subtitle = paymentRepository;
        this.includeHeader = result;
        this.printerType = activity;
        this.footer = locale;
        this.showTotals = context;
        this.formatter = translator;
        this.lineItems = completion;
        this.taxes = error;
        this.discounts = cancellationCallback;
        this.payments = paymentLevel;
        this.copies = copies;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 always sets the lowest bit before spreading. For example, 6 becomes 7, while
        // 7 stays 7.
        int changedFlags = ChangedFlags.spreadBits(this.copies | 1);
        BigIntegerParser.ProvideFormulaContent(this.session, this.title, this.subtitle, this.includeHeader, this.printerType, this.footer, this.showTotals, this.formatter, this.lineItems, this.taxes, this.discounts, this.payments, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
