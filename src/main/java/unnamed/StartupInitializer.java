/*
 * Reading StartupHook.INSTANCE during this interface's setup starts StartupHook's class
 * initialization. beginValue is always true.
 */
package unnamed;

public interface StartupInitializer {

    boolean beginValue = computeBegin();

    static boolean computeBegin() {
        StartupHook instance = StartupHook.INSTANCE;
        return true;
    }
}
