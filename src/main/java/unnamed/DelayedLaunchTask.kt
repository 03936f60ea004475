/*
 * Plays an item step over a list of items. It first waits startDelay unless the launcher is
 * ItemMarker.Default. For a GroupMarker, each item gets two LaunchedStep coroutines in the given
 * scope; for an ItemMarker, the item's offset and alpha snap straight to 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchTask(
    private val launcher: MediaUtils2,
    delayMillis: Long,
    private val items: List<ItemSource>,
) {
    private val startDelay: Short = delayMillis.toShort()

    suspend fun run(scope: CoroutineScope) {
        if (launcher != ItemMarker.Default) {
            delay(startDelay.toLong())
        }
        val firstStep = StaggeredStep(2, null, 3)
        val secondStep = ItemStep(2, null, 0)
        items.forEachIndexed { index, item ->
            when (launcher) {
                is GroupMarker -> {
                    // Both launches return at once and run concurrently, so run finishes without
                    // waiting for either step.
                    scope.launch(block = LaunchedStep(launcher, index, firstStep, item, null, 1))
                    scope.launch(block = LaunchedStep(launcher, index, secondStep, item, null, 2))
                }
                is ItemMarker -> {
                    item.offset.snapTo(1f)
                    item.alpha.snapTo(1f)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
