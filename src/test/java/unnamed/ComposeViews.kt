package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

/** The first Compose view in [view]'s tree (a dialog's or popup's window holds one), or null. */
internal fun findCompose(view: View): AndroidComposeView? = when (view) {
    is AndroidComposeView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
    else -> null
}

/**
 * The Compose views of [activity]'s screen and of the windows shown over it (a dialog, a popup
 * menu: each a window of its own), the screen's first, the others in the order they were shown.
 */
internal fun windowViews(activity: Activity): List<AndroidComposeView> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    val content = findCompose(activity.findViewById<View>(android.R.id.content)!!)!!
    return listOf(content) + views.filterIsInstance<View>().filter { it.isAttachedToWindow }.mapNotNull { findCompose(it) }.filter { it !== content }
}
