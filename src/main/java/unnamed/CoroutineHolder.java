/*
 * Abstract base that fixes a coroutine scope at construction; its Job and FlowSuspendLambda helper
 * start null and are assigned later.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class CoroutineHolder {
    public FlowSuspendLambda helper;
    public Job job;
    public final CoroutineScope scope;

    public CoroutineHolder(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }
}
