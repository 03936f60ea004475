package unnamed

import java.util.concurrent.CancellationException

/**
 * A [CancellationException] raised when an isolated runner is cancelled, carrying the [runner].
 */
internal class IsolatedRunnerCancelledException(
    val runner: ObjectHolder,
) : CancellationException("Cancelled isolated runner")
