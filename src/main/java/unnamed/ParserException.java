package unnamed;

// A parser error with its source and message; ProcessingError extends it with (source, message).
public class ParserException extends RuntimeException {
    public final ParserSource source;

    public ParserException(ParserSource source, String message) {
        super(message);
        this.source = source;
    }
}
