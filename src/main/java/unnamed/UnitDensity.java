/*
 * A Density where one dp and one sp each equal exactly one pixel.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {

    @Override
    public final float getFontScale() {
        return 1f;

    }

    @Override
    public final float getDensity() {
        return 1f;

    }


}
