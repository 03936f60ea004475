/*
 * Holds many Compose content closures in one Function2 class. The byte in $id picks which body
 * invoke runs, and the three arg$ fields carry that body's captured values in a per-case order
 * that the constructors fix. invoke copies the fields and switches on the id. Most cases then
 * either forward to a named composable with a fixed changed-flag value, or emit a layout node
 * themselves (column, row or box) behind the composer's skip check. Case 27 hands off to
 * syncStatusContent, which shows sync progress, the time since the last run and the next run. Case
 * 22 is not composable: its first argument is a scroll target, and it advances a shared consumed
 * amount.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.formula.FormulaErrorKind;
import com.sydelio.core.common.util.FormatStyle;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.price.PriceTier;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.hardware.print.model.PrinterDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is a single closure whose behaviour is chosen once, at construction, by $id. Both
 * invoke arguments are normally the Composer and the changed-flag Integer. In case 22 the first
 * argument is a Float instead, so callers must match the argument shape to the id they built.
 */
public final class ContentLambda12 implements Function2 {
    /**
     * Values 0 to 28 select a named case in invoke; any other value, for example 29 or a negative
     * byte, falls through to the default case.
     */
    public final byte $id;
    /**
     * The three captured values are untyped and read back with casts in each case. Storing them in
     * a different slot than the case expects throws ClassCastException when invoke runs.
     */
    public final Object arg$0;
    public final Object arg$1;
    public final Object arg$2;

    /**
     * Stores obj, obj2 and obj3 into arg$0, arg$1 and arg$2 in that order.
     */
    public ContentLambda12(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.$id = b;
        this.arg$0 = obj;
        this.arg$1 = obj2;
        this.arg$2 = obj3;
    }

    /**
     * The callback goes to arg$2 and the action to arg$1, the reverse of the parameter order. This
     * matches cases such as 1 and 19, which read an Action from arg$1 and a Function1 from arg$2.
     */
    public ContentLambda12(Object obj, Function1 callback, Action action, int i, byte b) {
        this.$id = b;
        this.arg$0 = obj;
        this.arg$2 = callback;
        this.arg$1 = action;
    }

    /**
     * Same slot order as the first constructor: obj to arg$0, obj2 to arg$1, obj3 to arg$2.
     */
    public ContentLambda12(Object obj, Object obj2, Object obj3, byte b) {
        this.$id = b;
        this.arg$0 = obj;
        this.arg$1 = obj2;
        this.arg$2 = obj3;
    }

    /**
     * Fixes the id at 9 and places controller, state and callback in the slots that case 9 casts:
     * FormController from arg$0, MutableState from arg$1, Function1 from arg$2.
     */
    public ContentLambda12(Function1 callback, FormController controller, MutableState state) {
        this.$id = 9;
        this.arg$2 = callback;
        this.arg$0 = controller;
        this.arg$1 = state;
    }

