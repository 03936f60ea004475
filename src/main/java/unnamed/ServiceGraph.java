/*
 * Assembles a dependency graph for one account id and one user id. The three-argument constructor
 * turns two Uuids into shared id values, then fills two KClass-keyed maps with binding objects
 * built from the providers held by an AppComponent2. The first map holds 29 binding objects stored
 * as built. The second holds 25 entries, each passed through UrlQueryUtils.wrap: ten added with
 * put and fifteen with putDeferred. A separate SourceKey binding is built apart from both maps,
 * and all three go into one DeferredFactory whose DoubleCheck.b result becomes root.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;

import java.util.LinkedHashMap;
import kotlin.reflect.KClass;
import kotlin.uuid.Uuid;

/**
 * The only state is root, which is final and assigned exactly once by whichever constructor runs.
 */
public final class ServiceGraph {
    public final DoubleCheck root;

    /**
     * Stores a ready DoubleCheck and builds no maps. The ResultHolder2 and WalletKey entries below
     * call this constructor with a single field of appComponent2, so by Java overload rules those
     * fields must be assignable to DoubleCheck.
     */
    public ServiceGraph(DoubleCheck doubleCheck) {
        this.root = doubleCheck;
    }

    /* Builds the bindings scoped to one account and one user. */
    public ServiceGraph(AppComponent2 appComponent2, Uuid uuidValue, Uuid uuidValue2) {
        // Each Uuid is turned into an AccountId or UserId object and wrapped once. These two
        // ScopedValue instances are then passed to every binding that needs an id, so all bindings
        // in one graph share the same account and user values.
        ScopedValue accountIdValue = UrlQueryUtils.wrap(AccountId.box_impl(uuidValue));
        ScopedValue userIdValue = UrlQueryUtils.wrap(UserId.box_impl(uuidValue2));
        // This one LazyFactory2 instance is shared by the ConnectionStatusViewModel and
        // TicketListViewModel bindings. Every other LazyFactory2 in this constructor is a fresh
        // instance made inline.
        LazyFactory2 prefsFactory = new LazyFactory2(appComponent2.prefsLazy, (byte) 6);
        // This repoLink is created once and passed to both ProviderInvokers and to the ApiClient.
        // Those three objects therefore hold the same instance rather than separate copies.
        RepoLink repoLink = new RepoLink(appComponent2.coreJobLazy, appComponent2.coreMainListProvider);
        // This stateCombiner is created once and reused by the ApiClient and by the
        // ComponentHolder behind ResourceHolder. It is distinct from the StateCombinerLambda
        // instances made inline for ScaleViewModel and ViewKey.
        StateCombinerLambda stateCombiner = new StateCombinerLambda(appComponent2.coreJobLazy, appComponent2.coreExportLazy, appComponent2.coreIndexLazy, appComponent2.coreNoticeLazy, (byte) 2);
        // The argument 29 equals the number of put calls into this builder's map below.
        MapBuilder mapBuilder = new MapBuilder(29);
        // The factory is read once from the static field, and its b method produces every map key
        // in this constructor.
        ReflectionFactory reflectionFactory = ReflectionSupport.factory;
        // The entries go straight into the builder's LinkedHashMap. It keeps insertion order, and
        // a put with an equal key replaces the earlier value, so a repeated key would silently
        // drop a binding.
        LinkedHashMap linkedHashMap = mapBuilder.map;
        linkedHashMap.put(reflectionFactory.b(ScaleViewModel.class), new StateCombinerLambda(appComponent2.coreSyncLazy, appComponent2.sessionLazyScoped, new ConfigWrapper(appComponent2.tagD, (byte) 2), appComponent2.noOpLazy, (byte) 1));
        linkedHashMap.put(reflectionFactory.b(ConnectionStatusViewModel.class), new SyncHandler(appComponent2.coreLazy, appComponent2.prefsLazy, appComponent2.uiLazy, appComponent2.repoLazy, appComponent2.uiStateLazy, prefsFactory, accountIdValue, userIdValue));
        linkedHashMap.put(reflectionFactory.b(PackageStateHolder.class), new ProviderSet(appComponent2.reportLazy, appComponent2.uiManagerLazy, appComponent2.noOpLazy, accountIdValue, userIdValue, (byte) 1));
        // SingleBinding is used for nine keys with different provider fields and trailing bytes.
        // Most of them receive accountIdValue.
        linkedHashMap.put(reflectionFactory.b(LoggerKey.class), new SingleBinding(appComponent2.coreNoticeLazy, accountIdValue, (byte) 5));
        linkedHashMap.put(reflectionFactory.b(NetworkKey.class), new ProviderSet(appComponent2.coreShareLazy, appComponent2.noOpLazy, appComponent2.coreIndexLazy, accountIdValue, userIdValue, (byte) 2));
        linkedHashMap.put(reflectionFactory.b(SettingsHolder.class), new StorageBinding(appComponent2.coreLinkLazy, appComponent2.coreIndexLazy, appComponent2.noOpLazy, appComponent2.sessionLazyScoped, accountIdValue, userIdValue, (byte) 1));
        linkedHashMap.put(reflectionFactory.b(NfcState.class), new LazyFactory2(appComponent2.coreSyncLazy, (byte) 4));
        linkedHashMap.put(reflectionFactory.b(ReportKey.class), new PairBinding(appComponent2.sessionLazyScoped, appComponent2.contextManagerLazy, (byte) 2));
        linkedHashMap.put(reflectionFactory.b(TicketListViewModel.class), new ModelBinding(appComponent2.noOpLazy, appComponent2.coreJobLazy, appComponent2.uiManagerLazy, appComponent2.coreIndexLazy, appComponent2.dispatcherScoped, prefsFactory, new LazyFactory2(appComponent2.coreJobLazy, (byte) 5), appComponent2.coreLazy, appComponent2.prefsLazy, appComponent2.repoLazy, appComponent2.uiLazy, appComponent2.sessionLazyScoped, accountIdValue, userIdValue));
        linkedHashMap.put(reflectionFactory.b(SharedStateHolder2.class), new SingleBinding(appComponent2.coreImageLazy, accountIdValue, (byte) 4));
        linkedHashMap.put(reflectionFactory.b(ScheduleKey.class), new DeferredFactory(appComponent2.coreQueueLazy, appComponent2.coreEventLazy, accountIdValue, (byte) 0));
        linkedHashMap.put(reflectionFactory.b(PurchaseReportViewModel.class), new ListenerBinding(new LazyFactory2(appComponent2.coreExportLazy, (byte) 2), appComponent2.coreEventLazy, appComponent2.coreQueueLazy, appComponent2.coreAlarmLazy, appComponent2.coreNoticeLazy, appComponent2.uiManagerLazy, accountIdValue));
        linkedHashMap.put(reflectionFactory.b(AccountPermissionViewModel.class), new ProviderSet(appComponent2.uiManagerLazy, appComponent2.coreIndexLazy, appComponent2.noOpLazy, accountIdValue, userIdValue, (byte) 0));
        linkedHashMap.put(reflectionFactory.b(AuthKey.class), new PairBinding(appComponent2.coreSyncLazy, appComponent2.sessionLazyScoped, (byte) 0));
        linkedHashMap.put(reflectionFactory.b(TokenKey.class), new SingleBinding(appComponent2.coreTaskLazy, accountIdValue, (byte) 1));
        // Unlike the other SingleBinding entries, this one receives userIdValue instead of
        // accountIdValue.
        linkedHashMap.put(reflectionFactory.b(SessionKey.class), new SingleBinding(appComponent2.coreLazy, userIdValue, (byte) 3));
        linkedHashMap.put(reflectionFactory.b(ComposeLabel.class), new SingleBinding(appComponent2.coreProvider, accountIdValue, (byte) 0));
        linkedHashMap.put(reflectionFactory.b(ImageKey.class), new PairBinding(appComponent2.contextProvider, appComponent2.sessionLazyScoped, (byte) 1));
        linkedHashMap.put(reflectionFactory.b(StockSession.class), new ListenerBinding(appComponent2.coreFileLazy, appComponent2.coreImageLazy, appComponent2.coreMediaLazy, appComponent2.coreLazy, appComponent2.sessionLazyScoped, accountIdValue, userIdValue));
        linkedHashMap.put(reflectionFactory.b(PricesViewModel.class), new SessionStateFactory(appComponent2.coreQueueLazy, appComponent2.coreEventLazy, appComponent2.noOpLazy, appComponent2.contextCombinedLazy, appComponent2.coreBackupLazy, appComponent2.coreShareLazy, appComponent2.uiManagerLazy, appComponent2.coreIndexLazy, accountIdValue, userIdValue));
        linkedHashMap.put(reflectionFactory.b(NotifyKey.class), new SingleBinding(appComponent2.coreIndexLazy, accountIdValue, (byte) 9));
        linkedHashMap.put(reflectionFactory.b(DeviceControllerHolder.class), new NodeSupplier(appComponent2.profileLazy, appComponent2.networkProvider, appComponent2.clockManagerLazy, (byte) 1));
        linkedHashMap.put(reflectionFactory.b(RouteKey2.class), new SingleBinding(appComponent2.screenLazy, accountIdValue, (byte) 6));
        linkedHashMap.put(reflectionFactory.b(TillStationViewModel.class), new StorageBinding(appComponent2.coreFileLazy, appComponent2.coreSearchLazy, appComponent2.sessionLazyScoped, appComponent2.coreIndexLazy, accountIdValue, userIdValue, (byte) 2));
        // This StateCombinerLambda takes the two id values where the other instances take four
        // providers. It is the only StateCombinerLambda call here with the id values and a
        // trailing byte 0.
        linkedHashMap.put(reflectionFactory.b(ViewKey.class), new StateCombinerLambda(appComponent2.coreTaskManagerLazy, appComponent2.coreRootManagerLazy, accountIdValue, userIdValue, (byte) 0));
        // The NodeSupplier and LazyFactory2 nested here are separate instances made only for this
        // entry. Its SessionStateFactory call takes a different set of arguments from the
        // PricesViewModel entry.
        linkedHashMap.put(reflectionFactory.b(InventoryViewModel.class), new SessionStateFactory(new NodeSupplier(appComponent2.coreAlarmLazy, appComponent2.coreUiLazy, appComponent2.reportLazy, (byte) 2), appComponent2.coreEventLazy, appComponent2.uiManagerLazy, appComponent2.coreQueueLazy, appComponent2.reportLazy, appComponent2.coreScreenLazy, new LazyFactory2(appComponent2.coreScreenLazy, (byte) 1), appComponent2.noOpLazy, accountIdValue, userIdValue));
        linkedHashMap.put(reflectionFactory.b(PrefKey.class), new SingleBinding(appComponent2.coreImageLazy, accountIdValue, (byte) 7));
        linkedHashMap.put(reflectionFactory.b(FilterKey.class), new SingleBinding(appComponent2.coreQueueLazy, accountIdValue, (byte) 2));
        // This is the only StorageBinding call without a trailing byte, so it resolves to a
        // different constructor than the SettingsHolder and TillStationViewModel entries.
        linkedHashMap.put(reflectionFactory.b(LocationSelector.class), new StorageBinding(appComponent2.uiManagerLazy, appComponent2.coreIndexLazy, appComponent2.coreNoticeLazy, appComponent2.sessionLazyScoped, accountIdValue, userIdValue));
        // The BindingMap is built only after all 29 puts, over the same LinkedHashMap object the
        // puts filled.
        BindingMap bindingMap = new BindingMap(linkedHashMap);

        // The SourceKey binding is kept out of both maps. It is passed on its own as the middle
        // argument of the DeferredFactory that builds root.
        KClass sourceKeyClass = reflectionFactory.b(SourceKey.class);
        Source sourceKeySource = new Source(appComponent2.coreJobLazy, appComponent2.coreQueueLazy, appComponent2.coreEventLazy, appComponent2.sessionLazyScoped, accountIdValue, (byte) 17);
        // The Source is wrapped first in SourceKeyFactory and then by UrlQueryUtils.wrap.
        // ConfigWrapper then pairs that value with its key class.
        ScopedValue sourceKeyValue = UrlQueryUtils.wrap(new SourceKeyFactory(sourceKeySource));
        ConfigWrapper sourceKeyBinding = new ConfigWrapper(sourceKeyClass, sourceKeyValue);

        // Scoped bindings: each entry is wrapped so it is created once per graph.
        MapBuilder mapBuilder2 = new MapBuilder(25);
        // The builder above was created with 25, which equals the ten put calls plus the fifteen
        // putDeferred calls that follow.
        KClass holderKey = reflectionFactory.b(Holder2.class);
        // The two ProviderInvokers get identical providers and the shared repoLink, and differ
        // only in the trailing byte, 0 versus 1. Both are then handed to the ApiClient.
        ProviderInvoker providerInvoker = new ProviderInvoker(appComponent2.coreJobLazy, appComponent2.coreHookLazy, repoLink, appComponent2.coreSettingsManagerLazy, (byte) 0);
        ProviderInvoker providerInvoker2 = new ProviderInvoker(appComponent2.coreJobLazy, appComponent2.coreHookLazy, repoLink, appComponent2.coreSettingsManagerLazy, (byte) 1);
        // ApiClient takes 24 arguments in a fixed order. Several of them share a static type, such
        // as the two id values, so a swapped pair would still compile.
        ApiClient apiClient = new ApiClient(appComponent2.clockScopedLazy, stateCombiner, appComponent2.coreJobLazy, appComponent2.coreRootLazy, appComponent2.themeLazy, repoLink, appComponent2.coreBackupLazy, providerInvoker, providerInvoker2, new LazyFactory2(appComponent2.screenLazy, (byte) 10), appComponent2.coreAlarmLazy, appComponent2.uiManagerLazy, appComponent2.coreIndexLazy, appComponent2.coreLinkLazy, appComponent2.coreMainManagerLazy, new LazyFactory2(appComponent2.coreTimerLazy, (byte) 0), appComponent2.coreHookLazy, appComponent2.noOpLazy, appComponent2.contextCombinedLazy, appComponent2.sessionLazyScoped, appComponent2.prefsLazy, appComponent2.dispatcherScoped, accountIdValue, userIdValue);
        ScopedValue holderValue = UrlQueryUtils.wrap(new Holder2(apiClient));
        LinkedHashMap linkedHashMap2 = mapBuilder2.map;
        linkedHashMap2.put(holderKey, holderValue);
        // Unlike the other appComponent2 fields passed in, getProfile is first wrapped with
        // UrlQueryUtils.wrap before going into CacheArgs.
        linkedHashMap2.put(reflectionFactory.b(DelegateHolder2.class), UrlQueryUtils.wrap(new DelegateHolder2(new CacheArgs(appComponent2.noOpLazy, appComponent2.coreHookLazy, appComponent2.coreBackupLazy, new LazyFactory2(appComponent2.screenLazy, (byte) 7), appComponent2.dispatcherLazy, appComponent2.dispatcherProvider, appComponent2.defaultTag, appComponent2.dispatcherScoped, appComponent2.sessionLazyScoped, appComponent2.contextManagerLazy, appComponent2.tagNine, appComponent2.tagFLazy, UrlQueryUtils.wrap(appComponent2.getProfile), accountIdValue, userIdValue))));
        linkedHashMap2.put(reflectionFactory.b(HttpKey.class), UrlQueryUtils.wrap(new HttpKey(new HttpArgs(appComponent2.coreJobLazy, appComponent2.uiManagerLazy, appComponent2.coreFileLazy, appComponent2.coreImageLazy, appComponent2.coreMediaLazy, appComponent2.coreSearchLazy, appComponent2.coreIndexLazy, appComponent2.sessionLazyScoped, appComponent2.coreAppLazy, appComponent2.coreMainManagerLazy, appComponent2.coreMainProvider, appComponent2.themeLazy, accountIdValue, userIdValue))));
        linkedHashMap2.put(reflectionFactory.b(AuthService.class), UrlQueryUtils.wrap(new AuthService(new CameraXController(appComponent2.coreHookLazy, appComponent2.coreJobLazy, new NodeSupplier(appComponent2.coreJobLazy, appComponent2.coreHookLazy, appComponent2.uiManagerLazy, (byte) 0), appComponent2.clockScopedLazy, appComponent2.noOpLazy, appComponent2.contextCombinedLazy, accountIdValue, userIdValue))));
        linkedHashMap2.put(reflectionFactory.b(UploadKey.class), UrlQueryUtils.wrap(new UploadKey(new UploadArgs(appComponent2.coreScreenLazy, appComponent2.reportLazy, appComponent2.uiManagerLazy, appComponent2.clockScopedLazy, appComponent2.noOpLazy, appComponent2.contextCombinedLazy, appComponent2.dispatcherScoped, accountIdValue, userIdValue))));
        NodeSupplier chatNodeSupplier;
        linkedHashMap2.put(reflectionFactory.b(ChatKey.class), UrlQueryUtils.wrap(new ChatKey(new TaggedHolder(appComponent2.coreHookLazy, chatNodeSupplier = new NodeSupplier(appComponent2.coreHookLazy, appComponent2.coreJobLazy, appComponent2.coreSettingsLazy, (byte) 3), userIdValue, (byte) 18))));
        linkedHashMap2.put(reflectionFactory.b(MediaKey.class), UrlQueryUtils.wrap(new MediaKey(new ValueConverters(appComponent2.coreTaskLazy, appComponent2.coreScreenLazy, (byte) 14))));
        linkedHashMap2.put(reflectionFactory.b(JobKey.class), UrlQueryUtils.wrap(new JobKey(new JobArgs(appComponent2.coreQueueLazy, appComponent2.coreEventLazy, appComponent2.coreIndexLazy, appComponent2.coreAlarmLazy, appComponent2.coreJobLazy, appComponent2.uiManagerLazy, appComponent2.coreMainListLazy, appComponent2.coreMainListScoped, appComponent2.coreMainListManager, appComponent2.coreMainLazy, appComponent2.themeLazy, appComponent2.noOpLazy, appComponent2.contextCombinedLazy, appComponent2.tagFLazy, accountIdValue, userIdValue))));
        linkedHashMap2.put(reflectionFactory.b(PushKey.class), UrlQueryUtils.wrap(new PushKey(new ColorSet(appComponent2.coreEventLazy, appComponent2.reportLazy, appComponent2.coreAlarmLazy, appComponent2.coreUiLazy, accountIdValue, userIdValue))));
        linkedHashMap2.put(reflectionFactory.b(ResourceHolder.class), UrlQueryUtils.wrap(new ResourceHolder(new ComponentHolder(appComponent2.coreJobLazy, appComponent2.sessionLazyScoped, appComponent2.coreExportLazy, appComponent2.coreFileLazy, stateCombiner, new LazyFactory2(appComponent2.screenLazy, (byte) 9), appComponent2.noOpLazy, appComponent2.contextCombinedLazy, accountIdValue, userIdValue))));
        // From here on, entries go through putDeferred on the builder instead of a direct put on
        // its map.
        mapBuilder2.putDeferred(reflectionFactory.b(BillingKey.class), UrlQueryUtils.wrap(new BillingKey(new BillingArgs(appComponent2.coreProvider, userIdValue, accountIdValue))));
        mapBuilder2.putDeferred(reflectionFactory.b(GeoKey.class), UrlQueryUtils.wrap(new GeoKey(new GeoArgs(appComponent2.coreHookLazy, appComponent2.coreProvider, appComponent2.coreTaskLazy, accountIdValue))));
        mapBuilder2.putDeferred(reflectionFactory.b(MapKey.class), UrlQueryUtils.wrap(new MapKey(new CallDispatcher(appComponent2.coreSyncLazy, appComponent2.noOpLazy, appComponent2.tagNine, appComponent2.tagFLazy, (byte) 12))));
        // The same GeoArgs class as the GeoKey entry, but here it receives userIdValue where
        // GeoKey's receives accountIdValue.
        mapBuilder2.putDeferred(reflectionFactory.b(ContactKey.class), UrlQueryUtils.wrap(new ContactKey(new GeoArgs(appComponent2.coreAlarmLazy, appComponent2.coreJobLazy, appComponent2.sessionLazyScoped, userIdValue))));
        mapBuilder2.putDeferred(reflectionFactory.b(CalendarKey.class), UrlQueryUtils.wrap(new CalendarKey(new ColorSet(appComponent2.coreNoticeLazy, appComponent2.coreBackupLazy, appComponent2.coreIndexLazy, appComponent2.noOpLazy, accountIdValue, userIdValue))));
        mapBuilder2.putDeferred(reflectionFactory.b(ContentHolder3.class), UrlQueryUtils.wrap(new ContentHolder3(new Source(appComponent2.coreQueueLazy, appComponent2.coreIndexLazy, appComponent2.noOpLazy, accountIdValue, userIdValue, (byte) 3))));
        // This builds a separate ServiceGraph through the one-argument constructor. Its root is
        // coreSyncLazy itself, not the graph being built here.
        mapBuilder2.putDeferred(reflectionFactory.b(ResultHolder2.class), UrlQueryUtils.wrap(new ResultHolder2(new ServiceGraph(appComponent2.coreSyncLazy))));
        mapBuilder2.putDeferred(reflectionFactory.b(GalleryKey.class), UrlQueryUtils.wrap(new GalleryKey(new ClientRequest(appComponent2.coreEventLazy, appComponent2.reportLazy, appComponent2.uiManagerLazy, new NodeSupplier(appComponent2.coreAlarmLazy, appComponent2.coreUiLazy, appComponent2.reportLazy, (byte) 4), appComponent2.noOpLazy, accountIdValue, userIdValue, (byte) 6))));
        mapBuilder2.putDeferred(reflectionFactory.b(WalletKey.class), UrlQueryUtils.wrap(new WalletKey(new ServiceGraph(appComponent2.coreSettingsLazy))));
        mapBuilder2.putDeferred(reflectionFactory.b(FriendKey.class), UrlQueryUtils.wrap(new FriendKey(new ClientRequest(appComponent2.coreIndexLazy, new LazyFactory2(appComponent2.screenLazy, (byte) 11), appComponent2.noOpLazy, appComponent2.tagNine, appComponent2.tagFLazy, accountIdValue, userIdValue, (byte) 15))));
        mapBuilder2.putDeferred(reflectionFactory.b(InviteKey.class), UrlQueryUtils.wrap(new InviteKey(new ClientRequest(appComponent2.coreEventLazy, appComponent2.uiManagerLazy, appComponent2.coreQueueLazy, appComponent2.coreIndexLazy, appComponent2.noOpLazy, accountIdValue, userIdValue, (byte) 7))));
        mapBuilder2.putDeferred(reflectionFactory.b(GroupKey.class), UrlQueryUtils.wrap(new GroupKey(new ImageBuffers(appComponent2.coreQueueLazy, appComponent2.coreEventLazy, appComponent2.coreScreenLazy, appComponent2.reportLazy, appComponent2.uiManagerLazy, new LazyFactory2(appComponent2.screenLazy, (byte) 8), appComponent2.noOpLazy, appComponent2.contextCombinedLazy, appComponent2.tagFLazy, accountIdValue, userIdValue))));
        // Like the BillingKey entry, this BillingArgs takes the user id before the account id.
        // Both values are ScopedValue, so reversing them would compile without error.
        mapBuilder2.putDeferred(reflectionFactory.b(TaskKey.class), UrlQueryUtils.wrap(new TaskKey(new BillingArgs(appComponent2.coreTaskLazy, userIdValue, accountIdValue))));
        // The two LazyFactory2 instances over screenLazy, with bytes 12 and 3, are distinct
        // objects. They are also distinct from the other screenLazy factories with bytes 7 to 11.
        mapBuilder2.putDeferred(reflectionFactory.b(SourceHolder2.class), UrlQueryUtils.wrap(new SourceHolder2(new Source(appComponent2.coreSettingsLazy, new LazyFactory2(appComponent2.screenLazy, (byte) 12), new LazyFactory2(appComponent2.screenLazy, (byte) 3), accountIdValue, userIdValue, (byte) 19))));
        mapBuilder2.putDeferred(reflectionFactory.b(SettingsKey.class), UrlQueryUtils.wrap(new SettingsKey(new MultiModeHandler(appComponent2.coreProvider, appComponent2.coreScreenLazy, (byte) 10))));
        // BindingMap wraps the same LinkedHashMap that the direct puts filled, and it is built
        // only after every putDeferred call has run.
        BindingMap bindingMap2 = new BindingMap(linkedHashMap2);
        // The first map, the SourceKey binding and the second map are passed in this order to one
        // DeferredFactory with byte 1. The result of DoubleCheck.b on it becomes root, the only
        // value this constructor keeps.
        this.root = DoubleCheck.b(new DeferredFactory(bindingMap, sourceKeyBinding, bindingMap2, (byte) 1));
    }
}
