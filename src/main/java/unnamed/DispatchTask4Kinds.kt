package unnamed

import androidx.compose.ui.node.o
import com.sydelio.core.preference.DeviceMode
import kotlinx.coroutines.launch

/**
 * Kinds 0 and 2 of the merged [DispatchTask4], moved here as they stood: kind 0 saves the chosen
 * device mode (DeviceModeLifecycle is StatefulCoroutine kind 19, still out of the build), kind 2
 * is a copy of a Compose UI node's layer update (the node's fields under short names). Nothing in
 * the build creates these kinds; this file stays out of the build until they compile.
 */
internal fun DispatchTask4.invokeMovedKind(): Any? = when (kind.toInt()) {
        0 -> {
            val scope = arg1 as kotlinx.coroutines.CoroutineScope
            val mode = arg2 as ObservableValue<DeviceMode?>
            val prefs = arg3 as DevicePreferences
            // Nothing is launched while the mode value is null.
            mode.value?.let { scope.launch(block = DeviceModeLifecycle(prefs, it, null, 19)) }
            Unit
        }
        else -> {
            val layerBlock = arg1 as LayerBlock
            val textLayout = arg2 as o
            val changed = arg3 as BooleanHolder
            val newLayout = o.X
            layerBlock.invoke(newLayout)
            val textMismatch = if (textLayout.J != newLayout.shape) true else false
            val layoutChanged = textLayout.M != newLayout.clip
            // The outline is rebuilt and stored on every call, even when nothing below ends up
            // changing.
            val sameLayout = newLayout.shape.createOutline(newLayout.size, newLayout.layoutDirection, newLayout.density)
            newLayout.outline = sameLayout
            val hasTextMismatch = if (textLayout.L == sameLayout?.bounds()) false else true
            // changed reflects only the bounds comparison, not a shape or clip change.
            changed.value = hasTextMismatch
            if (textMismatch || layoutChanged || hasTextMismatch) {
                textLayout.J = newLayout.shape
                textLayout.M = newLayout.clip
                textLayout.L = newLayout.outline?.bounds() ?: AnchorBounds.EMPTY
                val layoutResult = newLayout.outline?.bounds()
                textLayout.K = if (layoutResult != null) {
                    val copy = ArrayLists.toIntBounds(layoutResult)
                    AnchorBounds(copy.left, copy.top, copy.right, copy.bottom)
                } else AnchorBounds.EMPTY
                if (textLayout.N) {
                    // && binds tighter than ||, and textLayout.M already holds the new clip here.
                    // N is only set below, so this never runs on the first call.
                    if (layoutChanged || textLayout.M && textMismatch) {
                        textLayout.u.K()
                    }
                }
            }
            textLayout.N = true
            Unit
        }
}
