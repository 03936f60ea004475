/*
 * Adapts a ScrollableController to ScrollPosition, exposing its scroll, maximum and current values
 * and animating to new offsets.
 */
package unnamed

private class ScrollPositionAdapter(
    private val source: ScrollableController,
) : ScrollPosition {
    override val minimum: Double
        get() = source.scroll.d()
    override val maximum: Double
        get() = source.maximum.d()
    override val current: Double
        get() = source.current.d()

    override suspend fun moveBy(delta: Double) {
        // The delta is subtracted, so a positive delta moves the target backward.
        val target = source.scroll.d() - delta.toRoundedInt()
        source.animateTo(target)
    }
}
