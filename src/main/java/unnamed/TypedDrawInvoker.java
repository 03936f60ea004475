/*
 * Composable lambda of two kinds that replays one drawing call with captured arguments: kind 0
 * calls a on a bh0 target, kind 1 calls RenderSurface on a MetadataTypeContext target. The
 * constructor used sets kind, and invoke casts target back to the matching type, passing
 * positions, flags, composer, modifier and stroke plus a changed mask.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TypedDrawInvoker implements Function2 {
    public final byte kind;
    public final Object target;
    public final OutlineStroke tileMode;
    public final float startX;
    public final Modifier brush;
    public final long flags;
    public final float startY;
    /**
     * Kind 1 constructor; it takes flags before tileMode, the reverse of the kind 0 constructor.
     */
    public TypedDrawInvoker(MetadataTypeContext target, Modifier brush, float startX, float startY, long flags, OutlineStroke tileMode, int extra) {
        this.kind = 1;
        this.target = target;
        this.brush = brush;
        this.startX = startX;
        this.startY = startY;
        this.flags = flags;
        this.tileMode = tileMode;
    }

    public TypedDrawInvoker(bh0 target, Modifier brush, float startX, float startY, OutlineStroke tileMode, long flags, int extra) {
        this.kind = 0;
        this.target = target;
        this.brush = brush;
        this.startX = startX;
        this.startY = startY;
        this.tileMode = tileMode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit rv = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                // The changed argument is only checked for null; a fixed mask is passed on
                // instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                bh0 target = ((bh0) this.target);
                float startX = this.startX;
                float startY = this.startY;
                // The mask comes from updateChangedFlags on a fixed constant that differs between
                // the two kinds.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                target.a(startX, startY, changed, this.flags, composer, this.brush, this.tileMode);

                return rv;
            }
            // Any kind other than 0 is treated as kind 1.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                MetadataTypeContext target = ((MetadataTypeContext) this.target);
                float startX = this.startX;
                float startY = this.startY;
                int changed = RecomposeScopeImplKt.updateChangedFlags(196657);
                target.RenderSurface(startX, startY, changed, this.flags, composer, this.brush, this.tileMode);

                return rv;
            }
        }
    }
}
