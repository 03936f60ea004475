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
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActivityCoroutine;
import unnamed.ActivityLifecycle;
import unnamed.AppState;
import unnamed.BaseComponentActivity;
import unnamed.ChannelHelper;
import unnamed.ComposeActivityDefaults;
import unnamed.ComposeBits;
import unnamed.ComposeContentView;
import unnamed.CompatHelper2;
import unnamed.ConstraintBounds;
import unnamed.CoroutineErrors;
import unnamed.CutoutWindowConfigurer;
import unnamed.CutoutWindowConfigurer29;
import unnamed.CutoutWindowConfigurer35;
import unnamed.DeepLinkHandler;
import unnamed.DispatchTask4;
import unnamed.EdgeToEdgeHostView;
import unnamed.EdgeToEdgeMarker;
import unnamed.EdgeToEdgeSetup;
import unnamed.EnrollmentHost;
import unnamed.Equality;
import unnamed.Holder;
import unnamed.LifecycleContainer;
import unnamed.ListUtils;
import co.touchlab.kermit.Logger;
import unnamed.MainContent;
import unnamed.MultiplePermissionsContract;
import unnamed.PermissionResultCallback;
import unnamed.RangedListener;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultSet;
import unnamed.SavedStateOwnerLookup;
import unnamed.ScanSharedState;
import unnamed.SearchRepository;
import unnamed.SharedLambda;
import unnamed.ShortEdgesCutoutPolicy;
import unnamed.SplashScreenApi31;
import unnamed.TagEvents;
import unnamed.Transactions;
import unnamed.ViewApi;

