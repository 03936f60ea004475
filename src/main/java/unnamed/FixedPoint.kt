package unnamed

import com.sydelio.core.common.value.FpRounding
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Fixed-point arithmetic on raw [Long] values, as used by Money, Price, Percentage (four
 * decimals), Weight and the price formula (eight decimals). Overflow throws [ArithmeticException].
 */
object FixedPoint {
    /** 10^4: one unit at four decimals. */
    const val SCALE: Long = 10_000L

    /** 10^0 .. 10^18. */
    @JvmField
    val POWERS_OF_TEN: LongArray = LongArray(19).also { p -> p[0] = 1L; for (i in 1 until 19) p[i] = p[i - 1] * 10L }

    /** Largest magnitude of an eight-decimal value (price variables and formula values). */
    @JvmField
    val maxAbs: Long = POWERS_OF_TEN[18] - 1L

    @JvmStatic
    fun plus(a: Long, b: Long): Long = Math.addExact(a, b)

    @JvmStatic
    fun minus(a: Long, b: Long): Long = Math.subtractExact(a, b)

    @JvmStatic
    fun negate(a: Long): Long = Math.negateExact(a)

    @JvmStatic
    fun times(a: Long, b: Long): Long = Math.multiplyExact(a, b)

    /** a * b / c without intermediate overflow, rounded by [rounding]. */
    @JvmStatic
    fun mulDiv(a: Long, b: Long, c: Long, rounding: FpRounding): Long {
        if (c == 0L) throw ArithmeticException("division by zero")
        val mode = if (rounding == FpRounding.HALF_EVEN) RoundingMode.HALF_EVEN else RoundingMode.HALF_UP
        val product = BigDecimal(BigInteger.valueOf(a).multiply(BigInteger.valueOf(b)))
        return product.divide(BigDecimal.valueOf(c), 0, mode).longValueExact()
    }

    /** The raw value as plain decimal text with [decimals] fractional digits, e.g. 12.3400. */
    @JvmStatic
    fun format(decimals: Int, raw: Long): String = BigDecimal.valueOf(raw, decimals).toPlainString()

    /** Parses decimal text to a raw value with [decimals] digits; `null` when it does not fit. */
    @JvmStatic
    fun parseScaled(decimals: Int, text: String): Long? = try {
        BigDecimal(text).setScale(decimals, RoundingMode.UNNECESSARY).unscaledValue().longValueExact()
    } catch (e: ArithmeticException) {
        null
    } catch (e: NumberFormatException) {
        null
    }
}
