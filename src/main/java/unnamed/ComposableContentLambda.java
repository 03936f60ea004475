/*
 * Implements one Function3 whose behaviour is picked by the byte kind given at construction, so a
 * single class serves many composable content blocks, a layout measure step, two text-selection
 * actions, a modifier factory and several navigation-entry decorators. Most kinds cast the three
 * arguments to a scope or entry, a ComposerImpl and an int of change flags. They then either emit
 * UI or, when the composer allows, skip to the group end and return Unit. Kinds 2 and 19 leave the
 * switch with break and return a boolean. Kinds 1, 11, 12 and 20 return a layout result, an
 * AnnotatedString, a lambda or a Modifier, and kinds 21 to 25 forward to private render methods.
 * Kinds 17 and 7 work as a pair: kind 17 caches, per navigation content key, a holder around a
 * kind-7 instance that inserts movable content.
 */
package unnamed;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.runtime.NavEntry;
import unnamed.ComposableContentLambdaParts.EntryContentLambda;
import unnamed.ComposableContentLambdaParts.KeySets;
import unnamed.ComposableContentLambdaParts.DefaultContents;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import unnamed.ComposableContentLambdaParts.SizeState;
import unnamed.ComposableContentLambdaParts.DpValue;
import unnamed.ComposableContentLambdaParts.EmptyMapHolder;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.ComposableContentLambdaParts.WeighingTotals;
import unnamed.ComposableContentLambdaParts.WeightRangeSummary;
import unnamed.ComposableContentLambdaParts.ReconcileSections;
import unnamed.ComposableContentLambdaParts.DisplayHelpers;
import unnamed.ComposableContentLambdaParts.WeightFormatting;
import unnamed.ComposableContentLambdaParts.DateFormatting;
import unnamed.ComposableContentLambdaParts.Chips;
import unnamed.ComposableContentLambdaParts.ComposeExtras;
import unnamed.ComposableContentLambdaParts.DialogDefaults;
import unnamed.ComposableContentLambdaParts.CanvasComposable;
import unnamed.ComposableContentLambdaParts.ComposeUtil;
import unnamed.ComposableContentLambdaParts.TicketStatusUi;
import unnamed.ComposableContentLambdaParts.WhenErrors;
import unnamed.ComposableContentLambdaParts.ComposeErrors;
import unnamed.ComposableContentLambdaParts.CollectionErrors;
import unnamed.ComposableContentLambdaParts.CollectionUtil;
import unnamed.ComposableContentLambdaParts.TextChecks;
import unnamed.ComposableContentLambdaParts.NumberText;
import unnamed.ComposableContentLambdaParts.Dimens;
import unnamed.ComposableContentLambdaParts.TicketAmounts;
import unnamed.ComposableContentLambdaParts.AmountLabels;
import unnamed.ComposableContentLambdaParts.GeneralStrings;
import unnamed.ComposableContentLambdaParts.CommonStrings;
import unnamed.ComposableContentLambdaParts.DetailStrings;
import unnamed.ComposableContentLambdaParts.ScaleStrings;
import unnamed.ComposableContentLambdaParts.SubmissionStrings;
import unnamed.ComposableContentLambdaParts.HeaderStrings;
import unnamed.ComposableContentLambdaParts.FooterStrings;
import unnamed.ComposableContentLambdaParts.StateCollectors;
import unnamed.ComposableContentLambdaParts.PermissionsPane;
import unnamed.ComposableContentLambdaParts.Dividers;
import unnamed.ComposableContentLambdaParts.SelectionActions;
import unnamed.ComposableContentLambdaParts.EntryTransform;
import unnamed.ComposableContentLambdaParts.EntryTransformLambda;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

/**
 * Three-argument lambda whose body is chosen by {@link #kind}; {@link #captured} is the value the body closes over.
 */
public final class ComposableContentLambda implements Function3 {

    /**
     * Selects the body that invoke runs. Values 0 to 25 have their own cases, and every other byte
     * value, negatives included, falls through to the default navigation-entry body. It is fixed
     * at construction, so a given instance always runs the same body.
     */
    public final byte kind;
    /**
     * The single value each body closes over, cast on use to whatever that kind expects: a view
     * model, a state holder, a map, a text node and so on. A kind paired with the wrong captured
     * type fails with a ClassCastException inside invoke, not at construction.
     */
    public final Object captured;

