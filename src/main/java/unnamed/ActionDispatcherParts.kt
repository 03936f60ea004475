package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText

// What ActionDispatcher's kinds 11 and 12 name and that exists nowhere else, written from their calls.

/** The ticket search's query field (ActionDispatcher kind 11): closing its session empties it. */
object InputSessions {
    @JvmStatic
    fun close(session: TextFieldState) = session.clearText()
}

/** A station tile's entry (ActionDispatcher kind 12 reads its station as settings). */
val PresenceEvent.settings: PresenceEvent.Station get() = station

/** The station's id (ActionDispatcher kind 12 reads it as stationId). */
val PresenceEvent.Station.stationId: kotlin.uuid.Uuid get() = id
