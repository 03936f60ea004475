/*
 * Activity that starts the app. It installs the splash screen, draws edge to edge, hands a sydelio
 * deep link to the DeepLinkHandler and sets the Compose content built by MainContent. It then runs
 * DispatchTask4 directly, or, if Bluetooth permissions are missing, passes it to the
 * PermissionResultCallback of a permission request. Shared services come from the
 * SydeLioApplication app graph, so the application context must be of that class. While resumed,
 * the activity is the print host and holds NFC foreground dispatch; onNewIntent emits each scanned
 * tag ID as hex on an EventChannel. Every key or touch event counts as user activity for
 * Transactions.
 */
package com.sydelio.receipts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import co.touchlab.kermit.Severity;

import com.dortano.receipts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AcsBluetoothNfcReader;
import unnamed.ActivityHolder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActivityCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.AppState;
import androidx.activity.ComponentActivity;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeActivityDefaults;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.compose.ui.platform.ComposeView;
import unnamed.CompatHelper2;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import unnamed.DeepLinkHandler;
import unnamed.DispatchTask4;
import unnamed.EnrollmentHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import co.touchlab.kermit.Logger;
import unnamed.MainContent;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionResultCallback;
import androidx.core.splashscreen.SplashScreen;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.ZebraBarcodeScannerManager;
import unnamed.EventChannel;
import unnamed.Transactions;

