package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

/** The first Compose view in [view]'s tree (a dialog's or popup's window holds one), or null. */
internal fun findCompose(view: View): AndroidComposeView? = when (view) {
    is AndroidComposeView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
    else -> null
}
