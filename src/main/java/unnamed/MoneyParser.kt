package unnamed

import com.sydelio.core.common.value.Money

/**
 * MoneyParser (exists nowhere; TicketScreenLambda's till station Save, SignatureContent and
 * UiHelpers2 call it): an amount typed as text, as Money, or null where it is no number.
 */
object MoneyParser {
    @JvmStatic
    @JvmName("parse")
    fun parse(text: String): Money? = FixedPoint.parseScaled(4, text.trim())?.let { Money(it) }
}
