package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import com.sydelio.receipts.update.UpdateChannel
import com.sydelio.receipts.update.UpdateManifest
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Where the side-load updater stands: idle, checking, an update found (Available: a postponed one
 * stays there unoffered; NeedsDownload, the updater's AvailableUpdateState, offers its download),
 * downloading, ready to install (the file fetched and its
 * sha256 checked), waiting for the install permission, installing, failed or postponed.
 */
sealed class UpdateState {
    open val manifest: UpdateManifest? get() = null

    object Idle : UpdateState()

    data class Checking(val userInitiated: Boolean) : UpdateState()

    open class Available(override val manifest: UpdateManifest, val installable: Boolean = false) : UpdateState()

    class NeedsDownload(manifest: UpdateManifest) : Available(manifest, false)

    data class Downloading(override val manifest: UpdateManifest, val progress: Int) : UpdateState()

    data class ReadyToInstall(override val manifest: UpdateManifest, val destinationFile: File) : UpdateState() {
        val file: File get() = destinationFile
    }

    data class PermissionRequired(val ready: ReadyToInstall) : UpdateState() {
        override val manifest: UpdateManifest get() = ready.manifest
    }

    data class Installing(override val manifest: UpdateManifest, val file: File) : UpdateState()

    data class Failed(override val manifest: UpdateManifest, val message: String) : UpdateState()

    data class Postponed(override val manifest: UpdateManifest, val downloaded: Boolean) : UpdateState()
}

typealias IdleUpdateState = UpdateState.Idle
typealias CheckingUpdateState = UpdateState.Checking
typealias AvailableUpdateState = UpdateState.NeedsDownload
typealias DownloadingUpdateState = UpdateState.Downloading
typealias ReadyUpdateState = UpdateState.ReadyToInstall
typealias UpdateReady = UpdateState.ReadyToInstall
typealias PermissionRequiredUpdateState = UpdateState.PermissionRequired
typealias InstallingUpdateState = UpdateState.Installing
typealias FailedUpdateState = UpdateState.Failed
typealias UpdateFailed = UpdateState.Failed
typealias PostponedUpdateState = UpdateState.Postponed
// The settings' Check for updates (SwitchRunnable kind 17) names the updater and the states it checks from so.
typealias UpdateNotifierImpl = SideloadUpdater
typealias UpdateAvailableState = UpdateState.Available
typealias UpdateFailedState = UpdateState.Failed
typealias UpdateCheckedState = UpdateState.Postponed
typealias AppLogger = co.touchlab.kermit.Logger
typealias NoArgFunction = () -> Unit
typealias PromptHost = android.app.Activity
typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner

/** The updater as its download step (DownloadUpdateTask) sees it. */
interface AppUpdater {
    val context: android.content.Context
    val logger: co.touchlab.kermit.Logger
    val mutableState: kotlinx.coroutines.flow.MutableStateFlow<UpdateState>
    val installer: Lazy<UpdateDownloader>

    /** Makes room for the file: the updates folder, without older downloads. */
    fun prepareDownload(file: File)

    fun onDownloadProgress(manifest: UpdateManifest, progress: Int)
}

/** A host of the update dialogs (SideloadUpdater.content). */
interface UpdateDialogHost {
    fun content(host: PromptHost, composer: UiComposer, changed: Int)
}

/** An update postponed: its version code is not offered again before [until] (ms since the epoch). */
data class UpdateSuppression(val versionCode: Long, val until: Long)

/** A stored postponement ("versionCode:until" under update_snooze). */
data class Snooze(val versionCode: Long, val until: Long) {
    object DEFAULT {
        fun parse(text: String?): Snooze? = text?.split(':')?.takeIf { it.size == 2 }?.let { (code, until) ->
            val c = code.toLongOrNull()
            val u = until.toLongOrNull()
            if (c != null && u != null) Snooze(c, u) else null
        }
    }
}

/** Stores the postponement that the next automatic check reads back (Snooze). */
suspend fun SettingsRepository.markUpdateSuppressed(suppression: UpdateSuppression) =
    saveString("update_snooze", "${suppression.versionCode}:${suppression.until}")

/** What a manifest offers this installation. */
sealed class ValidationResult {
    data class Invalid(val reason: String) : ValidationResult()
    object UpToDate : ValidationResult()
    object Newer : ValidationResult()
}

/** Checks a manifest against this app: its package, its version code and the device's SDK. */
object ManifestValidator {
    fun validate(manifest: UpdateManifest, packageName: String, versionCode: Long, sdk: Int): ValidationResult = when {
        manifest.packageName != packageName -> ValidationResult.Invalid("package ${manifest.packageName} is not $packageName")
        manifest.sha256.length != 64 -> ValidationResult.Invalid("sha256 ${manifest.sha256} is not a SHA-256 digest")
        manifest.minSdk > sdk -> ValidationResult.Invalid("needs SDK ${manifest.minSdk}, the device has $sdk")
        manifest.versionCode <= versionCode -> ValidationResult.UpToDate
        else -> ValidationResult.Newer
    }
}

/** A file's SHA-256 as lowercase hex. */
fun sha256Hex(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(65536)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

/** Whether [file] is the manifest's package: there, of its size and its sha256. */
fun SideloadUpdater.verifyInstallable(file: File, manifest: UpdateManifest): Boolean =
    file.isFile && file.length() == manifest.size && sha256Hex(file).equals(manifest.sha256, ignoreCase = true)

/** The updater's state under the check's name. */
val SideloadUpdater.mState get() = mutableState

/** The update server's manifests, at the base address the settings give (update_base_url; the placeholder otherwise). */
val SideloadUpdater.manifestClient get() = UpdateManifestSource(this)

class UpdateManifestSource(private val updater: SideloadUpdater) {
    suspend fun fetch(channel: UpdateChannel): UpdateManifest {
        @Suppress("UNCHECKED_CAST")
        val base = (updater.repository.observeString("update_base_url") as Flow<Any?>).first() as? String
        val fetcher = if (base.isNullOrBlank()) UpdateManifestFetcher(updater.client.value as HttpClient) else UpdateManifestFetcher(updater.client.value as HttpClient, base)
        return fetcher.fetchManifest(channel)
    }
}

/**
 * Fetches an update's package into a file, reporting the percentage done, and checks its size and
 * sha256 against the manifest (DownloadException when they differ: the file is deleted).
 */
class UpdateDownloader(private val client: HttpClient) {
    fun fetchManifest(manifest: UpdateManifest, file: File): Flow<Int> = flow {
        client.prepareGet(manifest.url).execute { response ->
            if (!response.status.isSuccess()) throw DownloadException("Download failed: ${response.status}", null)
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(65536)
            var done = 0L
            file.outputStream().use { out ->
                while (true) {
                    val read = channel.readAvailable(buffer, 0, buffer.size)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    done += read
                    if (manifest.size > 0) emit((done * 100 / manifest.size).toInt().coerceAtMost(100))
                }
            }
        }
        if (file.length() != manifest.size || !sha256Hex(file).equals(manifest.sha256, ignoreCase = true)) {
            file.delete()
            throw DownloadException("The downloaded package does not match its manifest (size or sha256)", null)
        }
    }
}

/** The updater's lazily made values and no-op callbacks: kind 11 its HTTP client, kind 12 nothing (the installing dialog can't be dismissed). */
class UpdaterLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        11 -> HttpClient(io.ktor.client.engine.okhttp.OkHttp) { install(io.ktor.client.plugins.HttpTimeout) }
        else -> Unit
    }
}

