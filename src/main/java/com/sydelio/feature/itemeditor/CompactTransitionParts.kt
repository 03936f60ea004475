package com.sydelio.feature.itemeditor

import androidx.compose.ui.unit.IntOffset

// Written from CompactTransitionFactory's lines (the drill-down's slide between CompactScreen states).

/**
 * A slide's horizontal offset for CompactTransitionFactory: kind 0 is the entering screen's, 1 the
 * leaving screen's. Going back ([forward]: the initial screen comes after the target) the new
 * screen enters from the start and the old leaves to the end; going on, the other way round.
 */
class SlideOffsetLambda(private val kind: Byte, private val forward: Boolean) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if ((kind.toInt() == 0) == forward) -fullWidth else fullWidth
}

object CompactTransitionParts {
    /** An IntOffset from its packed value (x in the high 32 bits), boxed: the slide spring's visibility threshold. */
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
