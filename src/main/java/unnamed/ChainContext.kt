package unnamed

import kotlinx.coroutines.CoroutineScope

// The context a chain's steps run in (owner, restart, current value, resume); SequentialChain extends it and gives each member.
abstract class ChainContext(val owner: Any) : CoroutineScope {
    abstract suspend fun restart(value: Any): Any

    abstract fun current(): Any

    abstract suspend fun resumeFrom(): Any

    abstract suspend fun resumeWith(value: Any): Any
}
