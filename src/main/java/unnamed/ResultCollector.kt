package unnamed

import kotlinx.coroutines.CoroutineScope

/** The effect that hands each result arriving under [key] in [store] to [onResult], in order. */
class ResultCollector(
    private val key: String,
    private val store: ResultStore,
    private val onResult: suspend (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.results(key).collect { onResult(it) }
    }
}
