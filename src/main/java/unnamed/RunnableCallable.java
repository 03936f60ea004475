/*
 * Adapts a Runnable to Callable: call runs the task and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {

    public final Runnable task;

    public RunnableCallable(Runnable task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        task.run();
        return null;
    }

}
