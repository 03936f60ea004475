/*
 * Holds a price variable as a raw Long scaled to DECIMALS places and ordered by that raw value. It
 * is formatted and serialized through FixedPoint helpers with eight decimals, and isValid bounds
 * it by FixedPoint.maxAbs.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.Serializable
import unnamed.FixedPoint

@Serializable(with = PriceVariableValueSerializer::class)
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class PriceVariableValue(val rawValue: Long) : Comparable<PriceVariableValue> {
    companion object {
        const val DECIMALS = 8
    }

    fun isValid(): Boolean {
        return rawValue in -FixedPoint.maxAbs..FixedPoint.maxAbs
    }

    override fun compareTo(other: PriceVariableValue): Int = this.rawValue.compareTo(other.rawValue)

    override fun toString(): String {
        return FixedPoint.format(DECIMALS, rawValue)
    }

}
