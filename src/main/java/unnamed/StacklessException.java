package unnamed;

public final class StacklessException extends StacklessThrowable {

  /**
   * Throw this shared instance; it never carries a stack trace.
   */
  public static final StacklessException instance = new StacklessException();

  // Only the shared instance drops its stack trace.
  static {
    instance.setStackTrace(StacklessThrowable.EMPTY_STACK_TRACE);
  }
}
