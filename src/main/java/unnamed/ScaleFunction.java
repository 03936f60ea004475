/*
 * Applies a scale in one of two directions. Direction 0 transforms with forward and then clamps to
 * [min, max]; any other direction clamps the input first and then applies inverse. E.g. with range
 * 0 to 1, a forward result of 1.3 becomes 1.
 */
package unnamed;

public final class ScaleFunction implements DoubleFunction {
    public final byte direction;
    public final ScaleParams scale;

    @Override
    public final double transform(double value) {
        byte direction = this.direction;
        ScaleParams scale = this.scale;
        switch (direction) {
            case 0:
                return ComposeAnimation.clamp(scale.forward.transform(value), scale.min, scale.max);
            default:
                return scale.inverse.transform(ComposeAnimation.clamp(value, scale.min, scale.max));
        }
    }

    public ScaleFunction(ScaleParams scale, byte direction) {
        super();
        this.direction = direction;
        this.scale = scale;
    }
}
