package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation3.runtime.NavEntry;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.core.model.TicketStatus;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * The helpers ComposableContentLambda names (each nested class under the name its kinds call, imported
 * there), written from its calls; each forwards to the library member of the same meaning.
 */
public final class ComposableContentLambdaParts {
    private ComposableContentLambdaParts() {
    }

    /** Composable lambdas remembered, and a clip to the bounds. */
    static final class ComposeUtil {
        private ComposeUtil() {
        }

        /** Raw, so that it passes where a composable slot (Function2 of Unit) is asked for. */
        static Function2 rememberComposableLambda(int key, Object block, Composer composer) {
            return CommonUtils3Widgets.rememberLambda(key, block, composer);
        }

        /** Modifier.clip(shape) (kind 13's item list). */
        static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
            return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
        }

        static Modifier clipToBounds(Modifier modifier) {
            return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
        }

        /** Modifier.background(color, shape), the colour packed (kind 25). */
        static Modifier background(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
            return GateCalls.background(modifier, color, shape);
        }
    }

    /** A ticket status's label and colour (kinds 21 and 22: the status row): TicketComposables' own. */
    static final class TicketStatusUi {
        private TicketStatusUi() {
        }

        static StringResource label(TicketStatus status) {
            return TicketComposables.statusIcon(status);
        }

        static long color(TicketStatus status, Composer composer) {
            return TicketComposables.statusColor(status, (ComposerImpl) composer);
        }
    }

    /** The when-expression's failure (kotlin's NoWhenBranchMatchedException). */
    static final class WhenErrors {
        private WhenErrors() {
        }

        static void noWhenBranchMatched() {
            throw new NoWhenBranchMatchedException();
        }
    }

    /** A display state no branch handles: the group is closed, and the caller throws what this returns. */
    static final class ComposeErrors {
        private ComposeErrors() {
        }

        static IllegalStateException invalidBranch(Composer composer, int key, boolean node) {
            composer.startReplaceGroup(key);
            composer.endReplaceGroup();
            return new IllegalStateException("Unexpected display state");
        }
    }

    /** first { } on a collection that holds no match (kotlin's NoSuchElementException). */
    static final class CollectionErrors {
        private CollectionErrors() {
        }

        static void noMatchingElement(String message) {
            throw new java.util.NoSuchElementException(message);
        }
    }

    static final class CollectionUtil {
        private CollectionUtil() {
        }

        static List listOf(Object[] elements) {
            return CollectionsKt.listOf(elements);
        }
    }

    static final class TextChecks {
        private TextChecks() {
        }

        static boolean isBlank(String text) {
            return StringsKt.isBlank(text);
        }
    }

    /** A whole number in the locale's grouping (kind 24). */
    static final class NumberText {
        private NumberText() {
        }

        static String format(Composer composer, Integer number) {
            return NumberFormat.getIntegerInstance().format(number);
        }
    }

    /** Sizes of the ticket rows (kind 21: the balance row's icon and its gap). */
    static final class Dimens {
        private Dimens() {
        }

        static final float iconSize = 24.0F;
        static final float spacing = 8.0F;
    }

    /** A ticket's total and the label of its balance (kind 21). */
    static final class TicketAmounts {
        private TicketAmounts() {
        }

        /** The sum of the lines' amounts (none totals zero). */
        static Money total(Ticket ticket) {
            Money total = new Money(0L);
            for (Object item : ticket.items) {
                total = total.plus(new Money(((TicketItem) item).amount));
            }
            return total;
        }
    }

    static final class AmountLabels {
        private AmountLabels() {
        }

        /** Balance due when the total is negative, else the ticket's total. */
        static StringResource balanceLabel(boolean negative) {
            return (StringResource) (negative ? ContentLambdaStrings.balanceDue.getValue() : ContentLambdaStrings.ticketTotal.getValue());
        }
    }

    /** Kind 4's button (material3's IconButton: onClick, modifier, enabled, colours, interaction source, shape, content) and kind 20's modifier element. */
    static final class ComposeExtras {
        private ComposeExtras() {
        }

        /** compose-ui's RectangleShape (kind 13). */
        static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

        static void dialog(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
                Object content, Composer composer, int changed, int defaults) {
            ContentLambdaViews.iconButton(onClick, modifier, (defaults & 4) != 0 || enabled, (Function2) content, composer, 0);
        }
    }

    /** A segmented button's label (kind 3): the option's mark; the other arguments keep their defaults. */
    static final class Chips {
        private Chips() {
        }

        static void Chip(Object option, Object leadingIcon, Object trailingIcon, Object colors, Object border, Object shape, boolean selected,
                Modifier modifier, Composer composer, int changed) {
            ContentLambdaViews.optionMark(option, composer, 0);
        }
    }

    /** The icon of kind 4's button: a close icon. */
    static final class DialogDefaults {
        private DialogDefaults() {
        }

        static final Object properties = ContentLambdaViews.closeIcon;
    }

    /** An Android view from its factory (kind 16: compose-ui's AndroidView, no update block). */
    static final class CanvasComposable {
        private CanvasComposable() {
        }

        static void canvas(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
            ContentLambdaViews.androidView(factory, modifier, composer, 0);
        }
    }

    /** A ticket's weighing totals (kind 9): gross and tare as raw weights, in a unit. */
    static final class WeighingTotals {
        final long gross;
        final long tare;
        final UnitOfMeasure unit;

        WeighingTotals(long gross, long tare, UnitOfMeasure unit) {
            this.gross = gross;
            this.tare = tare;
            this.unit = unit;
        }
    }

    /** A weight range and when it was taken (kinds 13 and 14: the reconcile summary); raw weights. */
    public static final class WeightRangeSummary {
        final kotlin.time.Instant updatedAt;
        final long lower;
        final long upper;

        WeightRangeSummary(kotlin.time.Instant updatedAt, long lower, long upper) {
            this.updatedAt = updatedAt;
            this.lower = lower;
            this.upper = upper;
        }
    }

    /** Kind 13's sections (the reconcile body): the summary card, the counted weight and the two lists; ReconcileViews draws them. */
    static final class ReconcileSections {
        private ReconcileSections() {
        }

        static void summaryCard(WeightRangeSummary summary, Modifier modifier, Composer composer, int changed) {
            ReconcileViews.summaryCard(summary, modifier, composer, 0);
        }

        static void weightInput(long weight, Function1 onChange, Modifier modifier, boolean editable, Composer composer, int changed) {
            ReconcileViews.weightInput(weight, onChange, modifier, editable, composer, 0);
        }

        /** The items the count takes. */
        static void primaryList(int changed, Composer composer, Modifier modifier, List items) {
            ReconcileViews.itemList(modifier, items, composer, 0);
        }

        /** The packages the count sets off. */
        static void secondaryList(int changed, Composer composer, Modifier modifier, List packages) {
            ReconcileViews.packageList(modifier, packages, composer, 0);
        }
    }

    /** A weight with its unit's abbreviation (kind 9). */
    static final class DisplayHelpers {
        private DisplayHelpers() {
        }

        /** The page's side padding in dp (kind 13's reconcile body): the inventory pages' 16 dp. */
        static float horizontalPadding(Composer composer) {
            return 16.0F;
        }

        static String formatWeight(Weight weight, UnitOfMeasure unit, Composer composer) {
            return unit == null ? weight.toString() : weight + " " + unit.getAbbreviation();
        }
    }

    /** A weight as its digits (Weight's own text). */
    static final class WeightFormatting {
        private WeightFormatting() {
        }

        static String format(Weight weight) {
            return weight.toString();
        }
    }

    /** A moment as the device's short local date and time (bits 1 and 2 of defaults: the default pattern and zone). */
    static final class DateFormatting {
        private DateFormatting() {
        }

        static String format(kotlin.time.Instant instant, Object pattern, int defaults) {
            return java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.SHORT)
                    .withZone(java.time.ZoneId.systemDefault())
                    .format(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()));
        }
    }

    /** A size held as state, in dp (kind 1's layout reads it). */
    static final class SizeState {
        final State size;

        SizeState(State size) {
            this.size = size;
        }
    }

    /** Dp values compared as compose-ui's Dp does (by their float). */
    static final class DpValue {
        private DpValue() {
        }

        static boolean areEqual(float first, float second) {
            return Float.compare(first, second) == 0;
        }
    }

    /** No alignment lines (kind 1's layout). */
    static final class EmptyMapHolder {
        private EmptyMapHolder() {
        }

        static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
    }

    /** A navigation entry's content as a composable body (kinds 15, 17 and the default kind). */
    static final class EntryContentLambda implements Function2 {
        private final NavEntry entry;

        EntryContentLambda(NavEntry entry, byte kind) {
            this.entry = entry;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
                entry.Content(c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The keys whose content shows elsewhere at the moment (kind 17 skips them); none unless provided. */
    static final class KeySets {
        private KeySets() {
        }

        static final ProvidableCompositionLocal localActiveKeys = CompositionLocalKt.staticCompositionLocalOf(() -> SetsKt.emptySet());
    }

    /** The body of an entry's movable content (kind 17): it runs the content handed to it. */
    static final class DefaultContents {
        private DefaultContents() {
        }

        static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-1495391590, false, (Function3) (content, composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute((((Integer) changed) & 0x13) != 18, ((Integer) changed) & 1)) {
                ((Function2) content).invoke(c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Kind 19: the state-based text field node's setSelection semantics action, as the served node
     * registers it in applySemantics (compose-foundation keeps the action's body private, and its
     * toolbar step, setTextToolbarState, is private).
     */
    static final class SelectionActions {
        private SelectionActions() {
        }

        static boolean setSelection(androidx.compose.ui.node.SemanticsModifierNode node, int start, int end,
                boolean flag) {
            androidx.compose.ui.semantics.SemanticsConfiguration config =
                    new androidx.compose.ui.semantics.SemanticsConfiguration();
            node.applySemantics(config);
            androidx.compose.ui.semantics.AccessibilityAction action = (androidx.compose.ui.semantics.AccessibilityAction)
                    config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetSelection());
            return (Boolean) ((Function3) action.getAction()).invoke(start, end, flag);
        }
    }

    /**
     * Kind 12's transform of a map entry: nothing in the tree calls a member of it or says what it
     * transforms, so it holds nothing.
     */
    static final class EntryTransform {
    }

    /**
     * What kind 12 returns: the transform with the entry's index and the entry it was handed (the only
     * members a call names; nothing in the tree invokes it).
     */
    static final class EntryTransformLambda {
        final EntryTransform transform;
        final int index;
        final Map.Entry entry;

        EntryTransformLambda(EntryTransform transform, int index, Map.Entry entry) {
            this.transform = transform;
            this.index = index;
            this.entry = entry;
        }
    }

    /** A kind whose body waits in ComposableContentLambdaKinds.java (not in the build). */
    static UnsupportedOperationException kindOutOfBuild(int kind) {
        return new UnsupportedOperationException("ComposableContentLambda kind " + kind
                + " is in ComposableContentLambdaKinds.java, which is not in the build");
    }

    // ---- the strings of the kinds, taken from the accessors that already make each (by their kind byte) ----

    /** status_label, price_list_label, leads_submission_failed_message, tare_label. */
    static final class GeneralStrings {
        private GeneralStrings() {
        }

        static final Lazy statusHeading = LazyKt.lazy(new StringResourceFactory8((byte) 11));
        static final Lazy priceListHeading = LazyKt.lazy(new StringResourceSupplier2((byte) 4));
        static final Lazy failedStatus = LazyKt.lazy(new StringResourceProvider6((byte) 15));
        static final Lazy tareLabel = LazyKt.lazy(new StringResourceFactory8((byte) 21));
    }

    /** gross_label, ticket_net, labeled_weight (label and weight), not_specified. */
    static final class CommonStrings {
        private CommonStrings() {
        }

        static final Lazy grossLabel = LazyKt.lazy(new StringResourceFactory5((byte) 19));
        static final Lazy netLabel = LazyKt.lazy(new StringResourceFactory8((byte) 25));
        static final Lazy weightLineFormat = LazyKt.lazy(new StringResourceFactory3((byte) 14));
        static final Lazy notAvailable = LazyKt.lazy(new StringResourceFactory5((byte) 9));
        /** none_label: kind 0's message while no account is loaded. */
        static final Lazy noSelection = LazyKt.lazy(new StringResourceFactory5((byte) 3));
    }

    /** no_price_list_message, modified_at_label, gross_min_label. */
    static final class DetailStrings {
        private DetailStrings() {
        }

        static final Lazy noPriceListLabel = LazyKt.lazy(new StringResourceFactory((byte) 9));
        static final Lazy updatedAtFormat = LazyKt.lazy(new StringResourceFactory3((byte) 28));
        static final Lazy lowerWeightFormat = LazyKt.lazy(new ResourceStringSupplier((byte) 17));
    }

    /** reconcile_inventory_title, gross_max_label. */
    static final class ScaleStrings {
        private ScaleStrings() {
        }

        static final Lazy summaryTitle = LazyKt.lazy(new StringResourceSupplier((byte) 29));
        static final Lazy upperWeightFormat = LazyKt.lazy(new ResourceStringSupplier((byte) 8));
    }

    /** leads_submitting_button, leads_submitted_button, table_network_error_label (kind 6). */
    static final class SubmissionStrings {
        private SubmissionStrings() {
        }

        static final Lazy queued = LazyKt.lazy(new StringResourceSupplier((byte) 25));
        static final Lazy sent = LazyKt.lazy(new StringResourceSupplier((byte) 5));
        static final Lazy networkFailed = LazyKt.lazy(new StringResourceSupplier((byte) 6));
    }

    /** The inventory module's shipment_title, and ticket_details (kind 8). */
    static final class HeaderStrings {
        private HeaderStrings() {
        }

        static final Lazy shipmentTitle = LazyKt.lazy(() -> moduleString("com.sydelio.feature.inventory.resources", "shipment_title", 1303L, 42L));
        static final Lazy detailTitle = LazyKt.lazy(new StringResourceFactory8((byte) 22));
    }

    /** The balance row's labels (kind 21). */
    static final class ContentLambdaStrings {
        private ContentLambdaStrings() {
        }

        static final Lazy balanceDue = LazyKt.lazy(new StringResourceSource((byte) 23));
        static final Lazy ticketTotal = LazyKt.lazy(new StringResourceProvider5((byte) 21));
    }

    /** A flow's latest value as composition state (kind 0): compose-runtime's collectAsState. */
    static final class StateCollectors {
        private StateCollectors() {
        }

        static State collectAsState(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, Composer composer, int changed) {
            return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, composer, changed & 0xe, context == null ? 1 : 0);
        }

        /** A flow's latest value, [initial] until it emits (kind 13); bit 2 of defaults: the default context. */
        static State collectAsStateWithInitial(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) {
            return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed & 0x7e, context == null ? 2 : 0);
        }
    }

    /** The account settings' pane (kind 0): [content], the form (ContentLambdaViews.permissionsPane). */
    static final class PermissionsPane {
        private PermissionsPane() {
        }

        static void content(boolean canEdit, Function2 content, Composer composer, int changed) {
            ContentLambdaViews.permissionsPane(canEdit, content, composer, 0);
        }
    }

    /** The signature card's caption under its line (kind 25): the signature module's signature_label. */
    static final class FooterStrings {
        private FooterStrings() {
        }

        static final Lazy footerLabel = LazyKt.lazy(new ValueFactoryK((byte) 0));
    }

    /** The signature card's line (kind 25): material3's HorizontalDivider, as ScreenContent's Spacers.verticalSpacer draws it. */
    static final class Dividers {
        private Dividers() {
        }

        static void divider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
            Spacers.verticalSpacer(thickness, changed, defaults, color, composer, modifier);
        }
    }

    /** A string of a module's unqualified strings file, at its offset (the written string holders' one body). */
    static StringResource moduleString(String module, String key, long offset, long size) {
        return new StringResource("string:" + key, key, SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                "composeResources/" + module + "/values/strings.commonMain.cvr", offset, size)));
    }
}
