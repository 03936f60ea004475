/*
 * A power-law transfer function on doubles. Negative inputs are clamped to 0 first. Mode 0 then
 * raises the input to 1/exponent, and any other mode raises it to exponent.
 */
package unnamed;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerCurve implements DoubleFunction {
    public final byte mode;
    public final double exponent;

    public PowerCurve(double d, byte b) {
        this.mode = b;
        this.exponent = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.mode) {
            case 0:
                // Mode 0 applies the inverse of the exponent.
                double clamped = d < 0.0d ? 0.0d : d;
                double d2 = this.exponent;
                return Math.pow(clamped, 1.0d / d2);
            default:
                // With exponent 2.2, the input 0.5 gives 0.5^2.2 ≈ 0.218 here, while mode 0 gives
                // 0.5^(1/2.2) ≈ 0.730.
                return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
        }
    }
}
