package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

// What AppNavHostContent variant 0's last statement calls, written from it.

/** A view model's events collected while the caller is in the composition (AppNavHostContent variant 0: the location selector's). */
object EventEffects {
    @Composable
    @JvmStatic
    fun collect(events: Flow<*>) {
        LaunchedEffect(events) { events.collect {} }
    }
}
