package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.ui.unit.dp

// The composables that ComposeSwitchLambda's cases (back from ComposeSwitchLambdaCases.java) call
// and the build lacked, written from their calls. Apart from ComposeSwitchLambdaParts.kt because
// only files that carry @Composable go through the Compose compiler plugin.

/**
 * CameraFactory (an R8 holder name the tree gives many unrelated members; the build holds only
 * these): the words of case 14's two price-list buttons (no art or string of the tree names them).
 */
object CameraFactory {
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for vendor") }

    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for driver") }

    /** The ticket screen's print icon (SwitchableComposableLambda mode 2): no art of the tree names it, so the word. */
    @JvmField
    val iconContent: @Composable () -> Unit = { Text("Print") }

    /** A typed weight, or null where the text is none (ToWeightOrNullFunction's reference): parseWeight. */
    @JvmStatic @JvmName("toWeightOrNull")
    fun toWeightOrNull(text: String): com.sydelio.core.common.value.Weight? = parseWeight(text)
}

