package unnamed;

public final class ActionThread extends Thread {
    public final ThreadAction action;

    public ActionThread(ThreadAction threadAction) {
        super();
        this.action = threadAction;
    }

    /**
     * Runs the action on this thread once it is started. Anything it throws ends the thread.
     */
    public final void run() {
        this.action.invoke();
    }
}
