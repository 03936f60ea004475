/*
 * Measure scope that also returns the measured children for a given key and content function.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;

public interface ListProvider extends MeasureScope {
    List measureChildren(Object obj, Function2 suspendFunction2);
}