public final class MainActivity extends BaseComponentActivity {
    /**
     * Only intents with one of these actions are read for a tag in onNewIntent.
     */
    public static final Set<String> NFC_ACTIONS = ListUtils.toSet(new String[]{"android.nfc.action.TAG_DISCOVERED", "android.nfc.action.NDEF_DISCOVERED", "android.nfc.action.TECH_DISCOVERED"});
    /**
     * Stays null on devices without NFC, so every use checks for null first.
     */
    public NfcAdapter nfcAdapter;
    public final Logger logger = Logger.Companion.getWithTag("MainActivity");

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Any key or touch counts as user activity before normal dispatch.
        Transactions.recordUserActivity();
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Transactions.recordUserActivity();
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen is installed before super.onCreate, with the variant chosen by API
        // level.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new SplashScreenApi31(this) : new ResultSet(this, (byte) 27)).install();
        super.onCreate(bundle);
        RangedListener statusBarStyle = new RangedListener(0, 0, new SharedLambda((byte) 13));
        RangedListener navigationBarStyle = new RangedListener(-419430401, -2145707237, new SharedLambda((byte) 13));
        View decorView = getWindow().getDecorView();
        // The configurer is cached in a static field, so it is picked by SDK level once per
        // process and reused by later activities.
        CutoutWindowConfigurer cutoutWindowConfigurer = ChannelHelper.edgeToEdgeImpl;
        if (cutoutWindowConfigurer == null) {
            if (sdkInt >= 35) {
                cutoutWindowConfigurer = new CutoutWindowConfigurer35();
            } else if (sdkInt >= 30) {
                cutoutWindowConfigurer = new ShortEdgesCutoutPolicy();
            } else if (sdkInt >= 29) {
                cutoutWindowConfigurer = new CutoutWindowConfigurer29();
            } else {
                cutoutWindowConfigurer = new CutoutWindowConfigurer();
            }
            ChannelHelper.edgeToEdgeImpl = cutoutWindowConfigurer;
        }
        EdgeToEdgeSetup edgeToEdgeSetup = new EdgeToEdgeSetup(cutoutWindowConfigurer, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Add the hidden edge-to-edge host view only if the decor view doesn't have one yet
        int i = 0;
        while (true) {
            if (i < viewGroup.getChildCount()) {
                int i2 = i + 1;
                View childAt = viewGroup.getChildAt(i);
                if (childAt == null) {
                    // A null child at an index below the child count is treated as an index error.
                    throw new IndexOutOfBoundsException();
                } else if (childAt.getTag() instanceof EdgeToEdgeMarker) {
                    break;
                } else {
                    i = i2;
                }
            } else {
                Context context = viewGroup.getContext();
                View view = new EdgeToEdgeHostView(edgeToEdgeSetup, context);
                view.setTag(cutoutWindowConfigurer);
                // 8 is View.GONE, so the host view takes no space and, with willNotDraw, never
                // draws.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                viewGroup.addView(view);
                break;
            }
        }
        edgeToEdgeSetup.run();
        Window window = getWindow();
        cutoutWindowConfigurer.applyCutoutMode(window);
        int i3 = Build.VERSION.SDK_INT;
        // Clearing the navigation bar contrast only applies from API 29.
        if (i3 >= 29) {
            ViewApi.clearNavigationBarContrast(getWindow());
        }
        Logger logger2 = this.logger;
        Severity severity = Severity.Info;
        if (logger2.config.getMinSeverity().compareTo(severity) <= 0) {
            logger2.log(severity, logger2.tag, "Starting app", (Throwable) null);
        }
        Context applicationContext = getApplicationContext();
        // getClass() throws NullPointerException if there is no application context. The cast
        // fails unless the application is SydeLioApplication.
        applicationContext.getClass();
        SydeLioApplication sydeLioApplication = (SydeLioApplication) applicationContext;
        EnrollmentHost appGraph = sydeLioApplication.getAppGraph();
        AppState appState = (AppState) appGraph.contextScoped.getValue();
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // 1048576 is FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY.
        boolean launchedFromHistory = (getIntent().getFlags() & 1048576) != 0;
        String str = null;
        // A deep link is handled only on a fresh start, not on recreation or a relaunch from
        // recents, so the same link is not replayed. Only the sydelio scheme is passed on.
        if (bundle == null && !launchedFromHistory) {
            Intent intent = getIntent();
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                Uri uri = Equality.areEqual(data.getScheme(), "sydelio") ? data : null;
                if (uri != null) {
                    str = uri.toString();
                }
            }
            if (str != null) {
                ((DeepLinkHandler) appGraph.fallbackLazy.getValue()).handleLink(str);
            }
        }
        ActivityLifecycle lifecycle = this.lifecycleRegistry;
        FlowKt.launchIn(FlowKt.onEach(FlowKt.asStateFlow(lifecycle.stateFlow), new ActivityCoroutine(this, null, (byte) 2)), Equality.getLifecycleScope(this));
        MainContent mainContent = new MainContent(appGraph, this, sydeLioApplication, appState);
        ComposableLambdaImpl actionCallback2 = new ComposableLambdaImpl(-1468033513, true, mainContent);
        ViewGroup.LayoutParams layoutParams = ComposeActivityDefaults.defaultLayoutParams;
        // If the content root already holds a compose view, it is reused rather than adding a
        // second one.
        View childAt2 = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView composeView = childAt2 instanceof ComposeContentView ? (ComposeContentView) childAt2 : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(actionCallback2);
        } else {
            ComposeContentView newComposeView = new ComposeContentView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(actionCallback2);
            View decorView2 = getWindow().getDecorView();
            // View tree owners are set only where none is found, and before setContentView so the
            // composition can find them.
            if (ComposeBits.findLifecycleOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ConstraintBounds.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.findSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, ComposeActivityDefaults.defaultLayoutParams);
        }
        DispatchTask4 dispatchTask4 = new DispatchTask4(sydeLioApplication, this, appGraph, (byte) 1);
        // From API 31, the runtime Bluetooth permissions are SCAN and CONNECT. Older versions need
        // the legacy pair plus location for scanning.
        List permissions = i3 >= 31 ? ChannelHelper.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}) : ChannelHelper.listOf(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        ArrayList arrayList = new ArrayList();
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // -1 is PERMISSION_DENIED; only missing permissions are requested.
            if (checkSelfPermission((String) next) == -1) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            // Register a one-off result launcher and request the missing permissions right away
            MultiplePermissionsContract contract = new MultiplePermissionsContract();
            PermissionResultCallback callback = new PermissionResultCallback(arrayList, dispatchTask4, this);
            SearchRepository searchRepository = this.resultRegistry;
            searchRepository.getClass();
            // The counter makes each key unique, e.g. activity_rq#0, then activity_rq#1.
            String key = "activity_rq#" + this.requestCodeCounter.getAndIncrement();
            LinkedHashMap containers = searchRepository.keyToLifecycleContainers;
            // Launchers must be registered before STARTED, which onCreate satisfies; registering
            // later throws.
            if (lifecycle.state.isAtLeast(Lifecycle.State.STARTED)) {
                throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.").toString());
            }
            searchRepository.registerKey(key);
            LifecycleContainer container = (LifecycleContainer) containers.get(key);
            if (container == null) {
                container = new LifecycleContainer(lifecycle);
            }
            ResultLifecycleObserver observer = new ResultLifecycleObserver(searchRepository, key, callback, contract);
            container.lifecycle.addObserver(observer);
            container.observers.add(observer);
            containers.put(key, container);
            Object[] array = arrayList.toArray(new String[0]);
            LinkedHashMap keyToRequestCode = searchRepository.keyToRequestCode;
            ArrayList launchedKeys = searchRepository.launchedKeys;
            Object requestCode = keyToRequestCode.get(key);
            if (requestCode != null) {
                int intValue = ((Number) requestCode).intValue();
                // The key is marked launched before onLaunch and removed again if the launch
                // throws.
                launchedKeys.add(key);
                try {
                    searchRepository.onLaunch(intValue, contract, array);
                } catch (Exception e2) {
                    launchedKeys.remove(key);
                    throw e2;
                }
            } else {
                CoroutineErrors.failWith("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", array, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
        } else {
            // When every permission is already granted, the follow-up runs at once without a
            // request.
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
            ((ScanSharedState) sydeLioApplication.getAppGraph().dispatcherScoped.getValue()).disconnect();
        }
        super.onDestroy();
        Logger logger2 = this.logger;
        Severity severity = Severity.Info;
        if (logger2.config.getMinSeverity().compareTo(severity) <= 0) {
            logger2.log(severity, logger2.tag, "Destroying app", (Throwable) null);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String str = null;
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // A URI with any scheme other than sydelio is ignored.
        if (data != null && !Equality.areEqual(data.getScheme(), "sydelio")) {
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
            // From API 33 the tag is read through the typed extra getter; older versions use the
            // deprecated untyped one.
            Tag nfcTag = Build.VERSION.SDK_INT >= 33 ? (Tag) CompatHelper2.getNfcTag(intent) : (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
            if (nfcTag != null) {
                byte[] id = nfcTag.getId();
                if (id != null) {
                    // The tag ID bytes are joined with no separator. A string is emitted only for
                    // an NFC discovery action carrying a tag with an ID.
                    str = ListUtils.joinToString(id, "", new Holder((byte) 23), 30);
                }
            }
        }
        if (str != null) {
            Context applicationContext2 = getApplicationContext();
            applicationContext2.getClass();
            ((TagEvents) ((SydeLioApplication) applicationContext2).getAppGraph().clockLazy.getValue()).emit(str);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        NfcAdapter nfcAdapter2 = this.nfcAdapter;
        if (nfcAdapter2 != null) {
            // Foreground dispatch is disabled here to pair with onResume, because it may only be
            // active while the activity is resumed.
            nfcAdapter2.disableForegroundDispatch(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NfcAdapter nfcAdapter2 = this.nfcAdapter;
        if (nfcAdapter2 != null) {
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so tags arrive via onNewIntent instead of
            // starting a new instance. 33554432 is FLAG_MUTABLE, which lets the system add the tag
            // extras. Null filters send every tag to this activity.
            nfcAdapter2.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(536870912), 33554432), null, null);
        }
    }
}
