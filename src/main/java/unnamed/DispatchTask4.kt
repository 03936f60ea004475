package unnamed

import android.view.View.OnAttachStateChangeListener as AttachStateListener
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
     * a ClassCastException is thrown. Any kind other than 0, 1 or 2 runs the last branch (the body of
     * kind 2 is in DispatchTask4Kinds.kt, out of the build; nothing creates it).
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
        2 -> throw UnsupportedOperationException("DispatchTask4 kind 2 is out of the build (DispatchTask4Kinds.kt)")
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
