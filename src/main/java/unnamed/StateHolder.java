/*
 * Eager singleton whose store starts from a shared empty StoredState.
 */
package unnamed;

public final class StateHolder {
    public static final StoredState EMPTY_STATE;
    public static final StateHolder INSTANCE;
    public final StateStore store;

    static {
        // This must be assigned before INSTANCE is built, because the constructor reads it.
        EMPTY_STATE = new StoredState(true, null, null);
        StateHolder persistentStateStore = new StateHolder();
        INSTANCE = persistentStateStore;
    }

    public StateHolder() {
        store = new StateStore(EMPTY_STATE);
    }
}
