package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bodies of HeaderLambda's kinds (HeaderLambda.java, which TicketUtils.kt's main pass must see),
 * compiled with the Compose plugin.
 */
object HeaderLambdaViews {
    /**
     * Kind 9, the input field of the ticket list's search bar: the search icon in the collapsed
     * field; a tap opens the ticket search through [onSearch].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun searchField(onSearch: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().height(SearchBarDefaults.InputFieldHeight).clickable { onSearch.invoke() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }

    /** Kind 3, the ticket search's narrow filter page header: the back arrow, then the header's action. */
    @JvmStatic
    @Composable
    fun backAndHeader(header: @Composable () -> Unit, backButton: @Composable () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            backButton()
            header()
        }
    }
}
