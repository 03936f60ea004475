/*
 * Holds the start and target of a float animation, a ValueAnimation built from them with the float
 * converter, and a snapshot State whose current value getValue returns.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.SnapshotStateKt;

public final class FloatStateHolder
        implements ValueHolder2
{

    public final AnimationOwner owner;
    public long startTime;
    public Float initialValue;
    public Float targetValue;
    public final State valueState;
    public boolean started;
    public boolean finished;
    public ValueAnimation animation;

    public FloatStateHolder(AnimationOwner animationowner, Float float1, Float float2, AnimationSpec animationspec)
    {
        owner = animationowner;
        initialValue = float1;
        targetValue = float2;
        // Structural equality means that writing a Float equal to the held one does not count as a
        // change for snapshot readers.
        valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        float1 = initialValue;
        float2 = targetValue;
        TypeConverter converter = Converters.floatConverter;
        // The animation receives the values as they are at construction; reassigning initialValue
        // or targetValue later does not change what it was given.
        animation = new ValueAnimation(animationspec, converter, float1, float2, null);
    }

    @Override
    public final Object getValue()
    {
        return valueState.getValue();
    }
}
