/*
 * Abstract logger for exceptions tied to an HTTP response and for typed messages.
 */
package unnamed;

public abstract class ErrorLogger {

    public abstract void logException(LogFilter filter, Throwable exception, HttpResponse response);

    public abstract void logMessage(LogFilter filter, int type, String source);
}
