// The words of the customer edit's licence-picture dialog's two buttons, front and back (ComposeLambda3 id 17 reads them through AuthClientProvider).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

object WhichSideButtons {
    /** add_as_front_image_label. */
    @JvmField
    val front: @Composable RowScope.() -> Unit = { Text(stringResource(frontLabel.value as StringResource)) }

    /** add_as_back_image_label. */
    @JvmField
    val back: @Composable RowScope.() -> Unit = { Text(stringResource(backLabel.value as StringResource)) }

    private val frontLabel = lazy(StringResourceSource(16.toByte()))
    private val backLabel = lazy(StringResourceSupplier(15.toByte()))
}
