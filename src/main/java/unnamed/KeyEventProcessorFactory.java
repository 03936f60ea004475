/*
 * Builds a modifier inside a composition that routes events to a KeyEventProcessor's process
 * method. A ViewState2 and a HandlerState are remembered once. They are passed, with the captured
 * fields, into a new processor on each call. The callback wrapping process is remembered too, and
 * it is rebuilt only when the composer reports the processor as changed. The modifier and changed
 * arguments are never read.
 */
package unnamed;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.reflect.KFunction;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function3;

public final class KeyEventProcessorFactory implements Function3 {
    public final FocusState repository;
    public final FocusManager settings;
    public final Request2 dispatcher;
    public final boolean keepAlive;
    public final boolean allowOffline;
    public final IntMapping clock;
    public final LoggerHolder logger;
    public final CoroutineScopeHolder2 scope;
    public final int retryLimit;

    public KeyEventProcessorFactory(FocusState repository, FocusManager settings, Request2 dispatcher, boolean keepAlive, boolean allowOffline, IntMapping clock, LoggerHolder logger, CoroutineScopeHolder2 scope, int retryLimit) {
        this.repository = repository;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.keepAlive = keepAlive;
        this.allowOffline = allowOffline;
        this.clock = clock;
        this.logger = logger;
        this.scope = scope;
        this.retryLimit = retryLimit;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Every remembered slot below is read inside this group, which endReplaceGroup closes
        // before returning. The three rememberedValue reads must keep this order across
        // compositions, since each one reads the next slot.
        composer.startReplaceGroup(851809892);
        Object objR = composer.rememberedValue();
        EmptySlot empty = ComposerConstants.EMPTY;
        // EMPTY marks a slot with nothing stored yet, so the first composition creates the state
        // and later ones reuse it.
        if (objR == empty) {
            objR = new ViewState2();
            composer.updateRememberedValue(objR);
        }
        ViewState2 viewState2 = (ViewState2) objR;
        Object objR2 = composer.rememberedValue();
        if (objR2 == empty) {
            objR2 = new HandlerState();
            composer.updateRememberedValue(objR2);
        }
        HandlerState handlerState = (HandlerState) objR2;
        final KeyEventProcessor keyEventProcessor = new KeyEventProcessor(this.repository, this.settings, this.dispatcher, this.keepAlive, this.allowOffline, viewState2, this.clock, this.logger, handlerState, this.scope, this.retryLimit);
        // The processor is new on every call, so whether the callback is rebuilt depends on how
        // the composer compares it with its stored value.
        boolean changedProcessor = composer.changed(keyEventProcessor);
        Object rN = composer.rememberedValue();
        // Recreate the callback when the processor changed or nothing is remembered yet.
        if (changedProcessor || rN == empty) {
            ActionCallback3 callback = new ActionCallback3(1, keyEventProcessor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 17);
            composer.updateRememberedValue(callback);
            rN = callback;
        }
        KFunction handler = (KFunction) rN;
        Modifier modifier5OnPointerDown = SharedUtils.onPointerDown(ComposableLambdaImpl.INSTANCE, handler);
        composer.endReplaceGroup();
        return modifier5OnPointerDown;
    }
}
