package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.sydelio.receipts.MainActivity;
import com.sydelio.receipts.SydeLioApplication;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content: the app's theme, read from the stored settings, around the device-mode
 * gate (ContentLambda5 kind 3), which shows the device-mode choice until one is stored and then
 * the content for that mode.
 */
public final class MainContent implements Function2 {
    public final EnrollmentHost appGraph;
    public final MainActivity activity;
    public final SydeLioApplication app;
    public final AppState appState;

    public MainContent(EnrollmentHost appGraph, MainActivity activity, SydeLioApplication app, AppState appState) {
        this.appGraph = appGraph;
        this.activity = activity;
        this.app = app;
        this.appState = appState;
    }

    /** o1 is the composer and o2 the changed bitmask. */
    @Override
    public final Object invoke(Object o1, Object o2) {
        ComposerImpl composer = (ComposerImpl) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The stored device mode, null until the settings are read and while none is chosen.
            Object deviceModeFlow = composer.rememberedValue();
            if (deviceModeFlow == SentinelHolder.EMPTY) {
                deviceModeFlow = appGraph.getProfile().getDeviceModeFlow();
                composer.updateRememberedValue(deviceModeFlow);
            }
            MutableState deviceMode = ComposeUtils2.collectFlowAsState((Flow) deviceModeFlow, null, null, composer, 48, 2);
            ComposableLambdaImpl signedInContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1617469283, true,
                    new SignedInContent(appGraph), composer, 54);
            ComposableLambdaImpl gate = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1391446018, true,
                    new ContentLambda5(appGraph, deviceMode, signedInContent, (byte) 3), composer, 54);
            // The side-load updater's check (the settings' Check for updates) and dialogs around the gate.
            ComposableLambdaImpl updating = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1391446019, true,
                    (Function2) (c, ch) -> {
                        UpdateDialogsKt.WithUpdates(appGraph.getUpdater(), activity, (Function2) gate, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer, 54);
            ComposeUtils2.ThemedContent(appGraph.getSettings(), updating, composer, 0);
            // The settings' Keep screen on: the window's keep-screen-on flag follows the stored option
            // (ActivityCoroutine's last kind, which nothing ran), after each composition that reads it.
            Object keepScreenOnFlow = composer.rememberedValue();
            if (keepScreenOnFlow == SentinelHolder.EMPTY) {
                keepScreenOnFlow = appGraph.getSettings().observeString("keep_screen_on");
                composer.updateRememberedValue(keepScreenOnFlow);
            }
            MutableState keepScreenOn = ComposeUtils2.collectFlowAsState((Flow) keepScreenOnFlow, null, null, composer, 48, 2);
            keepScreenOn.getValue();
            EffectsKt.SideEffect((Function0) () -> new ActivityCoroutine(keepScreenOn, null, (byte) 3).invoke(activity, null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * What the session gate shows for the signed-in user (its RestartLambda hands over the user's
     * id and account id): the main navigation of that account, whose action (the ticket list's
     * menu item) logs the user out of the session the gate provides (TagConstants.PRIMARY).
     */
    static final class SignedInContent implements Function4 {
        final EnrollmentHost appGraph;

        SignedInContent(EnrollmentHost appGraph) {
            this.appGraph = appGraph;
        }

        /** o1 is the user's id, o2 the account id, o3 the composer and o4 the changed bitmask. */
        @Override
        public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
            Composer composer = (Composer) o3;
            int changed = (Integer) o4;
            if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
                SessionViewModel session = (SessionViewModel) composer.consume(TagConstants.PRIMARY);
                boolean sessionChanged = composer.changedInstance(session);
                Object onAction = composer.rememberedValue();
                if (sessionChanged || onAction == SentinelHolder.EMPTY) {
                    onAction = (Function0) () -> {
                        session.logOut();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onAction);
                }
                MainNavigationHostKt.MainNavigation(appGraph, ((UserId) o1).getUuid(), ((AccountId) o2).getUuid(), (Function0) onAction, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
