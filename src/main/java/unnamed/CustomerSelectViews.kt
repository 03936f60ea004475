package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Route.CustomerSelect's screen: the customers to pick from (searched as on the Customers tab); a
 * picked customer's CustomerId goes to [onSelect], New customer to [onCreate], Back to [onBack].
 */
object CustomerSelectViews {
    @JvmStatic
    @Composable
    fun content(screen: CustomerSelectScreen, onBack: () -> Unit, onSelect: SingleArgLambda, onCreate: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text("Back") }
                Text("Select customer", style = MaterialTheme.typography.titleLarge)
                Button(onCreate) { Text("New customer") }
            }
            customerSection(screen.customers.collectAsState(), ScreenCallbacks(screen, 0), onSelect)
        }
    }
}
