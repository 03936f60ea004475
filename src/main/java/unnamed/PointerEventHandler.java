/*
 * Callback that receives a density and two int arrays; its offset defaults to zero.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public interface PointerEventHandler {
    void apply(Density contentScope, int i, int[] iArr, int[] iArr2);

    default float getOffset() {
        return 0.0f;
    }
}