    /**
     * Stores both values without checking them, so the caller must pair each kind with a value of
     * the type that kind casts to. Kind 17 does this when it builds a kind-7 instance around a new
     * MovableContent.
     */
    public ComposableContentLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Kind 25. It passes a full-size PrimaryContainer background modifier to
     * TicketUtils.ClickableArea, which draws the captured InkStrokeState tinted Primary. It then
     * emits a full-width column, centered both ways, holding a divider inset 16 dp and a small
     * caption. The theme is read again through ThemeLocals.LOCAL_THEME for every colour and style
     * rather than once.
     */
    private final Object renderBalanceRow(Object scope, Object composerArg, Object flagsArg) {
        InkStrokeState styledState = (InkStrokeState) this.captured;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example, flags 16 gives
        // false, while 17 or 0 gives true. shouldExecute combines this with the low bit to decide
        // whether the body runs or the composer skips to the group end.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            long highlight = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.PrimaryContainer);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier base = Modifier.Companion;
            Modifier background = LayoutKit.fillMaxSize(
                    ComposeUtil.background(base, highlight, shape), 1.0F);
            // The background modifier is given to the clickable area, not to the column below, so
            // the PrimaryContainer fill belongs to that area alone.
            TicketUtils.ClickableArea(styledState, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Primary),
                    background, false, composerImpl, 384);
            Alignment.Horizontal horizontalCenter = LayoutConstants.CENTER_HORIZONTAL;
            Arrangement.Vertical arrangementCenter = LayoutKit.arrangementCenter;
            Modifier fillWidth = LayoutKit.fillMaxWidth(base, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(arrangementCenter, horizontalCenter,
                    composerImpl, 54);
            // The key hash, the current composition locals and the materialized modifier are all
            // read before the node starts, then written into it by the setters below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Node emission: a new node is created only while the composer is inserting; on
            // recomposition the existing one is reused through useNode. Each startReusableNode
            // must be matched by an endNode further down, or the composer's group structure goes
            // out of balance.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, then locals, then key hash, then
            // reconcile, then modifier. Every other node emitted in this class repeats this order.
            NodeUpdater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, LayoutConstants.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
            Modifier dividerModifier = LayoutKit.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2);
            Dividers.divider(0.0F, 6, 2, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    composerImpl, dividerModifier);
            Modifier labelModifier = LayoutKit.paddingSymmetric(base, 16.0F, 8.0F);
            // The footer string and caption style are resolved during composition, so they follow
            // the current resource configuration and theme.
            String footer = StringResources.stringResource((StringResource) FooterStrings.footerLabel.getValue(),
                    composerImpl);
            TextStyle captionStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getBodySmall();
            TextComposables.text(footer, labelModifier, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 48, 0, 131064);
            // Closes the column opened above; the divider and the caption are its only children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21. A row shows the balance icon at Dimens.iconSize, a spacer of Dimens.spacing and a
     * single balance label. balanceLabel receives true only when the captured ticket is non-null
     * and TicketAmounts.total reports a negative amount. A null ticket, or any total that is not
     * negative, selects the false variant.
     */
    private final Object renderNegativeAmount(Object scope, Object composerArg, Object flagsArg) {
        Ticket ticket = (Ticket) this.captured;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        rowScope.getClass();
        boolean negative = true;
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            float iconSize = Dimens.iconSize;
            Modifier base = Modifier.Companion;
            Modifier sizeModifier = LayoutKit.size(base, iconSize);
            IconComposables.icon((DrawableResource) AppIcons.balanceIcon.getValue(), null, sizeModifier, 0L, composerImpl, 48, 8);
            Spacers.spacer(composerImpl, LayoutKit.width(base, Dimens.spacing));
            TextComposables.text(StringResources.stringResource(AmountLabels.balanceLabel(ticket == null
                    || !TicketAmounts.total(ticket).isNegative() ? false : negative), composerImpl), null, 0L,
                    null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22. It emits a padded row holding a 20 dp status icon, a 12 dp spacer, and a column
     * with a heading above the status label. The icon and label are both tinted with
     * TicketStatusUi.color for the captured status. The status must be non-null: its getClass call
     * throws NullPointerException before the switch.
     */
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
            Modifier base = Modifier.Companion;
            Modifier padded = LayoutKit.paddingSymmetric(base, 16.0F, 10.0F);
            Alignment.Vertical verticalCenter = LayoutConstants.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(LayoutKit.arrangementStart, verticalCenter,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            status.getClass();
            DrawableResource icon;
            // Maps each of the five listed statuses to its own icon. The icon's content
            // description and tint are derived separately below from the same status, through
            // TicketStatusUi.label and TicketStatusUi.color.
            switch (status) {
                case OPEN:
                    icon = (DrawableResource) AppIcons.openIcon.getValue();
                    break;
                case PAID:
                    icon = (DrawableResource) AppIcons.paidIcon.getValue();
                    break;
                case CLOSED:
                    icon = (DrawableResource) AppIcons.closedIcon.getValue();
                    break;
                case VOIDED:
                    icon = (DrawableResource) AppIcons.voidedIcon.getValue();
                    break;
                case HELD:
                    icon = (DrawableResource) AppIcons.heldIcon.getValue();
                    break;
                // Any value outside the five listed statuses calls WhenErrors.noWhenBranchMatched,
                // after which the method returns null rather than Unit.
                default:
                    WhenErrors.noWhenBranchMatched();
                    return null;
            }
            String description = StringResources.stringResource(TicketStatusUi.label(status), composerImpl);
            long color = TicketStatusUi.color(status, composerImpl);
            IconComposables.icon(icon, description, LayoutKit.size(base, 20.0F), color,
                    composerImpl, 384, 0);
            Spacers.spacer(composerImpl, LayoutKit.width(base, 12.0F));
            // The nested column reuses nodeFactory and the setter functions held in locals above.
            // Its key hash goes through NodeUpdater.setKeyHash rather than the set-then-reconcile
            // pair used for the outer row.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                    LayoutConstants.START_HORIZONTAL, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            NodeUpdater.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.stringResource((StringResource) GeneralStrings.statusHeading.getValue(),
                    composerImpl);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle headingStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getLabelLarge();
            TextComposables.text(heading, null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant),
                    null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, headingStyle, composerImpl, 0, 24576,
                    114682);
            String statusText = StringResources.stringResource(TicketStatusUi.label(status), composerImpl);
            TextStyle statusStyle = ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getTitleMedium();
            TextComposables.text(statusText, null, TicketStatusUi.color(status, composerImpl), null, 0L, null, null,
                    0L, null, 0L, 0, false, 1, 0, statusStyle, composerImpl, 0, 24576, 114682);
            // The two endNode calls close the inner column first, then the outer row, in reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24. It shows a single text: the captured Integer formatted by NumberText.format, with
     * no modifier or style of its own.
     */
    private final Object renderIntegerLabel(Object scope, Object composerArg, Object flagsArg) {
        Integer number = (Integer) this.captured;
        RowScope rowScope = (RowScope) scope;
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

    /**
     * Kind 23. A padded, full-width row whose arrangement spaces its children apart holds a column
     * with a price-list heading in the LabelLarge style. Under the heading is the captured price
     * list's name, or a fallback string, in the BodyMedium style.
     */
    private final Object renderOptionalLabel(Object scope, Object composerArg, Object flagsArg) {
        PriceListRef holder = (PriceListRef) this.captured;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            Modifier base = Modifier.Companion;
            Modifier padded = LayoutKit.paddingSymmetric(LayoutKit.fillMaxWidth(base, 1.0F), 16.0F,
                    10.0F);
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(LayoutKit.arrangementSpaceBetween,
                    LayoutConstants.CENTER_VERTICAL, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materialize(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                    LayoutConstants.START_HORIZONTAL, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            NodeUpdater.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            String heading = StringResources.stringResource((StringResource) GeneralStrings.priceListHeading.getValue(),
                    composerImpl);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextComposables.text(heading, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getLabelLarge(), composerImpl, 0, 0, 131070);
            String label = null;
            // The holder's name is used only when the holder is non-null, the name is non-null,
            // and TextChecks.isBlank rejects it. A null holder or a null name both leave label
            // null and lead to noPriceListLabel.
            if (holder != null) {
                String holderLabel = holder.name;
                if (holderLabel != null && !TextChecks.isBlank(holderLabel)) {
                    label = holderLabel;
                }
            }
            // The two branches use different replace-group keys. This keeps the slots remembered
            // by the fallback's stringResource call apart from the branch that has a name, so
            // switching between the two on recomposition replaces the group instead of reading the
            // wrong slots.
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
            // Closes the inner column and then the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Composable kinds return Unit. Kinds 2 and 19 leave the switch with break
     * and return the boxed handled flag. The remaining kinds return their own value directly from
     * inside their case.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Modifier base = Modifier.Companion;
        Object result = null;
        // These are the values ORed into the flags for the first argument when the caller gave no
        // change information about it: 2 means unchanged and 4 means changed.
        int unchangedBits = 2;
        int changedBits = 4;
        Unit unit = Unit.INSTANCE;
        // Starts as true and is changed only by the break cases. Only kinds 2 and 19 reach the
        // return after the switch, so only they return it.
        boolean handled = true;
        Object captured = this.captured;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    // Kind 0. It collects the view model's selection flow and canEdit flow. With
                    // no selection, a full-size box shows a centered noSelection message padded 16
                    // dp. Otherwise PermissionsPane.content receives canEdit's current value and a
                    // remembered kind-1 ComposableBodyLambda that holds the selection, the view
                    // model and the canEdit state.
                    AccountSettingsViewModel viewModel = (AccountSettingsViewModel) captured;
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
                        // canEdit is kept as a State rather than unwrapped, so the body lambda can
                        // read its value itself when it runs. Only the pane's first argument takes
                        // the value at this point.
                        State canEdit = StateCollectors.collectAsState(viewModel.canEdit, null, composerImpl, 1);
                        // Each branch opens its own replace group with a distinct key. The box and
                        // the pane therefore never share slots when the selection appears or
                        // disappears.
                        if (selection == null) {
                            composerImpl.startReplaceGroup(1058326511);
                            Modifier fillSize = LayoutKit.fillMaxSize(base, 1.0F);
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.TOP_START, false);
                            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeNodes.materialize(composerImpl, fillSize);
                            ComposeUiNode.Companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, boxPolicy);
                            NodeUpdater.set(composerImpl, LayoutConstants.SET_LOCALS, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
                            NodeUpdater.reconcile(composerImpl);
                            NodeUpdater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
                            Modifier messageModifier = LayoutKit.paddingAll(
                                    LayoutConstants.BOX_SCOPE.align(base, LayoutConstants.CENTER), 16.0F);
                            TextComposables.text(StringResources.stringResource(
                                    (StringResource) CommonStrings.noSelection.getValue(), composerImpl), messageModifier,
                                    0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                                    262140);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1058584152);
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
                    // Kind 1 is a layout measure block. The captured size state's value becomes
                    // dp, then pixels through the measure scope. The child is measured under
                    // bounds 0, Integer.MAX_VALUE, sizePx and a last bound, clipped to the
                    // incoming constraints. The last bound is Integer.MAX_VALUE when the size is
                    // exactly 0 dp, and sizePx otherwise. For example, with sizePx 48 the third
                    // and fourth bounds are both 48.
                    SizeState sizeState = (SizeState) captured;
                    MeasureScope measureContext = (MeasureScope) first;
                    Measurable measurable = (Measurable) second;
                    Constraints constraints = (Constraints) third;
                    float size = LayoutKit.dpValue(sizeState.size.getValue());
                    int sizePx = LayoutKit.roundToPx(measureContext, size);
                    Placeable placeable = LayoutKit.measure(measurable, ConstraintsMath.constrain(constraints,
                            ConstraintsMath.create(0, Integer.MAX_VALUE, sizePx,
                                    DpValue.areEqual(size, 0.0F) ? Integer.MAX_VALUE : sizePx)));
                    // The layout reports exactly the placeable's measured size with no alignment
                    // lines, and placement is handed to a kind-4 PlacementLambda holding the
                    // placeable.
                    int width = placeable.getWidth();
                    int height = placeable.getHeight();
                    PlacementLambda placement = new PlacementLambda(placeable, (byte) 4);
                    return measureContext.layout(width, height, EmptyMapHolder.INSTANCE, placement);
                }
            case 2:
                {
                    // Applies a selection change; the result says whether it was applied.
                    CoreTextFieldSemanticsModifierNode state = (CoreTextFieldSemanticsModifierNode) captured;
                    // Kind 2 treats start and end as text offsets. When the third argument is
                    // false they are in transformed, displayed coordinates, and both are mapped
                    // back to the original text through the node's offset mapping before any
                    // check.
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean untransformed = (Boolean) third;
                    if (!untransformed) {
                        start = state.getOffsetMapping().transformedToOriginal(start);
                        end = state.getOffsetMapping().transformedToOriginal(end);
                    }
                    if (state.getEnabled()) {
                        // The current selection is packed into one long, with start in the upper
                        // 32 bits and end in the lower 32. A request equal to it changes nothing
                        // and returns false. For example, a current selection 3..7 and a request
                        // of 3,7 returns false.
                        long selection = TextFieldValues.selection(state.getValue());
                        if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                            handled = false;
                            break;
                        }
                        // Both offsets must lie between 0 and the text length, inclusive. For
                        // example, with text of length 5, a request of 2,5 passes. A request of
                        // 2,6 fails: it exits selection mode and returns false.
                        if (Math.min(start, end) >= 0
                                && Math.max(start, end) <= state.getValue().getAnnotatedString().getText().length()) {
                            // A non-collapsed request that came in transformed coordinates enters
                            // selection mode. A collapsed request, or any request flagged as
                            // untransformed, exits it. Either way the new value keeps the
                            // annotated text, changes only the range, and handled stays true.
                            if (!untransformed && start != end) {
                                state.getManager().enterSelectionMode$foundation(true);
                            } else {
                                TextFieldSelectionManager handles = state.getManager();
                                handles.exitSelectionMode$foundation();
                            }
                            state.getState().getOnValueChange().invoke(TextFieldValues.textFieldValue(state.getValue().getAnnotatedString(),
                                    androidx.compose.ui.text.TextRangeKt.TextRange(start, end)));
                            break;
                        }
                        TextFieldSelectionManager handles = state.getManager();
                        handles.exitSelectionMode$foundation();
                    }
                    // Reached when the field is disabled, in which case selection mode is not
                    // touched, or after an out-of-bounds request has exited selection mode.
                    handled = false;
                    break;
                }
            case 3:
                {
                    // Kind 3. It draws Chips.Chip for the captured chip state, leaving every other
                    // argument null or false.
                    Object chipState = captured;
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
                    // Kind 4. It shows a dialog whose callback is a function reference to the view
                    // model's cancel. The reference is remembered and rebuilt only when the view
                    // model instance changes or nothing is remembered yet, so recomposing with the
                    // same view model passes the dialog the same callback object.
                    EnrollmentViewModel viewModel = (EnrollmentViewModel) captured;
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onCancel = composerImpl.rememberedValue();
                        if (viewModelChanged || onCancel == empty) {
                            onCancel = new FunctionReferenceLambda(0, viewModel, EnrollmentViewModel.class, "cancel",
                                    "cancel()V", 0, (byte) 7);
                            composerImpl.updateRememberedValue(onCancel);
                        }
                        ComposeExtras.dialog((Function0) onCancel, null, false, null, null,
                                null, DialogDefaults.properties, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Kind 5 always throws the exception built by
                // ComposableContentLambdaParts.kindOutOfBuild(5).
                throw ComposableContentLambdaParts.kindOutOfBuild(5);
            case 6:
                {
                    // Kind 6 shows a single text for the captured submission: queued while
                    // LeadsSubmitting, sent for LeadsSubmitted. For LeadsSubmitFailed it shows
                    // networkFailed when the error is a FetchResult.NetworkError and failedStatus
                    // otherwise. Any other value, null included, throws the error built by
                    // ComposeErrors.invalidBranch.
                    LeadsTicketSubmission submission = (LeadsTicketSubmission) captured;
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        String text;
                        if (submission instanceof LeadsSubmitting) {
                            composerImpl.startReplaceGroup(-854472201);
                            text = StringResources.stringResource((StringResource) SubmissionStrings.queued.getValue(),
                                    composerImpl);
                            composerImpl.endReplaceGroup();
                        } else if (submission instanceof LeadsSubmitted) {
                            composerImpl.startReplaceGroup(-854468965);
                            text = StringResources.stringResource((StringResource) SubmissionStrings.sent.getValue(),
                                    composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(submission instanceof LeadsSubmitFailed)) {
                                throw ComposeErrors.invalidBranch(composerImpl, -854474905, false);
                            }
                            // The failed branch opens an outer replace group around the nested
                            // one. The network-versus-generic choice thus keeps its own slots,
                            // separate from the queued and sent branches.
                            composerImpl.startReplaceGroup(-718620925);
                            if ((Object) ((LeadsSubmitFailed) submission).getError() instanceof FetchResult.NetworkError) {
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
                    // Kind 7 inserts the captured MovableContent, passing the first argument as
                    // its parameter. When the caller gave no change information for that argument
                    // (bits 1 and 2 clear), bit 3 picks the comparison. If bit 3 is clear, changed
                    // compares by equality; if set, changedInstance compares by identity. The
                    // result ORs in 4 or 2.
                    MovableContent content = (MovableContent) captured;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) composer).changed(first)
                                : ((ComposerImpl) composer).changedInstance(first)) ? 4 : unchangedBits;
                    }
                    // Skipping is possible only when the masked bits equal 18: bit 4 set, the
                    // argument unchanged, and bit 0 clear. For example, flags 16 with an unchanged
                    // argument becomes 18 and may skip, while 20 from a changed argument always
                    // runs.
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        composerImpl.insertMovableContent(content, first);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8. A row shows an 18 dp ticket icon, a spacer and a single-line title.
                    // The title is shipmentTitle when a shipment is captured and detailTitle when
                    // the captured value is null.
                    ShipmentHolder shipment = (ShipmentHolder) captured;
                    RowScope rowScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    rowScope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        IconComposables.icon((DrawableResource) AppIcons.ticketIcon.getValue(), null,
                                LayoutKit.size(base, 18.0F), 0L, composerImpl, 432, 8);
                        Spacers.spacer(composerImpl, LayoutKit.width(base, Dimens.spacing));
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
                    // Kind 9 builds three rows in a fixed order: gross, tare and net, where net is
                    // Weight(gross).minus(Weight(tare)). Each row is rendered as one text:
                    // weightLineFormat filled with the row label's string and the weight formatted
                    // in totals.unit.
                    WeighingTotals totals = (WeighingTotals) captured;
                    ColumnScope sectionScope = (ColumnScope) first;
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
                        Weight grossWeight = new Weight(gross);
                        rows[0] = new Pair(grossLabel, grossWeight);
                        StringResource tareLabel = (StringResource) GeneralStrings.tareLabel.getValue();
                        Weight tareWeight = new Weight(tare);
                        rows[1] = new Pair(tareLabel, tareWeight);
                        StringResource netLabel = (StringResource) CommonStrings.netLabel.getValue();
                        Weight netWeight = new Weight(totals.gross).minus(new Weight(tare));
                        rows[2] = new Pair(netLabel, netWeight);
                        Iterator iterator = CollectionUtil.listOf(rows).iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[2];
                            Pair row = (Pair) iterator.next();
                            StringResource label = (StringResource) row.getFirst();
                            // Each row's weight is reduced to its raw long and rewrapped in a new
                            // Weight before formatting. The formatted text therefore depends only
                            // on that raw value and totals.unit.
                            long value = ((Weight) row.getSecond()).getRawValue();
                            StringResource lineFormat = (StringResource) CommonStrings.weightLineFormat.getValue();
                            formatArgs[0] = StringResources.stringResource(label, composerImpl);
                            formatArgs[1] = DisplayHelpers.formatWeight(new Weight(value), totals.unit,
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
                    // Kind 10. A lazy-list item body that delegates to ComposeDialog.Content for
                    // the captured category.
                    CategoryEntity category = (CategoryEntity) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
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
                    // Kind 11 is a lookup inside a replace group, not a UI emitter. It returns an
                    // AnnotatedString, with no styles, of the second value of the first pair in
                    // the captured list whose first value equals name by LayoutKit.areEqual. The
                    // third argument is only null-checked. For example, pairs (a, x) and (b, y)
                    // with name b give y; a later pair that repeats b is never reached.
                    ArrayList list = (ArrayList) captured;
                    String name = (String) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    name.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1574746600);
                    for (Pair pair : (ArrayList<Pair>) list) {
                        if (LayoutKit.areEqual(pair.getFirst(), name)) {
                            String value = (String) pair.getSecond();
                            result = new AnnotatedString(value, kotlin.collections.CollectionsKt.emptyList());
                            // The replace group is closed before returning, so the caller's group
                            // structure stays balanced on the match path.
                            composerImpl.endReplaceGroup();
                            return result;
                        }
                    }
                    // When no pair matches, CollectionErrors.noMatchingElement is called with the
                    // standard predicate message, and then result, still null, is returned.
                    CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
                    return result;
                }
            case 12:
                {
                    // Kind 12 wraps the captured transform, the index and the map entry in a new
                    // EntryTransformLambda. The key and the entry must both be non-null, but only
                    // the entry is kept.
                    EntryTransform transform = (EntryTransform) captured;
                    int index = (Integer) first;
                    String key = (String) second;
                    Map.Entry entry = (Map.Entry) third;
                    key.getClass();
                    entry.getClass();
                    return new EntryTransformLambda(transform, index, entry);
                }
            case 13:
                {
                    // Kind 13 is the reconcile screen body. A column padded by
                    // DisplayHelpers.horizontalPadding holds a full-width row, with 8 dp padding
                    // and 8 dp gaps, containing the summary card and the weight input, each
                    // weighted 1. Below the row, the primary list (clipped to a rectangle) and the
                    // secondary list are each weighted 1 and full width, so they share the
                    // column's remaining height equally.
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
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                                LayoutConstants.START_HORIZONTAL, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composerImpl, padded);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = LayoutConstants.SET_LOCALS;
                        NodeUpdater.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
                        NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                        NodeUpdater.reconcile(composerImpl);
                        Function2 setModifier = LayoutConstants.SET_MODIFIER;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        Modifier rowModifier = LayoutKit.fillMaxWidth(LayoutKit.paddingAll(base, 8.0F),
                                1.0F);
                        MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(
                                ArrangementCalls.spacedAligned(8.0F, true, new ArrangementAlignment((byte) 0)),
                                LayoutConstants.TOP_VERTICAL, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeNodes.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocals, rowLocals);
                        NodeUpdater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        // The summary flow is collected with null as its initial value, so
                        // summaryCard is called with null until the flow emits.
                        ReconcileSections.summaryCard((WeightRangeSummary) StateCollectors.collectAsStateWithInitial(
                                screen.summary, null, null, composerImpl, 48, 2).getValue(),
                                new LayoutWeightElement(1.0F, true), composerImpl, 0);
                        Flow currentWeight = screen.currentWeight;
                        Weight.Companion.getClass();
                        // The current weight starts at Weight(0) until its flow emits, so the
                        // input first receives a raw value of 0.
                        long weight = ((Weight) StateCollectors.collectAsStateWithInitial(currentWeight,
                                new Weight(0L), null, composerImpl, 0, 2).getValue()).getRawValue();
                        // The change callback is remembered and recreated only when the screen
                        // instance changes or the slot is still empty. This gives weightInput a
                        // stable kind-6 ViewModelCallback across recompositions.
                        boolean screenChanged = composerImpl.changedInstance(screen);
                        Object onWeightChange = composerImpl.rememberedValue();
                        if (screenChanged || onWeightChange == empty) {
                            onWeightChange = new ViewModelCallback(screen, (byte) 6);
                            composerImpl.updateRememberedValue(onWeightChange);
                        }
                        ReconcileSections.weightInput(weight, (Function1) onWeightChange,
                                new LayoutWeightElement(1.0F, true),
                                (Boolean) StateCollectors.collectAsState(screen.isEditable, null, composerImpl, 1)
                                        .getValue(), composerImpl, 0);
                        // Closes the row. The two lists below are children of the outer column,
                        // which the second endNode closes.
                        composerImpl.endNode();
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.primaryList(0, composerImpl,
                                ComposeUtil.clip(LayoutKit.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F), ComposeExtras.rectangleShape),
                                (List) StateCollectors.collectAsState(screen.primaryItems, null, composerImpl, 1)
                                        .getValue());
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.secondaryList(0, composerImpl,
                                LayoutKit.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                (List) StateCollectors.collectAsState(screen.secondaryItems, null, composerImpl, 1)
                                        .getValue());
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 shows a column padded 8 dp, titled with summaryTitle in the
                    // TitleLarge style, followed by three formatted lines: updated-at, lower
                    // weight and upper weight. Each value falls back to notAvailable when the
                    // captured summary is null. The updated-at line also falls back when updatedAt
                    // is null or DateFormatting.format returns null.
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
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                                LayoutConstants.START_HORIZONTAL, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composerImpl, padded);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
                        TextComposables.text(StringResources.stringResource(
                                (StringResource) ScaleStrings.summaryTitle.getValue(), composerImpl), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleLarge(),
                                composerImpl, 0, 0, 131070);
                        StringResource updatedAtFormat = (StringResource) DetailStrings.updatedAtFormat.getValue();
                        kotlin.time.Instant updatedAt;
                        String updatedText;
                        if (summary != null && (updatedAt = summary.updatedAt) != null) {
                            updatedText = DateFormatting.format(updatedAt, null, 3);
                        } else {
                            updatedText = null;
                        }
                        if (updatedText == null) {
                            // Distinct group keys per branch keep the fallback's stringResource
                            // slots apart from the formatted-value branch. The same pattern
                            // repeats for the lower and upper lines.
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
                            lowerText = WeightFormatting.format(new Weight(summary.lower));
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
                        // The upper value reuses the shared result local, which is null on entry.
                        // A null summary therefore leaves it null and selects the fallback branch.
                        if (summary != null) {
                            result = WeightFormatting.format(new Weight(summary.upper));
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
                    // Kind 15 is a navigation-entry decorator. When the caller gave no change
                    // information, the entry's change bit is derived with changed. The entry's
                    // content then runs inside the holder's SaveableStateProvider, keyed by the
                    // entry's content key, so saveable state is stored per key.
                    SaveableStateHolder host = (SaveableStateHolder) captured;
                    NavEntry entry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(entry) ? 4 : unchangedBits;
                    }
                    boolean changed = (flags & 0x13) != 18 ? true : falseValue;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        host.SaveableStateProvider(entry.getContentKey(), ComposeUtil.rememberComposableLambda(121262920,
                                new EntryContentLambda(entry, (byte) 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 draws a canvas as wide as the available width, with a height of a
                    // quarter of that width capped at the available height. For example, 400 dp by
                    // 80 dp gives min(100, 80) = 80 dp, while 400 dp by 300 dp gives 100 dp. The
                    // canvas clips to its bounds.
                    SDKHandler handler = (SDKHandler) captured;
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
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
                        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                        float width = LayoutKit.maxWidth(constraintsScope);
                        float height = Math.min(LayoutKit.maxWidth(constraintsScope) / 4.0F, LayoutKit.maxHeight(constraintsScope));
                        Modifier canvasModifier = ComposeUtil.clipToBounds(
                                LayoutKit.size(base, width, height));
                        // The draw callback is a PairingBarcodeFactory, rebuilt when the handler
                        // instance, density, width or height changes. The non-short-circuit |
                        // makes sure every changed call runs, so each input's remembered slot is
                        // updated on every pass.
                        boolean inputsChanged = composerImpl.changedInstance(handler) | composerImpl.changed(density)
                                | composerImpl.changed(width) | composerImpl.changed(height);
                        Object onDraw = composerImpl.rememberedValue();
                        if (inputsChanged || onDraw == empty) {
                            onDraw = new PairingBarcodeFactory(handler, density, width, height);
                            composerImpl.updateRememberedValue(onDraw);
                        }
                        CanvasComposable.canvas((Function1) onDraw, canvasModifier, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 renders an entry's content through movable content cached per
                    // content key in the captured map, so the same content object, and the state
                    // inside it, is reused when the entry moves. An entry whose key is in the set
                    // provided by KeySets.localActiveKeys is not rendered here; an empty replace
                    // group is emitted for it instead.
                    Map cache = (Map) captured;
                    NavEntry entry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        // Same change-bit derivation as the other entry kinds, written inverted:
                        // an unchanged entry ORs in 2 and a changed one ORs in 4.
                        flags |= !((ComposerImpl) composer).changed(entry) ? 2 : changedBits;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Object key = entry.getContentKey();
                        if (!((Set) composerImpl.consume(KeySets.localActiveKeys)).contains(key)) {
                            composerImpl.startReplaceGroup(1574916499);
                            // A movable group keyed by the content key lets the composer match
                            // this entry's slots by key rather than by position.
                            composerImpl.startMovableGroup(1159182959, key);
                            Object remembered = composerImpl.rememberedValue();
                            // The holder is remembered in this slot and also kept in the map. The
                            // map is consulted only when the slot is empty, for example on first
                            // insertion, so a key seen earlier reuses the holder created for it
                            // then.
                            if (remembered == empty) {
                                Object cached = cache.get(key);
                                if (cached == null) {
                                    // Each key gets its own movable content so its state survives moves.
                                    ComposableLambdaImpl emptyContent = DefaultContents.emptyContent;
                                    MovableContent movableContent = new MovableContent(emptyContent);
                                    // The wrapper is a kind-7 instance around the new
                                    // MovableContent, held by a ComposableLambdaImpl that is both
                                    // cached in the map and remembered in the slot.
                                    ComposableContentLambda body = new ComposableContentLambda(movableContent, (byte) 7);
                                    ComposableLambdaImpl holder = new ComposableLambdaImpl(1032736913, true, body);
                                    cache.put(key, holder);
                                    cached = holder;
                                }
                                remembered = (Function3) cached;
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ((Function3) remembered).invoke(ComposeUtil.rememberComposableLambda(-804085656,
                                    new EntryContentLambda(entry, (byte) 2), composerImpl), composerImpl, 54);
                            // These two calls close the movable group and then the outer replace
                            // group, in reverse order of opening.
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps this branch's group structure distinct from
                            // the rendering branch above.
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
                    // Kind 18. A lazy-list item body showing ComposeHelpers.AttachmentPreview for
                    // the captured state's attachment.
                    SyncStatusState attachmentState = (SyncStatusState) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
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
                    // The text field's setSelection semantics action (a copy of the private body
                    // compose-foundation's TextFieldDecoratorModifierNode registers): the served
                    // node's own action does the same work, so it is run here. When the third
                    // argument is true the untransformed (source) text's selection is set; unlike
                    // kind 2, a request equal to the current selection gives true.
                    TextFieldDecoratorModifierNode controller = (TextFieldDecoratorModifierNode) captured;
                    // Stores the boolean that SelectionActions.setSelection returns; the break
                    // then leads to the return after the switch.
                    handled = SelectionActions.setSelection(controller, (Integer) first, (Integer) second, (Boolean) third);
                    break;
                }
            case 20:
                {
                    // The legacy text field's magnifier, a composed modifier's factory: the served
                    // foundation's own textFieldMagnifier over the field's selection manager builds
                    // the same modifier (the size state, the handle position and the magnifier element).
                    TextFieldSelectionManager handleController = (TextFieldSelectionManager) captured;
                    // Kind 20 returns a Modifier rather than Unit. The second argument is ignored
                    // and the third is only null-checked.
                    Modifier modifier = (Modifier) first;
                    ((Integer) third).getClass();
                    return TextFieldSelectionManager_androidKt.textFieldMagnifier(modifier, handleController);
                }
            case 21:
                // Kinds 21 to 25 forward all three arguments unchanged to the private render
                // methods above.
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
                    // Default body, for kind 26 and any other unlisted byte. It builds a
                    // ViewModelStoreOwner scoped by the string form of the entry's content key,
                    // from the captured store and the current owner. It provides that owner
                    // through LocalViewModelStoreOwner while the entry's content runs, so view
                    // models created inside resolve against that entry's owner.
                    UserViewModelStores store = (UserViewModelStores) captured;
                    NavEntry entry = (NavEntry) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(entry) ? 4 : unchangedBits;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        ViewModelStoreOwner entryState = OwnerLocals.scopedOwner(String.valueOf(entry.getContentKey()), store,
                                ViewModelOwners.currentOwner(composerImpl), composerImpl, 0);
                        LayoutKit.compositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(entryState),
                                ComposeUtil.rememberComposableLambda(1108866301, new EntryContentLambda(entry, (byte) 3),
                                        composerImpl), composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached only by kinds 2 and 19, and returned boxed as a Boolean.
        return handled;
    }
}
