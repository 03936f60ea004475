package unnamed

import kotlin.time.Duration
import kotlin.time.TimeSource

// What NfcReaderHeartbeat (the first commit's background work of the ACS reader) calls and the
// build held under other names or nowhere.

/** When the reader last answered a poll or read a tap (AcsBluetoothNfcReader.lastPoll/lastTap). */
class ReaderReading(val reading: TimeSource.Monotonic.ValueTimeMark)

/** The time since a reading's mark (NfcReaderHeartbeat's log line). */
object TimeMark {
    fun elapsedSince(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
}

/** A time gone by as the heartbeat logs it, e.g. "1m 30s". */
class ElapsedTime(private val duration: Duration) {
    override fun toString(): String = duration.toString()
}
