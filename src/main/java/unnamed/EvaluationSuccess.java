package unnamed;

/**
 * A formula check that passes without a price: an empty formula or an undefined value.
 */
public final class EvaluationSuccess implements EvaluationResult {
    public static final EvaluationSuccess INSTANCE = new EvaluationSuccess();

    private EvaluationSuccess() {
    }
}
