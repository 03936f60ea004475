package com.sydelio.core.common.value

import unnamed.FixedPoint
import kotlinx.serialization.Serializable as Serializable2

/**
 * A percentage as a fixed-point count of 1/10^4 percent: [HUNDRED] is 100%.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
@Serializable2(with = PercentageSerializer::class)
value class Percentage(val rawValue: Long) : Comparable<Percentage> {

    override fun compareTo(other: Percentage): Int = rawValue.compareTo(other.rawValue)

    fun isZero(): Boolean = rawValue == 0L

    /** Quantize for storage: drops to three fractional percent digits, half away from zero. */
    fun quantizedForStorage(): Percentage {
        // Step 10 drops one of four decimals: raw 12345 (1.2345%) gives 1234.5, rounded to 1235,
        // so raw 12350.
        val step = FixedPoint.POWERS_OF_TEN[1]
        return Percentage(FixedPoint.times(FixedPoint.mulDiv(rawValue, 1L, step, FpRounding.HALF_AWAY_FROM_ZERO), step))
    }

    fun toDouble(): Double = rawValue.toDouble() / FixedPoint.SCALE

    override fun toString(): String = FixedPoint.format(4, rawValue)

    companion object {
        /** Fractional digits kept when the value is stored as a fraction. */
        private const val STORED_FRACTION_SCALE = 5

        val ZERO: Percentage = Percentage(0L)

        // SCALE times 100, so with four decimals 100% is raw 1000000.
        val HUNDRED: Percentage = Percentage(FixedPoint.SCALE * 100L)
    }
}
