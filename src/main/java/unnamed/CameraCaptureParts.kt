package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * What CameraCaptureCoroutine (a purpose's camera stored: the settings' launch and
 * SettingsRepository.setCameraForPurpose's edit) calls, under the names it uses.
 */

/** Stores the purpose's camera, resuming [completion] when done (the suspend call as a coroutine's step makes it). */
fun SettingsRepository.setCameraForPurpose(purpose: CameraPurpose, id: CameraId, completion: Continuation<Any?>): Any? =
    suspend { setCameraForPurpose(purpose, id) }.startCoroutineUninterceptedOrReturn(completion)

/** The statics CameraCaptureCoroutine calls. */
object CameraRunner {
    /** Runs [transform] (a suspend block over the preferences, such as LocalStoreTask) as an edit of [store], resuming [completion] with the preferences written. */
    @Suppress("UNCHECKED_CAST")
    fun runWith(store: DataStore<Preferences>, transform: Any?, completion: Continuation<Any?>): Any? =
        suspend { store.edit(transform as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(completion)
}
