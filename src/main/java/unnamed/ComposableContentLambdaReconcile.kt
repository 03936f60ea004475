package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Weight

// What ComposableContentLambda kind 13 (the reconcile body, drawn by ReconcileLayout.reconcile over
// the ReconcileScreen view model) calls and that exists nowhere else, written from its calls.

/** The counted weight's callback ComposableContentLambda kind 13 remembers: kind 6 hands the typed weight to the ReconcileScreen. */
class ViewModelCallback(private val viewModel: Any, private val kind: Byte) : (Weight) -> Unit {
    override fun invoke(weight: Weight) {
        when (kind.toInt()) {
            6 -> (viewModel as ReconcileScreen).setCurrentWeight(weight)
            else -> throw IllegalStateException("ViewModelCallback kind $kind")
        }
    }
}

/** The alignment of kind 13's spaced row: kind 0 places the items at the start, as Arrangement.spacedBy(space, Alignment.Start) does. */
class ArrangementAlignment(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        0 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("ArrangementAlignment kind $kind")
    }
}

/** The reconcile body's sections (ComposableContentLambdaParts.ReconcileSections forwards here), in the theme's Material 3 look. */
object ReconcileViews {
    /** The loose stock's bounds in a card: ComposableContentLambda kind 14 (title, when last counted, lower and upper). */
    @JvmStatic
    @Composable
    fun summaryCard(summary: Any?, modifier: Modifier) {
        val body = remember(summary) { ComposableContentLambda(summary, 14.toByte()) }
        Card(modifier) { body.invoke(this, currentComposer, 0) }
    }

    /** The counted weight, typed (a number that isn't one is not handed on); the field follows a weight set from outside (the scale). */
    @JvmStatic
    @Composable
    fun weightInput(weight: Long, onChange: (Weight) -> Unit, modifier: Modifier, editable: Boolean) {
        var text by remember { mutableStateOf(if (weight == 0L) "" else Weight(weight).toString()) }
        LaunchedEffect(weight) {
            if (parseWeight(text)?.rawValue ?: 0L != weight) text = if (weight == 0L) "" else Weight(weight).toString()
        }
        OutlinedTextField(text, {
            text = it
            parseWeight(it)?.let(onChange)
        }, modifier, enabled = editable, label = { Text("Actual weight") }, singleLine = true)
    }

    /** The commodity's unreconciled items the count takes: each one's ticket date, gross and net. */
    @JvmStatic
    @Composable
    fun itemList(modifier: Modifier, items: List<PopulatedItem>?) {
        rows(modifier, "Items", items.orEmpty()) { item ->
            InventoryLine(item.item.createdAt.toString().take(10), "${item.item.gross ?: Weight.ZERO} gross, ${item.netWeight} net", null)
        }
    }

    /** The commodity's unreconciled packages the count sets off: each one's type and net. */
    @JvmStatic
    @Composable
    fun packageList(modifier: Modifier, packages: List<PopulatedPackage>?) {
        rows(modifier, "Packages", packages.orEmpty()) { pkg ->
            InventoryLine(pkg.pkg.packageType?.toString() ?: "Package", "${pkg.netWeight} net", null)
        }
    }

    @Composable
    private fun <T> rows(modifier: Modifier, title: String, rows: List<T>, row: @Composable (T) -> Unit) {
        Column(modifier.padding(horizontal = 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            LazyColumn { items(rows) { row(it) } }
        }
    }
}
