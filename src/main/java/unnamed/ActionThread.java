/*
 * A thread whose run invokes the Function0 given to its constructor and ignores the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionThread extends Thread {
    public final Function0 action;

    public ActionThread(Function0 threadAction) {
        super();
        this.action = threadAction;
    }

    public final void run() {
        this.action.invoke();
    }
}
