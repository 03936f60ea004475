/*
 * Shows the two customers being merged side by side and lets the user keep one of them. The
 * customers and the merge state are read from CustomerMergeScreen's flows. Each column's Keep
 * button calls model.merge with that column's id. onMerged gets the kept id only after the merge
 * succeeds. While merging is true, every Keep button and Back are disabled, so the user can
 * neither start another merge nor leave mid-merge.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Route.CustomerMerge's screen: the two customers side by side, each with a Keep button; the kept
 * customer's CustomerId goes to [onMerged] once merged, Back to [onBack].
 */
object CustomerMergeLayout {
    @JvmStatic
    @Composable
    fun customerMerge(model: CustomerMergeScreen, onMerged: SingleArgLambda, onBack: () -> Unit) {
        val first by model.first.collectAsState()
        val second by model.second.collectAsState()
        val merging by model.merging.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Merge customers", style = MaterialTheme.typography.titleLarge)
            Text("Keep one: the other's tickets and vehicles move to it, and the other is deleted.")
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each column pairs the loaded customer with the id held by the model. So the Keep
                // button targets the right id even while the customer is still null. The first
                // customer sits on the left.
                for ((customer, id) in listOf(first to model.firstId, second to model.secondId)) {
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(customer?.displayName().orEmpty(), style = MaterialTheme.typography.titleMedium)
                        customer?.licenseNumber?.let { Text("License $it") }
                        customer?.licenseExpDate?.let { Text("Expires $it") }
                        // A customer still loading (null) shows a blank name and a disabled Keep
                        // button. merge also returns early while a merge runs, so a double tap
                        // cannot start a second one.
                        Button({ model.merge(id) { onMerged.invoke(it) } }, enabled = customer != null && !merging) {
                            Text("Keep ${customer?.displayName().orEmpty()}")
                        }
                    }
                }
            }
            TextButton(onBack, enabled = !merging) { Text("Back") }
        }
    }
}
