/*
 * Each call launches a QuantityStepper on the list state in the given scope and returns without
 * waiting for it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActionThunk(

    private val scope: CoroutineScope,
    private val action: LazyListState,
    private val variant: Byte
) : () -> Unit {
    override fun invoke() {
        // Any variant other than 0 is collapsed to 1.
        val stepperVariant: Byte = if (variant.toInt() == 0) 0 else 1
        scope.launch(block = QuantityStepper(action, stepperVariant))
    }
}
