package unnamed

import androidx.compose.ui.node.o

/**
 * Kind 2 of the merged [DispatchTask4], moved here as it stood: a copy of a Compose UI node's
 * layer update (the node's fields under short names, and outline bounds that the served Compose
 * UI 1.10.5 NodeCoordinator does not have). Nothing in the program creates this kind; this file
 * stays out of the build.
 */
internal fun DispatchTask4.invokeLayerKind(): Any? {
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
