/*
 * Two-argument composable lambda that takes a composer and a changed mask and, by its byte tag,
 * forwards its nine stored objects to one of four composables. The general constructor stores the
 * slots as given and accepts any tag. The two typed constructors fix tag 1 (a navigation rail with
 * a scrim) and tag 2, and place their arguments where those cases read them back. Only tag 1
 * builds a layout node inline. Every other case hands the composer to another composable together
 * with a fixed changed mask.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.feature.counterparties.CounterpartiesScreenKt;
import com.dortano.receipts.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the branch of invoke. Tags other than 0, 1 and 2 run the default branch.
     */
    public final byte tag;

    public final Object first;

    /**
     * Every branch but the default casts this slot to a Function0; the default reads it as a
     * composable lambda. Tag 1 puts onDismiss here, and tag 2 puts its trailing callback here.
     */
    public final Object callback;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    /**
     * Stores each argument in the slot of the same name. The caller must pick a tag whose branch
     * casts those slots to the types passed, or invoke fails with a ClassCastException.
     */
    public ComposeLambda2(Object first, LambdaBase callback, Object second, LambdaBase third, LambdaBase fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Tag 1 does not store its arguments in order: onDismiss goes to callback and onValueChange to
     * fourth, matching the casts in case 1.
     */
    public ComposeLambda2(CoroutineScope scope, RailConfig config, RailState railState, Function0 onDismiss, DeviceStore deviceStore, BooleanState booleanState, SingleArgLambda onValueChange, Function2 content, ValueHolder2 expandedState) {
        this.tag = 1;
        this.first = scope;
        this.second = config;
        this.third = railState;
        this.callback = onDismiss;
        this.fifth = deviceStore;
        this.sixth = booleanState;
        this.fourth = onValueChange;
        this.seventh = content;
        this.eighth = expandedState;
    }

    /**
     * Tag 2 keeps its arguments in constructor order, with the trailing callback in its own slot.
     */
    public ComposeLambda2(List items, Modifier modifier, BiasAlignment alignment, List secondItems, List thirdItems, TaggedInvoker invoker, TaggedInvoker secondInvoker, ListConfig listConfig, Function0 callback, int flags) {
        this.tag = 2;
        this.first = items;
        this.second = modifier;
        this.third = alignment;
        this.fourth = secondItems;
        this.fifth = thirdItems;
        this.sixth = invoker;
        this.seventh = secondInvoker;
        this.eighth = listConfig;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) p0;
                CounterpartiesScreenKt.CounterpartiesScreen((CustomerSelectScreen) first, (Function0) callback, (Function0) second, (Function0) third, (SingleArgLambda) fourth, (SingleArgLambda) fifth, (SingleArgLambda) sixth, (ScreenSizeInfo) seventh, (String) eighth, composer, ChangedFlags.update(9));
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                RailConfig config = (RailConfig) second;
                // modal is read once and decides the scrim target. Together with the expanded
                // flag, it also decides whether the rail content is shown.
                boolean modal = config.modal;
                RailState railState = (RailState) third;
                Function0 onDismiss = (Function0) callback;
                DeviceStore deviceStore = (DeviceStore) fifth;
                BooleanState booleanState = (BooleanState) sixth;
                SingleArgLambda onValueChange = (SingleArgLambda) fourth;
                Function2 content = (Function2) seventh;
                ValueHolder2 expandedState = (ValueHolder2) eighth;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p0;
                // When the low two bits of changed are anything but 2, the parameters count as
                // changed; for example, changed = 3 passes true. With changed = 2 it passes false,
                // and the composer may choose to skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillModifier = ModifierExtensions.decorate(androidx.compose.foundation.layout.b.c(EmptyModifier.INSTANCE, 1.0F));
                    // The pointer handler is rebuilt only when scope or config is a different
                    // instance, or when the slot still holds the empty sentinel on first
                    // composition.
                    final boolean invalid = composer.changedInstance(scope) | composer.changedInstance(config);
                    Object remembered = composer.rememberedValue();
                    BrowserEmbedding embedding = SentinelHolder.factory;
                    if (invalid || remembered == embedding) {
                        remembered = new TaggedLambda(scope, config, (byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered handler becomes the pointer-down callback of the full-size
                    // box.
                    Modifier pointerModifier = PointerModifiers.onPointerDown(fillModifier, (SingleArgLambda) remembered);
                    MeasurePolicy measurePolicy = LayoutUtils.boxMeasurePolicy(ReceiptLayout.TOP_LEFT, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    ImmutableHashMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materializeModifier(composer, pointerModifier);
                    ComposeUiNode.Companion.getClass();
                    // startReusableNode opens a node that the endNode call below must close.
                    // Everything emitted in between, the scrim and the rail content, becomes its
                    // children. A new node is created while inserting; otherwise the existing one
                    // is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.S);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ReceiptLayout.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ReceiptLayout.setCompositionLocals, localMap);
                    Integer keyHash = compositeKeyHash;
                    Updater.set(composer, ReceiptLayout.setCompositeKeyHash, keyHash);
                    Updater.initializeNode(composer);
                    Updater.set(composer, ReceiptLayout.setModifier, materialized);
                    // The scrim target is 1 or 0. In modal mode it is 1 while the rail state is
                    // anything but Collapsed; otherwise it is 1 only while expandedState holds
                    // true. For example, modal with Collapsed gives 0, and non-modal with expanded
                    // true gives 1. The value animates there with the default-effects motion spec.
                    final ValueHolder2 scrimAlpha = AnimationUtils.animateFloatAsState((modal ? railState.currentValue() != WideNavigationRailValue.Collapsed
                            : ((Boolean) expandedState.getValue()).booleanValue()) ? 1.0F : 0.0F,
                            ArrayUtils.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer), composer, 0, 28);
                    final String closeLabel = CommonUtils6.stringResource(composer, R.string.m3c_wide_navigation_rail_close_rail);
                    boolean alphaChanged = composer.changed(scrimAlpha);
                    // The provider that wraps the animated state is remembered and replaced only
                    // when that state object changes, so RailScrim reads the current alpha through
                    // one stable provider.
                    Object alphaProvider = composer.rememberedValue();
                    if (alphaChanged || alphaProvider == embedding) {
                        alphaProvider = new ThresholdValueProvider(scrimAlpha, (byte) 1);
                        composer.updateRememberedValue(alphaProvider);
                    }
                    // The scrim carries the close-rail string as its label and calls onDismiss.
                    // Its color comes from the delta field of the rail colors.
                    RailScrim.show(closeLabel, null, onDismiss, (Function0) alphaProvider, ((LongQuintet) config.colors).delta, composer, 0);
                    // Content shows when modal or expanded; for example, non-modal and collapsed
                    // passes false. The header lambda is wrapped by ComposableLambdas.remember
                    // under a fixed key.
                    PrintJobRunner.content(modal || (Boolean) expandedState.getValue(), config.modal, deviceStore, booleanState, onValueChange, (Modifier) config.modifier, railState, (LongQuintet) config.colors,
                            (OutlineFactory) config.shape, PrintJobRunner.defaults, ComposableLambdas.remember(208840989, new DispatchLambda2(config, (byte) 10), composer), (SidedInsetsPadding) config.windowInsets, config.modal,
                            (RailArrangement) config.arrangement, (PaddingValues) config.spec, content, composer, 805309952);
                    composer.endNode();
                } else {
                    // A skipped pass must still move past its group so that later slots stay
                    // aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                // Tag 2 forwards its slots in constructor order with a fixed changed mask.
                JobCanceller.show((List) first, (Modifier) second, (BiasAlignment) third, (List) fourth, (List) fifth, (TaggedInvoker) sixth, (TaggedInvoker) seventh, (ListConfig) eighth, (Function0) callback, composer, ChangedFlags.update(3073));
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                // Any other tag renders this content layout and reads callback, third and fourth
                // as composable lambdas.
                MaterialMotionDefaults.Content((ContentState) first, (ComposableLambdaImpl) callback, (Modifier) second, (ComposableLambdaImpl) third, (ComposableLambdaImpl) fourth, (OutlineFactory) fifth, (ContentColors) sixth, (PaddingValues) seventh, (SidedInsetsPadding) eighth, composer, ChangedFlags.update(27697));
                return unit;
            }
        }
    }
}
