/*
 * A no-argument function that builds one of several objects from three lazily resolved
 * dependencies, chosen by a kind byte fixed at construction. Each invoke reads the three lazies'
 * values, casts them to the types the chosen constructor expects, and returns a new instance.
 * Whether those dependency values are shared between calls depends on the lazies themselves.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class NodeSupplier implements Function0 {
    public final byte kind;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final Lazy thirdLazy;

    /**
     * Lazy order matters: each kind casts the first, second and third values to different types,
     * so a mismatched order throws ClassCastException when invoke runs.
     */
    public NodeSupplier(Lazy lazy1, Lazy lazy2, Lazy lazy3, byte kind) {
        this.kind = kind;
        this.firstLazy = lazy1;
        this.secondLazy = lazy2;
        this.thirdLazy = lazy3;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick a constructor, and any other kind falls back to the same
        // WeightCalculator build as kind 2, so kind 7 also yields a WeightCalculator.
        switch (kind) {
            case 0:
                return new SalesReportBuilder(
                        (TicketRepository) this.firstLazy.getValue(),
                        (ScanController) this.secondLazy.getValue(),
                        (AccountService) this.thirdLazy.getValue());

            case 1:
                return new DeviceControllerHolder(
                        (ReaderSource) this.firstLazy.getValue(),
                        (EnrolledUserStore) this.secondLazy.getValue(),
                        (NfcReaderSource) this.thirdLazy.getValue());

            case 2:
                return new WeightCalculator(
                        (CashDrawerService) this.firstLazy.getValue(),
                        (ReconciliationRepository) this.secondLazy.getValue(),
                        (PackageUseCase) this.thirdLazy.getValue());

            case 3:
                // Kind 3 passes a fixed byte 6 along with its three dependencies.
                return new LogContext(
                        (ScanController) this.firstLazy.getValue(),
                        (TicketRepository) this.secondLazy.getValue(),
                        (AccountFetcher) this.thirdLazy.getValue(),
                        (byte) 6);

            default:
                return new WeightCalculator(
                        (CashDrawerService) this.firstLazy.getValue(),
                        (ReconciliationRepository) this.secondLazy.getValue(),
                        (PackageUseCase) this.thirdLazy.getValue());
        }
    }
}
