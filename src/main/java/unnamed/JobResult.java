/*
 * Immutable pairing of a coroutine Job with an associated value.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobResult {
    public final Job job;
    public final Object value;

    public JobResult(Job job, Object obj) {
        this.job = job;
        this.value = obj;
    }
}
