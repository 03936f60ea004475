package unnamed

import kotlin.coroutines.cancellation.CancellationException

fun AttemptRunner.withFallback(
    fallback: suspend (Boolean) -> Int,
): suspend (Boolean) -> AttemptOutcome = { enabled ->
    val result: AttemptResult = try {
        // On any other Throwable, fallback runs again with the same flag; cancellation propagates.
        attempt(enabled, fallback)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // any failure is kept together with the fallback's value
        FailedAttempt(e, fallback(enabled))
    }
    AttemptOutcome(result, enabled)
}
