/*
 * Rejects a null label, then opens and immediately closes one replaceable group on the
 * ComposerImpl, emitting nothing.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TagComposable {

    public final void renderTag(String label, Composer composer) {
        label.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1643297092);

        impl.endReplaceGroup();
    }
}
