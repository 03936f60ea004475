package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

// What TicketComposables calls that existed nowhere (or stands in an out file under another form),
// written from its calls there; each with a note of what it is and who calls it. The composables
// themselves are in TicketComposablesParts.kt.

/** The app's configuration as a composition local (SignatureScreen): the one MainNavigation provides. */
final class AppConfigLocal {
    private AppConfigLocal() {
    }

    static final ProvidableCompositionLocal value = AppCompositionLocals.localAppConfig;
}

/** A callback of one argument (SignatureSheet's onSign, TicketScreen's tablet effect): kotlin's Function1, for the classes the project makes. */
interface UnaryCallback extends Function1 {
}

/** UiActionLambda kind 8 (SignatureScreen's onSign): the seller signed; the step turns busy and the view model stores the signature (a JPEG), prints and finishes. */
final class UiActionLambda implements UnaryCallback {
    private final CoroutineScope scope;
    private final MutableState signed;
    private final MutableState busy;
    private final AppConfig config;
    private final SignatureViewModel viewModel;

    UiActionLambda(CoroutineScope scope, MutableState signed, MutableState busy, AppConfig config, SignatureViewModel viewModel, byte kind) {
        this.scope = scope;
        this.signed = signed;
        this.busy = busy;
        this.config = config;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object signature) {
        signed.setValue(Boolean.TRUE);
        busy.setValue(Boolean.TRUE);
        viewModel.finish((byte[]) signature);
        return Unit.INSTANCE;
    }
}

/** SignatureLambda (SignatureScreen, the step finished): kind 0 prints the ticket again, kind 1 opens the cash drawer: UiActionDispatcher's kinds 19 and 18 run them. */
final class SignatureLambda implements Function0 {
    private final UiActionDispatcher action;

    SignatureLambda(SignatureViewModel viewModel, byte kind) {
        this.action = kind == 0
                ? new UiActionDispatcher(0, viewModel, SignatureViewModel.class, "printTicket", "printTicket()V", 0, (byte) 19)
                : new UiActionDispatcher(0, viewModel, SignatureViewModel.class, "openDrawer", "openDrawer()V", 0, (byte) 18);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}

/** The finished step's panel (SignatureScreen): ReceiptContent. */
final class ReceiptHelpers {
    private ReceiptHelpers() {
    }

    static void show(PopulatedTicket ticket, boolean hasCashier, Function0 onPrint, Function0 onOpenDrawer, Composer composer, int changed) {
        TicketComposablesPartsKt.ReceiptContent(ticket, hasCashier, onPrint, onOpenDrawer, composer, 0);
    }
}

/** The busy step's banner (SignatureScreen): StatusBannerContent. */
final class StatusBanner {
    private StatusBanner() {
    }

    static void render(PopulatedTicket ticket, Function0 onOpen, Function0 onPrint, Function0 onFinish, Composer composer, int changed) {
        TicketComposablesPartsKt.StatusBannerContent(ticket, onOpen, onPrint, onFinish, composer, 0);
    }
}

/** BoxedDialog.show (SignatureSheet): the title, onDismiss, whether it may be dismissed, two unused slots, the content; SignatureDialog. */
final class BoxedDialog {
    private BoxedDialog() {
    }

    static void show(String title, Function0 onDismiss, boolean dismissible, Object icon, Object modifier, Function3 content, Composer composer, int changed, int defaults) {
        TicketComposablesPartsKt.SignatureDialog(title, onDismiss, dismissible, content, composer, 0);
    }
}

/** The signature module's strings TicketComposables reads: the sheet's title (signature_label) and the tablet's status (signature_tablet_not_connected_message). */
final class SignatureStrings {
    private SignatureStrings() {
    }

    static final Lazy signatureTitle = LazyKt.lazy(new ValueFactoryK((byte) 0));
    static final Lazy tabletStatusLabel = LazyKt.lazy(new StringResourceProvider((byte) 23));
}

/** The signature pad's state (TicketScreen's TicketSearchState): its ink, and whether Done may be pressed (something is drawn). */
final class TicketSearchState {
    final InkStrokeState ink = new InkStrokeState();
    final State submitEnabled = ink.hasStrokes;

