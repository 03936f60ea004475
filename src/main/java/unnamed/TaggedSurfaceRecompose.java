/*
 * Stores the arguments of one ComposeHelpers.TaggedSurface call so that a Composer can replay just
 * that call on recomposition. Its invoke passes the stored values back unchanged, together with
 * the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeHelpers.TaggedSurface's restart: reruns it with the same arguments and the caller's mask. */
public final class TaggedSurfaceRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * All six fields are final and set only in the constructor, so each rerun sees exactly the
     * values of the composition that made this object.
     */
    private final String name;
    private final int index;
    private final String type;
    private final boolean hovered;
    private final Function0 callback;
    private final int changed;

    public TaggedSurfaceRecompose(String name, int index, String type, boolean hovered, Function0 callback, int changed) {
        this.name = name;
        this.index = index;
        this.type = type;
        this.hovered = hovered;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored mask gets its lowest bit set before updateChangedFlags adjusts it. The
        // Integer that the composer passes in is ignored.
        ComposeHelpers.TaggedSurface(this.name, this.index, this.type, this.hovered, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
