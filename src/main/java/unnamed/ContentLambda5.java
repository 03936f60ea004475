package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.sydelio.core.preference.DeviceMode;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class serves five composable bodies, chosen by kind. How first, second and third are
 * cast depends on the kind they were built with.
 */
public final class ContentLambda5 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda5(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * idx is accepted but not stored. This builds the same object as the four-argument
     * constructor.
     */
    public ContentLambda5(Object paymentFragment, Object appComponent, ComposableLambdaImpl modifier2, int idx, byte kind) {
        this.kind = kind;
        first = paymentFragment;
        second = appComponent;
        third = modifier2;
    }

    /**
     * o1 is the composer and o2 is the changed bitmask. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // o2 is cast to Integer and otherwise ignored. The callee gets fixed flags from
                // spreadBits instead of the caller's bits, and cases 1 and 4 do the same.
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ArrayUtils.render(ComposeUtils2.spreadBits(0x181), (AppComponent2) first, (ComposableLambdaImpl) third,
                        composer, (DeviceMode) second);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ContentDispatcher.show((ContentHost) first, (Callback4) second,
                        (ComposableLambdaImpl) third, composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                // The second argument is false only when the low two bits are exactly 2. For
                // example, 6 & 3 = 2. In that case shouldExecute can skip the body, and the group
                // is then skipped to its end.
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.b.c(ModifierCompanion.INSTANCE, 1.0F);
                    // чтение поля инициализирует класс InsetsHolder
                    WeakHashMap viewMap = InsetsHolder.viewMap;
                    Modifier densityThemedModifier = ArrayUtils.withDensity(fillModifier, ResultUtils.insetsOf(realComposer).contentPadding);
                    MeasurePolicy boxMeasurePolicy = LayoutUtils.getOrDefaultValue(ComposeKeys.DEFAULT_ALIGNMENT, false);
                    int compositeKeyHash = Long.hashCode(realComposer.getCompositeKeyHashCode());
                    ImmutableHashMap compositionLocalMap = realComposer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ArrayUtils.composeModifier(realComposer, densityThemedModifier);
                    ComposeUiNode.Companion.getClass();
                    // The reusable node opened here is closed by endGroup(true) at the end of this
                    // branch. Keep them paired.
                    realComposer.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (realComposer.getInserting()) {
                        realComposer.createNode(LayoutNode.S);
                    } else {
                        realComposer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before
                    // Updater.end. The modifier is set after it, so keep this order.
                    Updater.set(realComposer, ComposeKeys.ROUTE_THREE, boxMeasurePolicy);
                    Updater.set(realComposer, ComposeKeys.ROUTE_TWO, compositionLocalMap);
                    Updater.set(realComposer, ComposeKeys.ROUTE_FOUR, Integer.valueOf(compositeKeyHash));
                    Updater.end(realComposer);
                    Updater.set(realComposer, ComposeKeys.ROUTE_ONE, finalModifier);
                    ResultUtils.screen(ComposeKeys.SIXTH_PHASE.align(ModifierCompanion.INSTANCE, ComposeKeys.CENTER),
                            null, null, ComposeKeys.NO_VERTICAL_EDGE, null, ComposableLambdaKt.composableLambda(431348015, new ShowLambda((CoroutineScope) first, (DevicePreferences) second, (MutableState) third), realComposer), realComposer, 199680, 22);
                    realComposer.endNode();
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The state is read here for the group key and read again below for the
                    // branch. Both reads must agree within one composition.
                    MutableState deviceModeState = (MutableState) second;
                    Modifier fillModifier = androidx.compose.foundation.layout.b.c(ModifierCompanion.INSTANCE, 1.0F);
                    Modifier surfaceModifier = ComposableLambdaKt.background(fillModifier, ColorSchemeKt.fromToken(((ThemeWrapper) realComposer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Background), ArrayUtils.defaultShape);
                    MeasurePolicy boxMeasurePolicy = LayoutUtils.getOrDefaultValue(ComposeKeys.DEFAULT_ALIGNMENT, false);
                    int compositeKeyHash = Long.hashCode(realComposer.getCompositeKeyHashCode());
                    ImmutableHashMap compositionLocalMap = realComposer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ArrayUtils.composeModifier(realComposer, surfaceModifier);
                    ComposeUiNode.Companion.getClass();
                    realComposer.startReusableNode();
                    if (realComposer.getInserting()) {
                        realComposer.createNode(LayoutNode.S);
                    } else {
                        realComposer.useNode();
                    }
                    Updater.set(realComposer, ComposeKeys.ROUTE_THREE, boxMeasurePolicy);
                    Updater.set(realComposer, ComposeKeys.ROUTE_TWO, compositionLocalMap);
                    Updater.set(realComposer, ComposeKeys.ROUTE_FOUR, Integer.valueOf(compositeKeyHash));
                    Updater.end(realComposer);
                    Updater.set(realComposer, ComposeKeys.ROUTE_ONE, finalModifier);
                    // Keying this group on the device mode means a change of mode replaces the
                    // whole subtree instead of updating it in place.
                    realComposer.startMovableGroup(1315619555, (DeviceMode) deviceModeState.getValue());
                    DeviceMode value = (DeviceMode) deviceModeState.getValue();
                    // A null mode renders the profile fallback. Each branch opens its own group
                    // key so the two layouts are never confused.
                    if (value == null) {
                        realComposer.startReplaceGroup(1315620937);
                        ArrayUtils.renderFallback(((AppComponent2) first).getProfile(),
                                null, realComposer, 0);
                        realComposer.endReplaceGroup();
                    } else {
                        realComposer.startReplaceGroup(2129659077);
                        Objects2.provide(ProviderHelper.toProvided(ComposeUtils5.rememberViewModel(ProviderHelper.current(realComposer), realComposer, 30)),
                                ComposableLambdaKt.composableLambda(1223436166, new DeviceModeContent(value, (AppComponent2) first,
                                        (ComposableLambdaImpl) third), realComposer), realComposer, 48);
                        realComposer.endReplaceGroup();
                    }
                    // This closes the group keyed on the device mode. The following endGroup(true)
                    // closes the reusable node.
                    realComposer.endReplaceGroup();
                    realComposer.endNode();
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ThemeComposables.ThemePicker((ThemeMode) first, (ThemeContrast) second, (ComposableLambdaImpl) third,
                        composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 to 4.
            default: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    AndroidComposeView view = ((WrappedComposition) first).view;
                    boolean dirty = realComposer.changed((WrappedComposition) first);
                    // A remembered value is rebuilt when first has changed, or when nothing has
                    // been remembered yet (the sentinel).
                    Object rememberedValue = realComposer.rememberedValue();
                    if (dirty || rememberedValue == SentinelHolder.factory) {
                        // Variant 0 goes in the first slot and variant 1 in the second. Both are
                        // observed against the same view.
                        rememberedValue = new ComposeViewSuspend((WrappedComposition) first, null, (byte) 0);
                        realComposer.updateRememberedValue(rememberedValue);
                    }
                    LifecycleEffects.observe(realComposer, (Function2) rememberedValue, view);
                    dirty = realComposer.changed((WrappedComposition) first);
                    rememberedValue = realComposer.rememberedValue();
                    if (dirty || rememberedValue == SentinelHolder.factory) {
                        rememberedValue = new ComposeViewSuspend((WrappedComposition) first, null, (byte) 1);
                        realComposer.updateRememberedValue(rememberedValue);
                    }
                    LifecycleEffects.observe(realComposer, (Function2) rememberedValue, view);
                    ((ComposeViewContext) second).render(view, (ComposableLambdaImpl) third,
                            realComposer, 0);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
