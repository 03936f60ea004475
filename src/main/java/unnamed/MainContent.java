package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.sydelio.receipts.MainActivity;
import com.sydelio.receipts.SydeLioApplication;

import kotlin.Unit;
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
            // Interim: the device-mode gate (ContentLambda5 kind 3) is not in the build yet.
            ComposableLambdaImpl gate = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1391446018, true,
                    (Function2) (c, i) -> Unit.INSTANCE, composer, 54);
            ComposeUtils2.ThemedContent(appGraph.getSettings(), gate, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
