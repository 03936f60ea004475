/*
 * A zero-argument lambda over a LazyListState whose kind byte picks the result. Kind 0 returns 5
 * percent of the layout's size along the list orientation as a Float, and any other kind returns
 * the orientation itself.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrientationDistanceLambda extends Lambda implements Function0 {
    public final byte kind;
    public final LazyListState owner;

    public OrientationDistanceLambda(LazyListState owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte currentKind = this.kind;
        LazyListState dragState3 = this.owner;
        switch (currentKind) {
            case 0:
                LazyListMeasureResult measureResult = dragState3.getLayoutInfo();
                Orientation orientation = measureResult.orientation;
                long mainAxisSize;
                switch (orientation) {
                    case Vertical:
                        // A vertical list takes the low 32 bits of the packed size and a
                        // horizontal one the high 32 bits; a low half of 2000 gives 2000 * 0.05 =
                        // 100.0f.
                        mainAxisSize = measureResult.packedSize() & 0xFFFFFFFFL;
                        break;
                    case Horizontal:
                        mainAxisSize = measureResult.packedSize() >> 32;
                        break;
                    default:
                        // An orientation other than the two handled ones raises an internal error
                        // instead of yielding a size.
                        XmlValueRules.throwInternalError();
                        return null;
                }
                int size = (int) mainAxisSize;
                return Float.valueOf(size * 0.05f);
            default:
                return dragState3.getLayoutInfo().orientation;
        }
    }
}