/** A user's or the automatic update check (SideloadUpdater.checkForUpdate). */
class CheckUpdateCoroutine(private val updater: SideloadUpdater, private val force: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.lastCheck = System.currentTimeMillis()
        updater.checkNow(force)
    }
}

/** Fetches the offered package (DownloadUpdateTask). */
class DownloadCoroutine(private val updater: SideloadUpdater, private val manifest: UpdateManifest, private val file: File, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadUpdateTask(updater, manifest, file).invoke()
}

/**
 * The updater's effects: kind 3 checks for an update each time the app comes to the front
 * (at most once an hour); kind 5 installs the ready package through the system's PackageInstaller
 * (a failure marks the update failed).
 */
class UpdaterCoroutine(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val lifecycle = first as androidx.lifecycle.Lifecycle
                val updater = second as SideloadUpdater
                lifecycle.currentStateFlow.collect {
                    if (it == androidx.lifecycle.Lifecycle.State.RESUMED && System.currentTimeMillis() - updater.lastCheck > 3_600_000L) updater.checkForUpdate(false)
                }
            }
            else -> {
                val updater = first as SideloadUpdater
                val ready = second as UpdateState.ReadyToInstall
                try {
                    withContext(Dispatchers.IO) { installPackage(updater.context, ready.file) }
                } catch (e: java.io.IOException) {
                    updater.markFailed(updater.state.value as? UpdateState.Installing, e.message)
                } catch (e: SecurityException) {
                    updater.markFailed(updater.state.value as? UpdateState.Installing, e.message)
                }
            }
        }
    }

    private fun installPackage(context: android.content.Context, file: File) {
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            try {
                session.openWrite("package", 0, file.length()).use { out -> file.inputStream().use { it.copyTo(out) }; session.fsync(out) }
            } catch (e: Exception) {
                session.abandon()
                throw e
            }
            val intent = Intent(context, com.sydelio.receipts.MainActivity::class.java).setAction("com.sydelio.receipts.UPDATE_INSTALLED")
            val pending = android.app.PendingIntent.getActivity(context, sessionId, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) android.app.PendingIntent.FLAG_MUTABLE else 0))
            session.commit(pending.intentSender)
        }
    }
}

/** The updater's state for others (MappedFlow kind 1: whether an update is on offer or ready). */
fun MappedFlow(source: Flow<UpdateState>, kind: Int): Flow<Boolean> = source.map { it is UpdateState.Available || it is UpdateState.ReadyToInstall }
