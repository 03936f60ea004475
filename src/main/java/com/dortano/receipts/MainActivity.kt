/*
 * Sets up the app's activity. On creation it installs the splash screen, applies edge-to-edge
 * styling, forwards a "sydelio" deep link to the intent processor, logs lifecycle changes, mounts
 * the composed content and checks Bluetooth permissions before running a ready callback. While
 * resumed, NFC foreground dispatch sends tag intents back to this instance. onNewIntent turns each
 * tag ID into a hex string for the app's tap source. On destroy it drops its claim on the shared
 * Bluetooth NFC reader and closes the scanner handle, and every key or touch event is reported as
 * user interaction.
 */
package com.dortano.receipts

import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import co.touchlab.kermit.Severity
import com.zebra.scannercontrol.IDcsScannerEventsOnReLaunch
import com.zebra.scannercontrol.SDKHandler
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.ActivityContentDefaults
import unnamed.BarStyle
import unnamed.ComposableContent
import unnamed.ContentComposeView
import unnamed.DarkModeDetector
import unnamed.EdgeToEdgeApi29
import unnamed.EdgeToEdgeApi30
import unnamed.EdgeToEdgeApi35
import unnamed.EdgeToEdgeApplier
import unnamed.EdgeToEdgeBase
import unnamed.EdgeToEdgeDefaults
import unnamed.EdgeToEdgeHandler
import unnamed.EdgeToEdgeView
import unnamed.LauncherErrors
import unnamed.LifecycleActivity
import unnamed.LifecycleScopes
import unnamed.MainContent
import unnamed.ObserverContainer
import unnamed.PermissionResultCallback
import unnamed.RegistryObserver
import unnamed.RequestPermissionsContract
import unnamed.SplashScreenApi31
import unnamed.SplashScreenCompat
import co.touchlab.kermit.Logger
import unnamed.UserInteraction
import unnamed.ViewTreeLifecycle
import unnamed.ViewTreeSavedState
import unnamed.ViewTreeViewModelStore
import unnamed.WindowCompatApi29

class MainActivity : LifecycleActivity(), IDcsScannerEventsOnReLaunch {

    private val logger = Logger.withTag("MainActivity")

    private var scannerSdkHandler: SDKHandler? = null

