package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// What ScreenContentLambda3's default kind (12: the till stations' dialog, built by TillStationComposables.TooltipContent
// over TillStationViewModel) names and existed nowhere, written from it.

/** Kind 12's grid (FormFields.fieldGrid): a vertical grid of cards, [spacing] apart. */
@Composable
fun ScreenContentLambda3Grid(modifier: Modifier, spacing: Arrangement.HorizontalOrVertical, content: LazyGridScope.() -> Unit) {
    LazyVerticalGrid(GridCells.Adaptive(240.dp), modifier, verticalArrangement = spacing, horizontalArrangement = spacing, content = content)
}

/**
 * Kind 12's grid content (kind 4): the first commit's card (TillStationComposables.SurfaceContent)
 * per till station of the location ([stations]), marked where it is this device's ([selected]);
 * where the user may manage stations ([canManage]) its trailing button opens it in the station
 * editor ([editing]).
 */
class FormUpdateLambda(
    private val stations: MutableState<*>,
    private val selected: MutableState<*>,
    private val editing: MutableState<Any?>,
    private val canManage: MutableState<*>,
    val kind: Byte,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = (stations.value as List<*>?).orEmpty().filterIsInstance<TillStation>()
        scope.items(list, key = { it.id.uuid.toString() }) { station ->
            val mine = selected.value == station.id
            val onEdit = if (canManage.value == true) {
                {
                    editing.value = EditingStation(station.id.uuid, station.name, station.ownershipMode, station.opensDrawer,
                        station.lowBalanceThreshold.toString(), mine, station.isActive)
                }
            } else null
            TillStationComposables.SurfaceContent(station, mine, onEdit, currentComposer, 0)
        }
    }
}
