package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

/**
 * material3's DropdownMenu in a form the hand-lowered Java code can call (the library function
 * takes Dp and Color value classes and is compiled under a mangled name). The screens leave every
 * other argument at its default; Java calls it in its lowered form (composer and change mask last).
 */
object MenuComposables {
    @JvmStatic
    @Composable
    fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda) {
        // The content comes from Java as a ComposableLambda (its ColumnScope body).
        DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
