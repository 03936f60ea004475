/*
 * Listener callback that adds a fixed count and byte total to a MetricsCollector's per-session
 * tallies, for the session that the event's media period belongs to.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public final class UsageTally implements ListenerCallback {

    public final EventInfo owner;
    public final int count;
    public final long bytes;

    public UsageTally(EventInfo owner, int count, long bytes, long count2) {
        this.owner = owner;
        this.count = count;
        this.bytes = bytes;
    }

    @Override
    public final void invoke(Object obj) {
        EventInfo update = this.owner;
        int count = this.count;
        long bytes = this.bytes;
        MetricsCollector account = (MetricsCollector) (EventListener) obj;

        MediaPeriodId usage = update.periodId;
        // Events without a media period are not attributed to any session and are ignored.
        if (usage == null) {
            return;
        }

        SessionTracker updateBuilder = account.sessionTracker;
        PeriodTimeline publisher = update.timeline;

        String serviceProfileId;
        // Each lookup reuses the tracker's scratch period, so resolving the period index and the
        // session runs under the tracker's lock.
        synchronized (updateBuilder) {
            SummaryLine summaryLine = publisher.getPeriod(usage.uid, updateBuilder.scratchPeriod);
            serviceProfileId = updateBuilder.sessionFor(summaryLine.index, usage).id;
        }

        Long existingValue = (Long) account.bytesBySession.get(serviceProfileId);
        // A session with no tally yet starts from zero; for example, nothing stored plus 4096
        // bytes gives 4096.
        long currentValue = existingValue == null ? 0L : existingValue.longValue();

        account.bytesBySession.put(serviceProfileId, currentValue + bytes);

        Long existingCount = (Long) account.countsBySession.get(serviceProfileId);
        long previousCount = existingCount == null ? 0L : existingCount.longValue();

        account.countsBySession.put(serviceProfileId, previousCount + count);
    }
}
