/*
 * A timeline that answers for one media entry, whatever index is asked for.
 */
package unnamed;

public final class SingleWindowTimeline extends TimelineBase {
    public final MediaEntry mediaItem;

    public SingleWindowTimeline(MediaEntry mediaItem2) {
        this.mediaItem = mediaItem2;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // The period index and id are filled in only when setIds is true; otherwise they are null.
        Integer indexToSet = setIds ? 0 : null;
        Object idToSet = setIds ? PeriodIds.UID : null;
        SilentSource none = SilentSource.NONE;
        period.getClass();
        period.windowIndex = indexToSet;
        period.id = idToSet;
        period.periodIndex = 0;
        // The duration is Long.MIN_VALUE + 1, the same value getWindow passes as its last
        // argument.
        period.durationUs = -9223372036854775807L;
        period.positionInWindowUs = 0L;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        Object obj = WindowInfo.DEFAULT_ID;
        // The window is built from the held media entry. windowIndex and the projection argument
        // are not used.
        window.set(this.mediaItem, false, true, null, 0L, -9223372036854775807L);
        window.isDynamic = true;
        return window;
    }
}
