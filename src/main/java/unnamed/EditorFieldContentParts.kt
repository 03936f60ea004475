package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// The composables that EditorFieldContent's kinds 0-4, 6, 9-12, 14-17, 19, 27 and its default kind
// name, written from those kinds (they existed nowhere). Their states and strings: EditorFieldContentStates.kt.

/** Kind 0: the stored content in a box. */
object ContentLayouts {
    @JvmStatic
    @Composable
    fun layout(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }
}

/** An icon button's content: one of the design system's drawables. */
@Composable
private fun DrawableIcon(resource: Lazy<*>) {
    Icon(painterResource(resource.value as DrawableResource), null)
}

/** Kind 1's icon: the design system's edit icon (DrawableResourceFactory kind 12). */
object IconButtonContents {
    @JvmField val content: @Composable () -> Unit = { DrawableIcon(editIcon) }
    private val editIcon = lazy(DrawableResourceFactory(12.toByte()))
}

/** Kind 4's trailing icon: unfold_more, the field's choices (DrawableResourceSupplier kind 5). */
object TrailingIconContents {
    @JvmField val content: @Composable () -> Unit = { DrawableIcon(unfoldIcon) }
    private val unfoldIcon = lazy(DrawableResourceSupplier(5.toByte()))
}

/** Kind 27's action icon: expand_circle_down (DrawableResourceFactory kind 18). */
object ActionIconContents {
    @JvmField val content: @Composable () -> Unit = { DrawableIcon(expandIcon) }
    private val expandIcon = lazy(DrawableResourceFactory(18.toByte()))
}

/** A text button's label: [resource]'s text. */
@Composable
private fun ButtonText(resource: Lazy<*>) {
    Text(stringResource(resource.value as StringResource))
}

/** Kind 6's button label: "Close" (ValueFactoryD kind 24). */
object ButtonLabels {
    @JvmField val label: @Composable RowScope.() -> Unit = { ButtonText(closeLabel) }
    internal val closeLabel = lazy(ValueFactoryD(24.toByte()))
}

/** Kind 11's button label: "Cancel" (StringResourceFactory2 kind 3). */
object DialogButtonLabels {
    @JvmField val label: @Composable RowScope.() -> Unit = { ButtonText(cancelLabel) }
    private val cancelLabel = lazy(StringResourceFactory2(3.toByte()))
}

/** Kind 17's button label: "OK" (StringResourceFactory5 kind 13). */
object ConfirmLabels {
    @JvmField val label: @Composable RowScope.() -> Unit = { ButtonText(okLabel) }
    private val okLabel = lazy(StringResourceFactory5(13.toByte()))
}

/** Kind 19's button label (UiHelpers.buttonLabel): "Close", as kind 6's. */
object CloseLabels {
    @JvmField val label: @Composable RowScope.() -> Unit = { ButtonText(ButtonLabels.closeLabel) }
}

/** The default kind's item: a box over its whole place that takes the click. */
object ClickableItems {
    @JvmStatic
    @Composable
    fun clickableItem(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) {
        Box((modifier ?: Modifier).fillMaxSize().clickable(enabled, onClick = onClick))
    }
}

/** Kinds 3 and 16's icon: material3's Icon, tinted as its default (the tint argument is left at its default). */
object IconViews {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, description: String?, modifier: Modifier? = null, @Suppress("UNUSED_PARAMETER") tint: Long = 0L) {
        Icon(painter, description, modifier ?: Modifier)
    }
}
