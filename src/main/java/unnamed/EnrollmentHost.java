package unnamed;

import com.sydelio.data.database.cache.CacheDatabase;
import com.sydelio.receipts.SydeLioApplication;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.sqlite.driver.AndroidSQLiteDriver;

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
        this.profileLazy = LazyKt.lazy(() -> new DevicePreferences(preferencesStore("device")));
        this.dispatcherScoped = LazyKt.lazy(ZebraBarcodeScannerManager::new);
        this.fallbackLazy = LazyKt.lazy(DeepLinkHandler::new);
        this.clockLazy = LazyKt.lazy(EventChannel::new);
        this.clockManagerLazy = LazyKt.lazy(() -> new AcsBluetoothNfcReader(application, profileLazy.getValue(),
                sharedTagLazy.getValue(), clockLazy.getValue()));
    }

    /** Deep links turned into back stacks: the main navigation opens what it publishes. */
    public final DeepLinkHandler getDeepLinkHandler() {
        return fallbackLazy.getValue();
    }

    /** The cache database (the account's rows as this device keeps them): opened on first use, kept. */
    private final Lazy<CacheDatabase> cacheLazy = LazyKt.lazy(this::openCache);

    private CacheDatabase openCache() {
        return (CacheDatabase) DatabaseFactory.createCacheDatabaseBuilder(application).setDriver(new AndroidSQLiteDriver()).build();
    }

    public final CacheDatabase getCache() {
        return cacheLazy.getValue();
    }

    /** This device's settings (the device-mode gate and the admin check read them through the graph). */
    public final DevicePreferences getProfile() {
        return profileLazy.getValue();
    }

    /** The enrolled users (encrypted in the app's preferences): made on first use, kept. */
    private final Lazy<EnrolledUserStore> enrolledUsersLazy = LazyKt.lazy(this::createEnrolledUsers);

    /** The Supabase client that carries the signed-in user's session. */
    private final Lazy<io.github.jan.supabase.SupabaseClient> userClientLazy = LazyKt.lazy(this::createUserClient);

    /** Server reachability, which the session watches to refresh when the device comes back online. */
    private final Lazy<NetworkMonitor> networkMonitorLazy = LazyKt.lazy(this::createNetworkMonitor);

    /** The user session's client cache: one for the app, as it tracks which user's session the client holds. */
    private final Lazy<UserSupabaseClientCache> userClientCacheLazy = LazyKt.lazy(this::createUserClientCache);

    private EnrolledUserStore createEnrolledUsers() {
        return new EnrolledUserStore(application);
    }

    private io.github.jan.supabase.SupabaseClient createUserClient() {
        return UserSupabaseClientKt.userSupabaseClient(config);
    }

    private NetworkMonitor createNetworkMonitor() {
        return new NetworkMonitor(config);
    }

    private UserSupabaseClientCache createUserClientCache() {
        return new UserSupabaseClientCache(userClientLazy.getValue(), enrolledUsersLazy.getValue(), sharedTagLazy.getValue());
    }

    public final EnrolledUserStore getEnrolledUsers() {
        return enrolledUsersLazy.getValue();
    }

    /** The session gate's view model for this device's mode (MainContent makes it once, as its ViewModel). */
    public final SessionViewModel createSessionViewModel(com.sydelio.core.preference.DeviceMode deviceMode) {
        EnrolledUserStore users = enrolledUsersLazy.getValue();
        return new SessionViewModel(users, users, userClientCacheLazy.getValue(),
                new SessionRefresher(users, userClientLazy.getValue()), new com.sydelio.feature.session.RoleFetchService(),
                new EnrollmentAuthService(config), deviceMode, networkMonitorLazy.getValue(), getProfile());
    }

    /** The app's settings store (theme, contrast, language, printers, scale): made on first use, kept. */
    private final Lazy<SettingsRepository> settingsLazy = LazyKt.lazy(this::createSettings);

    private SettingsRepository createSettings() {
        return new SettingsRepository(preferencesStore("settings"), Dispatchers.getIO());
    }

    /** A preferences DataStore in the app's files under the given name, writing on the IO dispatcher. */
    private DataStore<Preferences> preferencesStore(String name) {
        return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(application, name));
    }

    /** The settings the theme root reads (ComposeUtils2.ThemedContent). */
    public final SettingsRepository getSettings() {
        return settingsLazy.getValue();
    }

    /** The persistent database (the change queue and what outlives a cache reset): opened on first use, kept. */
    private final Lazy<com.sydelio.data.database.persistent.PersistentDatabase> persistentLazy = LazyKt.lazy(this::openPersistent);

    private com.sydelio.data.database.persistent.PersistentDatabase openPersistent() {
        return (com.sydelio.data.database.persistent.PersistentDatabase) DatabaseFactory.createPersistentDatabaseBuilder(application).setDriver(new AndroidSQLiteDriver()).build();
    }

    public final com.sydelio.data.database.persistent.PersistentDatabase getPersistent() {
        return persistentLazy.getValue();
    }

    /** Server reachability (the ticket list shows it). */
    public final NetworkMonitor getNetworkMonitor() {
        return networkMonitorLazy.getValue();
    }

    /** The Supabase client that carries the signed-in user's session (the change upload sends through it). */
    public final io.github.jan.supabase.SupabaseClient getUserClient() {
        return userClientLazy.getValue();
    }

    /** The signed-in user's auth events (the user client's session status), which the session gate's enrollment effects key on. */
    public final kotlinx.coroutines.flow.StateFlow<io.github.jan.supabase.auth.status.SessionStatus> getAuthEvents() {
        return io.github.jan.supabase.auth.AuthKt.getAuth(getUserClient()).getSessionStatus();
    }

    /** The sync's status store (each table's last fetch, the upload lanes): the change upload and the subscriptions write it, the main navigation shows it. */
    private final Lazy<UploadStatusStore> syncLazy = LazyKt.lazy(() -> new UploadStatusStore(
            CollectionsKt.toSet(com.sydelio.data.repository.UploadLane.getEntries()), new Continuation2(getPersistent())));

    public final UploadStatusStore getSyncManager() {
        return syncLazy.getValue();
    }

    /** What the program starts for a signed-in user: the sync (the main navigation runs it while the session shows). */
    public final Lazy<SyncStarter> starter = LazyKt.lazy(() -> new SyncStarter(this));

    /** The side-load updater: the update server's manifests, the package's download and install. */
    private SideloadUpdater updater;

    public final synchronized SideloadUpdater getUpdater() {
        if (updater == null) {
            updater = new SideloadUpdater(application, getSettings());
        }
        return updater;
    }
    /** The Star printers (discovery, printing): made on first use, kept. */
    private final Lazy<StarPrinterService> starPrintersLazy = LazyKt.lazy(this::createStarPrinters);

    private StarPrinterService createStarPrinters() {
        return new StarPrinterService(application);
    }

    public final StarPrinterService getStarPrinters() {
        return starPrintersLazy.getValue();
    }

    /** The snackbar queue the screens and the print queue post to. */
    private final Lazy<AccountOptions> snackbarsLazy = LazyKt.lazy(AccountOptions::new);

    public final AccountOptions getSnackbars() {
        return snackbarsLazy.getValue();
    }

    /** The print queue: it prints from the activity shown (MainActivity hands itself over while resumed). */
    private final Lazy<PrintQueue> printQueueLazy = LazyKt.lazy(this::createPrintQueue);

    private PrintQueue createPrintQueue() {
        return new PrintQueue(getStarPrinters(), getSettings(), getSnackbars(), Dispatchers.getIO(), sharedTagLazy.getValue());
    }

    public final PrintQueue getPrintQueue() {
        return printQueueLazy.getValue();
    }

    /** The NFC readers' state (the sign-in factor a card is tapped on), for the account picker. */
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<NfcReaderInfo>> getFactorState() {
        return clockManagerLazy.getValue().getStatus();
    }
}
