/*
 * Turns one receiver into a value or an action, chosen by type, and keeps no state beyond the two
 * constructor fields. invoke casts receiver to the class each kind expects, so a receiver of
 * another class makes the cast throw. Kinds 10 and 17 start work and return Unit. Kinds 3, 4 and
 * 20 return a new back stack or a new Compose state.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.BaseInputConnection
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack
import androidx.paging.LoadType
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.price.PriceTier
import com.sydelio.feature.catalog.EditingPriceTier
import com.sydelio.ui.navigation.Route
import java.io.Closeable
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer

class SwitchRunnable(
    @JvmField val receiver: Any?,
    @JvmField val type: Byte
) : Producer {

    override fun invoke(): Any? = when (type) {
        10.toByte() -> {
            val target = receiver as PackageStateHolder
            // Starts LaunchedAction with the holder as its argument in the holder's viewModelScope
            // and returns Unit without waiting for it.
            target.viewModelScope.launch(
                block = LaunchedAction(target, null, 8) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
        4.toByte() -> {
            val target = receiver as Route
            // The new back stack starts with the given route as its only entry.
            NavBackStack(target)
        }
        3.toByte() -> mutableStateOf(receiver as Route.TicketList)
        20.toByte() -> {
            // A null entry yields one blank row, while an entry with no tiers yields an empty
            // list.
            val target = receiver as PriceEntry?
            val list: List<EditingPriceTier> = if (target != null) {
                val tiers = target.tiers
                val list1 = ArrayList<EditingPriceTier>(CollectionSizes.sizeOrDefault(tiers, 10))
                for (tier: PriceTier in tiers) {
                    // For example, a tier without a minWeight and with formula f becomes
                    // EditingPriceTier("", f). When a minWeight is present, the first field is
                    // WeightFormats.format of that weight.
                    val minWeight: Weight? = tier.minWeight
                    list1.add(
                        EditingPriceTier(
                            if (minWeight != null) WeightFormats.format(minWeight) else "",
                            tier.formula,
                        )
                    )
                }
                list1
            } else {
                listOf(EditingPriceTier("", ""))
            }
            mutableStateOf(list)
        }
        17.toByte() -> {
            val target = receiver as UpdateNotifierImpl
            val updateInfo = target.state.value as UpdateState
            // A check is started only from Idle or from an available, failed or checked state. In
            // any other state, invoke does nothing and returns Unit.
            if (updateInfo == UpdateState.Idle ||
                updateInfo is UpdateAvailableState ||
                updateInfo is UpdateFailedState ||
                updateInfo is UpdateCheckedState
            ) {
                target.checkForUpdate(true)
            }
            Unit
        }
        // The other kinds, and the SearchBarValue constructor, are in SwitchRunnableKinds.kt: nothing in
        // the build makes them, and the classes they use exist nowhere or stay out of the build.
        else -> throw UnsupportedOperationException("SwitchRunnable kind $type is in SwitchRunnableKinds.kt, which is not in the build")
    }
}
