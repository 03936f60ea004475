/*
 * ThreadFactory that gives every thread it creates the same fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Names carry no counter, so threads from one factory share the same name. Other thread
        // settings come from the Thread constructor's defaults.
        return new Thread(runnable, threadName);
    }
}
