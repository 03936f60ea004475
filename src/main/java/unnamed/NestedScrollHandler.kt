/*
 * Forwards fling dispatch to parents held in two mutable fields, and exposes a coroutine scope
 * read through a replaceable provider. Pre-fling consults only preParent, while post-fling can
 * also reach postParent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollHandler {

    var preParent: p27? = null
    var postParent: p27? = null
    var attachedScope: CoroutineScope? = null

    var scopeProvider: Function0<Any?> = px1(this, 9.toByte())
    /**
     * Each read calls the provider again; a null result throws IllegalStateException, so reading
     * before attachment fails.
     */
    val scope: CoroutineScope
        get() =
            scopeProvider.invoke() as CoroutineScope?
                ?: throw IllegalStateException(
                    "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
                )

    suspend fun dispatchPreFling(available: h6c): h6c {
        // If preParent is null or its i1() returns null, the result is h6c(0L) rather than null.
        val preConsumed = preParent?.i1()?.O(available) ?: h6c(0L)

        return preConsumed
    }

    suspend fun dispatchPostFling(
        consumed: h6c,
        available: h6c
    ): h6c {

        // Uses the parent resolved through preParent and falls back to postParent when there is none.
        val postConsumed = when {
            // This calls i1() again, so the branch chosen depends on its current value.
            preParent?.i1() == null ->
                postParent?.K0(consumed, available) ?: h6c(0L)
            else -> preParent?.i1()?.K0(consumed, available) ?: h6c(0L)
        }

        return postConsumed
    }

}
