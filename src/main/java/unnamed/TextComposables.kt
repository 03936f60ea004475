package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import com.sydelio.core.common.value.Money
import io.fluidsonic.currency.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * A text as the hand-lowered screens call it from Java (ScreenContent kind 11): [text] with its
 * modifier, a colour as a Color value (0 for the style's) and a text style; the other arguments
 * keep the text's defaults, but for the overflow (TextOverflow's value: 2 ellipsis, 3 visible, 4 start ellipsis,
 * 5 middle ellipsis, else clip), softWrap, maxLines and minLines. Only the members its callers use.
 */
object TextComposables {
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier? = null, color: Long = 0L, fontSize: Any? = null, letterSpacing: Long = 0L, fontStyle: Any? = null,
        fontWeight: Any? = null, lineHeight: Long = 0L, textAlign: Any? = null, fontFamily: Long = 0L, overflow: Int = 0, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle?,
    ) {
        Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
            overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; 4 -> TextOverflow.StartEllipsis; 5 -> TextOverflow.MiddleEllipsis; else -> TextOverflow.Clip },
            softWrap = softWrap, maxLines = maxLines.coerceAtLeast(1), minLines = minLines.coerceIn(1, maxLines.coerceAtLeast(1)), style = style ?: LocalTextStyle.current,
        )
    }
}

/** An amount of money shown in a currency, as the till's session card shows its figures. */
object MoneyFormatter {
    /** [amount] (a Money, or Money's raw value) in [currency], at the currency's decimals. */
    @JvmStatic
    fun formatMoney(amount: Any, currency: Currency): String {
        val money = amount as? Money ?: Money(amount as Long)
        val format = NumberFormat.getCurrencyInstance()
        format.currency = java.util.Currency.getInstance(currency.code.value)
        return format.format(BigDecimal.valueOf(money.rawValue, 4).setScale(currency.defaultFractionDigits, RoundingMode.HALF_UP))
    }

    @JvmStatic
    fun isZero(amount: Any): Boolean = (amount as Money).isZero()
}

