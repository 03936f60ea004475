/*
 * Holds one ImageBitmap in a final field set once at construction.
 */
package unnamed;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ValueHolder9 {

     public final ImageBitmap value;

    public ValueHolder9(ImageBitmap value) {
        super();
        this.value = value;
    }
}
