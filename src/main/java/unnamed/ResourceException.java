package unnamed;

/**
 * Checked exception with the usual three forms: message only, message with cause, or cause only.
 */
public class ResourceException extends Exception
{

    /**
     * Constructor with message
     *
     * @param message the message
     */
    public ResourceException(String message)
    {
        super(message);
    }


    /**
     * Constructor with message and another exception cause
     *
     * @param message             the message
     * @param causeToResourceHand the another exception cause
     */
    public ResourceException(String message, Throwable causeToResourceHand)
    {
        super(message, causeToResourceHand);
    }


    /**
     * Constructor with exception cause
     *
     * @param causeToResourceHand the another exception cause
     */
    public ResourceException(Throwable causeToResourceHand)
    {
        super(causeToResourceHand);
    }
}
