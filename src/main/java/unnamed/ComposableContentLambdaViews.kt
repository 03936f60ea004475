package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The layout calls ComposableContentLambda names that Java cannot write under their real names
 * (a Dp argument mangles them): paddings, sizes, arrangements. Each forwards to compose-foundation.
 */
object LayoutKit {
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        ThemeReads.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = ThemeReads.paddingAll(modifier, all)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = LayoutSizes.n(modifier, size)

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = LayoutSizes.r(modifier, width)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = LayoutSizes.e(modifier, fraction)

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = LayoutSizes.c(modifier, fraction)

    /** padding(horizontal, vertical) where bit 1 of [defaults] takes horizontal's default and bit 2 vertical's (0 dp; kind 25). */
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementSpaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val arrangementCenter: Arrangement.Vertical = Arrangement.Center

    /** The scope's largest width and height in dp (BoxWithConstraints; kind 16). */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** A boxed Dp's value (kind 1). */
    @JvmStatic fun dpValue(dp: Any?): Float = (dp as Dp).value

    @JvmStatic fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /** Measures with boxed constraints (kind 1). */
    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Objects2.areEqual(first, second)

    /** CompositionLocalProvider with one value around [content]. */
    @JvmStatic
    @Composable
    fun compositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(value, content = content)
    }
}

/** Constraints as kind 1 makes them, boxed: one narrowed to another, and one from its bounds. */
object ConstraintsMath {
    @JvmStatic fun constrain(outer: Any, inner: Any): Any = (outer as Constraints).constrain(inner as Constraints)

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Any =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** Places the measured child at the top left (kind 1's layout). */
class PlacementLambda(private val placeable: Placeable, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}

/** An icon from the app's drawables (material3's Icon); tint 0 keeps the content colour. */
object IconComposables {
    @JvmStatic
    @Composable
    fun icon(asset: DrawableResource, description: String?, modifier: Modifier? = null, tint: Long = 0L) {
        Icon(painterResource(asset), description, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }
}

/** The composables ComposableContentLambda's kinds reach through its Java helpers. */
object ContentLambdaViews {
    /** material3's IconButton (kind 4: the enrollment bar's cancel). */
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: @Composable () -> Unit) {
        IconButton(onClick, modifier ?: Modifier, enabled, content = content)
    }

    /** An Android view made by [factory] (compose-ui's AndroidView; kind 16: the scanner's pairing barcode). */
    @JvmStatic
    @Composable
    fun androidView(factory: (Context) -> View, modifier: Modifier) {
        AndroidView(factory, modifier)
    }

    /** A segment's label for a yes/no option (kind 3): a check for true, a cross for false. */
    @JvmStatic
    @Composable
    fun optionMark(option: Any?) {
        Icon(if (option == true) Icons.Filled.Check else Icons.Filled.Close, option?.toString())
    }

    /**
     * The account settings' pane (kind 0, PermissionsPane.content): [content], the form, whose fields
     * follow [canEdit] themselves (the code names no note for a user who may not edit).
     */
    @JvmStatic
    @Composable
    fun permissionsPane(@Suppress("UNUSED_PARAMETER") canEdit: Boolean, content: @Composable () -> Unit) {
        content()
    }

    /** The close icon (kind 4's cancel button). */
    @JvmField
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
}
