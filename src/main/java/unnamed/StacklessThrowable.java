package unnamed;

// The base of a throwable kept as a shared instance; StacklessException extends it and sets EMPTY_STACK_TRACE on its instance.
public abstract class StacklessThrowable extends RuntimeException {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
