/*
 * Ties one OnBackInvokedCallback to a dispatcher at a fixed priority, and registers or unregisters
 * it as setEnabled is called.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends OnBackCallbackBase {
    public final int priority;
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    /**
     * Records whether callback is currently registered with dispatcher, so repeated
     * setEnabled(true) or repeated setEnabled(false) calls do nothing.
     */
    public boolean registered;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.priority = priority;
        this.dispatcher = dispatcher;
        // Only API level 33 gets a SelectorCallback; every other level gets a BackInvokedListener,
        // and both are given this instance.
        this.callback = Build.VERSION.SDK_INT == 33 ? new SelectorCallback(this, (byte) 2) : new BackInvokedListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            if (!registered) {
                dispatcher.registerOnBackInvokedCallback(priority, callback);
                registered = true;
            }
        } else if (registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
