/*
 * Two-argument function that passes a PlaceableBase, the stops array and a float to
 * AuthUiUtils.selectFloatValue and boxes the result. Id 0 passes false as the flag; any other id
 * passes true.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class WeightedMeasure implements Function2 {
    public final byte id;
    public final FloatStop[] stops;

    public WeightedMeasure(FloatStop[] stops, byte id) {
        this.id = id;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        FloatStop[] stops = this.stops;
        PlaceableBase placeable = (PlaceableBase) obj;
        // Unboxing throws NullPointerException for a null second argument and ClassCastException
        // for a non-Float.
        float floatValue = (Float) obj2;
        float value;
        switch (id) {
            case 0:
                value = AuthUiUtils.selectFloatValue(placeable, false, stops, floatValue);
                break;
            default:
                value = AuthUiUtils.selectFloatValue(placeable, true, stops, floatValue);
                break;
        }
        return Float.valueOf(value);
    }
}
