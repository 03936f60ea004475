package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The session gate's session view model as the screens below it read it: the local that the gate
 * provides it under (TagConstants.PRIMARY); null outside a session.
 */
@Suppress("UNCHECKED_CAST")
val LocalSession: ProvidableCompositionLocal<SessionViewModel?>
    get() = TagConstants.PRIMARY as ProvidableCompositionLocal<SessionViewModel?>

/**
 * Locks the shared device now (the main navigation's idle action): what the idle timeout does
 * when it runs out (SessionRefreshCoroutine), the active user's realtime channel closed and the
 * session ended, back to the sign-in pad with the user still enrolled.
 */
fun SessionViewModel.goIdle() {
    val value = sessionState.value
    if (value is ActiveSession) tokenService.disconnectRealtime(value.user.supabaseUserId.toString())
    logOut()
}
