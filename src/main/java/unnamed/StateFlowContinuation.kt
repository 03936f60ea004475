/*
 * Exposes three operations on one state source through a single suspend function: variant 0
 * returns the current state value, 1 loads the source and returns Unit, and any other value
 * returns a scoped task's result.
 */
package unnamed

class StateFlowContinuation(
    private val source: StateSource,
    private val variant: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        return when (this.variant.toInt()) {
            0 -> readState()
            1 -> {
                this.source.load()
                Unit
            }
            else -> awaitNext()
        }
    }

    suspend fun awaitNext(): Any? {
        return ScopeRunner.runScoped(StateSourceTask(this.source, null, 0.toByte()))
    }

    suspend fun readState(): Any? {
        val state = this.source.state()
        return state.get()
    }
}
