package com.sydelio.core.common.value

import unnamed.FixedPoint
import kotlinx.serialization.Serializable as Serializable2
import kotlin.math.abs

/**
 * An amount in the active currency: a fixed-point count of 1/10^4 currency units stored as a
 * [Long].
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
@Serializable2(with = MoneySerializer::class)
value class Money(val rawValue: Long) : Comparable<Money> {

    /**
     * Both sides share one scale, so comparing raw values gives exact ordering.
     */
    override fun compareTo(other: Money): Int = rawValue.compareTo(other.rawValue)

    operator fun plus(other: Money): Money = Money(FixedPoint.plus(rawValue, other.rawValue))

    operator fun minus(other: Money): Money = Money(FixedPoint.minus(rawValue, other.rawValue))

    /**
     * A whole count keeps the four-decimal scale unchanged.
     */
    operator fun times(count: Int): Money = Money(FixedPoint.times(rawValue, count.toLong()))

    operator fun unaryMinus(): Money = Money(FixedPoint.negate(rawValue))

    fun isNegative(): Boolean = rawValue < 0L

    fun isZero(): Boolean = rawValue == 0L

    /** Whether the amount has no more than [digits] fractional digits; out-of-range digit counts always fit. */
    fun fitsFractionDigits(digits: Int): Boolean =
        digits < 0 || digits >= 5 || rawValue % FixedPoint.POWERS_OF_TEN[4 - digits] == 0L

    /** Divides by [weight], keeping [digits] fractional digits, rounded half-even. */
    fun divToPrice(weight: Long, digits: Int): Price {
        // Only 0..4 digits: 4 - digits indexes the power table and must not go negative.
        require(digits >= 0 && digits < 5) { "unsupported fraction digits: $digits" }
        val powers = FixedPoint.POWERS_OF_TEN
        // E.g. raw 100000, weight 30000, 2 digits: 10000000 / 30000 rounds to 333, times 100 gives
        // raw 33300.
        return Price(FixedPoint.times(FixedPoint.mulDiv(rawValue, powers[digits], weight, FpRounding.HALF_EVEN), powers[4 - digits]))
    }

    /** Rounds to a multiple of [increment] (sign ignored), ties away from zero. */
    fun round(increment: Money): Money {
        // The sign is dropped, so -0.05 and 0.05 round alike.
        val step = abs(increment.rawValue)
        require(step != 0L) { "increment must be non-zero" }
        // Divide into whole steps, round, scale back: raw 12500 with step 5000 gives 2.5, then 3,
        // then 15000.
        return Money(FixedPoint.times(FixedPoint.mulDiv(rawValue, 1L, step, FpRounding.HALF_AWAY_FROM_ZERO), step))
    }

    /** Rounds half-even to [digits] fractional digits. */
    fun roundedTo(digits: Int): Money {
        require(digits >= 0 && digits < 5) { "unsupported fraction digits: $digits" }
        // With 2 digits the step is 100: raw 12350 becomes 12400, raw 12250 becomes 12200 under
        // half-even.
        val step = FixedPoint.POWERS_OF_TEN[4 - digits]
        return Money(FixedPoint.times(FixedPoint.mulDiv(rawValue, 1L, step, FpRounding.HALF_EVEN), step))
    }

    /** The difference rounding to [increment] would make; `null` when there is no non-zero increment. */
    fun roundingAdjustment(increment: Money?): Money? {
        // Null and zero both mean no rounding; round() would reject a zero step.
        if (increment == null || increment.isZero()) {
            return null
        }
        // Positive when rounding goes up: raw 12500 to step 5000 gives 15000 - 12500 = 2500.
        return round(increment) - this
    }

    /**
     * Raw values beyond 2^53 lose precision in the Double.
     */
    fun toDouble(): Double = rawValue.toDouble() / FixedPoint.SCALE

    override fun toString(): String = FixedPoint.format(4, rawValue)

    companion object {
        /** Bounds of a scaled value that still fits in a [Long]. */
        private const val MAX_SCALED = 9.223372036854775E18
        private const val MIN_SCALED = -9.223372036854775E18

        val ZERO: Money = Money(0L)

        /** [divToPrice] on raw values, for the Java callers (ItemPriceSection): the unit price's raw value. */
        @JvmStatic
        @JvmName("divToPrice_2C9WNJQ")
        fun divToPrice(amount: Long, weight: Long, digits: Int): Long = Money(amount).divToPrice(weight, digits).rawValue
    }
}
