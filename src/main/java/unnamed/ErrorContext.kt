package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The table a fetch runs for, with the status store its outcome goes to, carried in the fetch's
 * coroutine context.
 */
class ErrorContext(val name: String, val reporter: UploadStatusStore) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ErrorContext>
}