    // Column with the sync status line, the time since the last run and the next scheduled run.
    private final Object syncStatusContent(Object composerArg, Object changedArg) {
        // For id 27 the slots must hold the status, the schedule and the reference instant in this
        // order. The instant is the "now" used to measure how long ago the last run was.
        SyncStatus nodeStatus = (SyncStatus) this.arg$0;
        SyncSchedule schedule = (SyncSchedule) this.arg$1;
        Instant clock = (Instant) this.arg$2;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the caller reports that nothing changed, so
        // shouldExecute may let the composer skip the body. Any other pattern forces it to run.
        // Bit 0 is passed along as the flags argument.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // A column that stacks children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Objects2.arrangementTop,
                    LayoutConstants.alignStart, composer, 0);
            // The composite key hash ties this node to its position in the composition; it is
            // written into the node below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, Modifier.INSTANCE);
            // Node emission follows a fixed order. Start a reusable node, then create it or reuse
            // the existing one, set measure policy, locals, key hash and modifier, emit the
            // children, and finally endNode. The setters act on the current node, so they must
            // come after createNode or useNode.
            composer.startReusableNode();
            // getInserting is true when this position is being composed for the first time, so a
            // new node is created; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.S);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are written before the key hash and the
            // modifier; the other node-emitting cases in invoke keep this same order.
            NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
            Integer boxedHash = keyHash;
            NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
            // Four status kinds are handled: running, failed, done and idle. Each branch opens its
            // own replace group with a distinct key, so the slot table stays consistent when the
            // status switches from one kind to another.
            boolean running = nodeStatus instanceof SyncStatusRunning;
            SyncStatusIdle idle = SyncStatusIdle.INSTANCE;
            if (running) {
                composer.startReplaceGroup(2022986711);
                // The running text substitutes the status's progress value into the running string
                // resource.
                TextKt.Text(ColumnLookup.formatString((StringResource) SyncStrings.running.getValue(),
                        new Object[]{((SyncStatusRunning) nodeStatus).progress}, composer), null, 0L, null, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            } else if (nodeStatus instanceof SyncStatusFailed) {
                composer.startReplaceGroup(2022991428);
                // A failed status may carry no message. In that case the failedUnknown string is
                // used instead, and each of the two paths gets its own nested group.
                String message = ((SyncStatusFailed) nodeStatus).message;
                if (message == null) {
                    composer.startReplaceGroup(2022993130);
                    message = ColumnLookup.getString((StringResource) SyncStrings.failedUnknown.getValue(), composer);
                } else {
                    composer.startReplaceGroup(2022992603);
                }
                composer.endReplaceGroup();
                // Failure text is coloured from the theme's colour scheme using the Error token,
                // read through the theme composition local.
                TextKt.Text(message, null, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Error),
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endReplaceGroup();
            } else if (nodeStatus.equals(SyncStatusDone.INSTANCE)) {
                composer.startReplaceGroup(2023000746);
                // A done status is compared by equals against the SyncStatusDone instance rather
                // than by type.
                TextKt.Text(ColumnLookup.getString((StringResource) SyncStrings.done.getValue(), composer), null, 0L,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            } else {
                // Any status that is not running, failed, done or idle throws from
                // noBranchMatched. Idle renders nothing here but still opens and closes an empty
                // group.
                if (!nodeStatus.equals(idle)) {
                    throw BranchErrors.noBranchMatched(composer, 2022984442, false);
                }
                composer.startReplaceGroup(-1711387825);
                composer.endReplaceGroup();
            }
            // Without a recorded last run no "last sync" line is shown at all.
            Instant lastRun = schedule.lastRun;
            if (lastRun == null) {
                composer.startReplaceGroup(-1711323408);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1711323407);
                StringResource stringResource = (StringResource) SyncStrings.lastSync.getValue();
                // Elapsed time is clock minus lastRun, sorted into bands. Under one minute reads
                // "just now"; under one hour, whole minutes; under 24 hours, whole hours; anything
                // longer, an absolute short date and time. For example, 90 minutes falls in the
                // hours band and shows 1, and 59 minutes 59 seconds shows 59 minutes. A lastRun
                // later than clock gives a negative duration, which is under one minute and so
                // reads "just now".
                long duration = clock.minus(lastRun);
                CompanionObject durationCompanion = Durations.companion;
                DurationUnit minutes = DurationUnit.MINUTES;
                String formatted;
                // Durations.compare below zero means duration is strictly less than the bound, so
                // exactly one minute already moves into the minutes band.
                if (Durations.compare(duration, ComposeUtils.toDuration(1, minutes)) < 0) {
                    composer.startReplaceGroup(-1826715225);
                    formatted = ColumnLookup.getString((StringResource) TimeAgoStrings.justNow.getValue(), composer);
                    composer.endReplaceGroup();
                } else {
                    DurationUnit hours = DurationUnit.HOURS;
                    if (Durations.compare(duration, ComposeUtils.toDuration(1, hours)) < 0) {
                        composer.startReplaceGroup(-1826712830);
                        formatted = ColumnLookup.formatString((StringResource) TimeAgoStrings.minutesAgo.getValue(),
                                new Object[]{Durations.inWholeUnits(duration, minutes)}, composer);
                        composer.endReplaceGroup();
                    } else if (Durations.compare(duration, ComposeUtils.toDuration(24, hours)) < 0) {
                        composer.startReplaceGroup(-1826709570);
                        formatted = ColumnLookup.formatString((StringResource) TimeAgoStrings.hoursAgo.getValue(),
                                new Object[]{Durations.inWholeUnits(duration, hours)}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1826706754);
                        composer.endReplaceGroup();
                        // From 24 hours on, the relative phrase is replaced by the absolute time
                        // of the last run in the short format.
                        formatted = UiHelpers2.formatDateTime(lastRun, FormatStyle.SHORT, 2);
                    }
                }
                // Whichever phrase was chosen is substituted into the lastSync template as its
                // only argument.
                TextKt.Text(ColumnLookup.formatString(stringResource, new Object[]{formatted}, composer), null, 0L,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }
            Instant nextRun = schedule.nextRun;
            // The next-run line appears whenever a next run is set, whatever the current status.
            if (nextRun != null) {
                composer.startReplaceGroup(-1711097510);
                TextKt.Text(ColumnLookup.formatString((StringResource) SyncStrings.nextSync.getValue(),
                        new Object[]{UiHelpers2.formatDateTime(nextRun, FormatStyle.SHORT, 2)}, composer), null, 0L,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            } else if (nodeStatus.equals(idle) && schedule.lastRun == null) {
                composer.startReplaceGroup(-1710875829);
                TextKt.Text(ColumnLookup.getString((StringResource) SyncStrings.notScheduled.getValue(), composer),
                        null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1710777807);
                composer.endReplaceGroup();
            }
            // Closes the column opened above, after all of its text children have been emitted.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed column and its texts in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by the lambda id.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte id = this.$id;
        // Starts as null and is filled only in case 14, where a null value means there are no
        // tiers to show.
        Iterable sortedTiers = null;
        // Node factory handed to createNode by every case here that emits its own layout node.
        NodeFactory nodeFactory = LayoutNode.S;
        Modifier emptyModifier = Modifier.INSTANCE;
        // rememberedValue returns this marker when the slot holds nothing yet, which is how each
        // remember block below detects first composition.
        CompanionObject emptyMarker = ComposerEmpty.EMPTY;
        // Always false; cases 9 and 17 use it as the result when the low bits equal 2, so their
        // check matches the other cases.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // The captured slots are read once up front; each case then casts them to the types it
        // expects.
        Object third = this.arg$2;
        Object second = this.arg$1;
        Object first = this.arg$0;
        switch (id) {
            case 0:
                {
                    Integer selected = (Integer) first;
                    SelectorModel model = (SelectorModel) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    // Forwarding cases like this one do not read changedArg. The callee receives a
                    // fixed value built by ChangedFlags.update from the constant written in the
                    // call.
                    SelectorContent.Selector(selected, model, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    EditorState editorState = (EditorState) first;
                    Function1 onChange = (Function1) third;
                    Action onDismiss = (Action) second;
                    Composer composer = (Composer) composerArg;
                    // The dismiss action comes from arg$1 and the change callback from arg$2,
                    // matching the slot order of the constructor that takes a callback and an
                    // action.
                    EditorDialogs.EditDialog(editorState, onChange, onDismiss, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    LabelDecoration decoration = (LabelDecoration) second;
                    TextAppearance style = (TextAppearance) third;
                    Composer composer = (Composer) composerArg;
                    // Forwards the text, decoration and appearance unchanged to LabeledText.
                    Labels.LabeledText(text, decoration, style, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    String text = (String) first;
                    TextAppearance style = (TextAppearance) second;
                    Insets insets = (Insets) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The scroll state is remembered inside the composer, so the scroll
                        // position survives recomposition. The insets are applied after
                        // verticalScroll in the chain, so the padding sits inside the scrolled
                        // content and moves with it.
                        TextViews.StyledText(text, style, Objects2.padding(Scrolling.verticalScroll(emptyModifier,
                                Scrolling.rememberScrollState(composer), false), insets), 0L, 0L, 0L, 0L, 0, false, 0,
                                0, composer, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Modifier outerModifier = (Modifier) first;
                    ScrollPosition scrollPosition = (ScrollPosition) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Builds the column modifier in order: padding with Dimens.spacing on the
                        // caller's modifier, then maximum intrinsic height, then vertical
                        // scrolling driven by the captured scroll position.
                        Modifier columnModifier = Scrolling.verticalScroll(IntrinsicSizing.intrinsicHeight(
                                Objects2.paddingSymmetric(outerModifier, 0.0F, Dimens.spacing, 1), IntrinsicSize.Max),
                                scrollPosition, true);
                        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Objects2.arrangementTop,
                                LayoutConstants.alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // The content runs with ColumnScopeRef as its receiver, so column-scoped
                        // modifiers are available to it; 6 is passed as its changed flag.
                        content.invoke(ColumnScopeRef.INSTANCE, composer, Integer.valueOf(6));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposableLambdaImpl leading = (ComposableLambdaImpl) first;
                    ComposableLambdaImpl trailing = (ComposableLambdaImpl) second;
                    Function2 content = (Function2) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The box takes weight 1 so it fills the remaining space. It gets 12 of
                        // start padding only when a leading slot exists and 12 of end padding only
                        // when a trailing slot exists. For example, with just a leading slot the
                        // padding is 12 at the start and 0 at the end.
                        Modifier boxModifier = Objects2.paddingEdges(new WeightElement(1.0F, true),
                                leading != null ? 12.0F : 0.0F, 0.0F, trailing != null ? 12.0F : 0.0F, 0.0F, 10);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.alignTopStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // Only the centre content is drawn in this box; the leading and trailing
                        // lambdas are used here just to decide the padding.
                        content.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Money money = (Money) first;
                    Function2 onPay = (Function2) second;
                    MutableState state = (MutableState) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        boolean enabled;
                        // The charge button is enabled only for a non-null amount strictly greater
                        // than Money.ZERO. Null, zero and negative amounts all disable it.
                        if (money != null) {
                            long amount = money.unbox_impl();
                            if (Money.compareTo_KjknGJA(amount, Money.ZERO) > 0) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        // A non-short-circuit OR is used so that both changed calls always run.
                        // Each call records its argument in its own slot, and skipping one would
                        // shift every later slot.
                        boolean inputsChanged = composer.changed(onPay) | composer.changed(money);
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt when the pay callback or the amount changes,
                        // or on first composition; otherwise the stored instance is reused so the
                        // button sees a stable callback.
                        if (inputsChanged || onClick == emptyMarker) {
                            onClick = new PaymentClickLambda(onPay, money, state, (byte) 20);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered click action and the computed enabled flag drive a button
                        // whose content is chargeLabel.
                        ArrayUtils.Button((Action) onClick, null, enabled, null, null, null, ButtonContents.chargeLabel,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    List list = (List) first;
                    SelectedOption selectedOption = (SelectedOption) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    FormFields.OptionList(list, selectedOption, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    IndicatorState indicatorState = (IndicatorState) first;
                    IndicatorStyle indicatorStyle = (IndicatorStyle) second;
                    PaddingValues shape = (PaddingValues) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Tags the indicator with the layout id "indicator" so a parent layout can
                        // find this child by that id.
                        Modifier indicatorModifier = UiWidgets.layoutId(emptyModifier, "indicator");
                        boolean stateChanged = composer.changed(indicatorState);
                        Object offsetBlock = composer.rememberedValue();
                        // The offset block is rebuilt only when the indicator state object
                        // changes; it is then applied as a lambda offset, so position updates are
                        // read at layout time.
                        if (stateChanged || offsetBlock == emptyMarker) {
                            offsetBlock = new IndicatorOffsetLambda(indicatorState, (byte) 1);
                            composer.updateRememberedValue(offsetBlock);
                        }
                        // Background is applied after the offset in the chain, so the coloured
                        // shape is drawn at the offset position using the style's colour and the
                        // captured shape.
                        BoxLayout.Box(ComposeUtils.background(Objects2.offset(indicatorModifier, (Function1) offsetBlock),
                                indicatorStyle.color, shape), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Function1 onSubmit = (Function1) third;
                    FormController controller = (FormController) first;
                    MutableState busyState = (MutableState) second;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Because fallback is false, this evaluates to the same test as the other
                    // cases: run unless the low two bits equal 2.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Both changed calls run for the same slot-alignment reason as in case 6;
                        // the submit lambda is keyed on the callback and the controller only.
                        boolean inputsChanged = composer.changed(onSubmit) | composer.changed(controller);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == emptyMarker) {
                            onClick = new SubmitClickLambda(onSubmit, controller, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Reading busyState here subscribes this scope, so the button is disabled
                        // while the state holds true and recomposes when it flips back.
                        ArrayUtils.Button((Action) onClick, null, !(Boolean) busyState.getValue(), null, null, null,
                                SubmitContents.submitLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ArrayList list = (ArrayList) first;
                    Action onAdd = (Action) second;
                    Function1 onItemClick = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ItemLists.ItemList(list, onAdd, onItemClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 11:
                {
                    LineItem lineItem = (LineItem) first;
                    Money money = (Money) second;
                    CurrencyFormat currencyFormat = (CurrencyFormat) third;
                    Composer composer = (Composer) composerArg;
                    PaymentViews.PaymentSummary(lineItem, money, currencyFormat, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    Picture picture = (Picture) first;
                    ImageLoader imageLoader = (ImageLoader) second;
                    Action onClick = (Action) third;
                    Composer composer = (Composer) composerArg;
                    PictureViews.PictureCard(picture, imageLoader, onClick, composer, ChangedFlags.update(65));
                    return unit;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) first;
                    PanelState panelState = (PanelState) second;
                    Insets insets = (Insets) third;
                    Composer composer = (Composer) composerArg;
                    Panels.Panel(modifier, panelState, insets, composer, ChangedFlags.update(71));
                    return unit;
                }
            case 14:
                {
                    PriceListEntry entry = (PriceListEntry) first;
                    Map map = (Map) second;
                    CurrencyFormat currencyFormat = (CurrencyFormat) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // A row that places children with 8 of spacing between them and centres
                        // them vertically.
                        RowPolicy measurePolicy = RowLayout.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true,
                                new AlignmentLambda((byte) 0)), LayoutConstants.alignCenterVertically, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // With a null entry sortedTiers stays null and the row is emitted empty. A
                        // non-null sortedTiers therefore also guarantees that entry is non-null
                        // inside the loop below.
                        if (entry != null) {
                            // Tiers are re-sorted on every composition using the TierOrderLambda
                            // comparator; the sort is not remembered.
                            sortedTiers = Collections2.sortedWith(entry.tiers, new TierOrderLambda((byte) 9));
                        }
                        if (sortedTiers == null) {
                            composer.startReplaceGroup(-1060623332);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1060623331);
                            for (PriceTier tier : (Iterable<PriceTier>) sortedTiers) {
                                // Each loop pass uses the next positional remember slot. The
                                // evaluation is cached per tier and recomputed only when that
                                // tier's formula or the variable map changes.
                                boolean inputsChanged = composer.changed(tier.getFormula()) | composer.changed(map);
                                Object remembered = composer.rememberedValue();
                                if (inputsChanged || remembered == emptyMarker) {
                                    // A null map is replaced by EmptyMap, so formulas that
                                    // reference variables produce an unknown-variable error
                                    // instead of being skipped.
                                    remembered = FormulaEvaluator.evaluate(tier, map == null ? EmptyMap.INSTANCE : map);
                                    composer.updateRememberedValue(remembered);
                                }
                                FormulaResult result = (FormulaResult) remembered;
                                // Without variables an unknown-variable error just means the price is not available yet.
                                int missingVariables;
                                // Holds 1 only for the case of no map with an unknown-variable
                                // error, and 0 otherwise. An unknown variable with a non-null map
                                // therefore still counts as a real error.
                                if (map == null && result instanceof FormulaError
                                        && ((FormulaError) result).kind == FormulaErrorKind.UNKNOWN_VARIABLE) {
                                    missingVariables = 1;
                                } else {
                                    missingVariables = 0;
                                }
                                String priceText;
                                // A computed value is formatted as a price in the given currency
                                // format. An empty result shows the unavailable text. An error
                                // shows unavailable when variables are missing and the
                                // formula-error text otherwise. Any other result type throws from
                                // noBranchMatched.
                                if (result instanceof FormulaValue) {
                                    composer.startReplaceGroup(-2057078020);
                                    composer.endReplaceGroup();
                                    priceText = Formatters.formatPrice(Price.box_impl(((FormulaValue) result).price),
                                            currencyFormat);
                                } else if (Intrinsics.areEqual(result, FormulaEmpty.INSTANCE)) {
                                    composer.startReplaceGroup(-2057075607);
                                    priceText = ColumnLookup.getString((StringResource) PriceStrings.unavailable.getValue(),
                                            composer);
                                    composer.endReplaceGroup();
                                } else {
                                    if (!(result instanceof FormulaError)) {
                                        throw BranchErrors.noBranchMatched(composer, -2057079999, false);
                                    }
                                    composer.startReplaceGroup(-2057066633);
                                    if (missingVariables != 0) {
                                        composer.startReplaceGroup(655452313);
                                        priceText = ColumnLookup.getString(
                                                (StringResource) PriceStrings.unavailable.getValue(), composer);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(655558178);
                                        priceText = ColumnLookup.getString(
                                                (StringResource) ErrorStrings.formulaError.getValue(), composer);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                }
                                Weight minWeight_YktLOGA = tier.getMinWeight_YktLOGA();
                                String weightPrefix;
                                // A tier with a minimum weight gets a prefix of the weight, "+ ",
                                // the unit and ": ". For example, weight text "5" with a unit
                                // printing as "kg" gives "5+ kg: ". Tiers without a minimum get an
                                // empty prefix.
                                if (minWeight_YktLOGA != null) {
                                    String weightText = Formatters.formatWeight(
                                            Weight.box_impl(minWeight_YktLOGA.unbox_impl()));
                                    UnitOfMeasure unitOfMeasure = entry.measure.getUnitOfMeasure();
                                    weightPrefix = new StringBuilder(weightText).append("+ ").append(unitOfMeasure)
                                            .append(": ").toString();
                                } else {
                                    weightPrefix = "";
                                }
                                // The label joins prefix, price text, "/" and the measure
                                // abbreviation. For example, "5+ kg: " with price "3.00" and
                                // abbreviation "kg" gives "5+ kg: 3.00/kg".
                                String label = InlineHelpers.concat(weightPrefix, priceText, "/",
                                        entry.measure.getAbbreviation());
                                ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                                TextAppearance style = ((ThemeWrapper) composer.consume(themeLocal)).typography.getBodySmall();
                                long color;
                                // Only genuine formula errors use the theme's Error colour. The
                                // missing-variable case keeps an unspecified colour, so it looks
                                // like ordinary unavailable text.
                                if (result instanceof FormulaError && missingVariables == 0) {
                                    composer.startReplaceGroup(656176318);
                                    color = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeLocal)).colorScheme, ColorSchemeKeyTokens.Error);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(656276076);
                                    composer.endReplaceGroup();
                                    color = ColorConstants.UNSPECIFIED;
                                }
                                // Each tier becomes its own Text child of the row, styled with the
                                // theme's small body typography.
                                TextKt.Text(label, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        style, composer, 0, 0, 131066);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Action onAddressChanged = (Action) first;
                    MutableState driverState = (MutableState) second;
                    MutableState addressState = (MutableState) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Objects2.arrangementTop,
                                LayoutConstants.alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // Reading driverState here subscribes this scope, so the dropdown
                        // recomposes whenever the selected driver changes.
                        PrinterDriver driver = (PrinterDriver) driverState.getValue();
                        // The dropdown offers exactly the two driver values listed here, in this
                        // order.
                        List drivers = Lists.listOf(new PrinterDriver[]{PrinterDriver.StarMicronics, PrinterDriver.Zebra});
                        String driverLabel = ColumnLookup.getString((StringResource) PrinterStrings.driverLabel.getValue(),
                                composer);
                        Object onDriverSelected = composer.rememberedValue();
                        // The driver setter is remembered with no keys. It is created on first
                        // composition and writes each selection into driverState.
                        if (onDriverSelected == emptyMarker) {
                            onDriverSelected = new DriverChangeLambda(driverState, (byte) 23);
                            composer.updateRememberedValue(onDriverSelected);
                        }
                        // DriverLabelLambda supplies the text shown for each driver option in the
                        // dropdown.
                        UiWidgets.DropdownSelector(driver, drivers, driverLabel, (Function1) onDriverSelected, null,
                                false, new DriverLabelLambda((byte) 23), null, composer, 3120, 176);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.b.f(emptyModifier, 8.0F));
                        TextKt.Text(ColumnLookup.getString((StringResource) PrinterStrings.addressHint.getValue(),
                                composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                        // Spacers of 8 sit above and below the address hint, separating it from
                        // the dropdown and the text field.
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.b.f(emptyModifier, 8.0F));
                        // The text field shows addressState's current value; reading it here ties
                        // recomposition to edits of that state.
                        String address = (String) addressState.getValue();
                        boolean callbackChanged = composer.changed(onAddressChanged);
                        Object onAddressChange = composer.rememberedValue();
                        // The address change lambda is rebuilt when the captured callback changes.
                        // It holds both that callback and addressState.
                        if (callbackChanged || onAddressChange == emptyMarker) {
                            onAddressChange = new AddressChangeLambda(onAddressChanged, addressState, (byte) 2);
                            composer.updateRememberedValue(onAddressChange);
                        }
                        FormFields.TextField(address, (Function1) onAddressChange, null, false, false, null,
                                UiHelpers2.addressLabel, UiHelpers2.addressPlaceholder, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257340);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    SheetState sheetState = (SheetState) first;
                    Flow flow = (Flow) second;
                    Action onDismiss = (Action) third;
                    Composer composer = (Composer) composerArg;
                    Sheets.SheetHost(sheetState, flow, onDismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                {
                    SheetState sheetState = (SheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    MutableState state = (MutableState) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The sheet content is wrapped through rememberLambda under the key
                        // 1247292424. It captures the sheet state, coroutine scope and state it
                        // needs to build its content.
                        Surfaces.Surface(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), null, null, null,
                                null, ComposeUtils.rememberLambda(1247292424,
                                        new SheetContentLambda(sheetState, scope, state, (byte) 1), composer),
                                composer, 196614, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SettingItem item = (SettingItem) first;
                    ValueFormatter formatter = (ValueFormatter) second;
                    String text = (String) third;
                    Composer composer = (Composer) composerArg;
                    SettingsViews.SettingRow(item, formatter, text, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 19:
                {
                    FilterState filterState = (FilterState) first;
                    Function1 onChange = (Function1) third;
                    Action onClear = (Action) second;
                    Composer composer = (Composer) composerArg;
                    Filters.FilterBar(filterState, onChange, onClear, composer, ChangedFlags.update(385));
                    // The change callback is read from arg$2 and the clear action from arg$1, the
                    // same swapped slot order as case 1.
                    return unit;
                }
            case 20:
                {
                    String title = (String) first;
                    SectionStyle sectionStyle = (SectionStyle) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) composerArg;
                    Sections.Section(title, sectionStyle, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    Action onConfirm = (Action) first;
                    PromptIcon icon = (PromptIcon) second;
                    StringResource message = (StringResource) third;
                    Composer composer = (Composer) composerArg;
                    Prompts.ConfirmPrompt(onConfirm, icon, message, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 22:
                {
                    FloatHolder consumed = (FloatHolder) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    ScrollDispatch dispatch = (ScrollDispatch) third;
                    // Here the first argument is a Float scroll target, not a Composer. The
                    // request is the target minus what has already been consumed, reversed if
                    // needed, converted to an offset and scrolled. The amount actually scrolled is
                    // converted back and added to consumed. For example, target 100 with 30
                    // consumed requests 70; if only 50 is scrolled, consumed becomes 80, and a
                    // second call with 100 requests the remaining 20.
                    float target = (Float) composerArg;
                    long offset = logic.toOffset(logic.reverseIfNeeded(target - consumed.value));
                    ScrollLogic dispatchLogic = dispatch.logic;
                    float delta = logic.reverseIfNeeded(logic.toFloat(
                            dispatchLogic.performScroll(dispatchLogic.scope, offset, 1)));
                    consumed.value += delta;
                    return unit;
                }
            case 23:
                {
                    ComposableLambdaImpl startContent = (ComposableLambdaImpl) first;
                    ComposableLambdaImpl endContent = (ComposableLambdaImpl) second;
                    SwipeConfig swipeConfig = (SwipeConfig) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Three remember blocks without keys follow: the coroutine scope, the
                        // swipe controller and the measure policy. Each is created once on first
                        // composition and then reused, and their order fixes their slots.
                        Object rememberedScope = composer.rememberedValue();
                        if (rememberedScope == emptyMarker) {
                            rememberedScope = Effects.rememberScope(composer);
                            composer.updateRememberedValue(rememberedScope);
                        }
                        CoroutineScope scope = (CoroutineScope) rememberedScope;
                        Object rememberedController = composer.rememberedValue();
                        if (rememberedController == emptyMarker) {
                            // The controller is built with the scope above and the swipe config
                            // present at first composition.
                            rememberedController = new SwipeController(scope, swipeConfig);
                            composer.updateRememberedValue(rememberedController);
                        }
                        SwipeController controller = (SwipeController) rememberedController;
                        // The row is sized to its minimum intrinsic width.
                        Modifier rowModifier = IntrinsicSizing.intrinsicWidth(emptyModifier, IntrinsicSize.Min);
                        // Start and end content are merged into one composable, in that order. The
                        // remembered measure policy therefore receives their measurables as a
                        // single list.
                        ComposableLambdaImpl combined = Composables.combine(Lists.listOf(
                                new Function2[]{startContent, endContent}));
                        Object rememberedPolicy = composer.rememberedValue();
                        if (rememberedPolicy == emptyMarker) {
                            rememberedPolicy = new SwipeMeasurePolicy(controller);
                            composer.updateRememberedValue(rememberedPolicy);
                        }
                        MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setKeyHash, boxedHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // Children come from the combined start and end content through
                        // emitContent, measured by the remembered swipe policy.
                        LayoutHelpers.emitContent(0, combined, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    CurrencyFormat currencyFormat = (CurrencyFormat) first;
                    Action onClick = (Action) second;
                    Function1 onChange = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    SettingsViews.CurrencySetting(currencyFormat, onClick, onChange, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 25:
                {
                    DeviceMode mode = (DeviceMode) first;
                    WindowInfo windowInfo = (WindowInfo) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    // AdaptiveLayout takes its arguments in a different order: the flag value
                    // first, the window info and content next, and the device mode last.
                    ModeLayouts.AdaptiveLayout(ChangedFlags.update(1), windowInfo, content, composer, mode);
                    return unit;
                }
            case 26:
                {
                    Modifier modifier = (Modifier) first;
                    ArrayList list = (ArrayList) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    Sections.ChipGroup(modifier, list, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 27:
                return syncStatusContent(composerArg, changedArg);
            case 28:
                {
                    CardScope cardScope = (CardScope) first;
                    Modifier modifier = (Modifier) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    Cards.Card(cardScope, modifier, content, composer, ChangedFlags.update(24577));
                    return unit;
                }
            default:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                    MutableState valueState = (MutableState) second;
                    Action onAction = (Action) third;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Object rememberedSource = composer.rememberedValue();
                        // Reuses the interaction tracker stored in this slot. When the slot is
                        // still empty, one is obtained from newInteractionSource.
                        InteractionTracker interactions = (InteractionTracker) (rememberedSource == emptyMarker
                                ? InlineHelpers.newInteractionSource(composer) : rememberedSource);
                        // The box modifier carries 24 of horizontal padding and is made hoverable
                        // with the tracker, so hover events reach the effect launched below.
                        Modifier boxModifier = Interactions.hoverable(Objects2.paddingSymmetric(
                                androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 24.0F, 0.0F, 2),
                                interactions);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.alignTopStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setLocalMap, localsMap);
                        Function2 keyHashSetter = LayoutConstants.setKeyHash;
                        // The key hash is written only when the node is new or the stored hash
                        // differs from the current one, and then it is applied to the node through
                        // setKeyHash. A hash equal to the remembered one causes no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        // Reading valueState here subscribes this scope to the state, so the
                        // content recomposes with the new value whenever it is set.
                        ContentState currentValue = (ContentState) valueState.getValue();
                        boolean stateChanged = composer.changed(valueState);
                        Object onValueChange = composer.rememberedValue();
                        // The setter lambda is rebuilt only when the state object itself changes;
                        // it writes into valueState.
                        if (stateChanged || onValueChange == emptyMarker) {
                            onValueChange = new StateSetterLambda(valueState, (byte) 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The content receives the current value, the setter and the captured
                        // action, and runs inside the box node.
                        content.invoke(currentValue, (Function1) onValueChange, onAction, composer, 0);
                        composer.endNode();
                        // The effect lambda is created once. launchedEffect is keyed on the
                        // interaction tracker, so it starts after the node is closed and restarts
                        // only when the tracker instance changes.
                        Object effect = composer.rememberedValue();
                        if (effect == emptyMarker) {
                            effect = new InteractionEffectLambda(interactions, null, (byte) 6);
                            composer.updateRememberedValue(effect);
                        }
                        Effects.launchedEffect(composer, (Function2) effect, interactions);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
