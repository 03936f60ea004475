/*
 * Wraps a layout node to report its coordinates, density and font scale, and to record float
 * properties on it. measure caches the node's root-relative position and size only on the first
 * call. setPropertyValue keeps index-aligned arrays of keys, values and mode bytes on the node,
 * creating the store on first use and growing it when full.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.Arrays;

public final class LayoutNodeMeasurer implements ContentScope {

    public final androidx.compose.ui.node.f layoutNode;
    public long cachedSize = 0L;
    // Sentinel value: no position has been cached yet
    public long cachedPosition = 9223372034707292159L;
    /**
     * Set by every measure call and never cleared in this class.
     */
    public boolean measured;

    public LayoutNodeMeasurer(final androidx.compose.ui.node.f layoutNode) {
        this.layoutNode = layoutNode;
    }

    public final LayoutCoordinates measure() {
        measured = true;
        androidx.compose.ui.node.f layoutNode = this.layoutNode;
        LayoutCoordinates measurable = layoutNode.l0();
        // Only the first measure fills the cache, while cachedPosition still holds the sentinel;
        // later calls keep the earlier position and size.
        if (IntOffsetValue.areEqual(cachedPosition, 9223372034707292159L)) {
            cachedPosition = ComponentRef.round(measurable.localToRoot(0L));
            cachedSize = measurable.getSize();
        }
        layoutNode.F0().G.b();
        return measurable;
    }

    public final void setPropertyValue(final PropertyKey key, final float value) {
        final androidx.compose.ui.node.f layoutNode = this.layoutNode;
        PropertyValues propertyValues = layoutNode.q;
        if (propertyValues == null) {
            propertyValues = new PropertyValues();
            layoutNode.q = propertyValues;
        }
        final int index = ArrayOps.indexOf(key, propertyValues.keys);
        if (index >= 0) {
            float[] values = propertyValues.values;
            // Writing an unchanged value changes mode 2 to 0 and leaves every other mode as it is.
            if (values[index] == value) {
                byte[] modes = propertyValues.modes;
                if (modes[index] == 2) {
                    modes[index] = 0;
                }
                return;
            }
            // A changed value on an existing key is marked with mode 1.
            values[index] = value;
            // modes
            propertyValues.modes[index] = 1;
            return;
        }
        final int count = propertyValues.count;
        PropertyKey[] keys = propertyValues.keys;
        final int capacity = keys.length;
        // When the arrays are full, keys, values and modes are copied together, so they stay
        // index-aligned. Example: capacity 4 with count 4 grows to 8, and the new key lands at
        // index 4.
        if (count == capacity) {
            final int newCapacity = capacity << 1;
            propertyValues.keys = Arrays.copyOf(keys, newCapacity);
            propertyValues.values = Arrays.copyOf(propertyValues.values, newCapacity);
            propertyValues.modes = Arrays.copyOf(propertyValues.modes, newCapacity);
        }
        propertyValues.keys[count] = key;
        // modes
        propertyValues.modes[count] = 3;
        propertyValues.values[count] = value;
        // count
        propertyValues.count = count + 1;
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.f0();
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }
}
