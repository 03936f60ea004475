/*
 * Contract for an object that exposes a kotlinx coroutines Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface JobProvider {
    Job getJob();
}
