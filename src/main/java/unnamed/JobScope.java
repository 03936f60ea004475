/*
 * Pairs a ChannelReader with a Job. getJob meets JobProvider and getScope returns the reader; both
 * are fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobScope implements JobProvider {
    public final ChannelReader scope;
    public final Job job;

    public JobScope(ChannelReader channelReader, Job job) {
        this.scope = channelReader;
        this.job = job;
    }

    @Override
    public final Job getJob() {
        return this.job;
    }

    public final ChannelReader getScope() {
        return this.scope;
    }
}
