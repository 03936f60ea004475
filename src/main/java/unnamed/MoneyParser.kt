package unnamed

import com.sydelio.core.common.value.Money

/**
 * MoneyParser (exists nowhere; TicketScreenLambda's till station Save, SignatureContent and
 * UiHelpers2 call it): an amount typed as text, as Money, or null when blank, not a number,
 * negative or finer than four decimals. parseMoney (CommonUtils4Screens.kt; MoneyParsing) hands on to it.
 */
object MoneyParser {
    @JvmStatic
    @JvmName("parse")
    fun parse(text: String): Money? = FixedPoint.parseScaled(4, text.trim())?.takeIf { it >= 0L }?.let { Money(it) }
}
