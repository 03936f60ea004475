/*
 * Builds a dependency graph for the app: it keeps the shared object holder and context module,
 * then creates one provider per service. Each provider is keyed by an integer id.
 * SwitchingProvider uses that id to pick which object to build. Most providers come from
 * ProviderUtils.cached, and two are assembled by hand as CachedProvider wrappers. getContext reads
 * the Android context out of the holder, so the holder must already contain an AppContextHolder
 * before getContext is called.
 */
package unnamed;

import android.content.Context;

public final class AppComponent {
    /**
     * Points back at this same instance.
     */
    public final AppComponent component;
    public final ObjectHolder scope;
    public final ContextModule contextHolder;
    public final InstanceProvider settingsStore;
    public final InstanceProvider userRepository;
    public final InstanceProvider accountRepository;
    public final InstanceProvider syncQueue;
    public final InstanceProvider changeRepository;
    public final InstanceProvider uploadManager;
    public final InstanceProvider downloadManager;
    public final InstanceProvider photoRepository;
    public final InstanceProvider tokenStore;
    public final InstanceProvider networkMonitor;
    public final InstanceProvider notificationHelper;
    public final InstanceProvider cameraController;
    public final InstanceProvider mediaCache;
    public final InstanceProvider workScheduler;
    public final InstanceProvider analyticsTracker;
    public final InstanceProvider logger;
    public final InstanceProvider clock;
    public final InstanceProvider prefsStore;
    public final SwitchingProvider appInitializer;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider ioDispatcher;
    public final InstanceProvider crashReporter;
    public final InstanceProvider featureFlags;
    public final InstanceProvider sessionStore;

    public AppComponent(ObjectHolder objectHolder, ContextModule contextModule) {
        // A CachedProvider whose instance still equals this marker has not built its object yet.
        Object uninitialized = CachedProvider.UNINITIALIZED;
        this.component = this;
        this.scope = objectHolder;
        this.contextHolder = contextModule;
        this.settingsStore = ProviderUtils.cached(this, 1);
        this.userRepository = ProviderUtils.cached(this, 0);
        this.accountRepository = ProviderUtils.cached(this, 5);
        // The sync queue provider is built by hand: a SwitchingProvider for id 7 becomes the
        // delegate of a CachedProvider, and the cache starts at UNINITIALIZED.
        SwitchingProvider syncQueueProvider = new SwitchingProvider(this, 7);
        CachedProvider syncQueueCache = new CachedProvider();
        syncQueueCache.instance = uninitialized;
        syncQueueCache.provider = syncQueueProvider;
        this.syncQueue = syncQueueCache;
        this.changeRepository = ProviderUtils.cached(this, 8);
        this.uploadManager = ProviderUtils.cached(this, 9);
        this.downloadManager = ProviderUtils.cached(this, 10);
        this.photoRepository = ProviderUtils.cached(this, 6);
        this.tokenStore = ProviderUtils.cached(this, 12);
        this.networkMonitor = ProviderUtils.cached(this, 13);
        this.notificationHelper = ProviderUtils.cached(this, 11);
        this.cameraController = ProviderUtils.cached(this, 17);
        this.mediaCache = ProviderUtils.cached(this, 16);
        // Same hand-built wrapping as the sync queue, here for id 18.
        SwitchingProvider workSchedulerProvider = new SwitchingProvider(this, 18);
        CachedProvider workSchedulerCache = new CachedProvider();
        workSchedulerCache.instance = uninitialized;
        workSchedulerCache.provider = workSchedulerProvider;
        this.workScheduler = workSchedulerCache;
        this.analyticsTracker = ProviderUtils.cached(this, 19);
        this.logger = ProviderUtils.cached(this, 15);
        this.clock = ProviderUtils.cached(this, 20);
        this.prefsStore = ProviderUtils.cached(this, 14);
        // The initializer is kept as a bare SwitchingProvider and not wrapped in a CachedProvider,
        // unlike the other fields.
        this.appInitializer = new SwitchingProvider(this, 4);
        this.dispatcherProvider = ProviderUtils.cached(this, 3);
        this.ioDispatcher = ProviderUtils.cached(this, 2);
        this.crashReporter = ProviderUtils.cached(this, 21);
        this.featureFlags = ProviderUtils.cached(this, 22);
        this.sessionStore = ProviderUtils.cached(this, 23);
    }

    public final Context getContext() {
        // Throws ClassCastException if the holder's value is not an AppContextHolder.
        return ((AppContextHolder) this.scope.value).context;
    }
}
