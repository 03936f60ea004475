package unnamed

/** What a scale-read button shows for its source (see ScaleReadController.getReadState). */
sealed interface ReadState

/** No read runs and a scale is set up: the source may start one. */
object ReadAvailable : ReadState

/** Another source's read runs, or no scale is set up. */
object ReadUnavailable : ReadState

/** This source's read runs, in the given phase. */
internal data class ReadStarted(val phase: ScaleReadPhase) : ReadState
