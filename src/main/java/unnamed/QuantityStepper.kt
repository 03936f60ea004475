package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Moves [controller] one page forward (step 0) or back (step 1), ignoring targets it rejects;
 * any other step runs an empty scroll at default priority.
 */
suspend fun QuantityStepper(
    controller: PagedScrollState,
    step: Byte,
) {
    when (step.toInt()) {
        // Stepping past the last or before the first page makes animateToPage throw
        // IllegalArgumentException, which is swallowed so edge steps do nothing.
        0 -> try {
            controller.animateToPage(controller.position.currentPage.value + 1)
        } catch (e: IllegalArgumentException) {
        }

        1 -> try {
            controller.animateToPage(controller.position.currentPage.value - 1)
        } catch (e: IllegalArgumentException) {
        }

        else -> controller.scroll(MutatePriority.Default) { }
    }
}
