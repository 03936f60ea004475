/*
 * Holds four captured values and a byte tag, and invoke runs the body that the tag selects: tags 0
 * to 11 each have a branch, and any other tag falls to the ticket header body. Every branch except
 * tag 7 reads a Composer from the second argument. Most also read change flags from the third
 * argument, and they emit layout nodes, remembered callbacks and effects. Tag 7 instead updates
 * holder objects from two pointer changes, and tag 11 hands off to renderOptionalEffect, which
 * returns a Modifier rather than Unit. The four fields mean something different in each branch, so
 * the constructor and tag used must match that branch's casts.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Account;
import com.sydelio.feature.till.TillScreensKt;
import com.dortano.receipts.R;

import java.util.List;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.internal.Intrinsics;

// Several lambda bodies merged into one class; the tag selects which body invoke runs.
public final class TaggedLambda3 implements Function3 {
    /**
     * Its meaning depends on the tag: a PrefetchState for tag 0, an Account for tag 1, a label
     * factory for tag 4, an ObjectHolder for tag 7, and so on. Each branch casts it to the type it
     * expects, so a value of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    /**
     * This is the only field invoke switches on. Values 0 to 11 have their own branch, and every
     * other value runs the default ticket branch.
     */
    public final byte tag;

    /**
     * Fixes the tag at 4, so the four captures line up with the casts in case 4: a label factory,
     * a LabeledItemHost, the leading composable and the trailing callback.
     */
    public TaggedLambda3(Function2 capture1, LabeledItemHost capture2, ComposableLambda capture3, Function0 capture4) {
        this.tag = 4;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * The parameter order is not the field order. The second parameter goes to capture4, the third
     * to capture2 and the fourth to capture3, so callers must pass the states in this order or the
     * branch will read them swapped.
     */
    public TaggedLambda3(Object capture1, MutableState capture4, MutableState capture2, Object capture3, byte tag) {
        this.tag = tag;
        this.capture1 = capture1;
        this.capture4 = capture4;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * A general constructor that stores the captures in field order with a caller-chosen tag. It
     * is used by every branch whose captures need no fixed types.
     */
    public TaggedLambda3(Object capture1, Object capture2, Object capture3, Object capture4, byte tag) {
        this.tag = tag;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Fixes the tag at 5. The third and fourth parameters are stored swapped: case 5 reads
     * capture4 as the state toggled at launch and capture3 as the state behind the secondary
     * button.
     */
    public TaggedLambda3(ScanUiState capture1, FilterParams capture2, MutableState capture4, MutableState capture3) {
        this.tag = 5;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The composable branches must keep their rememberedValue and changed calls in the same
        // order on every run, because each call reads the next slot of the composition and a
        // reordering would pair values with the wrong slots.
        switch (tag) {
            case 0: {
                PrefetchState adRenderer = (PrefetchState) capture1;
                Modifier modifier = (Modifier) capture2;
                LazyMeasurePolicy earnBannerStateProvider = (LazyMeasurePolicy) capture3;
                MutableState adLifecycleState = (MutableState) capture4;
                // The third argument is not read in this branch, so no skipping check happens here
                // and the body runs on every invocation.
                SaveableHolder props = (SaveableHolder) p1;
                Composer composer = (Composer) p2;
                ComposerImpl composer2 = (ComposerImpl) composer;

                // Built only when the slot is empty, with no keys. Later changes to props or
                // adLifecycleState therefore do not rebuild the factory while this position stays
                // in the composition.
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ItemContentFactory(props, new StateLambda(adLifecycleState, (byte) 3));
                    composer2.updateRememberedValue(rememberedValue);
                }
                ItemContentFactory delegate = (ItemContentFactory) rememberedValue;
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == ComposerEmpty.EMPTY) {
                    // The SubcomposeState wraps a ReusePolicy over the remembered delegate and is
                    // also created only once. That keeps one state object shared between the
                    // effect below and the subcomposeLayout call.
                    rememberedValue2 = new SubcomposeState(new ReusePolicy(delegate));
                    composer2.updateRememberedValue(rememberedValue2);
                }
                SubcomposeState state = (SubcomposeState) rememberedValue2;
                PrefetchState modifierExt;
                // When adRenderer is null, only an empty replace group is emitted. No continuation
                // or effect is created, and the modifier is left unchanged further down.
                if (adRenderer != null) {
                    composer2.startReplaceGroup(1743490539);
                    composer2.startReplaceGroup(887527095);
                    ScanContinuation continuation;
                    // Under Robolectric a remembered plain continuation is used instead of the view-bound one.
                    if (Build.FINGERPRINT == null || !Build.FINGERPRINT.equals("robolectric")) {
                        composer2.startReplaceGroup(1345729441);
                        // changed(view) makes the lookup run again whenever the hosting View
                        // differs from the one seen on the previous composition.
                        View view = (View) composer2.consume(AndroidLocals.localView);
                        boolean idChanged = composer2.changed(view);
                        Object value = composer2.rememberedValue();
                        if (idChanged || value == ComposerEmpty.EMPTY) {
                            // The continuation is stored as a tag on the View, so every
                            // composition hosted by the same View shares one instance. Only the
                            // first one to run creates it and sets the tag.
                            Object currentTag = view.getTag(R.id.compose_prefetch_scheduler);
                            ScanContinuation existing = currentTag instanceof ScanContinuation ? (ScanContinuation) currentTag : null;
                            if (existing != null) {
                                value = existing;
                            } else {
                                value = new ViewScanContinuation(view);
                                view.setTag(R.id.compose_prefetch_scheduler, value);
                            }
                            composer2.updateRememberedValue(value);
                        }
                        continuation = (ScanContinuation) value;
                        composer2.endReplaceGroup();
                    } else {
                        // This branch keeps one TestScanContinuation per composition position,
                        // created the first time and reused afterwards.
                        composer2.startReplaceGroup(1345548711);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == ComposerEmpty.EMPTY) {
                            rememberedValue3 = new TestScanContinuation();
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        continuation = (TestScanContinuation) rememberedValue3;
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();

                    // All four objects are keys of the disposable effect, so replacing any of them
                    // disposes the old effect and starts a new one with the rebuilt factory.
                    Object[] keys = new Object[]{adRenderer, delegate, state, continuation};
                    // The bitwise | instead of || makes every changed call run. Each call records
                    // its argument in the composition, so short-circuiting would skip slots on
                    // some runs and misalign later reads.
                    boolean changed = composer2.changed(adRenderer) |
                            composer2.changedInstance(delegate) |
                            composer2.changedInstance(state) |
                            composer2.changedInstance(continuation);
                    Object rememberedFactory = composer2.rememberedValue();
                    if (changed || rememberedFactory == ComposerEmpty.EMPTY) {
                        // The effect factory is rebuilt whenever adRenderer, the delegate, the
                        // state or the continuation changes, so the effect always sees the current
                        // four objects.
                        rememberedFactory = new PrefetchEffectLambda(adRenderer, delegate, state, continuation, (byte) 11);
                        composer2.updateRememberedValue(rememberedFactory);
                    }
                    Effects.disposableEffect(keys, (Function1) rememberedFactory, composer2);
                    composer2.endReplaceGroup();
                    modifierExt = adRenderer;
                } else {
                    modifierExt = adRenderer;
                    composer2.startReplaceGroup(1744076749);
                    composer2.endReplaceGroup();
                }

                int cameraUpdateFence = PrefetchDefaults.DEFAULT;
                if (modifierExt != null) {
                    // modifierExt is adRenderer itself, so the prefetch element is chained only
                    // when a PrefetchState was captured. Otherwise the caller's modifier passes
                    // through unchanged.
                    Modifier candidate = modifier.then(new PrefetchModifierElement(modifierExt));
                    if (candidate != null) {
                        modifier = candidate;
                    }
                }

                // The measure-policy lambda is rebuilt when either the delegate or
                // earnBannerStateProvider changes, and otherwise the remembered one is reused.
                boolean adviceRouting = composer2.changed(delegate) | composer2.changed(earnBannerStateProvider);
                Object mapLifecycle = composer2.rememberedValue();
                if (adviceRouting || mapLifecycle == ComposerEmpty.EMPTY) {
                    mapLifecycle = new MeasurePolicyLambda(delegate, earnBannerStateProvider, (byte) 15);
                    composer2.updateRememberedValue(mapLifecycle);
                }
                // The layout, its modifier and the lambda all share the one remembered
                // SubcomposeState, so child slots survive recomposition of this branch.
                SubcomposeLayouts.subcomposeLayout(state, modifier, (Function2) mapLifecycle, composer2, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 thunk2 = (Function0) capture3;
                MutableState state2 = (MutableState) capture2;
                Account account = (Account) capture1;
                MutableState reduced = (MutableState) capture4;
                Modifier6 token = (Modifier6) p1;
                Composer composer3 = (Composer) p2;
                int coverage = (Integer) p3;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                // The body is skipped only when the flags show unchanged, non-forced arguments.
                // For example, coverage 16 gives 16 & 0x11 = 16, so the first argument is false
                // and skipping is allowed; coverage 17 gives 17, which differs from 16, so the
                // body runs.
                if (composer4.shouldExecute((coverage & 0x11) != 16, coverage & 1)) {
                    Modifier paged = Objects2.padding(androidx.compose.foundation.layout.b.c(EmptyModifier.INSTANCE, 1.0f), 16.0f);
                    // A column policy with 16 spacing between children, start alignment and a
                    // flags value of 6 from the caller.
                    MeasurePolicy cursor = Columns.columnMeasurePolicy(new Arrangement.SpacedAligned(16.0f, true, new AlignmentLambda((byte) 0)), LayoutConstants.startAlignment, composer4, 6);
                    int runtimeSerial = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap plan = composer4.getCurrentCompositionLocalMap();
                    Modifier chain = ComposeUtils.materializeModifier(composer4, paged);
                    UiNode.COMPANION.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(LayoutNode.S);
                    } else {
                        composer4.useNode();
                    }
                    Function2 materializer = LayoutConstants.setMeasurePolicy;
                    Updaters.set(composer4, materializer, cursor);
                    Function2 aggregator = LayoutConstants.setLocalMap;
                    Updaters.set(composer4, aggregator, plan);
                    Function2 dimension = LayoutConstants.setCompositeKeyHash;
                    Updaters.set(composer4, dimension, runtimeSerial);
                    Updaters.finishKeyHash(composer4);
                    Function2 nextNode = LayoutConstants.setModifier;
                    Updaters.set(composer4, nextNode, chain);
                    composer4.startReplaceGroup(1551540860);
                    // With the cash drawer disabled, only the disabled message is shown, and the
                    // till state is not read at all.
                    if (account.getCashDrawerEnabled() == false) {
                        composer4.startReplaceGroup(1551467482);
                        Texts.text(Resources.stringResource((StringRes) TillStrings.drawerDisabled.getValue(), composer4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                        composer4.endReplaceGroup();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1551581841);
                        composer4.endReplaceGroup();
                        // Reading the state's value here makes this column recompose whenever the
                        // TillState in reduced is replaced.
                        TillStation station = ((TillState) reduced.getValue()).station;
                        if (station == null) {
                            composer4.startReplaceGroup(1551659806);
                            Texts.text(Resources.stringResource((StringRes) TillStrings.noStation.getValue(), composer4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                            composer4.endReplaceGroup();
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(1551770321);
                            composer4.endReplaceGroup();
                            MutableState ownedState = reduced;
                            // The card's content is a remembered composable lambda that captures
                            // the station, the account and both states. Its fixed key keeps the
                            // same lambda instance across recompositions.
                            CardComposables.card(null, null, null, null, null,
                                    ComposableLambdas.rememberLambda(-1554311261, new StationContentLambda(station, account, ownedState, state2, (byte) 0), composer4),
                                    composer4, 196608, 31);
                            // A row nested inside the column holds the text button, which calls
                            // thunk2 when clicked.
                            Modifier filler = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
                            RowPolicy layout = Rows.rowMeasurePolicy(Objects2.startArrangement, LayoutConstants.centerVertically, composer4, 6);
                            int stackHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                            CompositionLocalMap mixer = composer4.getCurrentCompositionLocalMap();
                            Modifier margin = ComposeUtils.materializeModifier(composer4, filler);
                            composer4.startReusableNode();
                            if (composer4.getInserting()) {
                                composer4.createNode(LayoutNode.S);
                            } else {
                                composer4.useNode();
                            }
                            Updaters.set(composer4, materializer, layout);
                            Updaters.set(composer4, aggregator, mixer);
                            // This helper writes the key hash through the same setCompositeKeyHash
                            // updater that the column node used directly.
                            ComposeHelpers.setKeyHash(stackHash, composer4, dimension, composer4);
                            Updaters.set(composer4, nextNode, margin);
                            ComposeUtils.textButton(thunk2, null, false, null, null, null, TillComposables.buttonContent, composer4, 805306368, 510);
                            composer4.endNode();
                            // The item list appears only while the till has an open session. It
                            // gets a weight of 1 with fill enabled so it takes the column's
                            // remaining height.
                            if (((TillState) ownedState.getValue()).openSession != null) {
                                composer4.startReplaceGroup(1554755404);
                                List layers = ((TillState) ownedState.getValue()).items;
                                TillScreensKt.itemList(0, composer4, new WeightElement(1.0f, true), layers);
                                composer4.endReplaceGroup();
                            } else {
                                composer4.startReplaceGroup(1554913969);
                                composer4.endReplaceGroup();
                            }
                            composer4.endReplaceGroup();
                        }
                    }
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldState source = (TextFieldState) capture1;
                TextFieldState onAdopt = (TextFieldState) capture2;
                TextFieldState onRadarUpdate = (TextFieldState) capture3;
                MutableState shellState = (MutableState) capture4;
                Modifier6 slotModifier = (Modifier6) p1;
                Composer composer5 = (Composer) p2;
                int slotHash = (Integer) p3;
                ComposerImpl composer6 = (ComposerImpl) composer5;
                // This uses the same skip rule as case 1: flags whose bits 0x11 equal 16 allow the
                // composer to skip the whole text field section.
                if (composer6.shouldExecute((slotHash & 0x11) != 16, slotHash & 1)) {
                    // The field is enabled exactly when the localDisabled composition local is
                    // false.
                    boolean enabled = !((Boolean) composer6.consume(FieldLocals.localDisabled)).booleanValue();
                    ImeOption direction = ImeOption.DEFAULT;
                    // A LengthLimit of 50 and the default IME option are combined into the
                    // InputSpec passed to the text field.
                    LengthLimit threshold = new LengthLimit(50);
                    InputSpec previewLimits = new InputSpec(direction, threshold);
                    // The field shows its error state whenever the current SearchState has a
                    // non-null error.
                    boolean errored = ((SearchState) shellState.getValue()).error != null;
                    FieldMode mode = FieldMode.DEFAULT;
                    TextFields.textField(
                            source,
                            null,
                            false,
                            enabled,
                            null,
                            null,
                            ComposableLambdas.rememberLambda(-1490199430, new StateContentLambda(shellState, (byte) 1), composer6),
                            null,
                            null,
                            null,
                            null,
                            null,
                            errored,
                            previewLimits,
                            null,
                            null,
                            mode,
                            null,
                            null,
                            null,
                            null,
                            composer6,
                            1572864,
                            100687872,
                            33267638);
                    // Two action rows follow the field. Each is bound to its own TextFieldState
                    // capture and labelled from a separate string resource.
                    ActionRows.actionRow(Resources.stringResource((StringRes) SearchStrings.firstAction.getValue(), composer6), onAdopt, null, false, composer6, 0);
                    ActionRows.actionRow(Resources.stringResource((StringRes) SearchStrings.secondAction.getValue(), composer6), onRadarUpdate, null, false, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CommodityInventoryUiState state3 = (CommodityInventoryUiState) capture1;
                Function1 callback = (Function1) capture2;
                Function0 producer = (Function0) capture3;
                ShipmentLoader loader = (ShipmentLoader) capture4;
                Modifier6 preferred = (Modifier6) p1;
                Composer composer7 = (Composer) p2;
                int preferenceMask = (Integer) p3;
                // The caller's flags for the first argument are filled in only when their low bits
                // are empty. For example, flags 16 with an unchanged modifier become 18, and 18 &
                // 0x13 = 18 lets the body skip; a changed modifier gives 20, which runs the body.
                if ((preferenceMask & 6) == 0) {
                    preferenceMask |= ((ComposerImpl) composer7).changed(preferred) ? 4 : 2;
                }
                ComposerImpl composer8 = (ComposerImpl) composer7;
                if (composer8.shouldExecute((preferenceMask & 0x13) != 18, preferenceMask & 1)) {
                    // A ready state renders the inventory content weighted 1 in the parent.
                    // Otherwise a box shows the empty-state text.
                    if (state3.ready) {
                        composer8.startReplaceGroup(222378242);
                        InventoryComposables.content(state3, callback, producer, Modifier6.weight(preferred, EmptyModifier.INSTANCE, 1.0f), composer8, 0);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(222630055);
                        Modifier slot = Modifier6.weight(preferred, androidx.compose.foundation.layout.b.c(EmptyModifier.INSTANCE, 1.0f), 1.0f);
                        BoxPolicy measure = Boxes.boxMeasurePolicy(LayoutConstants.topStart, false);
                        int stackFingerprint = Long.hashCode(composer8.getCompositeKeyHashCode());
                        CompositionLocalMap policy = composer8.getCurrentCompositionLocalMap();
                        Modifier coordinates = ComposeUtils.materializeModifier(composer8, slot);
                        UiNode.COMPANION.getClass();
                        composer8.startReusableNode();
                        if (composer8.getInserting()) {
                            composer8.createNode(LayoutNode.S);
                        } else {
                            composer8.useNode();
                        }
                        Updaters.set(composer8, LayoutConstants.setMeasurePolicy, measure);
                        Updaters.set(composer8, LayoutConstants.setLocalMap, policy);
                        Updaters.set(composer8, LayoutConstants.setCompositeKeyHash, stackFingerprint);
                        Updaters.finishKeyHash(composer8);
                        Updaters.set(composer8, LayoutConstants.setModifier, coordinates);
                        // The empty-state text is aligned to the box centre with 16 padding on
                        // each side.
                        Modifier mods = Objects2.padding(LayoutConstants.boxScope.align(EmptyModifier.INSTANCE, LayoutConstants.center), 16.0f);
                        Texts.text(Resources.stringResource((StringRes) InventoryStrings.emptyState.getValue(), composer8), mods, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262140);
                        composer8.endNode();
                        composer8.endReplaceGroup();
                    }
                    // The event hook is registered whether or not the state is ready. Its callback
                    // is rebuilt when the loader instance changes.
                    Modifier3 scope = EventKeys.DEFAULT;
                    boolean dirty = composer8.changedInstance(loader);
                    Object reconcileResult = composer8.rememberedValue();
                    if (dirty || reconcileResult == ComposerEmpty.EMPTY) {
                        reconcileResult = new LoaderLambda(loader, (byte) 22);
                        composer8.updateRememberedValue(reconcileResult);
                    }
                    EventEffects.onEvent(scope, (Function0) reconcileResult, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 labelFactory = (Function2) capture1;
                LabeledItemHost onClear = (LabeledItemHost) capture2;
                ComposableLambda leading = (ComposableLambda) capture3;
                Function0 trailing = (Function0) capture4;
                LabeledItemScope inputOwner = (LabeledItemScope) p1;
                Composer composer9 = (Composer) p2;
                int state4 = (Integer) p3;
                // This uses the same flag filling as case 3: 4 when inputOwner changed and 2 when
                // it did not, and only when the caller left those bits at zero.
                if ((state4 & 6) == 0) {
                    state4 |= ((ComposerImpl) composer9).changed(inputOwner) ? 4 : 2;
                }
                ComposerImpl composer10 = (ComposerImpl) composer9;
                if (composer10.shouldExecute((state4 & 0x13) != 18, state4 & 1)) {
                    // The label is produced by calling the captured composable factory with this
                    // composer and zero flags, so the factory runs within this branch's
                    // composition.
                    String label = (String) labelFactory.invoke(composer10, 0);
                    // A blank label goes to Preconditions3.error before any item is emitted.
                    if (StringUtils.isBlank(label)) {
                        Preconditions3.error("Label must not be blank");
                    }
                    // getClass throws a NullPointerException when onClear is null. Its value is
                    // otherwise not used in this branch.
                    onClear.getClass();
                    // Bits 1 to 3 of state4 are moved to bits 10 to 12 for the item call. For
                    // example, 4 << 9 = 2048 = 0x800, which survives the 0x1c00 mask.
                    MappingHelper.labeledItems.item(label, Boolean.TRUE, inputOwner, leading, trailing, composer10, (state4 << 9) & 0x1c00);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScanUiState rounded = (ScanUiState) capture1;
                FilterParams filterParams = (FilterParams) capture2;
                MutableState localState = (MutableState) capture4;
                MutableState permissionState = (MutableState) capture3;
                ActionsScope lowered = (ActionsScope) p1;
                Composer composer11 = (Composer) p2;
                int currentHash = (Integer) p3;
                ComposerImpl composer12 = (ComposerImpl) composer11;
                if (composer12.shouldExecute((currentHash & 0x11) != 16, currentHash & 1)) {
                    // The scan button is emitted only when the state has a scanner. Otherwise an
                    // empty group keeps the group structure stable.
                    if (rounded.scanner != null) {
                        composer12.startReplaceGroup(1394904901);
                        boolean scanDirty = composer12.changedInstance(filterParams);
                        Object scanHandler = composer12.rememberedValue();
                        if (scanDirty || scanHandler == ComposerEmpty.EMPTY) {
                            // A callable reference to filterParams.scanLicense, rebuilt only when
                            // a different FilterParams instance arrives.
                            scanHandler = new ScanReference(0, filterParams, FilterParams.class, "scanLicense", "scanLicense()V", 0, (byte) 2);
                            composer12.updateRememberedValue(scanHandler);
                        }
                        // The value passed to the button is true only while the scan status equals
                        // EmptyState.INSTANCE.
                        boolean result = rounded.status.equals(EmptyState.INSTANCE);
                        Buttons.button((Function0) (CallableRef) scanHandler, null, result, null, null, CardComposables.scanButtonContent, composer12, 1572864, 58);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(1395323897);
                        composer12.endReplaceGroup();
                    }
                    // Remembered once, so onLaunch always receives the same toggle over
                    // localState.
                    Object rememberedValue = composer12.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new StateToggleLambda(localState, (byte) 18);
                        composer12.updateRememberedValue(rememberedValue);
                    }
                    StartupEffects.onLaunch((Function0) rememberedValue, composer12, 6);
                    ((ScanSharedState) filterParams.sharedState).getClass();
                    composer12.startReplaceGroup(1395468450);
                    Object rememberedValue2 = composer12.rememberedValue();
                    if (rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new StateToggleLambda(permissionState, (byte) 19);
                        composer12.updateRememberedValue(rememberedValue2);
                    }
                    // The secondary button's callback toggles the permission state. It is
                    // remembered once because permissionState is fixed for this instance.
                    Buttons.button((Function0) rememberedValue2, null, false, null, null, CardComposables.secondaryButtonContent, composer12, 1572870, 62);
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ShipmentViewModel viewModel = (ShipmentViewModel) capture1;
                MutableState statusState = (MutableState) capture4;
                AccountStateHolder account3 = (MutableState) capture2;
                ShipmentHolder holder = (ShipmentHolder) capture3;
                ActionsScope candidateModifier = (ActionsScope) p1;
                Composer composer13 = (Composer) p2;
                int cursorState = (Integer) p3;
                ComposerImpl composer14 = (ComposerImpl) composer13;
                if (composer14.shouldExecute((cursorState & 0x11) != 16, cursorState & 1)) {
                    // This launch callback over statusState is created once and handed to
                    // onLaunch.
                    Object remembered = composer14.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new FlagLambda(statusState, (byte) 12);
                        composer14.updateRememberedValue(remembered);
                    }
                    StartupEffects.onLaunch((Function0) remembered, composer14, 6);
                    boolean holderDirty = composer14.changedInstance(viewModel);
                    Object printHandler = composer14.rememberedValue();
                    if (holderDirty || printHandler == ComposerEmpty.EMPTY) {
                        // A reference to viewModel.printBol that is rebuilt only when the view
                        // model instance changes.
                        printHandler = new ActionReference(0, viewModel, ShipmentViewModel.class, "printBol", "printBol()V", 0, (byte) 10);
                        composer14.updateRememberedValue(printHandler);
                    }
                    // The third argument is the negation of the printing flag, so it flips as soon
                    // as the ShipmentState reports printing.
                    Buttons.button((Function0) (CallableRef) printHandler, null, !((ShipmentState) account3.getValue()).printing, null, null, MappingHelper.printButtonContent, composer14, 1572864, 58);
                    boolean exportDirty = composer14.changedInstance(viewModel);
                    Object exportHandler = composer14.rememberedValue();
                    if (exportDirty || exportHandler == ComposerEmpty.EMPTY) {
                        // The export picker receives a reference to exportBol, which takes a Path.
                        // Like the print handler, it is rebuilt only for a new view model.
                        exportHandler = new PathReference(1, viewModel, ShipmentViewModel.class, "exportBol", "exportBol(Lkotlinx/io/files/Path;)V", 0, (byte) 8);
                        composer14.updateRememberedValue(exportHandler);
                    }
                    ExportPickers.exportPicker((Function1) (CallableRef) exportHandler, composer14, 0);
                    BoxPolicy column = Boxes.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int slotId = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap anchor = composer14.getCurrentCompositionLocalMap();
                    Modifier padded = ComposeUtils.materializeModifier(composer14, EmptyModifier.INSTANCE);
                    UiNode.COMPANION.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(LayoutNode.S);
                    } else {
                        composer14.useNode();
                    }
                    Updaters.set(composer14, LayoutConstants.setMeasurePolicy, column);
                    Updaters.set(composer14, LayoutConstants.setLocalMap, anchor);
                    Function2 trackerId = LayoutConstants.setCompositeKeyHash;
                    Updaters.set(composer14, trackerId, slotId);
                    Updaters.finishKeyHash(composer14);
                    Function2 offsetId = LayoutConstants.setModifier;
                    Updaters.set(composer14, offsetId, padded);
                    // A menu flag local to this box, starting at false. It survives recomposition
                    // but is reset when the box leaves the composition.
                    Object attached = composer14.rememberedValue();
                    if (attached == ComposerEmpty.EMPTY) {
                        attached = States.mutableStateOf(Boolean.FALSE);
                        composer14.updateRememberedValue(attached);
                    }
                    MutableState exportActive = (MutableState) attached;
                    Object poster = composer14.rememberedValue();
                    if (poster == ComposerEmpty.EMPTY) {
                        poster = new FlagLambda(exportActive, (byte) 13);
                        composer14.updateRememberedValue(poster);
                    }
                    Buttons.button((Function0) poster, null, false, null, null, MappingHelper.moreButtonContent, composer14, 1572870, 62);
                    boolean targetState = ((Boolean) exportActive.getValue()).booleanValue();
                    Object cancelHandler = composer14.rememberedValue();
                    if (cancelHandler == ComposerEmpty.EMPTY) {
                        cancelHandler = new FlagLambda(exportActive, (byte) 14);
                        composer14.updateRememberedValue(cancelHandler);
                    }
                    Menus.dropdownMenu(targetState, (Function0) cancelHandler, null, null, null, null, 0L, 0.0f,
                            ComposableLambdas.rememberLambda(1878354820, new ShipmentMenuLambda(holder, viewModel, (byte) 1), composer14), composer14, 48);
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ObjectHolder trackedId = (ObjectHolder) capture1;
                PositionTracker tracker = (PositionTracker) capture2;
                LongHolder lastPosition = (LongHolder) capture3;
                ObjectHolder pending = (ObjectHolder) capture4;
                PointerChange previous = (PointerChange) p1;
                PointerChange current = (PointerChange) p2;
                PointerOffset offset = (PointerOffset) p3;
                // getClass makes either pointer change fail fast with a NullPointerException when
                // it is null.
                previous.getClass();
                current.getClass();
                long currentId = current.id;
                // The tracked id is always replaced with the current pointer's id, even when the
                // id is unchanged.
                trackedId.element = new PointerKey(currentId);
                long position;
                // When both changes belong to the same pointer, the previous change's position is
                // used. Otherwise the current change's own previous position is used. For example,
                // ids 3 and 3 take previous.position, while ids 3 and 4 take
                // current.previousPosition.
                if (PointerKey.same(currentId, previous.id)) {
                    position = previous.position;
                } else {
                    position = current.previousPosition;
                }
                // The tracker and lastPosition receive the same position, and pending is cleared,
                // so the three holders always agree after a call.
                tracker.track(position);
                lastPosition.element = position;
                pending.element = null;
                return Unit.INSTANCE;
            }
            case 8: {
                Ticket ticket = (Ticket) capture1;
                String title = (String) capture2;
                String subtitle = (String) capture3;
                Function1 action = (Function1) capture4;
                Modifier6 slot = (Modifier6) p1;
                Composer composer15 = (Composer) p2;
                int slotMask = (Integer) p3;
                ComposerImpl composer16 = (ComposerImpl) composer15;
                if (composer16.shouldExecute((slotMask & 0x11) != 16, slotMask & 1)) {
                    // Only the ticket card is emitted. The slot modifier in p1 is not used.
                    TicketComposables.ticketCard(ticket, title, subtitle, action, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                StringResource current2 = (StringResource) capture1;
                StringResource candidate2 = (StringResource) capture2;
                ItemState2 item = (ItemState2) capture3;
                String icon = (String) capture4;
                Function2 tabClick = (Function2) p1;
                Composer composer17 = (Composer) p2;
                int tabMask = (Integer) p3;
                // changedInstance is used for the tab content because it is a lambda, which is
                // compared by identity.
                if ((tabMask & 6) == 0) {
                    tabMask |= ((ComposerImpl) composer17).changedInstance(tabClick) ? 4 : 2;
                }
                ComposerImpl composer18 = (ComposerImpl) composer17;
                if (composer18.shouldExecute((tabMask & 0x13) != 18, tabMask & 1)) {
                    // The tab counts as selected when the current and candidate resources are
                    // equal. Intrinsics.areEqual also treats two nulls as equal.
                    boolean selected = Intrinsics.areEqual(current2, candidate2);
                    AnimationSpec motion = ComposeUtils.motionSpec(MotionSchemeKeyTokens.FastEffects, composer18);
                    boolean reset = composer18.changed(current2) | composer18.changedInstance(item);
                    Object resetHandler = composer18.rememberedValue();
                    if (reset || resetHandler == ComposerEmpty.EMPTY) {
                        resetHandler = new SelectLambda(current2, item, (byte) 26);
                        composer18.updateRememberedValue(resetHandler);
                    }
                    Function0 handler = (Function0) resetHandler;
                    Object resurface = composer18.rememberedValue();
                    if (resurface == ComposerEmpty.EMPTY) {
                        // Only the starting value depends on selection: 1.0 when unselected and
                        // 0.0 when selected. After that the value moves only through the effect
                        // below, because the animatable is remembered once.
                        resurface = Animatables.animatable(selected ^ true ? 1.0f : 0.0f);
                        composer18.updateRememberedValue(resurface);
                    }
                    Spring accentSpring = (Spring) resurface;
                    Boolean selectedKey = Boolean.valueOf(selected);
                    boolean accentChanged = composer18.changedInstance(accentSpring) | composer18.changed(selected) | composer18.changedInstance(motion) | composer18.changed(handler);
                    Object accentHandler = composer18.rememberedValue();
                    if (accentChanged || accentHandler == ComposerEmpty.EMPTY) {
                        // The alpha animation is rebuilt when the animatable, the selection, the
                        // motion spec or the reset handler changes.
                        accentHandler = new AlphaAnimation(accentSpring, selected, motion, handler, null);
                        composer18.updateRememberedValue(accentHandler);
                    }
                    // The effect is keyed on the selection, so each change of selection restarts
                    // the animation toward the new state.
                    Effects.launchedEffect(composer18, (Function2) accentHandler, selectedKey);
                    Animatable indicator = accentSpring.animation;
                    AnimationSpec motionPrev = ComposeUtils.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer18);
                    Object secondarySpring = composer18.rememberedValue();
                    if (secondarySpring == ComposerEmpty.EMPTY) {
                        // A second animatable starts at 1.0 when unselected and 0.8 when selected.
                        // It is driven by the spatial motion spec instead of the effects one.
                        secondarySpring = Animatables.animatable(selected ^ true ? 1.0f : 0.8f);
                        composer18.updateRememberedValue(secondarySpring);
                    }
                    Spring selectionSpring = (Spring) secondarySpring;
                    boolean secondaryDirty = composer18.changedInstance(selectionSpring) | composer18.changed(selected) | composer18.changedInstance(motionPrev);
                    Object selectionHandler = composer18.rememberedValue();
                    if (secondaryDirty || selectionHandler == ComposerEmpty.EMPTY) {
                        selectionHandler = new ScaleAnimation(selectionSpring, selected, motionPrev, null);
                        composer18.updateRememberedValue(selectionHandler);
                    }
                    Effects.launchedEffect(composer18, (Function2) selectionHandler, Boolean.valueOf(selected));
                    Animatable scale = selectionSpring.animation;
                    // The scale animatable's value is passed as both of the first two layer
                    // arguments, and the alpha animatable's value as the third. Reading these
                    // states here recomposes the tab on every animation frame.
                    float graph = ((Number) scale.valueState.getValue()).floatValue();
                    float node = ((Number) scale.valueState.getValue()).floatValue();
                    float overlayAlpha = ((Number) indicator.valueState.getValue()).floatValue();
                    Modifier decorator = Objects2.graphicsLayer(EmptyModifier.INSTANCE,
                            graph,
                            node,
                            overlayAlpha,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            null,
                            false,
                            1048568);
                    // The semantics callback is rebuilt when the selection, the current resource
                    // or the icon changes.
                    boolean actionDirty = composer18.changed(selected) | composer18.changed(current2) | composer18.changed(icon);
                    Object actionHandler = composer18.rememberedValue();
                    if (actionDirty || actionHandler == ComposerEmpty.EMPTY) {
                        actionHandler = new SelectClickLambda(selected, icon, current2, (byte) 3);
                        composer18.updateRememberedValue(actionHandler);
                    }
                    Modifier clickable = Semantics.semantics(decorator, false, (Function1) actionHandler);
                    BoxPolicy prefs = Boxes.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int keyId = Long.hashCode(composer18.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer18.getCurrentCompositionLocalMap();
                    Modifier storageBase = ComposeUtils.materializeModifier(composer18, clickable);
                    UiNode.COMPANION.getClass();
                    composer18.startReusableNode();
                    if (composer18.getInserting()) {
                        composer18.createNode(LayoutNode.S);
                    } else {
                        composer18.useNode();
                    }
                    Updaters.set(composer18, LayoutConstants.setMeasurePolicy, prefs);
                    Updaters.set(composer18, LayoutConstants.setLocalMap, localMap);
                    Updaters.set(composer18, LayoutConstants.setCompositeKeyHash, keyId);
                    Updaters.finishKeyHash(composer18);
                    Updaters.set(composer18, LayoutConstants.setModifier, storageBase);
                    // The tab content runs inside the box with bits 1 to 3 of the flags. For
                    // example, tabMask 5 gives 5 & 14 = 4.
                    tabClick.invoke(composer18, tabMask & 14);
                    composer18.endNode();
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ConnectionStatusViewModel status = (ConnectionStatusViewModel) capture1;
                Function0 retry = (Function0) capture2;
                Function0 onClose = (Function0) capture3;
                AccountStateHolder lifecycle = (MutableState) capture4;
                Modifier6 route = (Modifier6) p1;
                Composer composer19 = (Composer) p2;
                int routeMask = (Integer) p3;
                // getClass throws a NullPointerException when the route modifier is null, before
                // any skip check.
                route.getClass();
                ComposerImpl composer20 = (ComposerImpl) composer19;
                if (composer20.shouldExecute((routeMask & 0x11) != 16, routeMask & 1)) {
                    // Reading the connection state's value makes this status bar recompose
                    // whenever that state changes.
                    ConnectionState queue = (ConnectionState) lifecycle.getValue();
                    boolean reconnectDirty = composer20.changedInstance(status);
                    Object reconnectHandler = composer20.rememberedValue();
                    if (reconnectDirty || reconnectHandler == ComposerEmpty.EMPTY) {
                        // The reconnect and goOnline references are each rebuilt only when the
                        // status view model instance changes.
                        reconnectHandler = new ActionReference(0, status, ConnectionStatusViewModel.class, "reconnect", "reconnect()V", 0, (byte) 23);
                        composer20.updateRememberedValue(reconnectHandler);
                    }
                    Function0 reconnect = (Function0) (CallableRef) reconnectHandler;
                    boolean bringOnline = composer20.changedInstance(status);
                    Object onlineHandler = composer20.rememberedValue();
                    if (bringOnline || onlineHandler == ComposerEmpty.EMPTY) {
                        onlineHandler = new ActionReference(0, status, ConnectionStatusViewModel.class, "goOnline", "goOnline()V", 0, (byte) 24);
                        composer20.updateRememberedValue(onlineHandler);
                    }
                    // The status bar gets the current state, the two view-model actions, and the
                    // retry and close callbacks exactly as they were captured.
                    ConnectionComposables.statusBar(queue, reconnect, (Function0) (CallableRef) onlineHandler, retry, onClose, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // The returned value is the modifier built by renderOptionalEffect, not Unit,
                // unlike the other branches.
                return renderOptionalEffect(p1, p2, p3);
            default: {
                // This handles tag 12 and any other tag that is not listed above.
                TicketViewModel vm = (TicketViewModel) capture1;
                TicketSection secondary = (TicketSection) capture2;
                Account current3 = (Account) capture3;
                Ticket saved = (Ticket) capture4;
                ActionsScope slotModifier2 = (ActionsScope) p1;
                Composer composer21 = (Composer) p2;
                int frameMask = (Integer) p3;
                // getClass throws a NullPointerException when the actions scope is null.
                slotModifier2.getClass();
                ComposerImpl composer22 = (ComposerImpl) composer21;
                if (composer22.shouldExecute((frameMask & 0x11) != 16, frameMask & 1)) {
                    // The header state and scroll behaviour are remembered by their helpers, and
                    // the title content captures the view model and section.
                    HeaderState tab = ScreenHeader.rememberState(composer22, 384);
                    HeaderBehavior slotState = Headers.rememberBehavior(composer22);
                    Headers.header(tab, TicketScreenParts.title, slotState, null, false, ComposableLambdas.rememberLambda(-1494087604, new HeaderTitleLambda(vm, secondary, (byte) 2), composer22), composer22, 100663344, 248);
                    BoxPolicy column2 = Boxes.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int columnFingerprint = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap columnState = composer22.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtils.materializeModifier(composer22, EmptyModifier.INSTANCE);
                    UiNode.COMPANION.getClass();
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(LayoutNode.S);
                    } else {
                        composer22.useNode();
                    }
                    Updaters.set(composer22, LayoutConstants.setMeasurePolicy, column2);
                    Updaters.set(composer22, LayoutConstants.setLocalMap, columnState);
                    Updaters.set(composer22, LayoutConstants.setCompositeKeyHash, columnFingerprint);
                    Updaters.finishKeyHash(composer22);
                    Updaters.set(composer22, LayoutConstants.setModifier, columnModifier);
                    // A flag local to this box, starting at false, that decides whether the
                    // dropdown menu is open.
                    Object poster2 = composer22.rememberedValue();
                    if (poster2 == ComposerEmpty.EMPTY) {
                        poster2 = States.mutableStateOf(Boolean.FALSE);
                        composer22.updateRememberedValue(poster2);
                    }
                    MutableState posterVisible = (MutableState) poster2;
                    boolean posterDirty = composer22.changedInstance(vm);
                    Object posterHandler = composer22.rememberedValue();
                    if (posterDirty || posterHandler == ComposerEmpty.EMPTY) {
                        // A reference to exportTicketPdf, which takes a Path, rebuilt only when
                        // the view model instance changes.
                        posterHandler = new PathReference(1, vm, TicketViewModel.class, "exportTicketPdf", "exportTicketPdf(Lkotlinx/io/files/Path;)V", 0, (byte) 18);
                        composer22.updateRememberedValue(posterHandler);
                    }
                    Function1 posterCallback = (Function1) (CallableRef) posterHandler;
                    posterCallback.getClass();
                    Context context = (Context) composer22.consume(AndroidLocals.localContext);
                    boolean contextDirty = composer22.changedInstance(context) | composer22.changed(posterCallback);
                    Object opener = composer22.rememberedValue();
                    if (contextDirty || opener == ComposerEmpty.EMPTY) {
                        // The opener is rebuilt when either the Android context or the export
                        // callback changes, so it never keeps a stale context.
                        opener = new OpenFileLambda(context, posterCallback, (byte) 0);
                        composer22.updateRememberedValue(opener);
                    }
                    Function0 posterOpener = (Function0) opener;
                    Object posterState = composer22.rememberedValue();
                    if (posterState == ComposerEmpty.EMPTY) {
                        posterState = new FlagLambda(posterVisible, (byte) 28);
                        composer22.updateRememberedValue(posterState);
                    }
                    Buttons.button((Function0) posterState, null, false, null, null, TicketScreenParts.menuButtonContent, composer22, 1572870, 62);
                    boolean posterOpen = ((Boolean) posterVisible.getValue()).booleanValue();
                    Object posterClose = composer22.rememberedValue();
                    if (posterClose == ComposerEmpty.EMPTY) {
                        posterClose = new FlagLambda(posterVisible, (byte) 29);
                        composer22.updateRememberedValue(posterClose);
                    }
                    Menus.dropdownMenu(posterOpen, (Function0) posterClose, null, null, null, null, 0L, 0.0f,
                            ComposableLambdas.rememberLambda(624183614, new TicketMenuLambda(posterOpener, current3, saved, vm, posterVisible, (byte) 11), composer22), composer22, 48);
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds an optional pointer modifier for tag 11. It returns the incoming modifier with a
     * pointer handler when the input source is active, the field is focused, the range is
     * collapsed and the KeyframeTokens value is not 16; otherwise it returns EmptyModifier.
     */
    private Object renderOptionalEffect(Object p1, Object p2, Object p3) {
        KeyframeTokens k = (KeyframeTokens) capture1;
        FocusState state = (FocusState) capture2;
        Request2 handler = (Request2) capture3;
        MapBackedStore adDismissWriter = (MapBackedStore) capture4;
        Modifier placeholder = (Modifier) p1;
        Composer composer = (Composer) p2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(-84507373);
        // The variable holds the value of the localEnabled composition local. The holder below is
        // recreated whenever that boolean changes.
        boolean isLightTheme = (Boolean) composer2.consume(CompositionLocals.localEnabled);
        boolean isLightTheme_changed = composer2.changed(isLightTheme);
        Object memoized = composer2.rememberedValue();
        if (isLightTheme_changed || memoized == ComposerEmpty.EMPTY) {
            boolean isLightTheme2 = isLightTheme;
            memoized = new AccountSummaryHolder(isLightTheme2);
            composer2.updateRememberedValue(memoized);
        }
        AccountSummaryHolder accountSummaryHolder = (AccountSummaryHolder) memoized;
        Modifier modifier2 = placeholder;
        // state2 is 0 exactly when k.value is 16, and in that case the pointer branch is never
        // taken.
        int state2 = k.value == 16L ? 0 : 1;
        Modifier adExtra;
        // All four conditions must hold together. An active input source with focus and a
        // collapsed range still falls to the empty branch when k.value is 16.
        if (((InputSourceImpl) (InputSource) composer2.consume(CompositionLocals.localInputSource)).isActive() && state.isFocused() && MeasureUtils.isCollapsed(handler.range) && state2 != 0) {
            composer2.startReplaceGroup(-707487962);
            AnnotatedString labelValue = handler.text;
            long description = handler.range;
            // The range is wrapped in a MeasureUtils so it can serve as the effect's second key
            // next to the text.
            MeasureUtils adTargeting = new MeasureUtils(description);
            boolean targetingChanged = composer2.changedInstance(accountSummaryHolder);
            Object updateInfo = composer2.rememberedValue();
            if (targetingChanged || updateInfo == ComposerEmpty.EMPTY) {
                updateInfo = new SummaryLambda(accountSummaryHolder, null, (byte) 15);
                composer2.updateRememberedValue(updateInfo);
            }
            // The effect restarts whenever the text or the wrapped range changes. Its body is
            // rebuilt only for a new holder.
            Effects.launchedEffectWithKeys(labelValue, adTargeting, (Function2) updateInfo, composer2);
            // The bitwise | makes all five change checks run on every pass, keeping their
            // composition slots aligned.
            boolean strong = composer2.changedInstance(accountSummaryHolder) | composer2.changedInstance(adDismissWriter) | composer2.changed(handler) | composer2.changedInstance(state) | composer2.changed(k);
            Object clickHandler = composer2.rememberedValue();
            if (strong || clickHandler == ComposerEmpty.EMPTY) {
                clickHandler = new ClickLambda(accountSummaryHolder, adDismissWriter, handler, state, k, (byte) 9);
                composer2.updateRememberedValue(clickHandler);
            }
            // The pointer handler is chained onto the modifier passed in p1, so the caller's
            // modifier is kept on this path.
            adExtra = PointerModifiers.onPointer(modifier2, (Function1) clickHandler);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-705473241);
            composer2.endReplaceGroup();
            // On this path the result is EmptyModifier alone. The modifier passed in p1 is not
            // returned.
            adExtra = EmptyModifier.INSTANCE;
        }
        composer2.endReplaceGroup();
        return adExtra;
    }
}
