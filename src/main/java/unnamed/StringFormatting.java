/*
 * Shared statics for string formatting: a placeholder pattern and a lock.
 */
package unnamed;

public abstract class StringFormatting {
    /**
     * Matches positional placeholders such as %1$s or %2$d and captures the index digits.
     */
    public static final RegexPattern formatArgPattern = new RegexPattern("%(\\d+)\\$[ds]");
    public static final SyncLock lock = new SyncLock();
}
