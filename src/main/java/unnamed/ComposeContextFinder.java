/*
 * Finds the host activity for a composition. It first reads a composition local provided for that
 * purpose, and when that holds null it walks the context taken from another composition local.
 * Each path opens its own replace group, and one endReplaceGroup after the branch closes whichever
 * was opened, so the group structure stays balanced on recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComposeContextFinder {
    public static final ProvidableCompositionLocal appContextLocal;

    static {
        LocalDefaults defaults = new LocalDefaults((byte) 20);
        appContextLocal = new ByteCodec(defaults, (byte) 0);
    }

    public static HostActivity findHostContext(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        HostActivity host = (HostActivity) composerImpl.consume(appContextLocal);
        if (host == null) {
            composerImpl.startReplaceGroup(1213380307);
            Context context = (Context) composerImpl.consume(CompositionLocals.defaultLocalB);
            // Unwraps context wrappers until a host activity is found.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof HostActivity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a wrapper ends the search with null.
                    context = null;
                }
                // The loop leaves with either the first HostActivity in the wrapper chain or null.
                host = (HostActivity) context;
                break;
            }
        } else {
            composerImpl.startReplaceGroup(1213379439);
        }
        composerImpl.endReplaceGroup();
        return host;
    }
}
