package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Results one screen hands back to the screen below it, by key (the result class's name). The
 * screen on top of [backStack] gives a result for the screens under it; it waits under its key,
 * replaced by a later one, until one of those screens listens for the key and takes it. A screen
 * opened after a result was given never gets it.
 */
class ResultStore(private val backStack: () -> List<Any>) {
    private class Given(val result: Any?, val screens: List<Any>)

    private val given = HashMap<String, MutableStateFlow<Given?>>()

    fun put(result: Any?, key: String) {
        slot(key).value = Given(result, backStack().dropLast(1))
    }

    /** The results under [key] for the screen on top when the listening starts, each taken once. */
    fun results(key: String): Flow<Any?> = flow {
        val screen = backStack().lastOrNull()
        val slot = slot(key)
        slot.collect { result ->
            if (result != null && result.screens.any { it === screen } && slot.compareAndSet(result, null)) emit(result.result)
        }
    }

    private fun slot(key: String): MutableStateFlow<Given?> = synchronized(given) {
        given.getOrPut(key) { MutableStateFlow(null) }
    }
}
