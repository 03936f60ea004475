/*
 * Represents a weight as a raw Long scaled to four decimals. Addition, subtraction and negation go
 * through FixedPoint rather than Long operators. Comparison and the zero and sign checks use the
 * raw value directly, and toString formats with DECIMALS. isValid bounds the raw value by MAX_RAW,
 * and the companion exposes a static isZero on a raw Long for Java code.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.Serializable
import unnamed.FixedPoint

@Serializable(with = WeightSerializer::class)
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class Weight(val rawValue: Long) : Comparable<Weight> {
    operator fun minus(other: Weight): Weight = Weight(FixedPoint.minus(this.rawValue, other.rawValue))
    operator fun plus(other: Weight): Weight = Weight(FixedPoint.plus(this.rawValue, other.rawValue))
    /**
     * Negation goes through FixedPoint like plus and minus, not the Long operator.
     */
    operator fun unaryMinus(): Weight = Weight(FixedPoint.negate(rawValue))

    override fun compareTo(other: Weight): Int = this.rawValue.compareTo(other.rawValue)

    override fun toString(): String {
        return FixedPoint.format(DECIMALS, rawValue)
    }

    fun toDouble(): Double {
        return this.rawValue.toDouble().div(FixedPoint.SCALE)
    }

    fun isZero(): Boolean {
        return this.rawValue == 0L
    }

    fun isNegative(): Boolean {
        return this.rawValue < 0L
    }

    fun isValid(): Boolean {
        return rawValue in -MAX_RAW..MAX_RAW
    }

    companion object {
        const val DECIMALS = 4
        /**
         * One less than the POWERS_OF_TEN entry at index 15, so isValid accepts a range symmetric
         * around zero.
         */
        private val MAX_RAW = FixedPoint.POWERS_OF_TEN[15] - 1
        val ZERO: Weight = Weight(0)

        /** [isZero] on a raw value, for the Java callers (ItemPriceSection). */
        @JvmStatic
        @JvmName("isZero_impl")
        fun isZero(rawValue: Long): Boolean = Weight(rawValue).isZero()
    }
}
