/*
 * A restart block that captures one call's arguments and, when the composer invokes it, replays
 * that call into the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the session gate (AppUtilKt.AuthScreenContent) with the arguments it last had. */
public final class AuthScreenRestart implements Function2<Composer, Integer, Unit> {
    public final PayloadItem item;
    public final SessionViewModel viewModel;
    public final EnrollmentHost appComponent;
    public final int selectedIndex;
    public final ComposableLambdaImpl content;
    /**
     * The change bits the caller first passed in, reused unchanged on every restart.
     */
    public final int changed;

    public AuthScreenRestart(PayloadItem item, SessionViewModel viewModel, EnrollmentHost appComponent, int selectedIndex, ComposableLambdaImpl content, int changed) {
        this.item = item;
        this.viewModel = viewModel;
        this.appComponent = appComponent;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set on those bits so the replayed call runs its body instead of skipping it;
        // the force argument is not read.
        AppUtilKt.AuthScreenContent(item, viewModel, appComponent, selectedIndex, content, composer, ComposeUtils2.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
