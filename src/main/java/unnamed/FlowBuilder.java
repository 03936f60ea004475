// The box's maker's drawing over its layout coordinates: ComposableRenderer kind 1 draws its content, then hands this the coordinates as a Function0 (render); ComposeContentLambda case 12, out, calls the same as content.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface FlowBuilder {
    void render(Function0 coordinates, Composer composer, int changed);
}
