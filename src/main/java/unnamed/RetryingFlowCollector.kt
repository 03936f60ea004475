/*
 * Builds a suspend function that, inside runScoped for the given SourceScope, calls start on the
 * three states in order.
 */
package unnamed

fun retryingFlowCollector(
    firstSource: androidx.compose.runtime.MutableState<*>,
    secondSource: androidx.compose.runtime.MutableState<*>,
    thirdSource: androidx.compose.runtime.MutableState<*>,
    retryEnabled: Boolean,
): suspend (SourceScope) -> Unit = { scope ->
    runScoped(scope) {
        firstSource.start()
        secondSource.start()
        thirdSource.start()
    }
}
