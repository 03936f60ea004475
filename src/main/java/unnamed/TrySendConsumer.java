/*
 * Passes each WindowInfo to the producer channel through the non-suspending trySend and drops its
 * result, so a rejected send is ignored.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class TrySendConsumer implements Consumer2 {
    public final ProducerScope scope;

    public TrySendConsumer(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void accept(Object obj) {
        scope.trySend_JP2dKIU((WindowInfo) obj);
    }
}
