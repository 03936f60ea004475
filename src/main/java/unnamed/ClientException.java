package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;

public abstract class ClientException extends ErrorBase {
    /**
     * Being transient, the generator is left out when the exception is serialized.
     */
    public transient JsonGenerator generator;

    public ClientException(String message, ErrorInfo details, Throwable cause) {
        super(message, details, cause);
    }
}