public final class MainActivity extends ComponentActivity {
    /**
     * Intent actions that onNewIntent treats as an NFC tag scan; for any other action no tag is
     * read.
     */
    public static final Set<String> NFC_ACTIONS = ArraysKt.toSet(new String[]{"android.nfc.action.TAG_DISCOVERED", "android.nfc.action.NDEF_DISCOVERED", "android.nfc.action.TECH_DISCOVERED"});
    public NfcAdapter nfcAdapter;
    public final Logger logger = Logger.Companion.withTag("MainActivity");

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Recorded before dispatch and unconditionally, so a key counts as activity even when no
        // view consumes it.
        Transactions.recordUserActivity();
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Same as for keys: every touch counts, whether or not a view handles it.
        Transactions.recordUserActivity();
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Installed before super.onCreate, the point at which the splash screen library expects
        // it.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        // Transparent status bar; the navigation bar gets the default light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(-419430401, -2145707237);
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        int i3 = Build.VERSION.SDK_INT;
        Logger logger2 = this.logger;
        Severity severity = Severity.Info;
        // Logs only when the configured minimum severity is Info or lower; the same check guards
        // the log in onDestroy.
        if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger2.log(severity, logger2.getTag(), (Throwable) null, "Starting app");
        }
        Context applicationContext = getApplicationContext();
        // getClass() throws NullPointerException if there is no application context. The cast
        // fails unless the application is SydeLioApplication.
        applicationContext.getClass();
        SydeLioApplication sydeLioApplication = (SydeLioApplication) applicationContext;
        EnrollmentHost appGraph = sydeLioApplication.getAppGraph();
        AppState appState = (AppState) appGraph.contextScoped.getValue();
        // getDefaultAdapter returns null on a device without NFC, which is why onPause and
        // onResume check for null.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        boolean launchedFromHistory = (getIntent().getFlags() & 1048576) != 0;
        String str = null;
        // A deep link is handled only on a fresh start, not on recreation or a relaunch from
        // recents, so the same link is not replayed. Only the sydelio scheme is passed on.
        if (bundle == null && !launchedFromHistory) {
            Intent intent = getIntent();
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                Uri uri = Intrinsics.areEqual(data.getScheme(), "sydelio") ? data : null;
                if (uri != null) {
                    str = uri.toString();
                }
            }
            if (str != null) {
                ((DeepLinkHandler) appGraph.fallbackLazy.getValue()).handleLink(str);
            }
        }
        Lifecycle lifecycle = getLifecycle();
        // Each change of lifecycle state goes to an ActivityCoroutine. Collection runs in the
        // lifecycle scope, so it is cancelled when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(lifecycle.getCurrentStateFlow(), new ActivityCoroutine(this, null, (byte) 2)), LifecycleOwnerKt.getLifecycleScope(this));
        MainContent mainContent = new MainContent(appGraph, this, sydeLioApplication, appState);
        // Wraps MainContent as the root composable; the integer keys this lambda within the
        // composition.
        ComposableLambdaImpl actionCallback2 = new ComposableLambdaImpl(-1468033513, true, mainContent);
        ViewGroup.LayoutParams layoutParams = ComposeActivityDefaults.defaultLayoutParams;
        // If the content frame already holds a ComposeView, setContent replaces its composition.
        // Otherwise a new view is added, so two ComposeViews are never stacked.
        View childAt2 = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt2 instanceof ComposeView ? (ComposeView) childAt2 : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) actionCallback2);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent((Function2) actionCallback2);
            View decorView2 = getWindow().getDecorView();
            // Compose needs lifecycle, ViewModel store and saved-state owners on the view tree.
            // The activity fills each slot only if it is empty, so owners that are already set are
            // kept. The slots are filled before setContentView attaches the view.
            if (ViewTreeLifecycleOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, ComposeActivityDefaults.defaultLayoutParams);
        }
        DispatchTask4 dispatchTask4 = new DispatchTask4(sydeLioApplication, this, appGraph, (byte) 1);
        // From API 31 the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions apply; older
        // releases use the legacy Bluetooth permissions, plus location, which scanning needs
        // there.
        List permissions = i3 >= 31 ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}) : CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        ArrayList arrayList = new ArrayList();
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only permissions that checkSelfPermission reports as denied (-1) are kept. For
            // example, on API 31 with only BLUETOOTH_CONNECT granted, the list holds just
            // BLUETOOTH_SCAN.
            if (checkSelfPermission((String) next) == -1) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            // Register a one-off result launcher and request the missing permissions right away
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            PermissionResultCallback callback = new PermissionResultCallback(arrayList, dispatchTask4, this);
            // registerForActivityResult makes each key unique (activity_rq#0, then activity_rq#1)
            // and throws if the activity is already STARTED; onCreate is before that.
            registerForActivityResult(contract, callback).launch((String[]) arrayList.toArray(new String[0]));
        } else {
            // Reached when every permission is already granted, so no request dialog is shown.
            dispatchTask4.invoke();
        }
    }

    @Override
    public final void onDestroy() {
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        SydeLioApplication sydeLioApplication = (SydeLioApplication) applicationContext;
        ((AcsBluetoothNfcReader) sydeLioApplication.getAppGraph().clockManagerLazy.getValue()).stop();
        if (isFinishing()) {
            ((ZebraBarcodeScannerManager) sydeLioApplication.getAppGraph().dispatcherScoped.getValue()).disconnect();
        }
        // The "Destroying app" entry is logged after super.onDestroy has run.
        super.onDestroy();
        Logger logger2 = this.logger;
        Severity severity = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger2.log(severity, logger2.getTag(), (Throwable) null, "Destroying app");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String str = null;
        super.onNewIntent(intent);
        // Unlike onCreate, this path has no fresh-start or history check: every sydelio link
        // delivered here is handled.
        Uri data = intent.getData();
        // A URI with any scheme other than sydelio is ignored.
        if (data != null && !Intrinsics.areEqual(data.getScheme(), "sydelio")) {
            data = null;
        }
        String uri = data != null ? data.toString() : null;
        if (uri != null) {
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            ((DeepLinkHandler) ((SydeLioApplication) applicationContext).getAppGraph().fallbackLazy.getValue()).handleLink(uri);
        }
        String action = intent.getAction();
        if (action != null && NFC_ACTIONS.contains(action)) {
            // From API 33 the tag is read through CompatHelper2; older releases use the untyped
            // getParcelableExtra.
            Tag nfcTag = Build.VERSION.SDK_INT >= 33 ? (Tag) CompatHelper2.getNfcTag(intent) : (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
            if (nfcTag != null) {
                byte[] id = nfcTag.getId();
                if (id != null) {
                    // Each ID byte becomes two upper-case hex digits with no separator, and
                    // negative bytes print unsigned; for example, bytes 0x04, 0xA1 give "04A1".
                    // With a limit of -1 nothing is cut off, so "..." never appears.
                    str = ArraysKt.joinToString(id, "", "", "", -1, "...", b -> String.format("%02X", b));
                }
            }
        }
        // str stays null unless a tag ID was read, so an intent carrying only a deep link emits
        // nothing.
        if (str != null) {
            Context applicationContext2 = getApplicationContext();
            applicationContext2.getClass();
            ((EventChannel) ((SydeLioApplication) applicationContext2).getAppGraph().clockLazy.getValue()).emit(str);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((SydeLioApplication) getApplicationContext()).getAppGraph().getPrintQueue().getPrinters().setValue(null);
        NfcAdapter nfcAdapter2 = this.nfcAdapter;
        if (nfcAdapter2 != null) {
            // Foreground dispatch may only be enabled while the activity is resumed and must be
            // turned off before the pause completes, so it pairs with enableForegroundDispatch in
            // onResume.
            nfcAdapter2.disableForegroundDispatch(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Documents print from the activity shown (Android printing needs one).
        ((SydeLioApplication) getApplicationContext()).getAppGraph().getPrintQueue().getPrinters().setValue(new ActivityHolder(this));
        NfcAdapter nfcAdapter2 = this.nfcAdapter;
        if (nfcAdapter2 != null) {
            // With null filters and tech lists, every tag discovered while this activity is in the
            // foreground goes to the PendingIntent, which targets MainActivity; onNewIntent then
            // reads the tag.
            nfcAdapter2.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(536870912), 33554432), null, null);
        }
    }
}
