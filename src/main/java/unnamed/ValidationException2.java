package unnamed;

/**
 * Message-only error type; it adds no fields or behavior to its base.
 */
public final class ValidationException2 extends ErrorBase {
    public ValidationException2(String message) {
        super(message);
    }
}
