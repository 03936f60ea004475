package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Picture
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The picture shown (Route.Picture): its local file, from the picture's own file, the cache or the back end's Storage. */
class PictureViewModel(val pictures: OfflinePictureRepository, val accountId: AccountId) : ViewModel() {
    private val mutableFile = MutableStateFlow<File?>(null)
    val file: StateFlow<File?> = mutableFile.asStateFlow()
    private val mutableMissing = MutableStateFlow(false)
    val missing: StateFlow<Boolean> = mutableMissing.asStateFlow()

    fun load(picture: Picture) {
        viewModelScope.launch {
            val found = try {
                pictures.fetchPicture(accountId, picture)
            } catch (e: java.io.IOException) {
                null
            }
            mutableFile.value = found?.let { File(it.toString()) }
            mutableMissing.value = found == null
        }
    }

    /**
     * Shares the picture with another app (ACTION_SEND, image/jpeg) through the app's FileProvider
     * (`<package>.fileprovider`, which serves the app's files and cache: a file elsewhere is
     * copied into the cache first).
     */
    fun share(context: Context) {
        val source = file.value ?: return
        val cache = context.cacheDir.canonicalFile
        val shared = if (source.canonicalPath.startsWith(cache.path + File.separator)) source
            else File(File(cache, "shared").apply { mkdirs() }, source.name).also { source.copyTo(it, overwrite = true) }
        val uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", shared)
        val intent = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
