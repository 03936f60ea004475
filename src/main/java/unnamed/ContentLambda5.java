/*
 * Compose content lambda whose kind byte selects one of five bodies. The values in first, second
 * and third are cast by each body to its own types. Kinds 0, 1 and 4 cast o2 to Integer, which
 * throws on null or a non-Integer, then ignore it and forward the captured values to another
 * composable. Kinds 2 and 3 read the changed mask from o2, then either skip the group or emit a
 * full-size Box layout node and place content inside it. Any other kind throws.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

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

public final class ContentLambda5 implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 4 are handled and any other value makes invoke throw.
     */
    public final byte kind;
    /**
     * The three captured values are untyped here; each branch casts them, so a value of the wrong
     * type for its kind fails with ClassCastException only when invoke runs.
     */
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
     * Works like the first constructor, except that idx is accepted but never stored and the third
     * value must be a ComposableLambdaImpl.
     */
    public ContentLambda5(Object paymentFragment, Object appComponent, ComposableLambdaImpl modifier2, int idx, byte kind) {
        this.kind = kind;
        first = paymentFragment;
        second = appComponent;
        third = modifier2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Argument order differs from field order: first is the host, third the content
                // lambda and second the device mode.
                ArrayUtils.render(ComposeUtils2.spreadBits(0x181), (EnrollmentHost) first, (ComposableLambdaImpl) third,
                        composer, (DeviceMode) second);
                return Unit.INSTANCE;
            }
            case 1: {
                // compose-ui's ProvideCommonCompositionLocals restart (the tree's ContentDispatcher.show):
                // the owner, its UriHandler and the content.
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) first, (UriHandler) second,
                        (Function2) third, composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                // Runs the body unless the low two bits of $changed are 2 and shouldExecute
                // reports the previous output can be kept; then skipToGroupEnd reuses what the
                // group emitted last time.
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The window's insets (WindowInsetsHolder): the picker keeps clear of the system bars and cutouts.
                    WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(realComposer, 0);
                    // Insets padding is applied on top of fillMaxSize, so the box fills the window
                    // and its content is inset inside it.
                    Modifier densityThemedModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, insets.getSafeDrawing());
                    // Box policy with top-start alignment and propagateMinConstraints set to
                    // false.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.topStart, false);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its high and
                    // low halves.
                    int compositeKeyHash = Long.hashCode(realComposer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = realComposer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers in this composer's context
                    // before the node receives the modifier.
                    Modifier finalModifier = ComposedModifierKt.materializeModifier(realComposer, densityThemedModifier);
                    ComposeUiNode.Companion.getClass();
                    // startReusableNode opens a node that endNode closes below; on first
                    // composition a new ComposeUiNode is created, and on recomposition the
                    // existing node is reused.
                    realComposer.startReusableNode();
                    if (realComposer.getInserting()) {
                        realComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        realComposer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before
                    // the reconcile. The modifier is set after it, so keep this order.
                    NodeUpdater.set(realComposer, LayoutKeys.setMeasurePolicy, boxMeasurePolicy);
                    NodeUpdater.set(realComposer, LayoutKeys.setLocalMap, compositionLocalMap);
                    NodeUpdater.set(realComposer, LayoutKeys.setKeyHash, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.reconcile(realComposer);
                    NodeUpdater.set(realComposer, LayoutKeys.setModifier, finalModifier);
                    // Centers a Column in the box and centers its children horizontally; the
                    // column content lambda is remembered under a fixed key and captures the
                    // coroutine scope, preferences and state from first, second and third.
                    ColumnKt.Column(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter()),
                            null, Alignment.Companion.getCenterHorizontally(), (Function3) ComposableLambdaKt.rememberComposableLambda(431348015, true, new ShowLambda((CoroutineScope) first, (DevicePreferences) second, (MutableState) third), realComposer, 54), realComposer, 3456, 2);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // and group nesting would no longer match.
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
                    // Here second is the MutableState holding the device mode, unlike kind 0 where
                    // it is the mode itself.
                    MutableState deviceModeState = (MutableState) second;
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The background color comes from the Background token of the color scheme in
                    // ThemeLocals.LOCAL_THEME and is drawn with a rectangle shape.
                    Modifier surfaceModifier = GateCalls.background(fillModifier, ColorSchemeKt.fromToken(((ThemeWrapper) realComposer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Background), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.topStart, false);
                    int compositeKeyHash = Long.hashCode(realComposer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = realComposer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ComposedModifierKt.materializeModifier(realComposer, surfaceModifier);
                    ComposeUiNode.Companion.getClass();
                    realComposer.startReusableNode();
                    if (realComposer.getInserting()) {
                        realComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        realComposer.useNode();
                    }
                    // Same node setup order as kind 2: measure policy, locals and key hash, then
                    // reconcile, then the modifier.
                    NodeUpdater.set(realComposer, LayoutKeys.setMeasurePolicy, boxMeasurePolicy);
                    NodeUpdater.set(realComposer, LayoutKeys.setLocalMap, compositionLocalMap);
                    NodeUpdater.set(realComposer, LayoutKeys.setKeyHash, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.reconcile(realComposer);
                    NodeUpdater.set(realComposer, LayoutKeys.setModifier, finalModifier);
                    // The movable group is keyed by the current device mode, so a change of mode
                    // is treated as a different group.
                    realComposer.startMovableGroup(1315619555, (DeviceMode) deviceModeState.getValue());
                    // The state is read again; a null mode takes the fallback branch and any other
                    // mode gets the full content.
                    DeviceMode value = (DeviceMode) deviceModeState.getValue();
                    if (value == null) {
                        realComposer.startReplaceGroup(1315620937);
                        // With no mode yet, only the host's profile is shown, through
                        // renderFallback.
                        ArrayUtils.renderFallback(((EnrollmentHost) first).getProfile(),
                                null, realComposer, 0);
                        realComposer.endReplaceGroup();
                    } else {
                        realComposer.startReplaceGroup(2129659077);
                        // LocalViewModelStoreOwner is provided with the owner returned by
                        // rememberViewModel, and DeviceModeContent receives the mode, the host and
                        // the content lambda.
                        CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(ComposeUtils5.rememberViewModel(ViewModelOwners.currentOwner(realComposer), realComposer, 30)),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1223436166, true, new DeviceModeContent(value, (EnrollmentHost) first,
                                        (ComposableLambdaImpl) third), realComposer, 54), realComposer, 48);
                        realComposer.endReplaceGroup();
                    }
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
                // Forwards the theme mode, contrast and content to ThemePicker.
                ThemeComposables.ThemePicker((ThemeMode) first, (ThemeContrast) second, (ComposableLambdaImpl) third,
                        composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            default: {
                // Kinds outside 0 to 4 have no body and throw UnsupportedOperationException.
                throw new UnsupportedOperationException("ContentLambda5 kind " + kind + " is in ContentLambda5Kinds.java, which is not in the build");
            }
        }
    }
}
