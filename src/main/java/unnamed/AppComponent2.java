/*
 * Builds the application's object graph in one constructor. The application and config are wrapped
 * as ScopedValues, and factories are chained so that each one takes providers assigned earlier.
 * Most results are wrapped with CachedProvider.of and stored in public final fields. databaseLazy
 * feeds most per-feature "Provider" factories and contextLazy feeds most per-feature "Lazy"
 * providers, and a CombinedFactory per feature joins the two with databaseProvider.
 * buildProviderSet gathers 26 of these managers into a SettingsSource that feeds providerSetLazy,
 * coreLazy and, through repositoryLazy, the repository, use-case and view providers. Statement
 * order in the constructor matters because each line reads only fields assigned above it.
 */
package unnamed;

import com.sydelio.receipts.SydeLioApplication;

import java.util.ArrayList;

public final class AppComponent2 {
  /**
   * The configuration exactly as passed in; factories receive the wrapped configScope instead, so
   * this field and the graph's config source are different objects.
   */
  public final AppConfig config;

  /**
   * Set to ConfigHolder2.DEFAULT; it is passed directly to imageLazy and imageRepositoryLazy and
   * bound to configScope in a local BoundFactory.
   */
  public final ConfigHolder2 defaultTag;

  public final CachedProvider tagNine;

  public final CachedProvider sessionLazy;

  public final CachedProvider profileLazy;

  /**
   * Set to ConfigHolder2.SHARED and passed unwrapped to many factories, including coreLazy,
   * repositoryLazy, the two dispatching factories and storageManagerLazy.
   */
  public final ConfigHolder2 sharedTag;

  public final CachedProvider sessionLazyScoped;

  /**
   * Set to ConfigHolder2.BASE; it is the second argument to the SettingsSource behind both
   * databaseLazy and cacheLazy.
   */
  public final ConfigHolder2 tag;

  /**
   * Root of the per-feature Provider fields: each ScopedFactory or CacheDaoFactory named with
   * "Provider" in the constructor is built over this provider with its own byte argument.
   */
  public final CachedProvider databaseLazy;

  public final CachedProvider cacheLazy;

  /**
   * Root of most per-feature Lazy providers, which wrap it in a CacheDaoFactory, ScopedFactory or
   * SingleSourceFactory with a feature-specific byte.
   */
  public final CachedProvider contextLazy;

  public final CachedProvider dbHandleLazy;

  public final CachedProvider sharedTagLazy;

  public final CachedProvider repoLazy;

  public final CachedProvider prefsLazy;

  /**
   * A bare ScopedFactory not wrapped by CachedProvider.of, reused by coreLazy,
   * imageRepositoryLazy, repositoryLazy and exportRepositoryLazy.
   */
  public final ScopedFactory cacheScopedProvider;

  /**
   * Shared third input of nearly every per-feature manager CombinedFactory, and the second input
   * of providerSetLazy.
   */
  public final ScopedFactory databaseProvider;

  public final ScopedFactory storeProvider;

  public final CachedProvider storeLazy;

  public final CachedProvider syncLazy;

  public final ScopedFactory netProvider;

  public final CachedProvider netLazy;

  public final ScopedFactory authProvider;

  public final CachedProvider authLazy;

  public final CachedProvider sessionManagerLazy;

  public final CachedProvider uploaderLazy;

  public final ScopedFactory exporterProvider;

  public final CachedProvider importerLazy;

  public final CachedProvider importerLazyScoped;

  public final ScopedFactory receiptProvider;

  public final CachedProvider receiptLazy;

  public final CachedProvider receiptManagerLazy;

  public final ScopedFactory ledgerProvider;

  public final CachedProvider ledgerLazy;

  public final CachedProvider ledgerManagerLazy;

  /**
   * Unlike most feature providers, index, search, job, task, report and uiState use
   * CacheDaoFactory over databaseLazy rather than ScopedFactory.
   */
  public final CacheDaoFactory indexProvider;

  public final CachedProvider indexLazy;

  public final CachedProvider indexManagerLazy;

  public final CacheDaoFactory searchProvider;

  public final CachedProvider searchLazy;

  public final CachedProvider searchManagerLazy;

  public final ScopedFactory thumbProvider;

  public final CachedProvider thumbLazy;

  public final CachedProvider thumbManagerLazy;

  public final ScopedFactory mediaProvider;

  public final CachedProvider mediaLazy;

  public final CachedProvider mediaManagerLazy;

  public final ScopedFactory imageProvider;

  public final CachedProvider imageLazy;

  public final CachedProvider imageManagerLazy;

  public final CachedProvider fileLazy;

  public final CachedProvider fileManagerLazy;

  public final CacheDaoFactory jobProvider;

  public final CacheDaoFactory taskProvider;

  public final CachedProvider jobLazy;

  public final CachedProvider jobManagerLazy;

