/*
 * Immutable holder for a single float value, typed as an AppUtils2.
 */
package unnamed;

public final class FloatDimension extends AppUtils2 {
    public final float value;
    
    public FloatDimension(float value) {
        this.value = value;
    }
}