    /** A pad state remembered in the current composition (SearchUiHelpers.rememberSearchState). */
    static TicketSearchState remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new TicketSearchState();
            composer.updateRememberedValue(value);
        }
        return (TicketSearchState) value;
    }
}

/** TicketPanelContent kind 0 (TicketPanel's card): the message over the pad, TicketPanelBody. */
final class TicketPanelContent implements Function3 {
    private final TicketSearchState searchState;
    private final String message;

    TicketPanelContent(StatusFlowHolder holder, TicketSearchState searchState, String message, byte kind) {
        this.searchState = searchState;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            TicketComposablesPartsKt.TicketPanelBody(message, searchState.ink, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** TaggedLambda3 kind 8 (SignatureSheet's content): the signing screen, TicketComposables.TicketScreen. */
final class SignatureSheetContent implements Function3 {
    private final PopulatedTicket ticket;
    private final String message;
    private final String tabletModel;
    private final Function1 onSign;

    SignatureSheetContent(PopulatedTicket ticket, String message, String tabletModel, Function1 onSign, byte kind) {
        this.ticket = ticket;
        this.message = message;
        this.tabletModel = tabletModel;
        this.onSign = onSign;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            TicketComposables.TicketScreen(ticket, message, tabletModel, (UnaryCallback) onSign, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** TaggedFunction (TicketScreen's DisposableEffect on the tablet's session): on leaving, the session disconnects. */
final class TaggedFunction implements UnaryCallback {
    private final StatusFlowHolder holder;

    TaggedFunction(TicketSearchState searchState, StatusFlowHolder holder, UnaryCallback onSign, State statusState) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) holder::disconnect;
    }
}

/** InkLambda (TicketScreen's Done, a reference to the pad's submit): the strokes as a JPEG handed to onSign. */
final class InkLambda extends FunctionReferenceImpl implements Function0 {
    private final TicketSearchState searchState;
    private final UnaryCallback onSign;

    InkLambda(TicketSearchState searchState, UnaryCallback onSign, State statusState) {
        super(0, searchState, TicketSearchState.class, "submit", "submit()V", 0);
        this.searchState = searchState;
        this.onSign = onSign;
    }

    @Override
    public Object invoke() {
        if (!searchState.ink.getStrokes().isEmpty()) {
            onSign.invoke(TicketComposablesPartsKt.inkJpeg(searchState.ink));
        }
        return Unit.INSTANCE;
    }
}

/** TicketSummary.showTicket (TicketScreen): the ticket beside the pad, TicketSummaryContent. */
final class TicketSummary {
    private TicketSummary() {
    }

    static void showTicket(PopulatedTicket ticket, Object title, Modifier modifier, Object onClick, Composer composer, int changed, int defaults) {
        TicketComposablesPartsKt.TicketSummaryContent(ticket, modifier, composer, 0);
    }
}

/** The restarts of TicketComposables' composables: each calls its composable again with the caller's arguments. */
final class SignatureScreenBlock implements Function2 {
    private final SignatureViewModel viewModel;
    private final boolean isEnabled;
    private final Function0 onFinish, onDismiss;
    private final int changed;

    SignatureScreenBlock(SignatureViewModel viewModel, boolean isEnabled, Function0 onFinish, Function0 onDismiss, int changed, byte kind) {
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.onFinish = onFinish;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.SignatureScreen(viewModel, isEnabled, onFinish, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class SignatureSheetBlock implements Function2 {
    private final PopulatedTicket ticket;
    private final String message, tabletModel;
    private final UnaryCallback onSign;
    private final boolean isBusy;
    private final Function0 onDismiss;
    private final int changed;

    SignatureSheetBlock(PopulatedTicket ticket, String message, String tabletModel, UnaryCallback onSign, boolean isBusy, Function0 onDismiss, int changed) {
        this.ticket = ticket;
        this.message = message;
        this.tabletModel = tabletModel;
        this.onSign = onSign;
        this.isBusy = isBusy;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.SignatureSheet(ticket, message, tabletModel, onSign, isBusy, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** DispatchAction kind 2: ConnectionButton's restart. */
final class DispatchAction implements Function2 {
    private final Function0 onClick;
    private final boolean enabled;
    private final Modifier modifier;
    private final int changed;

    DispatchAction(Function0 onClick, boolean enabled, Modifier modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.ConnectionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onClick, modifier, enabled);
        return Unit.INSTANCE;
    }
}

/** TicketPanel's restart (SectionLambda kind 18 in the first commit, an out class). */
final class TicketPanelBlock implements Function2 {
    private final int changed;
    private final String message;
    private final TicketSearchState searchState;
    private final StatusFlowHolder holder;
    private final Modifier modifier;

    TicketPanelBlock(byte kind, int changed, String message, TicketSearchState searchState, StatusFlowHolder holder, Modifier modifier) {
        this.changed = changed;
        this.message = message;
        this.searchState = searchState;
        this.holder = holder;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.TicketPanel(message, searchState, holder, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** TicketScreen's restart (SectionLambda kind 19 in the first commit, an out class). */
final class TicketScreenBlock implements Function2 {
    private final PopulatedTicket ticket;
    private final String message, tabletModel;
    private final UnaryCallback onSign;
    private final int changed;

    TicketScreenBlock(PopulatedTicket ticket, String message, String tabletModel, UnaryCallback onSign, int changed, byte kind) {
        this.ticket = ticket;
        this.message = message;
        this.tabletModel = tabletModel;
        this.onSign = onSign;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.TicketScreen(ticket, message, tabletModel, onSign, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** RecomposeBlock: TicketListSection's restart (each early exit tags it with its own kind). */
final class RecomposeBlock implements Function2 {
    private final SettingsRepository results;
    private final int changed;

    RecomposeBlock(SettingsRepository results, int changed, byte kind) {
        this.results = results;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TicketComposables.TicketListSection(results, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** DispatchingFunction3 kind 21 (TicketComposables.buildRoutePath): a path segment encoded for a URL. */
final class PathSegmentEncoder implements Function1 {
    PathSegmentEncoder(byte kind) {
    }

    @Override
    public Object invoke(Object segment) {
        return io.ktor.http.CodecsKt.encodeURLPathPart((String) segment);
    }
}

/** ByteAppender.normalize (TicketComposables.buildRoutePath): the base address without its trailing slashes. */
final class ByteAppender {
    private ByteAppender() {
    }

    static String normalize(int kind, String base) {
        return kotlin.text.StringsKt.trimEnd(base, new char[]{'/'});
    }
}

/** A text field's selection layout (TicketComposables.createSelectionHandles), built by the foundation's own getTextFieldSelectionLayout. */
final class SelectionLayouts {
    private SelectionLayouts() {
    }

    static androidx.compose.foundation.text.selection.SelectionLayout single(boolean isStartHandle, androidx.compose.foundation.text.selection.Selection previous,
            androidx.compose.foundation.text.selection.SelectableInfo info) {
        return TicketComposablesPartsKt.textFieldSelectionLayout(isStartHandle, previous, info);
    }
}

/** The window's size in dp (TicketScreen reads its width, and whether its height is at least a value). */
final class WindowSize {
    final int width;
    final int height;

    WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    boolean isAtLeast(int minHeight) {
        return height >= minHeight;
    }
}

/** What WindowSizeLocal holds (TicketScreen): the window's size. */
final class WindowSizeHolder {
    final WindowSize size;

    WindowSizeHolder(WindowSize size) {
        this.size = size;
    }
}

/**
 * The sheet's Close (SignatureScreen's onDismiss): before the step has finished, it finishes
 * without a signature (the receipt prints, as a skip, and EffectLambda leaves through onFinish);
 * once finished, onDone leaves the step.
 */
final class SignatureDismiss implements Function0 {
    private final SignatureViewModel viewModel;
    private final Function0 onDone;

    SignatureDismiss(SignatureViewModel viewModel, Function0 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    boolean isFor(SignatureViewModel viewModel, Function0 onDone) {
        return this.viewModel == viewModel && this.onDone == onDone;
    }

    @Override
    public Object invoke() {
        if (((SignatureUiState) viewModel.getState().getValue()).finished) {
            onDone.invoke();
        } else {
            viewModel.finish(null);
        }
        return Unit.INSTANCE;
    }
}
