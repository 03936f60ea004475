package unnamed;

import com.sydelio.receipts.SydeLioApplication;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app graph: the objects that the activity, the session and the screens share. The
 * application builds it once; each object is made on first use and kept.
 */
public final class EnrollmentHost {
    public final SydeLioApplication application;
    public final AppConfig config;

    /** The process-wide task executor. */
    public final Lazy<AppState> contextScoped;

    /** The application's coroutine scope: lives as long as the process. */
    public final Lazy<CoroutineScope> sharedTagLazy;

    /** This device's settings (device mode, PIN length, idle timeout, NFC reader). */
    public final Lazy<DevicePreferences> profileLazy;

    /** The Zebra Bluetooth barcode scanner (connected at start, disconnected when the app finishes). */
    public final Lazy<ZebraBarcodeScannerManager> dispatcherScoped;

    /** Deep links (sydelio://...) turned into back stacks for the navigation. */
    public final Lazy<DeepLinkHandler> fallbackLazy;

    /** NFC tag UIDs, hex (MainActivity and the Bluetooth reader emit, sign-in collects). */
    public final Lazy<EventChannel> clockLazy;

    /** The ACS Bluetooth NFC reader: started once the Bluetooth permissions are settled, stopped with the activity. */
    public final Lazy<AcsBluetoothNfcReader> clockManagerLazy;

    public EnrollmentHost(SydeLioApplication application, AppConfig config) {
        this.application = application;
        this.config = config;
        this.contextScoped = LazyKt.lazy(AppState::getInstance);
        this.sharedTagLazy = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
        this.profileLazy = LazyKt.lazy(() -> new DevicePreferences(PreferenceDataStoreFactory.INSTANCE.create(null,
                CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(application, "device"))));
        this.dispatcherScoped = LazyKt.lazy(ZebraBarcodeScannerManager::new);
        this.fallbackLazy = LazyKt.lazy(DeepLinkHandler::new);
        this.clockLazy = LazyKt.lazy(EventChannel::new);
        this.clockManagerLazy = LazyKt.lazy(() -> new AcsBluetoothNfcReader(application, profileLazy.getValue(),
                sharedTagLazy.getValue(), clockLazy.getValue()));
    }

    /** This device's settings (the device-mode gate and the admin check read them through the graph). */
    public final DevicePreferences getProfile() {
        return profileLazy.getValue();
    }

    /** Deep links turned into back stacks: the main navigation opens what it publishes. */
    public final DeepLinkHandler getDeepLinkHandler() {
        return fallbackLazy.getValue();
    }
}
