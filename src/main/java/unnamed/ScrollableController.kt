package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Scroll state whose scroll calls wait on a ready signal and then go through a dispatcher. Its
 * bounds are checked against position, viewport and content sizes.
 */
public class ScrollableController : ScrollableState {
    public var pendingDelta: Float = 0f

    private val position: Counter = Counter(0)

    private val viewportSize: Counter = Counter(0)

    private val contentSize: Counter = Counter(0)

    private val readySignal: ReleasableSuspender = ReleasableSuspender()

    private val dispatcher: ScrollDispatcher = ScrollDispatcher(ScrollStep(this))

    private val scrollRecord: ScrollRecord = ScrollRecord()

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // Suspends until the signal is released, so no scroll block runs before then.
        readySignal.awaitSignal()
        dispatcher.scroll(scrollPriority, block)
    }

    override fun isScrollInProgress(): Boolean = dispatcher.isScrollInProgress()

    /**
     * For example, content 500 and viewport 200 allow forward scrolling while the position is
     * below 300.
     */
    override fun canScrollForward(): Boolean = position.get() < contentSize.get() - viewportSize.get()

    override fun canScrollBackward(): Boolean = position.get() > 0

    override fun dispatchRawDelta(delta: Float): Float = dispatcher.dispatchRawDelta(delta)
}
