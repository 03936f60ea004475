package unnamed;

public final class ProcessingException extends ErrorBase {
    /**
     * Message-only error type; it adds nothing to its base.
     */
    public ProcessingException(String message) {
        super(message);
    }
}
