package com.sydelio.core.common.value

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The money and weight rules a ticket line rests on (four-decimal fixed point). */
class MoneyWeightTest {

    @Test
    fun netWeightIsGrossLessTareAndDeductionAndOverflowThrows() {
        // gross 100, tare 20, deduction 5: net 75
        assertEquals(Weight(750_000), Weight(1_000_000) - Weight(200_000) - Weight(50_000))
        assertThrows(ArithmeticException::class.java) { Weight(Long.MAX_VALUE) + Weight(1) }
        assertEquals(false, Weight(1_000_000_000_000_000).isValid())
    }

    @Test
    fun cashRoundingAdjustmentRoundsHalfAwayFromZero() {
        val nickel = Money(500)
        // 1.2250 to 0.05 is a tie: up to 1.2500, so the adjustment is +0.0250
        assertEquals(Money(250), Money(12_250).roundingAdjustment(nickel))
        assertEquals(Money(-12_500), Money(-12_250).round(nickel))
        assertEquals(Money(-100), Money(12_100).roundingAdjustment(-nickel))
        assertNull(Money(12_250).roundingAdjustment(null))
        assertNull(Money(12_250).roundingAdjustment(Money.ZERO))
    }

    @Test
    fun unitPriceFromAmountAndWeightRoundsHalfEven() {
        // 10.0000 over 3 units with 2 digits: 3.33
        assertEquals(Price(33_300), Money(100_000).divToPrice(30_000, 2))
        // 0.0250 over 1 unit: 0.025 is a tie, half-even gives 0.02; 0.0350 gives 0.04
        assertEquals(Price(200), Money(250).divToPrice(10_000, 2))
        assertEquals(Price(400), Money(350).divToPrice(10_000, 2))
        assertThrows(IllegalArgumentException::class.java) { Money(1).divToPrice(1, 5) }
    }

    @Test
    fun amountsTravelAsExactDecimals() {
        assertEquals("12.3400", Json.encodeToString(Money.serializer(), Money(123_400)))
        assertEquals(Money(123_400), Json.decodeFromString(Money.serializer(), "12.34"))
        assertEquals(Weight(-5_000), Json.decodeFromString(Weight.serializer(), "\"-0.5\""))
        // more digits than the scale holds is an error, not a silent rounding
        assertThrows(Exception::class.java) { Json.decodeFromString(Money.serializer(), "1.23456") }
    }
}
