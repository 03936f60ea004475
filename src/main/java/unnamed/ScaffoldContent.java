package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The navigation scaffold's body, built by the entry registry (AppNavHostContent): kind 0 shows the
 * visible route entries (NavigationScaffold.entries) with the navigator handling back.
 */
public final class ScaffoldContent implements Function2 {
    public final SnackbarHostState snackbarHostState;
    public final EnrollmentHost graph;
    public final SnapshotStateList entries;
    public final Navigator navigator;
    public final State syncState;
    public final byte kind;

    public ScaffoldContent(SnackbarHostState snackbarHostState, EnrollmentHost graph, SnapshotStateList entries, Navigator navigator,
            State syncState, byte kind) {
        this.snackbarHostState = snackbarHostState;
        this.graph = graph;
        this.entries = entries;
        this.navigator = navigator;
        this.syncState = syncState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        // The body runs unless nothing changed (low bits 2) and the composer may skip.
        if (current.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            NavigationScaffold.entries(entries, navigator, current, 0);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
