/*
 * Scrolls a month list to the given month, using as its index the number of months since the first
 * month of the range's first year.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToMonthJob(
    val listState: LazyListState,
    val year: Int,
    val yearRange: IntRange,
    val month: MonthOfYear,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val firstYear = yearRange.start
        // For example, a year two after the range start and month 3 give 2 * 12 + 3 - 1 = 26.
        val firstMonthIndex = (year - firstYear) * 12 + month.month - 1

        listState.scrollToItem(firstMonthIndex, 0)
    }
}
