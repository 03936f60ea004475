/*
 * Serves as a Function1 for an anchored layout node, with kind choosing the action. Kind 0 returns
 * the node's current offset from offsetProvider. Every other kind converts a size to whole pixels
 * with the node's current density and stores it as the node's measured size.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerOffsetHandler implements Function1 {
    public final byte kind;
    public final AnchoredLayoutNode owner;

    public PointerOffsetHandler(AnchoredLayoutNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        AnchoredLayoutNode owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Density scope = (Density) o;
                    return (Offset) owner.offsetProvider.current();
                }
            default:
                {
                    BytePairReader size = (BytePairReader) o;
                    // With density 2, a width of 10 and a height of 20 round to 20 and 40, which
                    // pack as (20 << 32) | 40.
                    Density scope = (Density) AnimationFactory.currentValueOf(owner, CompositionLocalKeys.density);
                    // Packs the pixel width into the high and the height into the low 32 bits.
                    long packed = (long) scope.roundToPx(BytePairReader.width(size.packed)) << 32 | scope.roundToPx(BytePairReader.height(size.packed)) & 0xffffffffL;
                    owner.measuredSize.setValue(new IntSize(packed));
                    return Unit.INSTANCE;
                }
        }
    }
}
