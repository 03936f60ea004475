/*
 * Java bridges that CommonUtils5 calls during composition. Static helpers hand a Composer on to
 * compose-runtime, compose-resources, compose-ui and CommonUtils5Screens. Lazily built string
 * resources serve the status button. Function2 and Function3 objects act either as composable
 * content or as recompose restarts. A content object captures its values at construction, and when
 * the runtime invokes it with a Composer, it casts that Composer and calls into
 * CommonUtils5Screens. A restart object keeps a composable call's arguments and, when invoked,
 * calls the same CommonUtils5 function again with the lowest changed bit set and run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeCoordinator;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

// The composable helpers, content lambdas and restarts CommonUtils5.kt calls under names that exist
// nowhere, written from its calls: library composables with the composer handed on from Java (the
// hand-lowered Kotlin sees them without it), and plain Material3 content (CommonUtils5Screens.kt).

/** compose-runtime's state helpers (CommonUtils5: StateHelpers.mutableStateOf / rememberUpdated). */
final class StateHelpers {
    /**
     * The private constructor prevents instances, and this holds for every holder class here
     * because each one only groups static members.
     */
    private StateHelpers() {
    }

    static MutableState mutableStateOf(Object value) {
        // With structuralEqualityPolicy, a write that is equals() to the current value does not
        // count as a change, so readers are not invalidated by it.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    static State rememberUpdated(Object value, Composer composer) {
        // The trailing 0 is the changed word, which marks the value as not known to be unchanged,
        // so the runtime compares it itself.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}

/** compose-resources' string lookups (CommonUtils5.statusButton calls them as Strings', CommonUtils3Parts' object, members). */
final class CommonUtils5Texts {
    private CommonUtils5Texts() {
    }

    static String stringResource(StringResource resource, Composer composer) {
        // Resolves the string through compose-resources inside composition, passing a changed word
        // of 0.
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    static String formatStringResource(StringResource resource, Object[] args, Composer composer) {
        // The args fill the resolved string's format placeholders in order, so the array's length
        // and order must match the resource's format.
        return StringResourcesKt.stringResource(resource, args, composer, 0);
    }
}

/** The status button's messages (CommonUtils5.statusButton): network, server, and the error line's format. */
final class StatusStrings {
    private StatusStrings() {
    }

    /**
     * Each message is built on its first read and then cached by kotlin.Lazy, which is
     * synchronized by default, so every later access returns the same StringResource.
     */
    static final Lazy primaryMessage = LazyKt.lazy(new StringResourceFactory3((byte) 25));
    static final Lazy secondaryMessage = LazyKt.lazy(new StringResourceSupplier2((byte) 29));
    /**
     * Built inline with an id, a key and one ResourceItem that has no qualifiers, and the two
     * longs are that entry's offset and size inside the named string file.
     */
    static final Lazy errorFormat = LazyKt.lazy(() -> new StringResource("string:status_error_format", "status_error_format",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/unnamed.commonutils5.resources/values/strings.commonMain.cvr", 0L, 43L))));
}

/** The message of a failure without one (CommonUtils5.statusButton): the design system's unknown_error. */
final class GenericStrings {
    private GenericStrings() {
    }

    /**
     * Follows the same pattern as errorFormat, but the entry is read from the design system
     * module's string file at its own offset and size.
     */
    static final Lazy fallbackMessage = LazyKt.lazy(() -> new StringResource("string:unknown_error", "unknown_error",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 15527L, 49L))));
}

/** material3's Text with the theme's style and the given colour (CommonUtils5.statusButton's error line). */
final class TextComponents {
    private TextComponents() {
    }

    static void text(String text, Modifier modifier, Object color, Object fontSize, long letterSpacing, Object fontStyle, Object fontWeight,
            long lineHeight, Object decoration, long spacing, int align, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Renders through CommonUtils5Screens.plainText with the text and colour, handing the
        // composer on with a changed word of 0.
        CommonUtils5Screens.plainText(text, color, composer, 0);
    }

    /** The same under the name ContentSwitchLambda kind 9 calls. */
    static void Text(String text, Modifier modifier, Object color, Object fontSize, long letterSpacing, Object fontStyle, Object fontWeight,
            long lineHeight, Object decoration, long spacing, int align, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards every argument unchanged to text, so both names render the same way.
        text(text, modifier, color, fontSize, letterSpacing, fontStyle, fontWeight, lineHeight, decoration, spacing, align, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}

/** compose-foundation's Spacer (CommonUtils5.statusButton's Spacers.spacer: the build's Spacers is another class) and the chips' arrangement. */
final class CommonUtils5Layouts {
    private CommonUtils5Layouts() {
    }

    /** The chips' arrangement (CommonUtils5.selectionChips): spaced by 8. */
    static final Object chipArrangement = CommonUtils5Screens.chipSpacing();

    static void spacer(Composer composer, Modifier modifier) {
        // The modifier decides the spacer's size, since Spacer itself draws nothing.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}

/** compose-ui's modifier materialization and material3's Button (CommonUtils5's column and status button). */
final class ModifierSupport {
    private ModifierSupport() {
    }

    /** compose-ui's onSizeChanged (ClickableArea's size callback). */
    static Modifier withSizeCallback(Modifier modifier, kotlin.jvm.functions.Function1 onSize) {
        // onSizeChanged calls onSize when the measured size first becomes known and again whenever
        // it changes, not on every layout pass.
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSize);
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        // Resolves any composed modifier factories in the chain against this composer, so the
        // result can be set on a layout node.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        // Passes null for the argument between border and content, which this wrapper does not
        // accept from its callers.
        ComposeUtils3Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }
}

/** compose-runtime's remembered composable lambda, and a coordinator's layout coordinates (CommonUtils5). */
final class LambdaFactory {
    private LambdaFactory() {
    }

    static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        // The lambda is remembered under key, so every recomposition at one call site reuses the
        // same instance and only updates its block. The true argument marks the lambda as tracked,
        // and the cast is needed because the library returns the interface type.
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    static NodeCoordinator coordinatesOf(NodeCoordinator coordinator) {
        // A NodeCoordinator is itself a LayoutCoordinates, so the coordinator is returned
        // unchanged.
        return coordinator;
    }
}

/** ComposeUiNode's setters, the start alignment and the structural policy (CommonUtils5's columns and providedBox). */
final class NodeLambdas {
    private NodeLambdas() {
    }

    /**
     * Each setter lambda is read once from ComposeUiNode's companion during class initialization,
     * and CommonUtils5's layout emission applies them to the node it creates or updates.
     */
    static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * Start alignment means the left edge in left-to-right layouts and the right edge in
     * right-to-left ones.
     */
    static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
}

/** The pickers CommonUtils5's selector field and chips are built of, as Material3 composables. */
final class PickerComponents {
    private PickerComponents() {
    }

    /** The selector's clickable box (CommonUtils5.selectorField). */
    static void dropdownBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content, Composer composer, int changed) {
        // The content must be a Function3, because the cast fails with a ClassCastException when
        // the box is composed if it is anything else.
        CommonUtils5Screens.dropdownBox(expanded, onExpandedChange, modifier, (Function3) content, composer, 0);
    }

    /** A row of filter chips, one an item (CommonUtils5.selectionChips). */
    static void chipRow(List items, ChipSelection selection, Modifier modifier, ComposableLambdaImpl content, float height, float itemHeight,
            Shape shape, long color, long secondaryColor, Object chipContent, Object arrangement, boolean enabled, Function3 itemLabel,
            Composer composer, int changed, int changed1) {
        // The chipContent must also be a Function3, and every other argument passes through in the
        // same order.
        CommonUtils5Screens.chipRow(items, selection, modifier, content, height, itemHeight, shape, color, secondaryColor,
                (Function3) chipContent, arrangement, enabled, itemLabel, composer, 0, 0);
    }

    /** The chips' default leading content: none. */
    static final ComposableLambdaImpl defaultChipContent = new ComposableLambdaImpl(-1126480101, false, new EmptyContent());

    /** providedBox's default content handed down: none. */
    static final ComposableLambdaImpl defaultBoxContent = new ComposableLambdaImpl(-1126480102, false, new EmptyContent());

    /** The selector field's default trailing content: the dropdown arrow. */
    static final ComposableLambdaImpl defaultTrailing = new ComposableLambdaImpl(-1126480103, false, new ArrowContent());
}

/** Content that shows nothing (PickerComponents' empty defaults). */
final class EmptyContent implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns Unit without touching the composer, so any slot it fills emits no nodes.
        return Unit.INSTANCE;
    }
}

/** The dropdown arrow (PickerComponents.defaultTrailing). */
final class ArrowContent implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        // Draws the arrow with a changed word of 0.
        CommonUtils5Screens.dropdownArrow((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The selector field's dropdown: the read-only field and the options' menu (CommonUtils5.selectorField). */
final class MenuContent implements Function3 {
    /**
     * Everything the menu needs is captured when selectorField builds this object, so invoke only
     * adds the scope and the composer.
     */
    private final Function3 itemLabel;
    private final Object value;
    private final int dirty;
    private final boolean enabled;
    private final String label;
    private final MutableState expanded;
    private final List options;
    private final ComposableLambdaImpl trailing;
    private final Function1 onSelect;

    MenuContent(Function3 itemLabel, Object value, int dirty, boolean enabled, String label, MutableState expanded, List options,
            ComposableLambdaImpl trailing, Function1 onSelect) {
        this.itemLabel = itemLabel;
        this.value = value;
        this.dirty = dirty;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.options = options;
        this.trailing = trailing;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is forwarded untyped, so selectorMenu receives the enclosing box's own scope.
        CommonUtils5Screens.selectorMenu(scope, itemLabel, value, enabled, label, expanded, options, trailing, onSelect, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The status button's label: a progress indicator while loading, else Retry (CommonUtils5.statusButton). */
final class ButtonContent implements Function3 {
    /**
     * Only the load state is kept, and the label is chosen from it each time the content is
     * invoked.
     */
    private final LoadState state;

    ButtonContent(LoadState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Because the state field is final, showing a different LoadState requires building a new
        // ButtonContent.
        CommonUtils5Screens.statusButtonLabel(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A chip's label for an item (CommonUtils5.selectionChips): the item's label, in a chip of the given height. */
final class SelectionChipContent implements Function3 {
    private final float itemHeight;
    private final ChipSelection selection;

    SelectionChipContent(int kind, float itemHeight, ChipSelection selection) {
        this.itemHeight = itemHeight;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object label, Object composer, Object changed) {
        // The label arrives as an Object, and String.valueOf turns null into the text "null"
        // rather than throwing.
        CommonUtils5Screens.chipLabel(String.valueOf(label), itemHeight, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A wrapped item's content (CommonUtils5.wrapItem): the item's own content while its key is shown. */
final class KeyedItemContent implements Function2 {
    /**
     * These are the same set and list objects that were passed in, not copies, so a key added to
     * or removed from pendingKeys changes what the next invoke shows.
     */
    private final Set pendingKeys;
    private final Object key;
    private final Set addedKeys;
    private final State orderState;
    private final List order;
    private final KeyedItem item;

    KeyedItemContent(Set pendingKeys, Object key, Set addedKeys, State orderState, List order, KeyedItem item, int kind) {
        this.pendingKeys = pendingKeys;
        this.key = key;
        this.addedKeys = addedKeys;
        this.orderState = orderState;
        this.order = order;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The replace group gives the conditional call below its own slot range, so the content
        // appearing or disappearing does not shift the slots that follow.
        c.startReplaceGroup(-1349345696);
        // Content is drawn only when the key is not pending and the item's content is a Function2.
        // For example, a key in pendingKeys draws nothing, yet the group is still started and
        // ended.
        if (!pendingKeys.contains(key) && item.content instanceof Function2) {
            ((Function2) item.content).invoke(c, 0);
        }
        // The group is ended on both paths, which keeps start and end calls balanced as the
        // composer requires.
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

/** providedBox's content: the content in a box with the modifier (CommonUtils5.providedBox). */
final class ProvidedBoxContent implements Function2 {
    private final Modifier modifier;
    private final MutableState state;
    private final ComposableLambdaImpl content;
    private final ProvidedContentHolder holder;

    ProvidedBoxContent(Modifier modifier, MutableState state, ComposableLambdaImpl content, ProvidedContentHolder holder) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composes the content inside CommonUtils5Screens.box with the stored modifier, passing a
        // changed word of 0.
        CommonUtils5Screens.box(modifier, content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils5.selectorField. */
final class SelectorRestart implements Function2 {
    /**
     * The fields mirror selectorField's parameters, so a restart can call it again with exactly
     * the values of the original call.
     */
    private final Object value;
    private final List options;
    private final String label;
    private final Function1 onSelect;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function3 itemLabel;
    private final ComposableLambdaImpl trailing;
    private final int changed;
    private final int defaults;

    SelectorRestart(Object value, List options, String label, Function1 onSelect, Modifier modifier, boolean enabled, Function3 itemLabel,
            ComposableLambdaImpl trailing, int changed, int defaults) {
        this.value = value;
        this.options = options;
        this.label = label;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.itemLabel = itemLabel;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Re-enters selectorField with the captured arguments. Setting the lowest bit with changed
        // | 1 is what compose-runtime reads as a forced call, updateChangedFlags adjusts the word
        // for a restart, and defaults is passed unchanged.
        CommonUtils5.INSTANCE.selectorField(value, options, label, onSelect, modifier, enabled, itemLabel, trailing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils5.statusButton. */
final class StatusRestart implements Function2 {
    private final LoadState state;
    private final Function0 onClick;
    private final boolean enabled;
    private final Modifier modifier;
    private final int changed;

    StatusRestart(LoadState state, Function0 onClick, boolean enabled, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Follows the same restart pattern as SelectorRestart, but statusButton has no defaults
        // word, so only changed is adjusted.
        CommonUtils5.INSTANCE.statusButton(state, onClick, enabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils5.selectionChips. */
final class ListRestart implements Function2 {
    private final List items;
    private final ChipSelection selection;
    private final Modifier modifier;
    private final ComposableLambdaImpl content;
    private final float height;
    private final float itemHeight;
    private final Shape shape;
    private final long color;
    private final long secondaryColor;
    private final boolean enabled;
    private final Function3 itemLabel;
    private final int changed;

    ListRestart(List items, ChipSelection selection, Modifier modifier, ComposableLambdaImpl content, float height, float itemHeight, Shape shape,
            long color, long secondaryColor, boolean enabled, Function3 itemLabel, int changed) {
        this.items = items;
        this.selection = selection;
        this.modifier = modifier;
        this.content = content;
        this.height = height;
        this.itemHeight = itemHeight;
        this.shape = shape;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.enabled = enabled;
        this.itemLabel = itemLabel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Re-enters selectionChips with every captured argument in its original order, including
        // both colours and both heights.
        CommonUtils5.INSTANCE.selectionChips(items, selection, modifier, content, height, itemHeight, shape, color, secondaryColor, enabled,
                itemLabel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils5.trackItems. */
final class TrackItemsRestart implements Function2 {
    private final int changed;
    private final ArrayList items;
    private final List order;
    private final Set addedKeys;
    private final Set pendingKeys;

    TrackItemsRestart(int kind, int changed, ArrayList items, List order, Set addedKeys, Set pendingKeys) {
        this.changed = changed;
        this.items = items;
        this.order = order;
        this.addedKeys = addedKeys;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The items, the order list and the two key sets are the objects given to the constructor,
        // so the restart sees whatever they hold at the moment it runs.
        CommonUtils5.INSTANCE.trackItems(items, order, addedKeys, pendingKeys, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The restart of CommonUtils5.providedBox. */
final class ProviderRestart implements Function2 {
    private final int changed;
    private final Modifier modifier;
    private final ProvidableCompositionLocal local;
    private final ComposableLambdaImpl content;

    ProviderRestart(int kind, int changed, Modifier modifier, ProvidableCompositionLocal local, ComposableLambdaImpl content) {
        this.changed = changed;
        this.modifier = modifier;
        this.local = local;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Restarts providedBox with the same modifier, composition local and content lambda as the
        // original call.
        CommonUtils5.INSTANCE.providedBox(modifier, local, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
