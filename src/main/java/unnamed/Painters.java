/*
 * Exposes compose-resources' painterResource as a static Java method. It hands the resource,
 * composer and changed flags through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/** compose-resources' painterResource, as AppUtilKt.PreviewContent calls it (its error icon). */
public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }
}
