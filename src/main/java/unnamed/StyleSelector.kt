package unnamed

import androidx.compose.runtime.MutableState
import com.sydelio.hardware.print.CommercialReportStyle

/**
 * StyleSelector kind 1: the click of one commercial report style card (ContentSwitchLambda kind 6):
 * [style] becomes the chosen style in [state].
 */
class StyleSelector(@JvmField val style: CommercialReportStyle, @JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = style
    }
}
