/*
 * Static forwarder that lets Java call Compose's Image with the Composer and the two trailing int
 * bitmasks that compiled composables take.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose foundation's Image, as AppUtilKt.PreviewContent calls it (its error icon). */
public final class Images {
    private Images() {
    }

    /**
     * Every argument reaches ImageKt.Image unchanged and in the same order, so changed and
     * defaults must follow Compose's own bit layout.
     */
    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