    /**
     * Stays null when the device has no NFC adapter, and then onResume and onPause skip foreground
     * dispatch.
     */
    private var nfcAdapter: NfcAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 31) SplashScreenApi31(this) else SplashScreenCompat(this)).install()
        super.onCreate(savedInstanceState)

        // Draw behind the system bars
        val statusBarStyle = BarStyle(0, 0, DarkModeDetector(12))
        // The status bar style passes 0 for both scrims, which is fully transparent, while the
        // navigation bar style uses the shared default light and dark scrims.
        val navigationBarStyle = BarStyle(
            EdgeToEdgeDefaults.defaultLightScrim,
            EdgeToEdgeDefaults.defaultDarkScrim,
            DarkModeDetector(12)
        )
        val decorView = window.decorView
        // The chosen implementation is cached in EdgeToEdgeDefaults and reused by later
        // activities. On first use it is picked by SDK level: for example, SDK 33 falls through to
        // EdgeToEdgeApi30 and SDK 28 to EdgeToEdgeBase.
        var edgeToEdge = EdgeToEdgeDefaults.impl
        if (edgeToEdge == null) {
            edgeToEdge = when {
                sdkInt >= 35 -> EdgeToEdgeApi35()
                sdkInt >= 30 -> EdgeToEdgeApi30()
                sdkInt >= 29 -> EdgeToEdgeApi29()
                else -> EdgeToEdgeBase()
            }
            EdgeToEdgeDefaults.impl = edgeToEdge
        }
        val applier = EdgeToEdgeApplier(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView)
        val group = decorView as ViewGroup
        // Attach the helper view once, unless one is already present
        var index = 0
        // Scans the decor view's children for one whose tag is an EdgeToEdgeHandler. Only when
        // none is found, after the last child, is a hidden, non-drawing EdgeToEdgeView added, so
        // repeated setup does not stack helper views.
        while (true) {
            if (index >= group.childCount) {
                val view = EdgeToEdgeView(applier, group.context)
                view.tag = edgeToEdge
                view.visibility = View.GONE
                view.setWillNotDraw(true)
                group.addView(view)
                break
            }
            // The index is always below childCount here, so a null child is not expected; if one
            // appears, this throws instead of skipping it.
            val child = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
            if (child.tag is EdgeToEdgeHandler) {
                break
            }
            index++
        }
        // The styles are applied at once, then the cutout mode is set, and on API 29 and up the
        // window defaults from WindowCompatApi29 are added as well.
        applier.run()
        edgeToEdge.adjustCutoutMode(window)
        if (sdkInt >= 29) {
            WindowCompatApi29.applyDefaults(window)
        }

        val startTag = logger.tag
        val startSeverity = Severity.Info
        // Logs only when the configured minimum severity lets Info through; the same check guards
        // every log call in this class.
        if (logger.config.minSeverity <= startSeverity) {
            logger.log(startSeverity, startTag, "Starting app", null)
        }

        // The application must be a SydeLioApplication, or this cast throws.
        val applicationContext = applicationContext as SydeLioApplication
        val appGraph = applicationContext.getAppGraph()
        val sessionComponents = applicationContext.sessionComponents
        val appEnvironment = appGraph.getAppEnvironment().invoke()

        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // A link is handled only on a fresh launch. A launch from recents or a recreation with
        // saved state does not replay the link that started the activity.
        if (((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == NO_FLAGS) &&
            (savedInstanceState == null)
        ) {
            extractScheme(intent)?.let { s -> appGraph.getIntentProcessor().invoke().process(s) }
        }

        // Each lifecycle state change is logged at Debug, collected in the scope returned by
        // LifecycleScopes.of for this activity.
        lifecycleRegistry.stateFlow.asStateFlow()
            .onEach { state ->
                val tag = logger.tag
                val severity = Severity.Debug
                if (logger.config.minSeverity <= severity) {
                    logger.log(severity, tag, "Lifecycle state: $state", null)
                }
            }
            .launchIn(LifecycleScopes.of(this))

        val content = ComposableContent(
            true,
            766611922,
            MainContent(appGraph, this, applicationContext, appEnvironment, sessionComponents)
        )
        // If the content frame's first child is already a ContentComposeView, its content is
        // replaced in place. Otherwise a new view is created and installed as the content view.
        val existingView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ContentComposeView
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ContentComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val contentDecorView = window.decorView
            // The view-tree owners are set on the decor view only when none is found yet, so the
            // composition can look up this activity's lifecycle, ViewModel store and saved-state
            // registry without replacing owners set elsewhere.
            if (ViewTreeLifecycle.find(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_lifecycle_owner, this)
            }
            if (ViewTreeViewModelStore.find(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (ViewTreeSavedState.find(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(composeView, ActivityContentDefaults.layoutParams)
        }

        val onPermissionsReady = ActivityCallback(this, applicationContext, 3)
        // On API 31 and up only the two runtime Bluetooth permissions are checked. Older versions
        // check the legacy Bluetooth permissions plus both location permissions.
        val permissions = if (sdkInt >= 31) {
            listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            listOf(
                "android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_ADMIN",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
        // Only permissions still denied are requested. For example, if just ACCESS_FINE_LOCATION
        // is denied on API 30, the request array holds that one entry.
        val deniedPermissions = permissions.filter { checkSelfPermission(it) == PackageManager.PERMISSION_DENIED }
        // When anything is missing, onPermissionsReady is handed to the result callback and
        // onCreate returns early instead of invoking it directly; it is invoked directly only when
        // everything is already granted.
        if (deniedPermissions.isNotEmpty()) {
            // Register a one-off result launcher and request the missing permissions
            val contract = RequestPermissionsContract()
            val callback = PermissionResultCallback(this, onPermissionsReady)
            val registry = resultRegistry
            // Each registration takes a fresh key from the counter, for example "activity_rq#0"
            // and then "activity_rq#1", so two requests never share a key.
            val key = "activity_rq#" + nextLocalRequestCode.getAndIncrement()
            val containers = registry.keyToLifecycleContainers
            // Registration is allowed only before the lifecycle reaches STARTED. It works here
            // because onCreate runs earlier, and moving this block to onStart or later would
            // throw.
            if (lifecycleRegistry.state.isAtLeast(Lifecycle.State.STARTED)) {
                throw IllegalStateException(
                    "LifecycleOwner " + this + " is attempting to register while current state is " +
                        lifecycleRegistry.state + ". LifecycleOwners must call register before they are STARTED."
                )
            }
            // The key is registered before the keyToRequestCode lookup further down, which reads
            // this key's request code.
            registry.registerKey(key)
            // An existing container for the key is reused; otherwise a new one is bound to this
            // activity's lifecycle. The observer is then added both to that lifecycle and to the
            // container's own list.
            val container = containers[key] ?: ObserverContainer(lifecycleRegistry)
            val observer = RegistryObserver(registry, key, callback, contract)
            container.lifecycle.addObserver(observer)
            container.observers.add(observer)
            containers[key] = container
            val input = deniedPermissions.toTypedArray()
            val launchedKeys = registry.launchedKeys
            val requestCode = registry.keyToRequestCode[key]
            // The key is marked as launched before onLaunch runs. If onLaunch throws, the mark is
            // removed so the key is not left marked as launched, and the exception is rethrown.
            if (requestCode != null) {
                launchedKeys.add(key)
                try {
                    registry.onLaunch(requestCode.toInt(), contract, input)
                    return
                } catch (e: Exception) {
                    launchedKeys.remove(key)
                    throw e
                }
            }
            // This branch is reached only when no request code exists for the key; onCreate then
            // returns without invoking the ready callback.
            LauncherErrors.unregisteredLaunch(
                "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                contract,
                " and input ",
                input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch()."
            )
            return
        }
        onPermissionsReady.invoke()
    }

    /**
     * Foreground dispatch is enabled only while resumed. The SINGLE_TOP intent delivers tag
     * intents to this instance's onNewIntent instead of starting a new activity. FLAG_MUTABLE lets
     * the system add the tag extras, and the null filters and tech lists match every tag.
     */
    override fun onResume() {
        super.onResume()

        val nfcAdapter = nfcAdapter ?: return
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    /**
     * Dispatch is turned off whenever the activity pauses, which balances the enable call made in
     * onResume.
     */
    override fun onPause() {
        super.onPause()

        val nfcAdapter = nfcAdapter ?: return
        nfcAdapter.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Unlike onCreate, this path processes every new intent carrying a sydelio link, with
        // no history or saved-state check.
        extractScheme(intent)?.let { s ->
            (applicationContext as SydeLioApplication).getAppGraph().getIntentProcessor().invoke().process(s)
        }

        // Any of the three NFC discovery actions is handled the same way: only the tag's ID is
        // read.
        if (intent.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED
        ) {
            // API 33 and up use the typed getParcelableExtra; older versions use the untyped
            // overload.
            val tag: Tag? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
            } else {
                intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            }
            // Each ID byte becomes two uppercase hex digits, with negative bytes formatted as
            // unsigned. For example, bytes 0x04 and 0xA1 give "04A1", which is emitted to the
            // app's tap source; a tag without an ID emits nothing.
            tag?.id?.let { tagId ->
                val hexTagId = tagId.joinToString("") { byte -> "%02X".format(byte) }
                (applicationContext as SydeLioApplication).let { app ->
                    app.nfcTapSource.taps.tryEmit(hexTagId)
                }
            }
        }
    }

    /**
     * Lowers the shared reader's client count under the reader's own lock so concurrent updates
     * don't interleave.
     */
    override fun onDestroy() {
        val reader = (applicationContext as SydeLioApplication).acsBluetoothNfcReader
        // Drop this activity's reference to the shared reader
        synchronized(reader) {
            // The count is floored at zero: 2 becomes 1 and keeps the reader connected, while 1
            // becomes 0 and so does 0. At zero, any pending release job is cancelled and replaced,
            // so only one disconnect is queued, and it runs in the reader's scope rather than this
            // activity's.
            val clients = (reader.clientCount - 1).coerceAtLeast(0)
            reader.clientCount = clients
            if (clients <= 0) {
                reader.releaseJob?.cancel()
                reader.releaseJob = reader.scope.launch { reader.disconnect() }
            }
        }
        // Closes the scanner SDK handle if one is set, then clears it so a later call does not
        // close it again.
        scannerSdkHandler?.dcssdkClose()
        scannerSdkHandler = null

        super.onDestroy()

        val tag = logger.tag
        val severity = Severity.Info
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, "Destroying app", null)
        }
    }

    /**
     * Every key event is reported as user interaction before normal dispatch, and the dispatch
     * result is returned unchanged; touch events below get the same treatment.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        UserInteraction.notifyInteraction()
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        UserInteraction.notifyInteraction()
        return super.dispatchTouchEvent(event)
    }

    /**
     * Scanner SDK callback that only logs the device name, which may print "null" when the device
     * is null, and always returns true.
     */
    override fun onLastConnectedScannerDetect(device: BluetoothDevice?): Boolean {
        val message = "onLastConnectedScannerDetect: ${device?.name}"
        val tag = logger.tag
        val severity = Severity.Debug
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, message, null)
        }
        return true
    }

    override fun onConnectingToLastConnectedScanner(device: BluetoothDevice?) {
        val message = "onConnectingToLastConnectedScanner: ${device?.name}"
        val tag = logger.tag
        val severity = Severity.Debug
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, message, null)
        }
    }

    /**
     * Scanner disconnects are only logged at Debug.
     */
    override fun onScannerDisconnect() {
        val tag = logger.tag
        val severity = Severity.Debug
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, "onScannerDisconnect not yet implemented", null)
        }
    }

    /**
     * Returns the full URI string only when the intent's data has exactly the scheme "sydelio". A
     * missing intent, missing data or any other scheme yields null; the comparison is
     * case-sensitive, so "Sydelio" does not match.
     */
    private fun extractScheme(intent: Intent?): String? {
        val data = intent?.data ?: return null
        return data.takeIf { it.scheme == "sydelio" }?.toString()
    }

    companion object {
        /**
         * The result of masking the intent flags is compared with this value to detect that
         * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is absent.
         */
        private const val NO_FLAGS = 0
    }
}
