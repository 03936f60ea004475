package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What an IP camera's preview shows (ImageStatusPoller kind 1 writes each snapshot's bytes into [value]; the camera screen draws them). */
class PlayerState {
    val value: MutableState<ByteArray?> = mutableStateOf(null)
}
