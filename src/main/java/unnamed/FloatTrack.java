/*
 * Abstract indexed float container: size defaults to 1 and createEmpty to a new AnimationVector1D
 * built from 0f, while reset, valueAt and setValueAt are left to subclasses.
 */
package unnamed;

public abstract class FloatTrack {

    public int size() {
        return 1;
    }

    public abstract void reset();

    public FloatTrack createEmpty() {
        return new AnimationVector1D(0f);
    }

    public abstract float valueAt(int index);

    public abstract void setValueAt(int index, float value);
}
