@file:JvmName("JobCanceller")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Weight

// The package picker's list and action (ScreenContent case 1 calls them as JobCanceller.showItemList
// and showAction), a part of the build's JobCanceller facade.

/**
 * The packages (PackageEntry rows): each its commodity, short id and status, with its net weight;
 * choosing one hands it to [onSelect]. The case passes the last three at their defaults, and no
 * caller says what they are.
 */
@Composable
fun showItemList(items: List<*>, onSelect: SingleArgLambda, modifier: Modifier?, extra: Any? = null, first: Boolean = false, second: Boolean = false) {
    LazyColumn(modifier ?: Modifier) {
        items(items.size) { index ->
            val entry = items[index] as PackageEntry
            Row(Modifier.fillMaxWidth().clickable { onSelect.invoke(entry) }.padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(listOfNotNull(entry.commodityName, entry.shortId, entry.status.name.lowercase()).joinToString(" "))
                Text(Weight(entry.netWeight).toString())
            }
        }
    }
}

/** A full-width button showing [content] (a composable label) that runs [onClick]. */
@Composable
fun showAction(content: ComposableLambda, onClick: () -> Any?) {
    Button({ onClick() }, Modifier.fillMaxWidth()) {
        content.invoke(currentComposer, 0)
    }
}