  public final ScopedFactory eventProvider;

  public final CachedProvider eventLazy;

  public final CachedProvider eventManagerLazy;

  public final ScopedFactory hookProvider;

  public final CachedProvider hookLazy;

  public final CachedProvider hookManagerLazy;

  public final ScopedFactory timerProvider;

  public final CachedProvider timerLazy;

  public final CachedProvider timerManagerLazy;

  public final ScopedFactory alarmProvider;

  public final CachedProvider alarmLazy;

  public final CachedProvider alarmManagerLazy;

  public final ScopedFactory noticeProvider;

  public final CachedProvider noticeLazy;

  public final CachedProvider noticeManagerLazy;

  public final CacheDaoFactory reportProvider;

  public final CachedProvider reportLazy;

  public final CachedProvider reportManagerLazy;

  public final ScopedFactory backupProvider;

  public final CachedProvider backupLazy;

  public final CachedProvider backupManagerLazy;

  public final ScopedFactory pathProvider;

  public final CachedProvider pathManagerLazy;

  public final ScopedFactory shareProvider;

  public final CachedProvider shareLazy;

  public final CachedProvider shareManagerLazy;

  public final ScopedFactory linkProvider;

  public final CachedProvider linkLazy;

  public final CachedProvider linkManagerLazy;

  public final CacheDaoFactory uiStateProvider;

  public final CachedProvider uiStateManagerLazy;

  public final ScopedFactory screenProvider;

  public final CachedProvider screenLazy;

  public final CachedProvider screenManagerLazy;

  public final ScopedFactory settingsProvider;

  public final CachedProvider settingsLazy;

  public final CachedProvider settingsManagerLazy;

  /**
   * Holds a SettingsSource over the set built by buildProviderSet together with databaseProvider;
   * repositoryLazy takes it as one of its twenty inputs.
   */
  public final CachedProvider providerSetLazy;

  /**
   * Built from a second, separate buildProviderSet result, together with contextLazy, prefsLazy,
   * cacheScopedProvider, providerSetLazy and sharedTag.
   */
  public final CachedProvider coreLazy;

  public final CachedProvider eventSourceLazy;

  public final CachedProvider imageRepositoryLazy;

  /**
   * Hub provider that backup, link, timer, notice, alarm, screen, receipt, settings, ledger,
   * uiState and report repositories, as well as dispatchUseCaseLazy, take as an input.
   */
  public final CachedProvider repositoryLazy;

  public final CachedProvider backupRepositoryLazy;

  public final CachedProvider appSharedLazy;

  public final CachedProvider dispatchLazy;

  public final CachedProvider cacheManagerLazy;

  public final CachedProvider linkRepositoryLazy;

  public final CachedProvider thumbRepositoryLazy;

  public final CachedProvider hookRepositoryLazy;

  public final CachedProvider timerRepositoryLazy;

  public final CachedProvider noticeRepositoryLazy;

  public final CachedProvider dispatchScopedLazy;

  public final CachedProvider shareRepositoryLazy;

  public final CachedProvider alarmRepositoryLazy;

  public final CachedProvider screenRepositoryLazy;

  public final CachedProvider netRepositoryLazy;

  public final CachedProvider authRepositoryLazy;

  public final CachedProvider storeRepositoryLazy;

  public final CachedProvider exportRepositoryLazy;

  public final CachedProvider receiptRepositoryLazy;

  public final CachedProvider settingsRepositoryLazy;

  public final CachedProvider ledgerRepositoryLazy;

  public final CachedProvider mediaRepositoryLazy;

  public final CachedProvider uiStateRepositoryLazy;

  public final CachedProvider indexRepositoryLazy;

  public final CachedProvider searchRepositoryLazy;

  public final CachedProvider jobRepositoryLazy;

  public final CachedProvider reportRepositoryLazy;

  public final CachedProvider jobUseCaseLazy;

  public final CachedProvider settingsUseCaseLazy;

  public final CachedProvider screenUseCaseLazy;

  public final CachedProvider settingsScreenUseCaseLazy;

  public final CachedProvider settingsViewLazy;

  public final CachedProvider imageUseCaseLazy;

  public final CachedProvider imageViewLazy;

  public final CachedProvider dispatchUseCaseLazy;

  /**
   * The only use-case field kept as a bare SettingsSource rather than a CachedProvider; the three
   * view providers all receive this same instance.
   */
  public final SettingsSource noticeUseCase;

  public final CachedProvider noticeViewLazy;

  public final CachedProvider ledgerViewLazy;

  public final CachedProvider receiptViewLazy;

  public final CachedProvider appServiceLazy;

  public final CachedProvider configServiceLazy;

  public final CachedProvider contextServiceLazy;

  public final CachedProvider tagSeven;

  public final CachedProvider appContextLazy;

  public final CachedProvider appLazy;

