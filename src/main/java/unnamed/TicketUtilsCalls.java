package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

// Holders of the names the first commit's TicketUtils.kt calls for its ticket search
// (TicketSearchScreen, FilterSummaryHeader, FilterFields) and no other file of the tree holds,
// written from those calls. Java, so that TicketUtils.kt's main Kotlin pass sees them while their
// bodies call the composables of TicketUtilsScreens.kt (compose pass); a served member under a
// made-up name hands on to the served one.

/** compose-runtime's state helpers (TicketSearchScreen, FilterFields, StyledText). */
final class StateSupport {
    private StateSupport() {
    }

    static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** The filter page's sections and its close action (TicketSearchScreen, FilterFields). */
final class FilterSections {
    private FilterSections() {
    }

    /** An action that closes the keyboard (clears the focus), remembered per focus manager. */
    static Function0 rememberCloseAction(Composer composer) {
        FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
        boolean changed = composer.changed(focusManager);
        Object action = composer.rememberedValue();
        if (changed || action == Composer.Companion.getEmpty()) {
            action = (Function0<Unit>) () -> {
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(action);
        }
        return (Function0) action;
    }

    /** A titled section of the filter fields. */
    static void section(StringResource title, Function2 content, Composer composer, int changed) {
        TicketUtilsScreens.section(title, content, composer, changed & 0x7e);
    }
}

/** A back arrow calling onBack: kind 19 the filter page's, kind 20 the query field's leading icon. */
final class BackActionLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 onBack;
    private final byte kind;

    BackActionLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TicketUtilsScreens.backButton(onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The scaffolds' content: the results inside the scaffold's padding (kind 0 the narrow page's, 1 the wide one's). */
final class PaneLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final Function2 results;
    private final byte kind;

    PaneLambda(Function2 results, byte kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        TicketUtilsScreens.pane(padding, results, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The narrow window's filter page. */
final class CompactScaffold {
    private CompactScaffold() {
    }

    static void screen(Function0 onBack, Function2 header, Function2 title, Function3 content, Composer composer, int changed) {
        TicketUtilsScreens.compactScaffold(onBack, header, title, content, composer, 0);
    }
}

/** The wide window's filter page (the first commit passes no subtitle, bottom bar or colours). */
final class WideScaffold {
    private WideScaffold() {
    }

    static void screen(Function0 onBack, Function2 navigationIcon, Object subtitle, Function2 actions, Function2 title, Function3 content,
            Object bottomBar, long containerColor, long contentColor, long titleColor, long iconColor, Object insets,
            Composer composer, int changed, int defaults) {
        TicketUtilsScreens.wideScaffold(onBack, navigationIcon, actions, title, content, composer, 0);
    }
}

/** The ticket search's fixed contents: the filter page's titles, the filter button's content, the results' empty text. */
final class TicketSearchSingletons {
    private TicketSearchSingletons() {
    }

    static final Function2 compactTitle = (Function2) TicketUtilsScreens.filtersTitle;
    static final Function2 wideTitle = (Function2) TicketUtilsScreens.filtersTitle;
    static final Function2 filterIcon = (Function2) TicketUtilsScreens.filterIcon;
    static final Function2 emptyResults = (Function2) TicketUtilsScreens.noResults;
}

/** material3's Badge (FilterSummaryHeader's count of filters set). */
final class AppSupport {
    private AppSupport() {
    }

    static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed) {
        TicketUtilsScreens.badge(modifier, containerColor, contentColor, content, composer, 0);
    }
}

/** The badge's text: the count (kind 3, FilterSummaryHeader's). */
final class CountLabelLambda implements Function3<RowScope, Composer, Integer, Unit> {
    private final int count;
    private final byte kind;

    CountLabelLambda(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        TicketUtilsScreens.countLabel(count, composer, 0);
        return Unit.INSTANCE;
    }
}

/** foundation's cached Box measure policy. */
final class BoxSupport {
    private BoxSupport() {
    }

    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

/** A Box's alignments, the layout node's setters (ReceiptLayout's) and foundation's BoxScope align. */
final class BoxScopeImpl {
    static final BoxScopeImpl INSTANCE = new BoxScopeImpl();
    static final Alignment topStart = Alignment.Companion.getTopStart();
    static final Alignment topEnd = Alignment.Companion.getTopEnd();
    static final Function2 setMeasurePolicy = ReceiptLayout.SET_POLICY;
    static final Function2 setLocalMap = ReceiptLayout.SET_LOCALS;
    static final Function2 setCompositeKeyHash = ReceiptLayout.SET_KEY_HASH;
    static final Function2 setModifier = ReceiptLayout.SET_MODIFIER;

    private BoxScopeImpl() {
    }

    Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

/** foundation's text break helpers (the character boundary before or after an offset). */
final class TextBreaks {
    private TextBreaks() {
    }

    static int following(int offset, String text) {
        return androidx.compose.foundation.text.StringHelpers_androidKt.findFollowingBreak(text, offset);
    }

    static int preceding(int offset, String text) {
        return androidx.compose.foundation.text.StringHelpers_androidKt.findPrecedingBreak(text, offset);
    }
}

/** compose-ui's rectangle from a packed offset and a packed size (two float bit patterns each). */
final class LayoutSupport {
    private LayoutSupport() {
    }

    /** foundation's Spacer over [modifier] (ClickableArea's pad). */
    static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    static androidx.compose.ui.geometry.Rect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new androidx.compose.ui.geometry.Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}

/**
 * The filter page's section titles (FilterFields): the tree's own string factories where one
 * makes the string; the ticket module's date_label from ComposeStringResourceProvider (kind 17).
 */
final class TicketStrings {
    private TicketStrings() {
    }

    static final kotlin.Lazy statusTitle = kotlin.LazyKt.lazy(new StringResourceFactory8((byte) 11));
    static final kotlin.Lazy dateTitle = kotlin.LazyKt.lazy(new ComposeStringResourceProvider((byte) 17));
    static final kotlin.Lazy itemsTitle = kotlin.LazyKt.lazy(new StringResourceSource((byte) 7));
    static final kotlin.Lazy grossTitle = kotlin.LazyKt.lazy(new StringResourceFactory5((byte) 19));
    static final kotlin.Lazy netTitle = kotlin.LazyKt.lazy(new StringResourceFactory8((byte) 25));
}

/** The amount section's title (FilterFields): the designsystem's amount_label. */
final class CommonStrings {
    private CommonStrings() {
    }

    static final kotlin.Lazy amountTitle = kotlin.LazyKt.lazy(new ValueFactoryD((byte) 4));
    /** The user details' name and e-mail labels (ScreenSectionLambda's form): name_label, email_hint. */
    static final kotlin.Lazy primaryFieldLabel = UserStrings.nameLabel;
    static final kotlin.Lazy detailsFieldLabel = kotlin.LazyKt.lazy(new StringResourceFactory3((byte) 17));
}

/** The ticket total section's title (FilterFields): total_label. */
final class FilterStrings {
    private FilterStrings() {
    }

    static final kotlin.Lazy ticketTotalTitle = kotlin.LazyKt.lazy(new StringResourceProvider5((byte) 21));
}

/**
 * material3's OutlinedTextField as StyledText calls it (the first commit passes the values of the
 * library's long form with its default masks): the text, its change callback, the modifier, the
 * label, the keyboard and one line; the rest at the library's defaults.
 */
final class TextFields {
    private TextFields() {
    }

    static void outlinedField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        TicketUtilsScreens.outlinedField(value, onValueChange, modifier, label, keyboardOptions, composer, 0);
    }
}

/** The date section (FilterFields): the first commit's call; its body, the written presets of TicketUtilsScreens.dateChips, is a guess. */
final class DateSectionLambda implements Function2<Composer, Integer, Unit> {
    private final kotlin.time.Instant now;
    private final kotlin.jvm.functions.Function1 onArgumentsChange;
    private final State currentArguments;

    DateSectionLambda(kotlin.time.Instant now, kotlin.jvm.functions.Function1 onArgumentsChange, State currentArguments) {
        this.now = now;
        this.onArgumentsChange = onArgumentsChange;
        this.currentArguments = currentArguments;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TicketUtilsScreens.dateChips(now, (com.sydelio.core.model.TicketSearchArguments) currentArguments.getValue(), onArgumentsChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
