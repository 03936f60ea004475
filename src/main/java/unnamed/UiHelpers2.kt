@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

abstract class UiHelpers2 : UiHelperContract {

    companion object {
        /**
         * Bit 4 of i1 marks z as defaulted, which makes the button enabled.
         * The callers call it as ErrorBanner (a confirming dialog's button); no file calls ActionButton.
         */
        @JvmStatic
        @JvmName("ErrorBanner")
        fun ActionButton(q: Function0<Any?>, rs1: Modifier?, z: Boolean, wx: Composer, i: Int, i1: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(801096186)
            val i2 = (if (kc.changedInstance(q)) 4 else 2) or i
            val i3 = i2 or 0x30
            val i4 = i1 and 4
            val i5: Int
            if (i4 != 0) {
                i5 = i2 or 0x1b0
            } else {
                i5 = (if (kc.changed(z)) 256 else 128) or i3
            }
            var zv = z
            val rs2: Modifier?
            if (kc.shouldExecute((i5 and 0x93) != 146, i5 and 1)) {
                if (i4 != 0) {
                    zv = true
                }
                val f = ButtonContent.label
                val a = Modifier
                ArrayUtils.button(q, a, zv, null, null, null, f as ComposableLambda, kc, (i5 and 0xe) or 0x30000030 or (i5 and 0x380), 504)
                rs2 = a
            } else {
                kc.skipToGroupEnd()
                rs2 = rs1
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.updateScope(ButtonRestart(q, rs2, zv, i, i1))
            }
        }
    }

    /** ActionButton's label (ButtonContent.label exists nowhere): the word of the button that confirms. */
    object ButtonContent {
        @JvmField val label: @Composable RowScope.() -> Unit = { Text("Confirm") }
    }
}

/** ActionButton's restart (ButtonRestart exists nowhere): the same call, its own flags forced. */
class ButtonRestart(
    @JvmField val onClick: Function0<Any?>, @JvmField val modifier: Modifier?, @JvmField val enabled: Boolean,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers2.ActionButton(onClick, modifier, enabled, composer, updateChangedFlags(changed or 1), defaults)
}