  public final CachedProvider tagTen;

  public final CachedProvider tagThree;

  public final CachedProvider sharedTagScoped;

  public final CachedProvider tagFour;

  public final CachedProvider profileManagerLazy;

  public final CachedProvider tagFive;

  public final CachedProvider appStorageLazy;

  public final CachedProvider composedLazy;

  public final CachedProvider appSessionLazy;

  public final CachedProvider tagEight;

  public final CachedProvider storageManagerLazy;

  public final CachedProvider tagSix;

  /**
   * Assigns every final field exactly once. Each statement may read only fields assigned above it,
   * so a line moved above its inputs would pass unassigned references.
   */
  public AppComponent2(SydeLioApplication applicationParam, AppConfig configParam) {

    // Factories receive this wrapped form of the application. The raw applicationParam is not
    // stored anywhere.
    ScopedValue applicationScope = UrlQueryUtils.wrap(applicationParam);
    // Stored unwrapped, while configScope on the next line is the form passed to factories such as
    // sessionLazy, contextLazy, prefsLazy and dbHandleLazy.
    this.config = configParam;
    ScopedValue configScope = UrlQueryUtils.wrap(configParam);
    this.defaultTag = ConfigHolder2.DEFAULT;
    this.tagNine = CachedProvider.of(new ConfigHolder2((byte) 9));
    // sessionLazy feeds profileLazy (byte 6) and sessionLazyScoped (byte 15). The latter is later
    // reused by cacheManagerLazy, both nine-source use cases, composedLazy, appSessionLazy and
    // storageManagerLazy.
    this.sessionLazy = CachedProvider.of(new SourceFactory(configScope, (byte) 6));
    this.profileLazy = CachedProvider.of(new CacheDaoFactory(this.sessionLazy, (byte) 6));
    this.sharedTag = ConfigHolder2.SHARED;
    this.sessionLazyScoped = CachedProvider.of(new CacheDaoFactory(this.sessionLazy, (byte) 15));
    this.tag = ConfigHolder2.BASE;
    // databaseLazy and cacheLazy have the same shape, a SettingsSource over a fresh SourceFactory
    // of the application plus this.tag. Only the byte arguments differ: 1/0 and 2/1.
    this.databaseLazy = CachedProvider.of(new SettingsSource(new SourceFactory(applicationScope, (byte) 1), this.tag, (byte) 0));
    this.cacheLazy = CachedProvider.of(new SettingsSource(new SourceFactory(applicationScope, (byte) 2), this.tag, (byte) 1));
    this.contextLazy = CachedProvider.of(new SourceFactory(configScope, (byte) 8));
    // Two CacheDaoFactory layers over contextLazy, with bytes 25 then 24, sit in locals rather
    // than fields; only dbHandleLazy keeps a reference to them.
    CachedProvider contextDaoLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 25));
    CachedProvider contextDaoScoped = CachedProvider.of(new CacheDaoFactory(contextDaoLazy, (byte) 24));
    this.dbHandleLazy = CachedProvider.of(new SettingsSource(contextDaoScoped, configScope, (byte) 16));
    this.sharedTagLazy = CachedProvider.of(new SourceFactory(this.sharedTag, (byte) 10));
    // Needs both dbHandleLazy and sharedTagLazy, so it must stay after the two lines above.
    this.repoLazy = CachedProvider.of(new BinaryFactory(this.dbHandleLazy, this.sharedTagLazy, (byte) 0));
    this.prefsLazy = CachedProvider.of(new SourceFactory(configScope, (byte) 5));
    // cacheScopedProvider and databaseProvider are plain ScopedFactory instances. They are passed
    // in the same argument positions as CachedProvider values, so the receiving factories take
    // either kind.
    this.cacheScopedProvider = new ScopedFactory(this.cacheLazy, (byte) 12);
    this.databaseProvider = new ScopedFactory(this.databaseLazy, (byte) 26);
    // Per-feature pattern from here on: a ScopedFactory over databaseLazy, a Lazy over
    // contextLazy, then usually a CombinedFactory joining them with databaseProvider.
    this.storeProvider = new ScopedFactory(this.databaseLazy, (byte) 23);
    this.storeLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 19));
    // PairFactory over storeProvider and storeLazy with byte 1. storeRepositoryLazy later uses the
    // same two inputs with byte 0, so the two are separate providers.
    this.syncLazy = CachedProvider.of(new PairFactory(this.storeProvider, this.storeLazy, (byte) 1));
    this.netProvider = new ScopedFactory(this.databaseLazy, (byte) 21);
    this.netLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 17));
    this.authProvider = new ScopedFactory(this.databaseLazy, (byte) 22);
    this.authLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 18));
    // Must come before uploaderLazy, which takes this manager as its third input.
    this.sessionManagerLazy = CachedProvider.of(new CombinedFactory(this.authProvider, this.authLazy, this.databaseProvider, (byte) 19));
    // ProviderFactory with four inputs and byte 2, joining net provider and lazy, the session
    // manager and databaseProvider.
    this.uploaderLazy = CachedProvider.of(new ProviderFactory(this.netProvider, this.netLazy, this.sessionManagerLazy, this.databaseProvider, (byte) 2));
    this.exporterProvider = new ScopedFactory(this.databaseLazy, (byte) 24);
    this.importerLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 20));
    this.importerLazyScoped = CachedProvider.of(new CombinedFactory(this.exporterProvider, this.importerLazy, this.databaseProvider, (byte) 20));
    this.receiptProvider = new ScopedFactory(this.databaseLazy, (byte) 25);
    this.receiptLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 23));
    this.receiptManagerLazy = CachedProvider.of(new CombinedFactory(this.receiptProvider, this.receiptLazy, this.databaseProvider, (byte) 21));
    this.ledgerProvider = new ScopedFactory(this.databaseLazy, (byte) 28);
    this.ledgerLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 27));
    this.ledgerManagerLazy = CachedProvider.of(new CombinedFactory(this.ledgerProvider, this.ledgerLazy, this.databaseProvider, (byte) 23));
    // The byte passed to this CacheDaoFactory distinguishes it from searchProvider (2),
    // jobProvider (3), taskProvider (4), reportProvider (5) and uiStateProvider (0), all over
    // databaseLazy.
    this.indexProvider = new CacheDaoFactory(this.databaseLazy, (byte) 1);
    this.indexLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 28));
    this.indexManagerLazy = CachedProvider.of(new CombinedFactory(this.indexProvider, this.indexLazy, this.databaseProvider, (byte) 26));
    this.searchProvider = new CacheDaoFactory(this.databaseLazy, (byte) 2);
    this.searchLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 29));
    this.searchManagerLazy = CachedProvider.of(new CombinedFactory(this.searchProvider, this.searchLazy, this.databaseProvider, (byte) 27));
    this.thumbProvider = new ScopedFactory(this.databaseLazy, (byte) 11);
    // Thumb, event, hook, timer, backup and link build their Lazy with ScopedFactory over
    // contextLazy instead of CacheDaoFactory.
    this.thumbLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 4));
    this.thumbManagerLazy = CachedProvider.of(new CombinedFactory(this.thumbProvider, this.thumbLazy, this.databaseProvider, (byte) 2));
    this.mediaProvider = new ScopedFactory(this.databaseLazy, (byte) 15);
    this.mediaLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 7));
    this.mediaManagerLazy = CachedProvider.of(new CombinedFactory(this.mediaProvider, this.mediaLazy, this.databaseProvider, (byte) 5));
    this.imageProvider = new ScopedFactory(this.databaseLazy, (byte) 20);
    // imageLazy is a CombinedFactory of contextLazy with the defaultTag constant and the tagNine
    // provider, not a single-input wrapper like the other Lazy fields.
    this.imageLazy = CachedProvider.of(new CombinedFactory(this.contextLazy, this.defaultTag, this.tagNine, (byte) 16));
    this.imageManagerLazy = CachedProvider.of(new CombinedFactory(this.imageProvider, this.imageLazy, this.databaseProvider, (byte) 17));
    this.fileLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 16));
    // The file manager takes netProvider as its first input; no file-specific ScopedFactory is
    // built.
    this.fileManagerLazy = CachedProvider.of(new CombinedFactory(this.netProvider, this.fileLazy, this.databaseProvider, (byte) 18));
    this.jobProvider = new CacheDaoFactory(this.databaseLazy, (byte) 3);
    this.taskProvider = new CacheDaoFactory(this.databaseLazy, (byte) 4);
    // Job and report build their Lazy with SingleSourceFactory over contextLazy, with bytes 0 and
    // 1.
    this.jobLazy = CachedProvider.of(new SingleSourceFactory(this.contextLazy, (byte) 0));
    // This ProviderFactory call passes four inputs and no byte argument. It joins jobProvider,
    // taskProvider, jobLazy and databaseProvider.
    this.jobManagerLazy = CachedProvider.of(new ProviderFactory(this.jobProvider, this.taskProvider, this.jobLazy, this.databaseProvider));
    this.eventProvider = new ScopedFactory(this.databaseLazy, (byte) 7);
    this.eventLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 0));
    // DualFactory over eventProvider and eventLazy with byte 0. eventSourceLazy later uses the
    // same pair with byte 1.
    this.eventManagerLazy = CachedProvider.of(new DualFactory(this.eventProvider, this.eventLazy, (byte) 0));
    this.hookProvider = new ScopedFactory(this.databaseLazy, (byte) 13);
    this.hookLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 5));
    this.hookManagerLazy = CachedProvider.of(new CombinedFactory(this.hookProvider, this.hookLazy, this.databaseProvider, (byte) 3));
    this.timerProvider = new ScopedFactory(this.databaseLazy, (byte) 14);
    this.timerLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 6));
    this.timerManagerLazy = CachedProvider.of(new CombinedFactory(this.timerProvider, this.timerLazy, this.databaseProvider, (byte) 4));
    this.alarmProvider = new ScopedFactory(this.databaseLazy, (byte) 18);
    this.alarmLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 12));
    this.alarmManagerLazy = CachedProvider.of(new CombinedFactory(this.alarmProvider, this.alarmLazy, this.databaseProvider, (byte) 14));
    this.noticeProvider = new ScopedFactory(this.databaseLazy, (byte) 16);
    this.noticeLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 9));
    this.noticeManagerLazy = CachedProvider.of(new CombinedFactory(this.noticeProvider, this.noticeLazy, this.databaseProvider, (byte) 6));
    this.reportProvider = new CacheDaoFactory(this.databaseLazy, (byte) 5);
    this.reportLazy = CachedProvider.of(new SingleSourceFactory(this.contextLazy, (byte) 1));
    this.reportManagerLazy = CachedProvider.of(new CombinedFactory(this.reportProvider, this.reportLazy, this.databaseProvider, (byte) 29));
    this.backupProvider = new ScopedFactory(this.databaseLazy, (byte) 8);
    this.backupLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 2));
    this.backupManagerLazy = CachedProvider.of(new CombinedFactory(this.backupProvider, this.backupLazy, this.databaseProvider, (byte) 0));
    this.pathProvider = new ScopedFactory(this.databaseLazy, (byte) 29);
    // The path manager takes indexLazy rather than a path-specific Lazy; uiStateManagerLazy does
    // the same.
    this.pathManagerLazy = CachedProvider.of(new CombinedFactory(this.pathProvider, this.indexLazy, this.databaseProvider, (byte) 24));
    this.shareProvider = new ScopedFactory(this.databaseLazy, (byte) 17);
    this.shareLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 11));
    this.shareManagerLazy = CachedProvider.of(new CombinedFactory(this.shareProvider, this.shareLazy, this.databaseProvider, (byte) 7));
    this.linkProvider = new ScopedFactory(this.databaseLazy, (byte) 10);
    this.linkLazy = CachedProvider.of(new ScopedFactory(this.contextLazy, (byte) 3));
    this.linkManagerLazy = CachedProvider.of(new CombinedFactory(this.linkProvider, this.linkLazy, this.databaseProvider, (byte) 1));
    this.uiStateProvider = new CacheDaoFactory(this.databaseLazy, (byte) 0);
    this.uiStateManagerLazy = CachedProvider.of(new CombinedFactory(this.uiStateProvider, this.indexLazy, this.databaseProvider, (byte) 25));
    this.screenProvider = new ScopedFactory(this.databaseLazy, (byte) 19);
    this.screenLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 13));
    this.screenManagerLazy = CachedProvider.of(new CombinedFactory(this.screenProvider, this.screenLazy, this.databaseProvider, (byte) 15));
    this.settingsProvider = new ScopedFactory(this.databaseLazy, (byte) 27);
    this.settingsLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 26));
    this.settingsManagerLazy = CachedProvider.of(new CombinedFactory(this.settingsProvider, this.settingsLazy, this.databaseProvider, (byte) 22));
    // The first point where all 26 fields read by buildProviderSet are assigned; calling it
    // earlier would hand null fields to the builder.
    this.providerSetLazy = CachedProvider.of(new SettingsSource(buildProviderSet(), this.databaseProvider, (byte) 17));
    // buildProviderSet runs a second time here, producing a new builder and a new SettingsSource,
    // so coreLazy and providerSetLazy hold separate set objects.
    this.coreLazy = CachedProvider.of(new SixSourceFactory(buildProviderSet(), this.contextLazy, this.prefsLazy, this.cacheScopedProvider, this.providerSetLazy, this.sharedTag));
    this.eventSourceLazy = CachedProvider.of(new DualFactory(this.eventProvider, this.eventLazy, (byte) 1));
    // Local binding of defaultTag to configScope, used only as the third input of
    // imageRepositoryLazy.
    CachedProvider defaultTagLazy = CachedProvider.of(new BoundFactory(this.defaultTag, configScope));
    this.imageRepositoryLazy = CachedProvider.of(new SixSourceFactory(this.imageProvider, this.imageLazy, defaultTagLazy, this.cacheScopedProvider, this.defaultTag, this.tagNine));
    // Collects twenty inputs. All of them, including imageRepositoryLazy and providerSetLazy, must
    // already be assigned, which is why this line follows both.
    this.repositoryLazy = CachedProvider.of(new TwentySourceFactory(this.prefsLazy, this.dbHandleLazy, this.cacheScopedProvider, this.receiptLazy, this.backupLazy, this.linkLazy, this.timerLazy, this.ledgerLazy, this.settingsLazy, this.noticeLazy, this.alarmLazy, this.screenLazy, this.imageRepositoryLazy, this.importerLazy, this.reportLazy, this.indexLazy, this.eventLazy, this.ledgerProvider, this.providerSetLazy, this.sharedTag));
    // Feature repositories of this shape pair the feature's own provider with repositoryLazy in a
    // SettingsSource; only the byte argument differs (2, 3, 6, 9, 10, 11, 13).
    this.backupRepositoryLazy = CachedProvider.of(new SettingsSource(this.backupProvider, this.repositoryLazy, (byte) 2));
    this.appSharedLazy = CachedProvider.of(new BoundFactory(applicationScope, this.sharedTag));
    CachedProvider applicationSourceLazy = CachedProvider.of(new SourceFactory(applicationScope, (byte) 3));
    // dispatchLazy starts from a fresh application SourceFactory (byte 3); dispatchScopedLazy
    // below starts from a CacheDaoFactory over contextLazy (byte 10), with the same sharedTag.
    this.dispatchLazy = CachedProvider.of(new DispatchingFactory(applicationSourceLazy, this.sharedTag, (byte) 0));
    ScopedFactory cacheSourceProvider = new ScopedFactory(this.cacheLazy, (byte) 9);
    // Needs dispatchLazy and appSharedLazy from the lines above, plus a separate ScopedFactory
    // over cacheLazy (byte 9), distinct from cacheScopedProvider (byte 12).
    this.cacheManagerLazy = CachedProvider.of(new ProviderFactory(cacheSourceProvider, this.appSharedLazy, this.sessionLazyScoped, this.dispatchLazy, (byte) 1));
    this.linkRepositoryLazy = CachedProvider.of(new SettingsSource(this.linkProvider, this.repositoryLazy, (byte) 3));
    this.thumbRepositoryLazy = CachedProvider.of(new SettingsSource(this.thumbProvider, this.thumbLazy, (byte) 4));
    this.hookRepositoryLazy = CachedProvider.of(new SettingsSource(this.hookProvider, this.hookLazy, (byte) 5));
    this.timerRepositoryLazy = CachedProvider.of(new SettingsSource(this.timerProvider, this.repositoryLazy, (byte) 6));
    // Passes databaseLazy itself as the third input, where the per-feature managers pass
    // databaseProvider.
    this.noticeRepositoryLazy = CachedProvider.of(new CombinedFactory(this.noticeProvider, this.repositoryLazy, this.databaseLazy, (byte) 8));
    CachedProvider contextDispatchLazy = CachedProvider.of(new CacheDaoFactory(this.contextLazy, (byte) 10));
    this.dispatchScopedLazy = CachedProvider.of(new DispatchingFactory(contextDispatchLazy, this.sharedTag, (byte) 1));
    this.shareRepositoryLazy = CachedProvider.of(new SettingsSource(this.shareProvider, this.shareLazy, (byte) 8));
    // Reads hookRepositoryLazy, so it must stay below that assignment.
    this.alarmRepositoryLazy = CachedProvider.of(new CombinedFactory(this.alarmProvider, this.hookRepositoryLazy, this.repositoryLazy, (byte) 9));
    this.screenRepositoryLazy = CachedProvider.of(new SettingsSource(this.screenProvider, this.repositoryLazy, (byte) 9));
    this.netRepositoryLazy = CachedProvider.of(new CombinedFactory(this.netProvider, this.fileLazy, this.netLazy, (byte) 10));
    this.authRepositoryLazy = CachedProvider.of(new CombinedFactory(this.authProvider, this.netProvider, this.authLazy, (byte) 11));
    this.storeRepositoryLazy = CachedProvider.of(new PairFactory(this.storeProvider, this.storeLazy, (byte) 0));
    // Combines exporter, notice and alarm providers with cacheScopedProvider and databaseLazy,
    // with byte 0; indexRepositoryLazy uses the same factory class with byte 1.
    this.exportRepositoryLazy = CachedProvider.of(new FiveSourceFactory(this.exporterProvider, this.noticeProvider, this.alarmProvider, this.cacheScopedProvider, this.databaseLazy, (byte) 0));
    this.receiptRepositoryLazy = CachedProvider.of(new SettingsSource(this.receiptProvider, this.repositoryLazy, (byte) 10));
    this.settingsRepositoryLazy = CachedProvider.of(new SettingsSource(this.settingsProvider, this.repositoryLazy, (byte) 11));
    // Joins three feature providers with repositoryLazy and the ledger and notice Lazy providers.
    this.ledgerRepositoryLazy = CachedProvider.of(new SixSourceFactory(this.ledgerProvider, this.screenProvider, this.noticeProvider, this.repositoryLazy, this.ledgerLazy, this.noticeLazy));
    this.mediaRepositoryLazy = CachedProvider.of(new SettingsSource(this.mediaProvider, this.mediaLazy, (byte) 7));
    this.uiStateRepositoryLazy = CachedProvider.of(new CombinedFactory(this.uiStateProvider, this.searchProvider, this.repositoryLazy, (byte) 12));
    // Gathers index, uiState, path and search providers plus indexLazy.
    this.indexRepositoryLazy = CachedProvider.of(new FiveSourceFactory(this.indexProvider, this.uiStateProvider, this.pathProvider, this.searchProvider, this.indexLazy, (byte) 1));
    this.searchRepositoryLazy = CachedProvider.of(new SettingsSource(this.searchProvider, this.searchLazy, (byte) 12));
    this.jobRepositoryLazy = CachedProvider.of(new CombinedFactory(this.jobProvider, this.taskProvider, this.jobLazy, (byte) 13));
    this.reportRepositoryLazy = CachedProvider.of(new SettingsSource(this.reportProvider, this.repositoryLazy, (byte) 13));
    this.jobUseCaseLazy = CachedProvider.of(new CacheDaoFactory(this.jobRepositoryLazy, (byte) 14));
    this.settingsUseCaseLazy = CachedProvider.of(new CacheDaoFactory(this.settingsRepositoryLazy, (byte) 8));
    // Nine inputs, mostly repositories built above. settingsScreenUseCaseLazy uses the same set
    // without screenRepositoryLazy but with settingsUseCaseLazy, in another order, with byte 1.
    this.screenUseCaseLazy = CachedProvider.of(new NineSourceFactory(this.screenRepositoryLazy, this.ledgerRepositoryLazy, this.eventSourceLazy, this.noticeRepositoryLazy, this.searchRepositoryLazy, this.indexRepositoryLazy, this.uiStateRepositoryLazy, this.sessionLazyScoped, this.jobUseCaseLazy, (byte) 0));
    this.settingsScreenUseCaseLazy = CachedProvider.of(new NineSourceFactory(this.eventSourceLazy, this.ledgerRepositoryLazy, this.noticeRepositoryLazy, this.searchRepositoryLazy, this.indexRepositoryLazy, this.uiStateRepositoryLazy, this.sessionLazyScoped, this.jobUseCaseLazy, this.settingsUseCaseLazy, (byte) 1));
    this.settingsViewLazy = CachedProvider.of(new CacheDaoFactory(this.settingsRepositoryLazy, (byte) 21));
    this.imageUseCaseLazy = CachedProvider.of(new BinaryFactory(this.imageRepositoryLazy, this.jobUseCaseLazy, (byte) 2));
    this.imageViewLazy = CachedProvider.of(new CacheDaoFactory(this.imageRepositoryLazy, (byte) 22));
    this.dispatchUseCaseLazy = CachedProvider.of(new BinaryFactory(this.dispatchScopedLazy, this.repositoryLazy, (byte) 3));
    // A bare local BinaryFactory of the net and auth repositories, consumed only by noticeUseCase.
    BinaryFactory netAuthFactory = new BinaryFactory(this.netRepositoryLazy, this.authRepositoryLazy, (byte) 1);
    // Assigned before the three view providers, which all take it as their third input.
    this.noticeUseCase = new SettingsSource(this.noticeRepositoryLazy, netAuthFactory, (byte) 14);
    // noticeViewLazy, ledgerViewLazy and receiptViewLazy get identical inputs and differ only in
    // byte argument: 0, 1, 2.
    this.noticeViewLazy = CachedProvider.of(new FourSourceFactory(this.noticeRepositoryLazy, this.ledgerRepositoryLazy, this.noticeUseCase, this.jobUseCaseLazy, (byte) 0));
    this.ledgerViewLazy = CachedProvider.of(new FourSourceFactory(this.noticeRepositoryLazy, this.ledgerRepositoryLazy, this.noticeUseCase, this.jobUseCaseLazy, (byte) 1));
    this.receiptViewLazy = CachedProvider.of(new FourSourceFactory(this.noticeRepositoryLazy, this.ledgerRepositoryLazy, this.noticeUseCase, this.jobUseCaseLazy, (byte) 2));
    this.appServiceLazy = CachedProvider.of(new SourceFactory(applicationScope, (byte) 4));
    this.configServiceLazy = CachedProvider.of(new SourceFactory(configScope, (byte) 9));
    // Needs appServiceLazy from two lines above and sharedTagLazy.
    this.contextServiceLazy = CachedProvider.of(new CombinedFactory(this.contextLazy, this.appServiceLazy, this.sharedTagLazy, (byte) 28));
    this.tagSeven = CachedProvider.of(new ConfigHolder2((byte) 7));
    this.appContextLazy = CachedProvider.of(new BinaryFactory(this.appServiceLazy, this.contextLazy, (byte) 4));
    this.appLazy = CachedProvider.of(new SourceFactory(applicationScope, (byte) 0));
    this.tagTen = CachedProvider.of(new ConfigHolder2((byte) 10));
    this.tagThree = CachedProvider.of(new ConfigHolder2((byte) 3));
    this.sharedTagScoped = CachedProvider.of(new ScopedFactory(this.sharedTagLazy, (byte) 1));
    this.tagFour = CachedProvider.of(new ConfigHolder2((byte) 4));
    // Receives applicationScope directly alongside profileLazy, sharedTagLazy and tagFour, which
    // is assigned on the line above.
    this.profileManagerLazy = CachedProvider.of(new ProviderFactory(applicationScope, this.profileLazy, this.sharedTagLazy, this.tagFour, (byte) 0));
    this.tagFive = CachedProvider.of(new ConfigHolder2((byte) 5));
    this.appStorageLazy = CachedProvider.of(new SourceFactory(applicationScope, (byte) 7));
    // Obtained through the static ContextFactories.create rather than a constructor; it feeds
    // composedLazy through a WrappedFactory with byte 13.
    CachedProvider applicationFactoryLazy = CachedProvider.of(ContextFactories.create(ContextFactories.wrap(applicationScope)));
    this.composedLazy = CachedProvider.of(ComposedFactory.create(new WrappedFactory(applicationFactoryLazy, (byte) 13), this.sessionLazyScoped));
    this.appSessionLazy = CachedProvider.of(AppBoundFactory.create(applicationScope, this.sessionLazyScoped));
    this.tagEight = CachedProvider.of(new ConfigHolder2((byte) 8));
    // Passes sharedTag and sharedTagLazy together, along with tagEight from the line above.
    this.storageManagerLazy = CachedProvider.of(new FiveSourceFactory(this.appStorageLazy, this.sessionLazyScoped, this.tagEight, this.sharedTag, this.sharedTagLazy));
    this.tagSix = CachedProvider.of(new ConfigHolder2((byte) 6));
  }

  /**
   * Delegates to profileLazy.getValue() on each call; whether the value is reused is up to
   * CachedProvider. The cast throws ClassCastException if the value is not a Profile.
   */
  public final Profile getProfile() {
    return (Profile) profileLazy.getValue();
  }

  /** Collects the manager providers into one set; a list holding duplicates yields null. */
  public final SettingsSource buildProviderSet() {
    // A new builder on every call, so each call yields independent lists; the constructor calls
    // this twice.
    ProviderListBuilder builder = new ProviderListBuilder((byte) 10);
    builder.add(syncLazy);
    builder.add(uploaderLazy);
    builder.add(importerLazyScoped);
    builder.add(receiptManagerLazy);
    builder.add(ledgerManagerLazy);
    builder.add(indexManagerLazy);
    builder.add(searchManagerLazy);
    builder.add(thumbManagerLazy);
    builder.add(mediaManagerLazy);
    builder.add(imageManagerLazy);
    builder.add(fileManagerLazy);
    builder.add(jobManagerLazy);
    builder.add(eventManagerLazy);
    builder.add(hookManagerLazy);
    builder.add(timerManagerLazy);
    builder.add(alarmManagerLazy);
    builder.add(noticeManagerLazy);
    builder.add(reportManagerLazy);
    builder.add(backupManagerLazy);
    builder.add(pathManagerLazy);
    builder.add(shareManagerLazy);
    builder.add(sessionManagerLazy);
    builder.add(linkManagerLazy);
    builder.add(uiStateManagerLazy);
    builder.add(screenManagerLazy);
    builder.add(settingsManagerLazy);
    // The builder's two list fields are read after all 26 adds and cast to ArrayList, which throws
    // ClassCastException if the builder held another list type.
    ArrayList secondaryList = (ArrayList) builder.secondaryList;
    ArrayList primaryList = (ArrayList) builder.primaryList;
    // Compares the list size with the size of CollectionHelpers.toSet of that list. A list of 3
    // with one repeated entry gives 3 against 2 and fails; lists of size 0 or 1 skip the check.
    if (primaryList.size() >= 2 && primaryList.size() != CollectionHelpers.toSet(primaryList).size()) {
      // The return below is reached only if Checks.fail returns normally.
      Checks.fail("Codegen error? Duplicates in the provider list");
      return null;
    }
    // Same duplicate check, applied to the secondary list.
    if (secondaryList.size() >= 2 && secondaryList.size() != CollectionHelpers.toSet(secondaryList).size()) {
      Checks.fail("Codegen error? Duplicates in the provider list");
      return null;
    }
    // Both lists go into the SettingsSource as built, with byte 15.
    return new SettingsSource(primaryList, secondaryList, (byte) 15);
  }
}
