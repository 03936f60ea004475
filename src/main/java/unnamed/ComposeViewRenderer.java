/*
 * Stores a view, a density and a content thunk so that CameraFactory.j can be re-run with a
 * supplied Composer.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeViewRenderer implements Function2 {
    public final View view;
    public final Density scope;
    public final Function0 content;
    /**
     * The int passed to the constructor is cast to short, keeping only its low 16 bits.
     */
    public final short changedFlags;

    public ComposeViewRenderer(View view, Density contentScope, Function0 thunk2, int i) {
        this.view = view;
        this.scope = contentScope;
        this.content = thunk2;
        this.changedFlags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, whatever the stored flags hold.
        int g1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CameraFactory.j(this.view, this.scope, this.content, composer, g1);
        return Unit.INSTANCE;
    }
}
