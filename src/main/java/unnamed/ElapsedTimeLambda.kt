/*
 * Wraps block so its elapsed time is added to accumulator.sequence in finally, which also runs
 * when block throws or is cancelled.
 */
package unnamed

internal fun ElapsedTimeLambda(accumulator: EventPump, block: suspend () -> Any?): suspend () -> Unit = {
    val start = ElapsedClock.elapsedNanos()
    try {
        block()
    } finally {
        accumulator.sequence = DurationFormatter.add(accumulator.sequence, ElapsedMark.elapsedSince(start))
    }
}
