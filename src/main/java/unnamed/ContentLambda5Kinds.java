package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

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
 * Kinds 1 and 2 and the default kind of the merged {@link ContentLambda5}, moved here as they
 * stood: kind 1 needs ContentDispatcher, ContentHost and Callback4, kind 2 (the device-mode
 * picker's frame) ShowLambda and ResultUtils.screen, the default kind (a copy of Compose's
 * WrappedComposition content) WrappedComposition, LifecycleEffects and ComposeViewContext; none of
 * them exists in the tree. This file stays out of the build.
 */
final class ContentLambda5Kinds {
    final byte kind;
    final Object first;
    final Object second;
    final Object third;

    ContentLambda5Kinds(ContentLambda5 lambda) {
        kind = lambda.kind;
        first = lambda.first;
        second = lambda.second;
        third = lambda.third;
    }

    Object invoke(Object o1, Object o2) {
        switch (kind) {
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
