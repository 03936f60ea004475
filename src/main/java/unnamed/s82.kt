/*
 * Suspends while running one of three branches chosen by kind. Kind 0 runs an ij block inside
 * coroutineScope, so it returns only after that block and its children finish. Kind 1 hands a z44
 * block to ev.p. Any other kind passes start, end and cancel handlers plus an xi block to j4c.A.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun ChartAnimationCoroutine(
    inputScope: qh8,
    holder: o6b,
    kind: Byte,
) {

    when (kind.toInt()) {

        0 -> {

            coroutineScope(ij(inputScope, holder, null, 16) as suspend CoroutineScope.() -> Unit)

        }
        1 -> {
            ev.p(inputScope, z44(holder, null))

        }
        else -> {

            val startHandler = re6(holder, 0)
            val endHandler = se6(holder, 0)
            val cancelHandler = se6(holder, 1)

            j4c.A(inputScope, startHandler, endHandler, cancelHandler, xi(holder, 25))

        }

    }

}
