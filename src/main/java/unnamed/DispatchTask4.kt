package unnamed

import android.view.View.OnAttachStateChangeListener as AttachStateListener
import androidx.compose.ui.node.o
import androidx.compose.ui.platform.AbstractComposeView as ComposeHostView
import androidx.customview.poolingcontainer.PoolingContainerListener as ThrowHelper
import androidx.customview.poolingcontainer.removePoolingContainerListener
import com.sydelio.receipts.MainActivity
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.SydeLioApplication
import kotlinx.coroutines.launch

class DispatchTask4(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Byte,
) : Thunk2 {
    /**
     * kind picks one of four actions, and the args must have the types that kind casts them to, or
     * a ClassCastException is thrown. Any kind other than 0, 1 or 2 runs the last branch.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val scope = arg1 as kotlinx.coroutines.CoroutineScope
            val mode = arg2 as ObservableValue<DeviceMode?>
            val prefs = arg3 as DevicePreferences
            // Nothing is launched while the mode value is null.
            mode.value?.let { scope.launch(block = DeviceModeLifecycle(prefs, it, null, 19)) }
            Unit
        }
        1 -> {
            val app = arg1 as SydeLioApplication
            val activity = arg2 as MainActivity
            val graph = arg3 as AppComponent2
            val contextService = app.appGraph.dispatcherScoped.value
            contextService.connect(activity.applicationContext)
            graph.clockManagerLazy.value.start()
            Unit
        }
        2 -> {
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
        else -> {
            val view = arg1 as ComposeHostView
            val listener = arg2 as AttachStateListener
            val helper = arg3 as ThrowHelper
            // Undoes the attach listener and the helper registration for this view.
            view.removeOnAttachStateChangeListener(listener)
            view.removePoolingContainerListener(helper)
            Unit
        }
    }
}
