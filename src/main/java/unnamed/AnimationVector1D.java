/*
 * Stores one float as a single-component FloatTrack. Index 0 reads and writes value, every other
 * index reads as 0 and ignores writes, and reset puts value back to 0.
 */
package unnamed;

public final class AnimationVector1D extends FloatTrack {

    public float value;

    public AnimationVector1D(float value) {
        super();
        this.value = value;
    }

    @Override
    public float valueAt(int index) {
        if (index == 0) {
            return value;
        } else {
            return 0.0f;
        }
    }

    @Override
    public void reset() {
        value = 0;
    }

    @Override
    public void setValueAt(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so two instances that both hold NaN are never equal.
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
