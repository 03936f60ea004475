/*
 * Contract that produces an ArrayList from a Density and two integer arguments.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public interface ListProvider2 {
    ArrayList collectSegments(Density contentScope, int i, int i2);
}
