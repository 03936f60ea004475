/*
 * Recomposition lambda that captures the arguments of one ParamsComposables.render call and
 * replays it with a supplied Composer. The second invoke argument is ignored, and the stored flags
 * are passed on after bit 0 is set.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda2 implements Function2 {
    public final ParamsModel model;
    public final Modifier alignment;
    public final float scaleFactor;
    public final PaddingValues shape;
    public final long backgroundColor;
    public final long contentColor;
    public final BrushSpec brush;
    public final int imageLoader;
    public final short index;

    public ParamsLambda2(ParamsModel model, Modifier alignment, float f, PaddingValues shape, long j, long j2, BrushSpec brush, int i, int i2) {
        this.model = model;
        this.alignment = alignment;
        this.scaleFactor = f;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.brush = brush;
        this.imageLoader = i;
        // The last constructor argument is cut to a short, so values outside the short range wrap;
        // for example 65537 becomes 1.
        this.index = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the stored flags and lets RecomposeScopeImplKt.updateChangedFlags adjust
        // them before the replay.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.imageLoader | 1);
        // Arguments go to render in their captured order, with the composer and flags placed just
        // before index.
        ParamsComposables.render(this.model, this.alignment, this.scaleFactor, this.shape, this.backgroundColor, this.contentColor, this.brush, composer, iUpdateChangedFlags, this.index);
        return Unit.INSTANCE;
    }
}
