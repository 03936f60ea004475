/*
 * Wrapper for a composable call. It captures nine arguments and a mask; each invoke with a
 * Composer calls PrintJobRunner.run with them, a freshly built changed-flags value and the mask.
 * The wrapper keeps no state between calls, so it can be invoked again on every recomposition.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintJobLambda implements Function2 {
    public final Modifier session;
    public final PrinterSource printerSource;
    public final PopupPositionProvider template;
    public final LongQuintet dataSource;
    public final ComposableLambdaImpl settings;
    public final TextStyle clock;
    public final Logger logger;
    public final Padding2 store;
    public final Function2 next;
    /**
     * Stored as a short, so only the low 16 bits of the mask argument survive. For example, 65537
     * becomes 1.
     */
    public final short retryCount;

    public PrintJobLambda(Modifier screen, PrinterSource repo, PopupPositionProvider newSale, LongQuintet resume, ComposableLambdaImpl onComplete, TextStyle onCancel, Logger onClock, Padding2 eventBus, Function2 vm, int changed, int mask) {
        this.session = screen;
        this.printerSource = repo;
        this.template = newSale;
        this.dataSource = resume;
        this.settings = onComplete;
        this.clock = onCancel;
        this.logger = onClock;
        this.store = eventBus;
        this.next = vm;
        // The changed argument is not stored at all. invoke rebuilds the flags on each call.
        this.retryCount = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always spread from 1, whatever Integer arrives, so every call reports the same
        // changed state.
        int changedFlags = ChangedFlags.spreadBits(1);
        PrintJobRunner.run(this.session, this.printerSource, this.template, this.dataSource, this.settings, this.clock, this.logger, this.store, this.next, composer, changedFlags, this.retryCount);
        return Unit.INSTANCE;
    }
}
