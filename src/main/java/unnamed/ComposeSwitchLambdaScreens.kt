package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// The composables that ComposeSwitchLambda's cases (back from ComposeSwitchLambdaCases.java) call
// and the build lacked, written from their calls. Apart from ComposeSwitchLambdaParts.kt because
// only files that carry @Composable go through the Compose compiler plugin.

/** The composables behind ArrayUtils.renderCard (case 14). */
object ComposeSwitchLambdaScreens {
    /** material3's Button; a null shape, colours or elevation takes the button's default. */
    @JvmStatic
    @Composable
    fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
               contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) {
        Button(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            elevation ?: ButtonDefaults.buttonElevation(), contentPadding = contentPadding, content = content)
    }
}

/**
 * CameraFactory (an R8 holder name the tree gives many unrelated members; the build holds only
 * these): the words of case 14's two price-list buttons (no art or string of the tree names them).
 */
object CameraFactory {
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for vendor") }

    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text("Set for driver") }
}
