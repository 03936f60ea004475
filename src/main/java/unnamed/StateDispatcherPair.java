/*
 * Immutable pair of a LeadsOnlineDataSource and a CoroutineDispatcher, both stored as passed with
 * no null check.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StateDispatcherPair {
    public final LeadsOnlineDataSource state;
    public final CoroutineDispatcher dispatcher;

    public StateDispatcherPair(final LeadsOnlineDataSource state, final CoroutineDispatcher dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
    }
}
