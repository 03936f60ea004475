package unnamed;

/**
 * A formula value that is not defined; CommonUtils.evaluateFormula counts it as success.
 */
public final class UndefinedValue implements ValueMarker {
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    private UndefinedValue() {
    }
}
