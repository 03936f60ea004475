/*
 * Shows one picture full screen. The top row has a Back button and the capitalised label; below it
 * is the decoded image or a status text, and then a Share button. The view model loads the file
 * when the picture changes, and the screen redraws from its file and missing states.
 */
@file:JvmName("JobCanceller")
@file:JvmMultifileClass

package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.Picture
import java.io.File

/** A picture full screen (Route.Picture, RouteScreenContent kind 5), with Back and Share. */
@Composable
fun picture(picture: Picture, viewModel: PictureViewModel, onBack: () -> Any?) {
    // Keyed on picture, so load runs again only when a different picture is passed, not on every
    // recomposition.
    LaunchedEffect(picture) { viewModel.load(picture) }
    val file by viewModel.file.collectAsState()
    val missing by viewModel.missing.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            TextButton({ onBack() }) { Text("Back") }
            Text(picture.label.replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.headlineSmall)
        }
        // This decodes again on each recomposition. decodeFile returns null for a file it cannot
        // decode, which leads to the "can't be shown" text.
        val bitmap = file?.let { BitmapFactory.decodeFile(it.path) }
        when {
            // Branch order matters. A decoded image wins, and missing comes before file. While
            // loading (no file and not missing), nothing is shown.
            bitmap != null -> Image(bitmap.asImageBitmap(), picture.label, Modifier.fillMaxWidth().weight(1f), contentScale = ContentScale.Fit)
            missing -> Text("The picture is not available")
            file != null -> Text("The picture can't be shown")
        }
        // Share stays disabled until a file has been loaded.
        Button({ viewModel.share(context) }, Modifier.fillMaxWidth(), enabled = file != null) { Text("Share") }
    }
}
