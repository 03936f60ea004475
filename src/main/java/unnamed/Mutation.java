/*
 * Pairs a priority with a job, so a newer mutation can check whether it may cancel the current one
 * and then do so.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

/**
 * Holds the {@link MutatePriority} and the {@link Job} of a mutation.
 */
public final class Mutation {
    public final MutatePriority priority;
    public final Job job;

    public Mutation(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    public final boolean canInterrupt(Mutation other) {
        // Enum order decides: equal or higher priority may interrupt, so two mutations of the same
        // priority can replace each other.
        return priority.compareTo(other.priority) >= 0;
    }

    public final void interrupt() {
        job.cancel(new MutationCancellationException("Mutation interrupted"));
    }
}
