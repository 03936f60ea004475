package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sydelio.core.preference.DeviceMode;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The two sides of the device-mode gate (ContentLambda5 kind 3): the session host of a stored
 * device mode, and the device-mode choice shown while none is stored.
 */
public final class ArrayUtils {
    /**
     * A filled button (material3 Button) with the given content padding; the arguments that the
     * defaults mask marks take the button's defaults (ComposeSwitchLambda case 14's two price-list buttons).
     */
    public static void renderCard(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer, changed, defaults);
    }

    /**
     * renderCard's button without a content padding (its defaults mask gives the button's own):
     * TicketScreenLambda's Save and confirm buttons.
     */
    public static void actionButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        renderCard(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    /**
     * material3's TextButton as SignatureContent kind 0 and the station editor's cancel
     * (SecondaryAction kind 22) call it: onClick, modifier, enabled, shape, colours, elevation and
     * content; the defaults mask gives the rest the button's own.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    /** The modifier's composed parts resolved for the current node (compose-ui's materializeModifier; DispatchLambda2 cases 9 to 11). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ArrayUtils() {
    }

    /**
     * The session host of one device mode: the session view model for the mode, kept in the
     * mode's view-model store (kind 3 provides a fresh one per mode) and provided to the screens
     * below as TagConstants.PRIMARY, and the session gate (ComposeSwitchLambda case 11) over the
     * collected session state, the device's PIN length and the signed-in content.
     */
    public static final void render(int changed, EnrollmentHost graph, ComposableLambdaImpl content, Composer composer, DeviceMode mode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1455262094);
        int dirty = changed | (composerImpl.changed(graph) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16)
                | (composerImpl.changed(mode) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composerImpl);
            boolean invalid = composerImpl.changed(owner) | composerImpl.changed(graph) | composerImpl.changed(mode);
            Object session = composerImpl.rememberedValue();
            if (invalid || session == SentinelHolder.EMPTY) {
                session = new ViewModelProvider(owner, new SessionFactory(graph, mode)).get(SessionViewModel.class);
                composerImpl.updateRememberedValue(session);
            }
            SessionViewModel sessionViewModel = (SessionViewModel) session;
            MutableState sessionState = ComposeUtils2.collectStateFlowAsState(sessionViewModel.getSessionStateFlow(), null, composerImpl, 1);
            boolean graphChanged = composerImpl.changed(graph);
            Object pinLength = composerImpl.rememberedValue();
            if (graphChanged || pinLength == SentinelHolder.EMPTY) {
                pinLength = GateCalls.pinLength(graph.getProfile());
                composerImpl.updateRememberedValue(pinLength);
            }
            MutableState pinLengthState = ComposeUtils2.collectFlowAsState((Flow) pinLength, 0, null, composerImpl, 48, 2);
            CompositionLocalKt.CompositionLocalProvider(TagConstants.PRIMARY.provides(sessionViewModel),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1027634177, true, new ComposeSwitchLambda(mode, sessionViewModel, graph,
                            content, sessionState, pinLengthState, (byte) 11), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda5(graph, mode, content, changed, (byte) 0));
        }
    }

    /**
     * The device-mode choice, shown until a mode is stored: the picker (ContentLambda5 kind 2)
     * with the composition's coroutine scope, the settings it stores the choice in and the choice
     * made so far (none at first).
     */
    public static final void renderFallback(DevicePreferences profile, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1949420583);
        int dirty = changed | (composerImpl.changed(profile) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object scope = composerImpl.rememberedValue();
            if (scope == SentinelHolder.EMPTY) {
                scope = Effects.createScope(composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            Object selected = composerImpl.rememberedValue();
            if (selected == SentinelHolder.EMPTY) {
                selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selected);
            }
            ((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1688373306, true,
                    new ContentLambda5((CoroutineScope) scope, profile, (MutableState) selected, (byte) 2), composerImpl, 54))
                    .invoke(composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FallbackRestart(profile, modifier, changed));
        }
    }

    /** Makes the session view model of one device mode through the app graph. */
    static final class SessionFactory implements ViewModelProvider.Factory {
        final EnrollmentHost graph;
        final DeviceMode mode;

        SessionFactory(EnrollmentHost graph, DeviceMode mode) {
            this.graph = graph;
            this.mode = mode;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) graph.createSessionViewModel(mode);
        }
    }

    /** Recomposes renderFallback with the same arguments. */
    static final class FallbackRestart implements kotlin.jvm.functions.Function2 {
        final DevicePreferences profile;
        final Modifier modifier;
        final int changed;

        FallbackRestart(DevicePreferences profile, Modifier modifier, int changed) {
            this.profile = profile;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            renderFallback(profile, modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The array's elements as a set (CommonUtils3.textEditSheet's sheet values). */
    public static java.util.Set toSet(Object[] values) {
        return kotlin.collections.ArraysKt.toSet(values);
    }

    /**
     * A quick word's chip (ThemedItemContent's default mode): material3's SuggestionChip with the given
     * colours and label. The mode leaves the third, fourth, sixth and seventh arguments at their
     * defaults (bits of defaults), so only the click, the modifier, the colours and the label count
     * (which argument is which is a guess, read from those bits).
     */
    public static void chip(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            androidx.compose.material3.ChipColors colors, Object border, Object interactionSource,
            kotlin.jvm.functions.Function2 label, Composer composer, int changed, int defaults) {
        ThemedItemContentViewsKt.QuickWordChip(onClick, modifier, colors, label, composer, 0);
    }

    /** A table's colour text, RRGGBB as a number, as compose-ui's packed Color with full alpha. */
    public static long toColorValue(long rgb) {
        return androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L | rgb);
    }

    /** material3's IconButton as SwitchableComposableLambda mode 8 calls it (onClick, modifier, enabled, colours, interaction source, shape, content). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        ComposableContentLambdaParts.ComposeExtras.dialog(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
