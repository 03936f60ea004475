package unnamed;

/**
 * Wraps a single StepState. The value is not checked for null.
 */
public final class WrappedValue2
        extends WrappedValue {

    public final StepState value;

    public WrappedValue2(StepState value) {
        this.value = value;
    }
}
