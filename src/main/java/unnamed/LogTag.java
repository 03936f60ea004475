/*
 * Holds a singleton plus a log tag set to LogSource's simple class name.
 */
package unnamed;

public final class LogTag {
    public static final LogTag instance = new LogTag();
    public static final String tag = LogSource.class.getSimpleName();
}
