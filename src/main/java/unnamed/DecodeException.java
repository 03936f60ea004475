package unnamed;

/**
 * Base for decode failures; each subclass decides how reportFailure records the failing object and
 * message.
 */
public abstract class DecodeException extends ErrorBase {

    public abstract void reportFailure(Object obj, String str);

    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String str, ErrorInfo errorInfo, Throwable th) {
        super(str, errorInfo, th);
    }
}
