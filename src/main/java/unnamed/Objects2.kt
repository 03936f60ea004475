package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Objects2: an R8-merged holder of two served libraries' functions, as the tree's files call it:
 * kotlin-stdlib's Intrinsics (null-safe equality, the lateinit error) and compose-foundation's
 * padding (PaddingKt; the floats are dp, a trailing mask is the library's default mask, a set
 * bit leaving that side at 0). Only the members that the tree's files call.
 */
object Objects2 {
    /** compose-foundation's Arrangement.Top (the columns of ComposeLambda3's ids 17 and 25). */
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    /** Intrinsics.areEqual: equal, or both null. */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun equalsSafe(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun safeEquals(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun h(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

    @JvmStatic fun throwUninitialized(propertyName: String): Nothing = throwUninitializedPropertyAccessException(propertyName)

    /** The same padding on all four sides. */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun withPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** Horizontal and vertical padding. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Horizontal and vertical padding; mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else horizontal).dp,
            (if (mask and 2 != 0) 0f else vertical).dp,
        )

    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)

    /** Padding per side; mask bits 0 to 3 leave start, top, end, bottom at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )

    /** PaddingValues per side; mask bits 0 to 3 leave start, top, end, bottom at 0. */
    @JvmStatic fun padding(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )
}
