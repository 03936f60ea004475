package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** ActionRowLambda's two icons (CommonUtils4.lambdaD, lambdaE): their art is missing, so each is a plain square of its own colour. */
object ActionRowIcons {
    @JvmField val leading: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(Color(0xFF1565C0))) }
    @JvmField val trailing: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(Color(0xFFC62828))) }
}
