package unnamed

import android.view.View.OnAttachStateChangeListener as AttachStateListener
import androidx.compose.ui.platform.AbstractComposeView as ComposeHostView
import androidx.customview.poolingcontainer.PoolingContainerListener as ThrowHelper
import androidx.customview.poolingcontainer.removePoolingContainerListener
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.SydeLioApplication

class DispatchTask4(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Byte,
) : Thunk2 {
    /**
     * kind picks one of four actions, and the args must have the types that kind casts them to, or
     * a ClassCastException is thrown. Any kind other than 0, 1 or 2 runs the last branch (the bodies of
     * kinds 0 and 2 are in DispatchTask4Kinds.kt, out of the build; nothing creates them yet).
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> {
            val app = arg1 as SydeLioApplication
            val activity = arg2 as MainActivity
            val graph = arg3 as AppComponent2
            val contextService = app.appGraph.dispatcherScoped.value
            contextService.connect(activity.applicationContext)
            graph.clockManagerLazy.value.start()
            Unit
        }
        0, 2 -> throw UnsupportedOperationException("DispatchTask4 kind $kind is out of the build (DispatchTask4Kinds.kt)")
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
