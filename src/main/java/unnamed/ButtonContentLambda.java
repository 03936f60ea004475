/*
 * Holds thirteen values for a button and passes them, in constructor order, to
 * ButtonRendering.render when Compose calls it with a Composer. The object is built once with
 * every argument and then invoked as a two-argument function. It keeps no state between calls, so
 * each invocation renders the same stored values again.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContentLambda implements Function2 {
    public final QuaternaryValue quaternaryValue;
    public final TextStyle size;
    public final long color;
    public final QuaternaryValue secondaryValue;
    public final long secondColor;
    public final long thirdColor;
    public final float scale;
    public final ElevationSpec elevationSpec;
    public final PaddingValues shapeSpec;
    public final DeviceRef deviceRef;
    public final DeviceRef deviceRef2;
    public final DeviceRef deviceRef3;
    public final DeviceRef deviceRef4;

    /**
     * Parameters are stored in the same order render takes them. The final int parameter is not
     * stored.
     */
    public ButtonContentLambda(QuaternaryValue quaternaryValue, TextStyle size2, long j, QuaternaryValue quaternaryValue2, long j2, long j3, float f, ElevationSpec elevationSpec, PaddingValues shapeSpec, DeviceRef deviceRef, DeviceRef deviceRef2, DeviceRef deviceRef3, DeviceRef deviceRef4, int i) {
        this.quaternaryValue = quaternaryValue;
        this.size = size2;
        this.color = j;
        this.secondaryValue = quaternaryValue2;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.scale = f;
        this.elevationSpec = elevationSpec;
        this.shapeSpec = shapeSpec;
        this.deviceRef = deviceRef;
        this.deviceRef2 = deviceRef2;
        this.deviceRef3 = deviceRef3;
        this.deviceRef4 = deviceRef4;
    }

    /**
     * Only the Composer argument is read. The second argument is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are always derived from the constant 1, so each call is treated the
        // same way whatever flags the caller had.
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ButtonRendering.render(this.quaternaryValue, this.size, this.color, this.secondaryValue, this.secondColor, this.thirdColor, this.scale, this.elevationSpec, this.shapeSpec, this.deviceRef, this.deviceRef2, this.deviceRef3, this.deviceRef4, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
