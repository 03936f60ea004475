package com.sydelio.core.common.value

import unnamed.FixedPoint
import kotlinx.serialization.Serializable as Serializable2

/**
 * A price per weight unit: a fixed-point count of 1/10^4 currency units stored as a [Long].
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
@Serializable2(with = PriceSerializer::class)
value class Price(val rawValue: Long) : Comparable<Price> {

    override fun compareTo(other: Price): Int = rawValue.compareTo(other.rawValue)

    operator fun plus(other: Price): Price = Price(FixedPoint.plus(rawValue, other.rawValue))

    operator fun minus(other: Price): Price = Price(FixedPoint.minus(rawValue, other.rawValue))

    operator fun unaryMinus(): Price = Price(FixedPoint.negate(rawValue))

    fun isNegative(): Boolean = rawValue < 0L

    /**
     * The range is symmetric, so magnitudes up to 999999999.9999 are valid and Long.MIN_VALUE
     * never is.
     */
    fun isValid(): Boolean = rawValue in -MAX_RAW..MAX_RAW

    fun isZero(): Boolean = rawValue == 0L

    fun toDouble(): Double = rawValue.toDouble() / FixedPoint.SCALE

    override fun toString(): String = FixedPoint.format(4, rawValue)

    companion object {
        /** The largest raw magnitude a valid price may have. */
        private val MAX_RAW: Long = FixedPoint.POWERS_OF_TEN[13] - 1L

        val ZERO: Price = Price(0L)
    }
}
