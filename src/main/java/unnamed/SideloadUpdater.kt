/*
 * Drives a sideloaded app update through a single state held in mutableState and shows the dialog
 * that matches each state. checkForUpdate, download and install each launch a coroutine on a
 * supervisor scope that runs on the Main dispatcher. checkForUpdate and download refuse to start
 * while their previous job is still active. download moves Available or Failed to Downloading,
 * install moves Ready to Installing or PermissionRequired, markFailed turns an installing update
 * into Failed, postpone parks any state with a manifest as Postponed, and showPendingUpdate moves
 * it back to Ready or Available. content collects state, picks one dialog and wires its buttons
 * back to these methods through remembered method references.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import com.sydelio.receipts.update.UpdateManifest
import com.dortano.receipts.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * download, install, postpone and showPendingUpdate first read mutableState.value and return early
 * when the state is not one they accept, so a call made in the wrong state is ignored rather than
 * rejected.
 */
class SideloadUpdater(
    override val context: Context,
    val repository: SettingsRepository,
) : AppUpdater, UpdateDialogHost {

    override val logger = AppLogger.forTag("SideloadAppUpdater")
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines, and each
     * launched body starts on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var checkJob: Job? = null
    var downloadJob: Job? = null
    var lastCheck: Long = 0L
    val client: LazyHolder = lazy(UpdaterLambda(11))

    val updatesDir: java.io.File = java.io.File(context.cacheDir, "updates")
    /**
     * Read once at construction, for the app's own package and with no flags.
     */
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    override val mutableState = MutableStateFlow<UpdateState>(IdleUpdateState)
    val state: StateFlow<UpdateState> = mutableState.asStateFlow()
    /**
     * Eagerly starts collecting as soon as the updater is built, so the value is null only until
     * the mapped flow first emits.
     */
    val sharedState = MappedFlow(mutableState, 1).stateIn(scope, SharingStarted.Eagerly, initialValue = null)

    fun checkForUpdate(force: Boolean = false) {
        // A second call made while a check is running is dropped, not queued, even when force
        // differs.
        if (checkJob?.isActive == true) return
        checkJob = scope.launch(block = CheckUpdateCoroutine(this, force, null))
    }

    fun download() {
        val st = mutableState.value
        // Only Available or Failed states may start a download, which is what lets retry reuse
        // this method from Failed.
        if (st !is AvailableUpdateState && st !is FailedUpdateState) return
        if (downloadJob?.isActive == true) return
        // A state with no manifest stops here before any state change, so the state stays
        // Available or Failed.
        val manifest: UpdateManifest = st.manifest ?: return
        val target = java.io.File(updatesDir, manifest.fileName)
        // Progress is reset to 0 before the job starts, so the downloading state is visible at
        // once; onDownloadProgress then updates the same state with new values.
        mutableState.value = DownloadingUpdateState(manifest, 0)
        downloadJob = scope.launch(block = DownloadCoroutine(this, manifest, target, null))
    }

    fun install() {
        val ready = mutableState.value as? ReadyUpdateState ?: return
        // If the user has not allowed this app to install packages, the Ready state is wrapped in
        // PermissionRequired so that content shows the settings prompt instead of starting the
        // install.
        if (!context.packageManager.canRequestPackageInstalls()) {
            mutableState.value = PermissionRequiredUpdateState(ready)
            return
        }
        mutableState.value = InstallingUpdateState(ready.manifest, ready.file)
        // No job is kept for the install, so a repeated install call is blocked only by the state
        // having already left Ready.
        scope.launch(block = UpdaterCoroutine(this, ready, null, 5))
    }

    fun markFailed(installing: InstallingUpdateState?, summary: String?) {
        // Only a non-null installing state yields Failed. A null summary falls back to the generic
        // error string.
        val manifest = installing?.manifest ?: return
        mutableState.value = FailedUpdateState(
            manifest,
            summary ?: context.getString(R.string.update_error_generic)
        )
    }

    fun postpone() {
        val current = mutableState.value
        val manifest = current.manifest ?: return
        // The suppression lasts 24 hours: 24 × 60 × 60 × 1000 = 86,400,000 ms added to the current
        // wall-clock time, which still fits in an Int.
        val until = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        // The repository write runs inside the scope, while the state change below happens at
        // once, so the dialog closes without waiting for the write.
        scope.launch {
            repository.markUpdateSuppressed(UpdateSuppression(manifest.versionCode, until))
        }
        // downloaded is true when the postponed state was Ready or PermissionRequired, that is,
        // when a package was already ready. showPendingUpdate relies on this to return to Ready
        // instead of Available.
        mutableState.value = PostponedUpdateState(
            manifest,
            current is ReadyUpdateState || current is PermissionRequiredUpdateState
        )
    }

    /** The package download (DownloadUpdateTask's fetch). */
    override val installer: Lazy<UpdateDownloader> = lazy { UpdateDownloader(client.value as io.ktor.client.HttpClient) }

    override fun prepareDownload(file: java.io.File) {
        // Every file in updatesDir is deleted first, so older packages do not accumulate.
        // listFiles returns null when the directory does not exist yet, and mkdirs then creates
        // it.
        updatesDir.listFiles()?.forEach { it.delete() }
        updatesDir.mkdirs()
    }

    override fun onDownloadProgress(manifest: UpdateManifest, progress: Int) {
        mutableState.value = DownloadingUpdateState(manifest, progress)
    }

    /** The postponed update, if any (the ticket list's badge shows it). */
    val pendingUpdate: StateFlow<PostponedUpdateState?> = state.map { it as? PostponedUpdateState }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The postponed update offered again: its install where the package is downloaded, else its download. */
    fun showPendingUpdate() {
        val pending = mutableState.value as? PostponedUpdateState ?: return
        // The Ready file path is rebuilt from updatesDir and the manifest's file name, which is
        // the same path that download targets.
        mutableState.value = if (pending.downloaded) ReadyUpdateState(pending.manifest, java.io.File(updatesDir, pending.manifest.fileName))
            else AvailableUpdateState(pending.manifest)
    }

    /** The failed download or install tried again: the download starts anew. */
    fun retry() = download()

    // Shows the dialog that matches the current update state.
    override fun content(host: PromptHost, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-517749521)
        // dirty packs the change bits together: host adds 4 if changed, else 2; this adds 32 if
        // changed, else 16; both are ORed with the caller's changed flags.
        val dirty = (if (composerImpl.changedInstance(host)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(this)) 32 else 16)
        // With host and this unchanged and changed = 0, dirty is 2 | 16 = 18, and 18 and 0x13 is
        // 18, so shouldExecute may skip the body and the group is skipped to its end.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val currentState = FlowStates.collect(state, null, composerImpl, 1)
            val lifecycle = (composerImpl.consume(LocalOwners.lifecycleOwner) as LifecycleOwnerRef).lifecycle
            val lifecycleChanged = composerImpl.changedInstance(lifecycle) or composerImpl.changedInstance(this)
            var effect = composerImpl.rememberedValue()
            val empty = ComposerSentinels.empty
            // The lifecycle coroutine is rebuilt only when the lifecycle or this updater changes,
            // and it is then passed to launchedEffect together with the lifecycle.
            if (lifecycleChanged || effect === empty) {
                effect = UpdaterCoroutine(lifecycle, this, null, 3)
                composerImpl.updateRememberedValue(effect)
            }
            Effects.launchedEffect(composerImpl, effect as TwoArgFunction, lifecycle)
            val classChanged = composerImpl.changed((currentState.value as UpdateState)::class)
            var hidden = composerImpl.rememberedValue()
            // hidden is remembered per state class. Progress updates keep the Downloading class
            // and therefore keep a hidden dialog hidden, while any move to another state type
            // creates a fresh false flag.
            if (classChanged || hidden === empty) {
                hidden = RuntimeHelpers.mutableStateOf(false)
                composerImpl.updateRememberedValue(hidden)
            }
            val downloadHidden = hidden as MutableValue
            val value = currentState.value as UpdateState
            if (value is AvailableUpdateState) {
                composerImpl.startReplaceGroup(658947738)
                val text = ComposableLambdas.composableLambda(-1152848232, PromptLambda(value, this, 14), composerImpl)
                val confirmLabel: Int? = R.string.update_action_download
                val confirmChanged = composerImpl.changedInstance(this)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    // Each method reference is remembered and rebuilt only when this changes, so
                    // the dialog receives the same callback object across recompositions.
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "download", "download()V", 0, 14)
                    composerImpl.updateRememberedValue(reference)
                    onConfirm = reference
                }
                val onConfirmAction = onConfirm as NoArgFunction
                val dismissChanged = composerImpl.changedInstance(this)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "postpone", "postpone()V", 0, 15)
                    composerImpl.updateRememberedValue(reference)
                    onDismiss = reference
                }
                UpdateDialogs.updateDialog(
                    R.string.update_available_title, text, confirmLabel, onConfirmAction,
                    R.string.update_action_later, onDismiss as NoArgFunction, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            } else if (value is DownloadingUpdateState) {
                composerImpl.startReplaceGroup(658961230)
                // Once Hide has set the flag, the downloading dialog is left out, and the empty
                // replace group below keeps the group structure the same in both branches.
                if (!(downloadHidden.value as Boolean)) {
                    composerImpl.startReplaceGroup(-1047017206)
                    val text = ComposableLambdas.composableLambda(-971677548, StateTextLambda(value, 15), composerImpl)
                    val hiddenChanged = composerImpl.changed(downloadHidden)
                    var onHide = composerImpl.rememberedValue()
                    if (hiddenChanged || onHide === empty) {
                        onHide = StateFlagLambda(downloadHidden, 15)
                        composerImpl.updateRememberedValue(onHide)
                    }
                    UpdateDialogs.updateDialog(
                        R.string.update_downloading_title, text, null, null,
                        R.string.update_action_hide, onHide as NoArgFunction, composerImpl, 3504
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1046239757)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else if (value is ReadyUpdateState) {
                composerImpl.startReplaceGroup(658988876)
                val text = ComposableLambdas.composableLambda(1565803280, StateTextLambda(value, 16), composerImpl)
                val confirmLabel: Int? = R.string.update_action_install
                val confirmChanged = composerImpl.changedInstance(this)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "install", "install()V", 0, 16)
                    composerImpl.updateRememberedValue(reference)
                    onConfirm = reference
                }
                val onConfirmAction = onConfirm as NoArgFunction
                val dismissChanged = composerImpl.changedInstance(this)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "postpone", "postpone()V", 0, 17)
                    composerImpl.updateRememberedValue(reference)
                    onDismiss = reference
                }
                UpdateDialogs.updateDialog(
                    R.string.update_ready_title, text, confirmLabel, onConfirmAction,
                    R.string.update_action_later, onDismiss as NoArgFunction, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            } else if (value is PermissionRequiredUpdateState) {
                composerImpl.startReplaceGroup(659002860)
                val text = UpdaterComposables.permissionMessage
                val confirmLabel: Int? = R.string.update_action_open_settings
                val settingsChanged = composerImpl.changedInstance(this) or composerImpl.changedInstance(host)
                var onConfirm = composerImpl.rememberedValue()
                if (settingsChanged || onConfirm === empty) {
                    // The settings action captures both this and host, so it is rebuilt whenever
                    // either of them changes.
                    onConfirm = SettingsLambda(this, host, 25)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                val onConfirmAction = onConfirm as NoArgFunction
                val dismissChanged = composerImpl.changedInstance(this)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "postpone", "postpone()V", 0, 11)
                    composerImpl.updateRememberedValue(reference)
                    onDismiss = reference
                }
                UpdateDialogs.updateDialog(
                    R.string.update_permission_title, text, confirmLabel, onConfirmAction,
                    R.string.update_action_not_now, onDismiss as NoArgFunction, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            } else if (value is InstallingUpdateState) {
                composerImpl.startReplaceGroup(659017309)
                var onDismiss = composerImpl.rememberedValue()
                // The installing dialog's dismiss action depends on no input, so it is created
                // once, when the remembered slot is still empty.
                if (onDismiss === empty) {
                    onDismiss = UpdaterLambda(12)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                Dialogs.alertDialog(
                    onDismiss as NoArgFunction, UpdaterComposables.installingButton, null, null,
                    UpdaterComposables.installingTitle, UpdaterComposables.installingMessage, null,
                    0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284
                )
                composerImpl.endReplaceGroup()
            } else if (value is FailedUpdateState) {
                composerImpl.startReplaceGroup(659027251)
                val text = ComposableLambdas.composableLambda(748494419, StateTextLambda(value, 17), composerImpl)
                val confirmLabel: Int? = R.string.update_action_retry
                val confirmChanged = composerImpl.changedInstance(this)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "retry", "retry()V", 0, 12)
                    composerImpl.updateRememberedValue(reference)
                    onConfirm = reference
                }
                val onConfirmAction = onConfirm as NoArgFunction
                val dismissChanged = composerImpl.changedInstance(this)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    val reference = MethodReference(0, this, SideloadUpdater::class.java, "postpone", "postpone()V", 0, 13)
                    composerImpl.updateRememberedValue(reference)
                    onDismiss = reference
                }
                UpdateDialogs.updateDialog(
                    R.string.update_failed_title, text, confirmLabel, onConfirmAction,
                    R.string.update_action_dismiss, onDismiss as NoArgFunction, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            } else {
                // Idle, Checking and Postponed states show no dialog. Any other state type that
                // reaches this point throws.
                if (value != IdleUpdateState && value !is CheckingUpdateState && value !is PostponedUpdateState) {
                    throw StateErrors.noWhenBranch(composerImpl, 658948269, false)
                }
                composerImpl.startReplaceGroup(659040019)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // endRestartGroup returns a scope only when this group can be recomposed. The stored
            // lambda, built from changed, this and host, re-enters content with those same values.
            restartScope.updateScope(PromptLambda(15, changed, this, host) as (UiComposer, Int) -> Unit)
        }
    }
}
