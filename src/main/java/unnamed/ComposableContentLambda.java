package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.TicketStatus;
import com.zebra.scannercontrol.SDKHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda whose body is chosen by {@link #kind}; {@link #captured} is the value the body closes over.
 */
public final class ComposableContentLambda implements Function3 {

    /**
     * Kinds 0 to 20 run inline and 21 to 25 delegate to private methods. Any other value,
     * including a negative one, falls to the last branch, which expects an EntryStateStore.
     */
    public final byte kind;
    /**
     * The expected type depends on kind. A mismatch surfaces as a ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object captured;

    /**
     * The captured value comes first and kind second.
     */
    public ComposableContentLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    private final Object renderNegativeAmount(Object scope, Object composerArg, Object flagsArg) {
        Ticket ticket = (Ticket) this.captured;
        RowContentScope rowScope = (RowContentScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass is used only to fail with NullPointerException when the scope is null.
        rowScope.getClass();
        boolean negative = true;
        // changed is false only when bit 4 is set and bit 0 is clear. Flags 16 gives false; 17 or
        // 0 give true. Bit 0 also goes to shouldExecute on its own as skipBit.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            float iconSize = Dimens.iconSize;
            ModifierRoot base = ModifierRoot.INSTANCE;
            Modifier sizeModifier = androidx.compose.foundation.layout.b.n(base, iconSize);
            IconComposables.icon((IconAsset) AppIcons.balanceIcon.getValue(), null, sizeModifier, 0L, composerImpl, 48, 8);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, Dimens.spacing));
            // A null ticket counts as non-negative. The negative label is chosen only when a
            // ticket exists and its total is negative.
            TextComposables.text(StringResources.stringResource(AmountLabels.balanceLabel(ticket == null
                    || !Money.isNegative_impl(TicketAmounts.total(ticket)) ? false : negative), composerImpl), null, 0L,
                    null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderTicketStatus(Object scope, Object composerArg, Object flagsArg) {
        TicketStatus status = (TicketStatus) this.captured;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            Modifier padded = LayoutKit.paddingSymmetric(base, 16.0F, 10.0F);
            VerticalAlignment verticalCenter = LayoutConstants.verticalCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutKit.arrangementStart, verticalCenter,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeExtras.materializeModifier(composerImpl, padded);
            UiNode.companion.getClass();
            // Node emission order: the key hash, locals and materialized modifier are read before
            // startReusableNode. The node is then created while inserting and reused otherwise,
            // and measure policy, locals, key hash and modifier are applied in that order. Each
            // node opened this way needs one end(true).
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composerImpl);
            Function2 setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // A null status fails here with NullPointerException, before the switch.
            status.getClass();
            IconAsset icon;
            // Each of the five statuses has its own icon. Any other value ends in
            // noWhenBranchMatched, and the method returns null instead of Unit.
            switch (status) {
                case OPEN:
                    icon = (IconAsset) AppIcons.openIcon.getValue();
                    break;
                case PAID:
                    icon = (IconAsset) AppIcons.paidIcon.getValue();
                    break;
                case CLOSED:
                    icon = (IconAsset) AppIcons.closedIcon.getValue();
                    break;
                case VOIDED:
                    icon = (IconAsset) AppIcons.voidedIcon.getValue();
                    break;
                case HELD:
                    icon = (IconAsset) AppIcons.heldIcon.getValue();
                    break;
                default:
                    WhenErrors.noWhenBranchMatched();
                    return null;
            }
            // The status label is resolved twice: once as the icon's content description and again
            // for the visible text below.
            String description = StringResources.stringResource(TicketStatusUi.label(status), composerImpl);
            long color = TicketStatusUi.color(status, composerImpl);
            IconComposables.icon(icon, description, androidx.compose.foundation.layout.b.n(base, 20.0F), color,
                    composerImpl, 384, 0);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, 12.0F));
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutKit.arrangementTop,
                    LayoutConstants.horizontalStart, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeExtras.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            CompositeKeyHashes.apply(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.stringResource((StringResource) GeneralStrings.statusHeading.getValue(),
                    composerImpl);
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle headingStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getLabelLarge();
            TextComposables.text(heading, null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, headingStyle, composerImpl, 0, 24576,
                    114682);
            String statusText = StringResources.stringResource(TicketStatusUi.label(status), composerImpl);
            TextStyle statusStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getTitleMedium();
            TextComposables.text(statusText, null, TicketStatusUi.color(status, composerImpl), null, 0L, null, null,
                    0L, null, 0L, 0, false, 1, 0, statusStyle, composerImpl, 0, 24576, 114682);
            // The first end(true) closes the inner column and the second closes the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderOptionalLabel(Object scope, Object composerArg, Object flagsArg) {
        PriceListHolder holder = (PriceListHolder) this.captured;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            Modifier padded = LayoutKit.paddingSymmetric(androidx.compose.foundation.layout.b.e(base, 1.0F), 16.0F,
                    10.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutKit.arrangementSpaceBetween,
                    LayoutConstants.verticalCenter, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeExtras.materializeModifier(composerImpl, padded);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composerImpl);
            Function2 setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutKit.arrangementTop,
                    LayoutConstants.horizontalStart, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeExtras.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            CompositeKeyHashes.apply(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.stringResource((StringResource) GeneralStrings.priceListHeading.getValue(),
                    composerImpl);
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextComposables.text(heading, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getLabelLarge(), composerImpl, 0, 0, 131070);
            String label = null;
            if (holder != null) {
                String holderLabel = holder.label;
                // A null holder, a null label and a blank label all fall back to the no-price-list
                // text.
                if (holderLabel != null && !TextChecks.isBlank(holderLabel)) {
                    label = holderLabel;
                }
            }
            // The branches open different replace groups because only the fallback calls a
            // composable lookup. This keeps slot positions stable when the label appears or
            // disappears.
            if (label == null) {
                composerImpl.startReplaceGroup(86635543);
                label = StringResources.stringResource((StringResource) DetailStrings.noPriceListLabel.getValue(),
                        composerImpl);
            } else {
                composerImpl.startReplaceGroup(86634086);
            }
            composerImpl.endReplaceGroup();
            TextComposables.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getBodyMedium(), composerImpl, 0, 24960, 110590);
            // Closes the column, then the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderIntegerLabel(Object scope, Object composerArg, Object flagsArg) {
        Integer number = (Integer) this.captured;
        RowContentScope rowScope = (RowContentScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        rowScope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            TextComposables.text(NumberText.format(composerImpl, number), null, 0L, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderBalanceRow(Object scope, Object composerArg, Object flagsArg) {
        StyledState styledState = (StyledState) this.captured;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            long highlight = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.PrimaryContainer);
            PaddingValues shape = ComposeExtras.rectangleShape;
            ModifierRoot base = ModifierRoot.INSTANCE;
            Modifier background = androidx.compose.foundation.layout.b.c(
                    ComposeUtil.background(base, highlight, shape), 1.0F);
            // The clickable area is emitted before the column and outside it, as a sibling in the
            // parent scope.
            TicketUtils.ClickableArea(styledState, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Primary),
                    background, false, composerImpl, 384);
            HorizontalAlignment horizontalCenter = LayoutConstants.horizontalCenter;
            VerticalArrangement arrangementCenter = LayoutKit.arrangementCenter;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangementCenter, horizontalCenter,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeExtras.materializeModifier(composerImpl, fillWidth);
            UiNode.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, LayoutConstants.setCompositionLocalMap, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, LayoutConstants.setCompositeKeyHash, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, LayoutConstants.setModifier, materialized);
            Modifier dividerModifier = LayoutKit.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2);
            Dividers.divider(0.0F, 6, 2, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    composerImpl, dividerModifier);
            Modifier labelModifier = LayoutKit.paddingSymmetric(base, 16.0F, 8.0F);
            String footer = StringResources.stringResource((StringResource) FooterStrings.footerLabel.getValue(),
                    composerImpl);
            TextStyle captionStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getBodySmall();
            TextComposables.text(footer, labelModifier, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 48, 0, 131064);
            // Closes the column that holds the divider and the footer.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The return value depends on kind. Composable bodies return Unit. Kinds 2 and 19 return a
     * Boolean, kind 1 a measure result, kind 11 a LabelValue, kind 12 a lambda, and kind 20 a
     * modifier.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        NodeFactory nodeFactory = LayoutNode.S;
        EmptySlot empty = ComposerEmpty.INSTANCE;
        ModifierRoot base = ModifierRoot.INSTANCE;
        Object result = null;
        // 2 and 4 are the bits ORed into flags when the first argument is unchanged or changed.
        int unchangedBits = 2;
        int changedBits = 4;
        Unit unit = Unit.INSTANCE;
        boolean handled = true;
        Object captured = this.captured;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    AccountPermissionViewModel viewModel = (AccountPermissionViewModel) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        AccountState selection = (AccountState) StateCollectors.collectAsState(viewModel.selection, null,
                                composerImpl, 1).getValue();
                        ObservedState canEdit = StateCollectors.collectAsState(viewModel.canEdit, null, composerImpl, 1);
                        // A null selection shows a centred message. Each branch opens its own
                        // replace group, so switching between them replaces the slots instead of
                        // reusing them.
                        if (selection == null) {
                            composerImpl.startReplaceGroup(1058326511);
                            Modifier fillSize = androidx.compose.foundation.layout.b.c(base, 1.0F);
                            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.boxAlignment, false);
                            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeExtras.materializeModifier(composerImpl, fillSize);
                            UiNode.companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composerImpl, LayoutConstants.setCompositionLocalMap, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composerImpl, LayoutConstants.setCompositeKeyHash, keyHashValue);
                            NodeUpdater.updateCompositeKeyHash(composerImpl);
                            NodeUpdater.set(composerImpl, LayoutConstants.setModifier, materialized);
                            Modifier messageModifier = LayoutKit.paddingAll(
                                    LayoutConstants.boxScope.align(base, LayoutConstants.childAlignment), 16.0F);
                            TextComposables.text(StringResources.stringResource(
                                    (StringResource) CommonStrings.noSelection.getValue(), composerImpl), messageModifier,
                                    0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                                    262140);
                            composerImpl.endNode();
                            // end(true) closes the box node and end(false) closes the replace
                            // group.
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1058584152);
                            // canEdit is passed to the nested content as the state object, so it
                            // reads the latest value when it recomposes.
                            PermissionsPane.content((Boolean) canEdit.getValue(), ComposeUtil.rememberComposableLambda(
                                    2035249084, new ComposableBodyLambda(selection, viewModel, canEdit, (byte) 1),
                                    composerImpl), composerImpl, 48);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SizeState sizeState = (SizeState) captured;
                    MeasureContext measureContext = (MeasureContext) first;
                    MeasurableNode measurable = (MeasurableNode) second;
                    ConstraintsValue constraints = (ConstraintsValue) third;
                    // The second bound pair is fixed at sizePx, so height is pinned to the rounded
                    // pixel size. When size is exactly 0 dp, that pair becomes 0 to
                    // Integer.MAX_VALUE. constrain then narrows everything to the incoming
                    // constraints. Example: 24 dp at density 2.0 gives 48 px, if the incoming
                    // range allows it.
                    float size = ((DpValue) sizeState.size.getValue()).value;
                    int sizePx = measureContext.roundToPx(size);
                    PlaceableNode placeable = measurable.measure(ConstraintsMath.constrain(constraints.value,
                            ConstraintsMath.create(0, Integer.MAX_VALUE, sizePx,
                                    DpValue.areEqual(size, 0.0F) ? Integer.MAX_VALUE : sizePx)));
                    int width = placeable.width;
                    int height = placeable.height;
                    PlacementLambda placement = new PlacementLambda(placeable, (byte) 4);
                    return measureContext.layout(width, height, EmptyMapHolder.INSTANCE, placement);
                }
            case 2:
                {
                    // Applies a selection change; the result says whether it was applied.
                    TextSelectionState state = (TextSelectionState) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean untransformed = (Boolean) third;
                    // When the third argument is false, both offsets are mapped through
                    // offsetMapping before the comparison and range checks. When it is true, they
                    // are used as given.
                    if (!untransformed) {
                        start = state.offsetMapping.transform(start);
                        end = state.offsetMapping.transform(end);
                    }
                    if (state.isEnabled) {
                        long selection = state.textFieldValue.selection;
                        int marker = TextRangeSupport.unsetMarker;
                        // The stored selection packs start into the high 32 bits and end into the
                        // low 32 bits. A request equal to it changes nothing and returns false.
                        // Example: start 3, end 7 is stored as (3L << 32) | 7.
                        if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                            handled = false;
                            break;
                        }
                        // Both ends must lie within 0 to the text length inclusive. Start and end
                        // are not ordered, so a reversed range is accepted.
                        if (Math.min(start, end) >= 0
                                && Math.max(start, end) <= state.textFieldValue.annotatedString.text.length()) {
                            // Handles are shown only for a non-collapsed range whose offsets were
                            // mapped. A caret, or a request with the third argument true, hides
                            // them and ends any drag.
                            if (!untransformed && start != end) {
                                state.handleController.showHandles(true);
                            } else {
                                HandleController handles = state.handleController;
                                handles.setDragging(false);
                                handles.setHandleState(HandleState.None);
                            }
                            // The new value keeps the same annotated text and replaces only the
                            // selection. handled is still true on this path, so the result is
                            // true.
                            state.editProcessor.onValueChange.invoke(new EditValue(state.textFieldValue.annotatedString,
                                    TextRanges.pack(start, end), null));
                            break;
                        }
                        // Out-of-range offsets still hide the handles, but the result is false.
                        HandleController handles = state.handleController;
                        handles.setDragging(false);
                        handles.setHandleState(HandleState.None);
                    }
                    // Also reached when isEnabled is false; in that case the handles are left as
                    // they are.
                    handled = false;
                    break;
                }
            case 3:
                {
                    ChipState chipState = (ChipState) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Chips.Chip(chipState, null, null, null, null, null, false, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EnrollmentViewModel viewModel = (EnrollmentViewModel) captured;
                    RowContentScope rowScope = (RowContentScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onCancel = composerImpl.rememberedValue();
                        // The cancel callback is rebuilt only when the view model instance
                        // changes.
                        if (viewModelChanged || onCancel == empty) {
                            onCancel = new FunctionReferenceLambda(0, viewModel, EnrollmentViewModel.class, "cancel",
                                    "cancel()V", 0, (byte) 7);
                            composerImpl.updateRememberedValue(onCancel);
                        }
                        ComposeExtras.dialog((NoArgFunction) (FunctionReference) onCancel, null, false, null, null,
                                null, DialogDefaults.properties, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    TrimmedFieldState fieldState = (TrimmedFieldState) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier scrollModifier = ScrollSupport.verticalScroll(
                                androidx.compose.foundation.layout.b.e(base, 1.0F),
                                ScrollSupport.rememberScrollState(composerImpl), true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutKit.arrangementTop,
                                LayoutConstants.horizontalStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeExtras.materializeModifier(composerImpl, scrollModifier);
                        UiNode.companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composerImpl, LayoutConstants.setCompositionLocalMap, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, LayoutConstants.setCompositeKeyHash, keyHashValue);
                        NodeUpdater.updateCompositeKeyHash(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutConstants.setModifier, materialized);
                        FieldSections.header(fieldState, composerImpl, 8);
                        Surfaces.Surface(null, ComposeUtil.rememberComposableLambda(-2140098029,
                                new FieldContentLambda(fieldState, (byte) 3), composerImpl), composerImpl, 48);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LeadsTicketSubmission submission = (LeadsTicketSubmission) captured;
                    RowContentScope rowScope = (RowContentScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        String text;
                        if (submission instanceof SubmissionQueued) {
                            composerImpl.startReplaceGroup(-854472201);
                            text = StringResources.stringResource((StringResource) SubmissionStrings.queued.getValue(),
                                    composerImpl);
                            composerImpl.endReplaceGroup();
                        } else if (submission instanceof SubmissionSent) {
                            composerImpl.startReplaceGroup(-854468965);
                            text = StringResources.stringResource((StringResource) SubmissionStrings.sent.getValue(),
                                    composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any submission other than queued, sent or failed throws; there is no
                            // fallback text.
                            if (!(submission instanceof SubmissionFailed)) {
                                throw ComposeErrors.invalidBranch(composerImpl, -854474905, false);
                            }
                            composerImpl.startReplaceGroup(-718620925);
                            // Only a NetworkError cause gets its own message. Every other cause,
                            // including null, shows the generic failed text.
                            if (((SubmissionFailed) submission).cause instanceof NetworkError) {
                                composerImpl.startReplaceGroup(-718538992);
                                text = StringResources.stringResource(
                                        (StringResource) SubmissionStrings.networkFailed.getValue(), composerImpl);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-718425563);
                                text = StringResources.stringResource(
                                        (StringResource) GeneralStrings.failedStatus.getValue(), composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                        TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MovableContent content = (MovableContent) captured;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        // When bits 1 and 2 of flags are both clear, the caller has not said
                        // whether the first argument changed, so it is compared here and 4
                        // (changed) or 2 (unchanged) is ORed in. Bit 3 selects an instance
                        // comparison instead of an equality comparison. Example: flags 16 with an
                        // equal argument becomes 18.
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) composer).changed(first)
                                : ((ComposerImpl) composer).changedInstance(first)) ? 4 : unchangedBits;
                    }
                    // The body is skipped only when bits 4 and 1 are set and bit 0 is clear. 18 &
                    // 0x13 is 18, so changed is false. 16 | 4 = 20 gives 16, so the body runs, and
                    // so does 19.
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        composerImpl.invokeMovableContent(content, composerImpl.getCurrentCompositionLocalMap(), first,
                                false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ShipmentHolder shipment = (ShipmentHolder) captured;
                    RowContentScope rowScope = (RowContentScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        IconComposables.icon((IconAsset) AppIcons.ticketIcon.getValue(), null,
                                androidx.compose.foundation.layout.b.n(base, 18.0F), 0L, composerImpl, 432, 8);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(base, Dimens.spacing));
                        // The title depends only on whether shipment is null.
                        TextComposables.text(StringResources.stringResource(shipment != null
                                ? (StringResource) HeaderStrings.shipmentTitle.getValue()
                                : (StringResource) HeaderStrings.detailTitle.getValue(), composerImpl), null, 0L, null,
                                0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    WeighingTotals totals = (WeighingTotals) captured;
                    SectionScope sectionScope = (SectionScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    sectionScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Pair[] rows = new Pair[3];
                        StringResource grossLabel = (StringResource) CommonStrings.grossLabel.getValue();
                        long gross = totals.gross;
                        long tare = totals.tare;
                        Weight grossWeight = Weight.box_impl(gross);
                        rows[0] = new Pair(grossLabel, grossWeight);
                        StringResource tareLabel = (StringResource) GeneralStrings.tareLabel.getValue();
                        Weight tareWeight = Weight.box_impl(tare);
                        rows[1] = new Pair(tareLabel, tareWeight);
                        StringResource netLabel = (StringResource) CommonStrings.netLabel.getValue();
                        // Net is gross minus tare, in the same unit as both. Example: gross 1200
                        // and tare 200 give a net of 1000.
                        Weight netWeight = Weight.box_impl(Weight.minus_IqvHfRM(totals.gross, tare));
                        rows[2] = new Pair(netLabel, netWeight);
                        // Rows appear in the fixed order gross, tare, net, and each is formatted
                        // with totals.unit.
                        Iterator iterator = CollectionUtil.listOf(rows).iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[2];
                            Pair row = (Pair) iterator.next();
                            StringResource label = (StringResource) row.getFirst();
                            long value = ((Weight) row.getSecond()).unbox_impl();
                            StringResource lineFormat = (StringResource) CommonStrings.weightLineFormat.getValue();
                            formatArgs[0] = StringResources.stringResource(label, composerImpl);
                            formatArgs[1] = DisplayHelpers.formatWeight(Weight.box_impl(value), totals.unit,
                                    composerImpl);
                            TextComposables.text(StringResources.formattedStringResource(lineFormat, formatArgs,
                                    composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                    composerImpl, 0, 24576, 245758);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    CategoryHolder category = (CategoryHolder) captured;
                    ItemScope itemScope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    itemScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        ComposeDialog.Content(category, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ArrayList list = (ArrayList) captured;
                    String name = (String) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // A null name fails here with NullPointerException. The third argument is
                    // unboxed only to make the same null check.
                    name.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1574746600);
                    // Only the first pair whose first element equals name is used; later
                    // duplicates are ignored. The replace group is closed before the match is
                    // returned.
                    for (Pair pair : (ArrayList<Pair>) list) {
                        if (LayoutKit.areEqual(pair.first, name)) {
                            String value = (String) pair.second;
                            result = new AnnotatedString(value);
                            composerImpl.endReplaceGroup();
                            return result;
                        }
                    }
                    // Reached only when no pair matches name.
                    CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
                    return result;
                }
            case 12:
                {
                    EntryTransform transform = (EntryTransform) captured;
                    int index = (Integer) first;
                    String key = (String) second;
                    Map.Entry entry = (Map.Entry) third;
                    // Both key and entry must be non-null; the index is passed on without any
                    // check.
                    key.getClass();
                    entry.getClass();
                    return new EntryTransformLambda(transform, index, entry);
                }
            case 13:
                {
                    ReconcileScreen screen = (ReconcileScreen) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier padded = LayoutKit.paddingSymmetricDefaults(base,
                                DisplayHelpers.horizontalPadding(composerImpl), 0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutKit.arrangementTop,
                                LayoutConstants.horizontalStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeExtras.materializeModifier(composerImpl, padded);
                        UiNode.companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = LayoutConstants.setCompositionLocalMap;
                        NodeUpdater.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = LayoutConstants.setCompositeKeyHash;
                        NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                        NodeUpdater.updateCompositeKeyHash(composerImpl);
                        Function2 setModifier = LayoutConstants.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(LayoutKit.paddingAll(base, 8.0F),
                                1.0F);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                new Arrangement.SpacedAligned(8.0F, true, new ArrangementAlignment((byte) 0)),
                                LayoutConstants.verticalTop, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeExtras.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocals, rowLocals);
                        CompositeKeyHashes.apply(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        ReconcileSections.summaryCard((WeightRangeSummary) StateCollectors.collectAsStateWithInitial(
                                screen.summary, null, null, composerImpl, 48, 2).getValue(),
                                new LayoutWeightElement(1.0F, true), composerImpl, 0);
                        Flow currentWeight = screen.currentWeight;
                        Weight.Companion.getClass();
                        // Until the flow emits, the weight input shows Weight.ZERO.
                        long weight = ((Weight) StateCollectors.collectAsStateWithInitial(currentWeight,
                                Weight.box_impl(Weight.ZERO), null, composerImpl, 0, 2).getValue()).unbox_impl();
                        // The weight callback is rebuilt only when the screen instance changes.
                        boolean screenChanged = composerImpl.changedInstance(screen);
                        Object onWeightChange = composerImpl.rememberedValue();
                        if (screenChanged || onWeightChange == empty) {
                            onWeightChange = new ViewModelCallback(screen, (byte) 6);
                            composerImpl.updateRememberedValue(onWeightChange);
                        }
                        ReconcileSections.weightInput(weight, (OneArgFunction) onWeightChange,
                                new LayoutWeightElement(1.0F, true),
                                (Boolean) StateCollectors.collectAsState(screen.isEditable, null, composerImpl, 1)
                                        .getValue(), composerImpl, 0);
                        // Closes the row. The two lists below belong to the outer column.
                        composerImpl.endNode();
                        // The layout weight is the constant 1, so this requirement holds. The same
                        // check guards each weighted list.
                        if (!(1.0F > 0.0)) {
                            Preconditions.requireFailed("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.primaryList(0, composerImpl,
                                ComposeUtil.clip(androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F), ComposeExtras.rectangleShape),
                                (List) StateCollectors.collectAsState(screen.primaryItems, null, composerImpl, 1)
                                        .getValue());
                        if (!(1.0F > 0.0)) {
                            Preconditions.requireFailed("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.secondaryList(0, composerImpl,
                                androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                (List) StateCollectors.collectAsState(screen.secondaryItems, null, composerImpl, 1)
                                        .getValue());
                        // Closes the outer column.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    WeightRangeSummary summary = (WeightRangeSummary) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier padded = LayoutKit.paddingAll(base, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutKit.arrangementTop,
                                LayoutConstants.horizontalStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeExtras.materializeModifier(composerImpl, padded);
                        UiNode.companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composerImpl, LayoutConstants.setCompositionLocalMap, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, LayoutConstants.setCompositeKeyHash, keyHashValue);
                        NodeUpdater.updateCompositeKeyHash(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutConstants.setModifier, materialized);
                        TextComposables.text(StringResources.stringResource(
                                (StringResource) ScaleStrings.summaryTitle.getValue(), composerImpl), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleLarge(),
                                composerImpl, 0, 0, 131070);
                        StringResource updatedAtFormat = (StringResource) DetailStrings.updatedAtFormat.getValue();
                        Timestamp updatedAt;
                        String updatedText;
                        // Without a summary or a timestamp, the line shows the not-available text.
                        if (summary != null && (updatedAt = summary.updatedAt) != null) {
                            updatedText = DateFormatting.format(updatedAt, null, 3);
                        } else {
                            updatedText = null;
                        }
                        // The branches open different replace groups because only the fallback
                        // calls a composable lookup. The lower and upper lines below follow the
                        // same pattern.
                        if (updatedText == null) {
                            composerImpl.startReplaceGroup(-542385753);
                            updatedText = StringResources.stringResource(
                                    (StringResource) CommonStrings.notAvailable.getValue(), composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(-542387272);
                        }
                        composerImpl.endReplaceGroup();
                        TextComposables.text(StringResources.formattedStringResource(updatedAtFormat,
                                new Object[]{updatedText}, composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        StringResource lowerFormat = (StringResource) DetailStrings.lowerWeightFormat.getValue();
                        String lowerText;
                        if (summary != null) {
                            lowerText = WeightFormatting.format(Weight.box_impl(summary.lower));
                        } else {
                            lowerText = null;
                        }
                        if (lowerText == null) {
                            composerImpl.startReplaceGroup(-542380985);
                            lowerText = StringResources.stringResource(
                                    (StringResource) CommonStrings.notAvailable.getValue(), composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(-542382287);
                        }
                        composerImpl.endReplaceGroup();
                        TextComposables.text(StringResources.formattedStringResource(lowerFormat,
                                new Object[]{lowerText}, composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        StringResource upperFormat = (StringResource) ScaleStrings.upperWeightFormat.getValue();
                        // result is reused to hold the upper-bound text. Nothing earlier in this
                        // case assigns it, so it is still null when the summary is null.
                        if (summary != null) {
                            result = WeightFormatting.format(Weight.box_impl(summary.upper));
                        }
                        if (result == null) {
                            composerImpl.startReplaceGroup(-542376025);
                            result = StringResources.stringResource((StringResource) CommonStrings.notAvailable.getValue(),
                                    composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(-542377451);
                        }
                        composerImpl.endReplaceGroup();
                        TextComposables.text(StringResources.formattedStringResource(upperFormat,
                                new Object[]{result}, composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    KeyedContentHost host = (KeyedContentHost) captured;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(entry) ? 4 : unchangedBits;
                    }
                    boolean changed = (flags & 0x13) != 18 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        host.content(entry.key, ComposeUtil.rememberComposableLambda(121262920,
                                new EntryContentLambda(entry, (byte) 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    SDKHandler handler = (SDKHandler) captured;
                    ConstraintsScope constraintsScope = (ConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    constraintsScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : unchangedBits;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.localDensity);
                        float width = constraintsScope.maxWidth();
                        // Height is a quarter of the width, capped at the available height.
                        // Example: maxWidth 400 dp with maxHeight 80 dp gives 400 x 80; with
                        // maxHeight 200 dp it gives 400 x 100.
                        float height = Math.min(constraintsScope.maxWidth() / 4.0F, constraintsScope.maxHeight());
                        Modifier canvasModifier = ComposeUtil.clipToBounds(
                                androidx.compose.foundation.layout.b.o(base, width, height));
                        // Uses | rather than || so that changed() runs for all four inputs on
                        // every pass. The composer reads its comparison slots in order, and
                        // short-circuiting would shift later reads onto the wrong slots.
                        boolean inputsChanged = composerImpl.changedInstance(handler) | composerImpl.changed(density)
                                | composerImpl.changed(width) | composerImpl.changed(height);
                        Object onDraw = composerImpl.rememberedValue();
                        if (inputsChanged || onDraw == empty) {
                            // The draw callback is rebuilt whenever the handler instance, density,
                            // width or height changes, so it always draws with the current sizes.
                            onDraw = new BarcodeDrawLambda(handler, density, width, height);
                            composerImpl.updateRememberedValue(onDraw);
                        }
                        CanvasComposable.canvas((OneArgFunction) onDraw, canvasModifier, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ContentCache cache = (ContentCache) captured;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposerImpl) composer).changed(entry) ? 2 : changedBits;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Object key = entry.key;
                        // A key in the active-keys set renders nothing here. The empty replace
                        // group in the else branch keeps the group structure parallel to this
                        // branch.
                        if (!((Set) composerImpl.consume(KeySets.localActiveKeys)).contains(key)) {
                            composerImpl.startReplaceGroup(1574916499);
                            // The movable group is keyed by the entry key, so its remembered slots
                            // follow the entry when entries are reordered.
                            composerImpl.startMovableGroup(1159182959, key);
                            Object remembered = composerImpl.rememberedValue();
                            if (remembered == empty) {
                                // The cache outlives this slot. Each key gets one holder, created
                                // on first use and reused afterwards, so a key that leaves and
                                // re-enters composition gets the same movable content back.
                                Object cached = cache.get(key);
                                if (cached == null) {
                                    // Each key gets its own movable content so its state survives moves.
                                    ComposableLambdaHolder emptyContent = DefaultContents.emptyContent;
                                    MovableContent movableContent = new MovableContent(emptyContent);
                                    ComposableContentLambda body = new ComposableContentLambda(movableContent, (byte) 7);
                                    ComposableLambdaHolder holder = new ComposableLambdaHolder(true, 1032736913, body);
                                    cache.put(key, holder);
                                    cached = holder;
                                }
                                // The remember slot is filled only while empty; later passes use
                                // the remembered holder and do not read the cache again.
                                remembered = (Function3) cached;
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ((Function3) remembered).invoke(ComposeUtil.rememberComposableLambda(-804085656,
                                    new EntryContentLambda(entry, (byte) 2), composerImpl), composerImpl, 54);
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1576267665);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    AttachmentState attachmentState = (AttachmentState) captured;
                    ItemScope itemScope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    itemScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        ComposeHelpers.AttachmentPreview(attachmentState.attachment, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Applies a selection change; the result says whether the request was accepted.
                    FieldSelectionController controller = (FieldSelectionController) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean useSource = (Boolean) third;
                    FieldTextState textState = controller.textState;
                    TextSnapshot snapshot;
                    // When the third argument is true, the source text state is read here and
                    // written below; otherwise the current text state is used. Length bounds are
                    // checked against whichever snapshot was read.
                    if (useSource) {
                        snapshot = textState.source.currentText();
                    } else {
                        snapshot = textState.currentText();
                    }
                    long selection = snapshot.selection;
                    if (controller.enabled && Math.min(start, end) >= 0
                            && Math.max(start, end) <= snapshot.text.length()) {
                        int marker = TextRangeSupport.unsetMarker;
                        // Unlike kind 2, a request equal to the current selection returns true
                        // here, with no toolbar or state update.
                        if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                            break;
                        }
                        long range = TextRanges.pack(start, end);
                        // Selection actions appear in the toolbar only for a non-collapsed range
                        // on the non-source text.
                        if (!useSource && start != end) {
                            controller.selectionState.updateTextToolbarState(TextToolbarState.Selection);
                        } else {
                            controller.selectionState.updateTextToolbarState(TextToolbarState.None);
                        }
                        FieldTextState target = controller.textState;
                        if (useSource) {
                            target.setSourceSelection(range);
                            break;
                        }
                        target.setSelection(range);
                        break;
                    }
                    // A disabled controller or an out-of-range end returns false without touching
                    // the toolbar or the text state.
                    handled = false;
                    break;
                }
            case 20:
                {
                    HandleController handleController = (HandleController) captured;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1980580247);
                    ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.localDensity);
                    // Three remember slots are read in a fixed order: size state, position
                    // callback, size callback. Reordering them or making one conditional would
                    // hand stored values to the wrong reader.
                    Object rememberedSize = composerImpl.rememberedValue();
                    if (rememberedSize == empty) {
                        // Size starts at 0 and this one state object is shared by both callbacks,
                        // so the position lambda reads what the size callback writes.
                        rememberedSize = StateFactory.mutableStateOf(new SizeValue(0L));
                        composerImpl.updateRememberedValue(rememberedSize);
                    }
                    MutableState magnifierSize = (MutableState) rememberedSize;
                    boolean handleChanged = composerImpl.changedInstance(handleController);
                    Object rememberedPosition = composerImpl.rememberedValue();
                    if (handleChanged || rememberedPosition == empty) {
                        // Rebuilt only when the handle controller instance changes.
                        rememberedPosition = new HandlePositionLambda(handleController, magnifierSize, (byte) 4);
                        composerImpl.updateRememberedValue(rememberedPosition);
                    }
                    NoArgFunction position = (NoArgFunction) rememberedPosition;
                    boolean densityChanged = composerImpl.changed(density);
                    Object rememberedSizeCallback = composerImpl.rememberedValue();
                    if (densityChanged || rememberedSizeCallback == empty) {
                        // Rebuilt only when density changes; the size state is kept either way.
                        rememberedSizeCallback = new DensitySizeLambda(density, magnifierSize, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedSizeCallback);
                    }
                    OneArgFunction onSizeChanged = (OneArgFunction) rememberedSizeCallback;
                    // This kind returns a modifier, not Unit. Its replace group is closed before
                    // the return.
                    Modifier composed = ComposeExtras.withElement(modifier,
                            new ElementLambda(position, onSizeChanged, (byte) 10));
                    composerImpl.endReplaceGroup();
                    return composed;
                }
            case 21:
                return renderNegativeAmount(first, second, third);
            case 22:
                return renderTicketStatus(first, second, third);
            case 23:
                return renderOptionalLabel(first, second, third);
            case 24:
                return renderIntegerLabel(first, second, third);
            case 25:
                return renderBalanceRow(first, second, third);
            default:
                {
                    EntryStateStore store = (EntryStateStore) captured;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(entry) ? 4 : unchangedBits;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        // Entry state is remembered per entry key, store and owner, and is passed
                        // to the content through localEntryState.
                        EntryStateHolder entryState = EntryStates.remember(entry.key, store,
                                (OwnerRef) composerImpl.consume(OwnerLocals.localOwner), composerImpl, 0);
                        LayoutKit.compositionLocalProvider(EntryLocals.localEntryState.provides(entryState),
                                ComposeUtil.rememberComposableLambda(1108866301, new EntryContentLambda(entry, (byte) 3),
                                        composerImpl), composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached only from kinds 2 and 19 through break, and returned as a boxed Boolean.
        return handled;
    }
}
