/*
 * Lifecycle callback that passes the base state to handler on every hook. After enter, exit and
 * update it also runs a replaceable callback; begin and finish call only the handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class LifecycleAdapter extends LifecycleCallback {
    public final DispatchFunction4 handler;
    /**
     * The three callbacks are public and start as the defaults set in the constructor. A
     * replacement must not be null, or the matching hook fails when it invokes it.
     */
    public Function0 updateCallback;
    public Function0 enterCallback;
    public Function0 exitCallback;

    public LifecycleAdapter(LifecycleInfo info, DispatchFunction4 handler) {
        super(info, false);
        this.handler = handler;
        this.updateCallback = new DefaultLocalFactory((byte)28);
        this.enterCallback = new CallbackAction((byte)0);
        this.exitCallback = new CallbackAction((byte)1);
    }

    @Override
    public final void onEnter() {
        // The handler always runs before the extra callback.
        this.handler.invoke(super.state);
        this.enterCallback.invoke();
    }

    @Override
    public final void onExit() {
        this.handler.invoke(super.state);
        this.exitCallback.invoke();
    }

    @Override
    public final void onBegin(LifecycleEvent event) {
        this.handler.invoke(super.state);
    }

    @Override
    public final void onFinish(LifecycleEvent event) {
        this.handler.invoke(super.state);
    }

    @Override
    public final void onUpdate() {
        this.handler.invoke(super.state);
        this.updateCallback.invoke();
    }
}
