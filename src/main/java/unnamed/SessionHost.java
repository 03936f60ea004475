/*
 * Host interface combining ScopeOwner and ItemStateCallback. Implementers supply the state,
 * callback, snapshot, release and item add or remove. The defaults make the other hooks do
 * nothing, report enabled but not interactive, and use HostSettingsDefaults.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public interface SessionHost extends ScopeOwner, ItemStateCallback {

    @Override
    default HostScope getScope() {
        return getSnapshot();
    }

    default void onDispatch(DispatcherPair dispatcherPair) {
    }

    ListenableSource getState();

    default boolean isEmpty() {
        // True only when the scope type is 0.
        return getScope().getType() == 0;
    }

    Renderer getCallback();

    default HostSettings getDefaultSettings() {
        return HostSettingsDefaults.DEFAULT;
    }

    default void setFocusable(boolean z) {
    }

    default boolean isInteractive() {
        return false;
    }

    void addItems(ArrayList list);

    void removeItems(ArrayList list);

    default void onDetach() {
    }

    default boolean isEnabled() {
        return true;
    }

    default void setPaused(boolean z) {
    }

    CaptureRequestState getSnapshot();

    ExecutingFuture release();
}
