/*
 * Runs a list of suspending steps in order over one current value, and each step receives the
 * chain and that value. index points at the next step, so resumeFrom continues after the last step
 * that started, and restart rewinds to the first step with a new value. Once index is -1,
 * resumeFrom and runSteps return currentValue without running anything.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class SequentialChain(
    owner: Any,
    val items: List<suspend ChainContext.(Any) -> Unit>,
    initialValue: Any,
    override val coroutineContext: CoroutineContext,
) : ChainContext(owner) {
    /** Index of the next step in [items]; -1 once the chain has run to the end. */
    var index: Int = 0
    var currentValue: Any = initialValue

    override suspend fun restart(
        value: Any,
    ): Any {
        index = 0
        currentValue = value
        return resumeFrom()
    }

    override fun current(): Any = currentValue

    override suspend fun resumeFrom(): Any {
        val index = this.index
        if (index < 0) return currentValue

        if (index >= items.size) {
            this.index = -1
            return currentValue
        }
        return runSteps()
    }

    override suspend fun resumeWith(value: Any): Any {
        currentValue = value
        return resumeFrom()
    }

    suspend fun runSteps(): Any {
        while (true) {
            val index = this.index
            if (index == -1) break
            if (index >= items.size) {
                this.index = -1
                break
            }
            val step = items[index]
            // The index moves forward before the step runs, so a step that calls back into the
            // chain continues from the next step instead of running itself again.
            this.index = index + 1
            step.invoke(this, currentValue)
        }
        return currentValue
    }
}
