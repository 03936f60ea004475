/*
 * Supplies a default value for a composition local, chosen by the providerId byte fixed at
 * construction, and is invoked as a zero-argument function. Some ids give constants or null. Some
 * build a fresh object on every call. Others throw or call missingLocal with the local's name. Any
 * unmatched id builds a PlatformInfo, or gives null if that fails.
 */
package unnamed

import android.os.Build

import androidx.compose.ui.node.LayoutNode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CompositionLocalDefault(
    private val providerId: Byte,
) : kotlin.Function0<Any?> {

    /**
     * The branch is evaluated on every invoke, so ids 15, 19, 27 and 28 return a new instance each
     * time.
     */
    override operator fun invoke(): Any? = when (providerId.toInt()) {
        0 -> missingLocal("LocalFontLoader")
        1 -> missingLocal("LocalHapticFeedback")
        2 -> missingLocal("LocalInputManager")
        3 -> missingLocal("LocalLayoutDirection")
        4 -> missingLocal("LocalProvidableLocaleList")
        // These four ids all share a null default.
        5, 6, 17, 20 -> null
        7 -> missingLocal("LocalTextToolbar")
        8 -> throwIllegalState("Unexpected call to default provider")
        9 -> Unit
        10 -> forClassName("io.ktor.client.plugins.SaveBody")
        11 -> true
        12 -> EmptyValue
        13, 26 -> false
        14 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
        15 -> DefaultState()
        16 -> {
            // touching the companion initializes the owning class
            StyleDefaults.Companion
            DefaultStyle
        }
        18 -> SizeValue(48.0f)
        19 -> LayoutNode()
        21 -> throw IllegalStateException("AppConfig not set")
        22 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        23 -> {
            // touching the companion initializes the owning class
            VariantDefaults.Companion
            Variant.Standard
        }
        24 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        25 -> throw IllegalStateException("WindowSizeClass was not provided")
        27 -> {
            val colors = defaultColors()
            val textStyles = TextStyles()
            val shapes = ShapeStyles()
            // ThemeTokens is referenced only to initialize it. The returned value is built from
            // the three fresh objects above.
            ThemeTokens
            ThemeValues(colors, textStyles, shapes)
        }
        28 -> {
            val scope: CoroutineScope = CoroutineScope(EmptyContext)
            // The scope is cancelled before it is returned, so any coroutine launched in it is
            // cancelled at once.
            scope.cancel()
            scope
        }
        else -> try {
            PlatformInfo.Companion
            Build.VERSION.RELEASE
            PlatformInfo()
        } catch (e: Exception) {
            null
        }
    }
}
