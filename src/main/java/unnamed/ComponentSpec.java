/*
 * Sizing contract for a component: implementers supply the level and two packed long values, while
 * maximum dimension, padding, scale and default size have defaults.
 */
package unnamed;

public interface ComponentSpec {
    default float getMaxDimension() {
        return Float.MAX_VALUE;
    }

    float getLevel();

    default float getPadding() {
        return 16.0f;
    }

    default float getScale() {
        return 2.0f;
    }

    default long getDefaultSize() {
        // The default size is a packed Compose Size of 48 by 48.
        return androidx.compose.ui.geometry.SizeKt.Size(48.0f, 48.0f);
    }

    long getPrimary();

    long getSecondary();
}
