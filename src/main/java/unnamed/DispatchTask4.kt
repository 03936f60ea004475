package unnamed

import android.view.View.OnAttachStateChangeListener as AttachStateListener
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AbstractComposeView as ComposeHostView
import androidx.compose.ui.unit.toSize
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
            // The device-mode choice's Continue (DeviceModeChoice): the chosen mode is saved
            // (StatefulCoroutine kind 19's body: DevicePreferences.setDeviceMode).
            val scope = arg1 as kotlinx.coroutines.CoroutineScope
            val mode = arg2 as ObservableValue<DeviceMode?>
            val prefs = arg3 as DevicePreferences
            // Nothing is launched while the mode value is null.
            mode.value?.let { scope.launch { prefs.setDeviceMode(it) } }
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
            // A node's layer update (nothing creates this kind). Compose UI runs it itself:
            // NodeCoordinator.updateLayerBlock runs the block on the node's layer scope, keeps the
            // new shape and clip, and invalidates the node's semantics when the clip changes, or
            // when the shape changes on a clipping layer, once the block has run before.
            val layerBlock = arg1 as LayerBlock
            val textLayout = arg2 as NodeCoordinator
            val changed = arg3 as BooleanHolder
            val boundsBefore = textLayout.outlineBounds()
            textLayout.updateLayerBlock(layerBlock, true)
            // changed reflects only the bounds comparison, not a shape or clip change.
            changed.value = textLayout.outlineBounds() != boundsBefore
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

/** The block a node's layer runs on its layer scope (DispatchTask4 kind 2). */
typealias LayerBlock = (GraphicsLayerScope) -> Unit

/** The bounds of the outline of the node's kept shape at its size (DispatchTask4 kind 2). */
private fun NodeCoordinator.outlineBounds() =
    lastShape.createOutline(size.toSize(), layoutNode.layoutDirection, layoutNode.density).bounds
