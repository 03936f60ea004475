package unnamed

fun AttemptRunner.withFallback(
    fallback: suspend (Boolean) -> Int,
): suspend (Boolean) -> AttemptOutcome = { enabled ->
    val result: AttemptResult = try {
        // On any Throwable, cancellation included, fallback runs again with the same flag.
        attempt(enabled, fallback)
    } catch (e: Throwable) {
        // any failure is kept together with the fallback's value
        FailedAttempt(e, fallback(enabled))
    }
    AttemptOutcome(result, enabled)
}
