/*
 * Wires up the change-related services: each LazyProvider wraps a ProviderSwitch of factory kind 2
 * whose second argument, 0 to 17 with each used once, selects what it builds, and each switch
 * receives appComponent and this object. Three SpringSolver queues are constructed early and get
 * their delegates only later, each delegate being another wrapped ProviderSwitch (index 3, 7 or
 * 8).
 */
package unnamed;

public final class ChangeServices {
    public final LazyProvider lazyArchive;
    public final LazyProvider lazyBackup;
    public final LazyProvider lazyCache;
    public final LazyProvider lazyChanges;
    public final LazyProvider lazyCounts;
    public final LazyProvider lazyCustomers;
    public final LazyProvider lazyDrafts;
    public final LazyProvider lazyErrors;
    public final LazyProvider lazyFilters;
    public final LazyProvider lazyHistory;
    public final LazyProvider lazyIndex;
    public final LazyProvider lazyMetrics;
    public final LazyProvider lazyRoot;
    public final LazyProvider lazyStats;
    public final LazyProvider lazyUsers;
    public final SpringSolver pendingQueue;
    public final SpringSolver errorQueue;
    public final SpringSolver retryQueue;
    /**
     * The converters passed in; assigned first, before any provider is built.
     */
    public final ValueConverters converters;

    public ChangeServices(AppComponent appComponent, ValueConverters converters) {
        this.converters = converters;
        // Every ProviderSwitch here uses this same factory kind; only the index argument differs.
        byte factoryKind = 2;
        this.lazyCustomers = SingletonProviders.of(new ProviderSwitch(factoryKind, 2, appComponent, this));
        this.lazyChanges = SingletonProviders.of(new ProviderSwitch(factoryKind, 1, appComponent, this));
        this.lazyErrors = SingletonProviders.of(new ProviderSwitch(factoryKind, 4, appComponent, this));
        // The three queues are built with identical arguments; they differ only in the delegate
        // set on them later.
        this.pendingQueue = new SpringSolver((byte) 8, false);
        this.errorQueue = new SpringSolver((byte) 8, false);
        this.retryQueue = new SpringSolver((byte) 8, false);
        this.lazyUsers = SingletonProviders.of(new ProviderSwitch(factoryKind, 9, appComponent, this));
        // Delegates are attached only after lazyUsers is assigned: retryQueue gets index 8 and
        // errorQueue 7 here, and pendingQueue gets 3 further down.
        SpringSolver.setDelegate(this.retryQueue, SingletonProviders.of(new ProviderSwitch(factoryKind, 8, appComponent, this)));
        SpringSolver.setDelegate(this.errorQueue, SingletonProviders.of(new ProviderSwitch(factoryKind, 7, appComponent, this)));
        this.lazyCounts = SingletonProviders.of(new ProviderSwitch(factoryKind, 10, appComponent, this));
        this.lazyHistory = SingletonProviders.of(new ProviderSwitch(factoryKind, 11, appComponent, this));
        this.lazyFilters = SingletonProviders.of(new ProviderSwitch(factoryKind, 6, appComponent, this));
        this.lazyDrafts = SingletonProviders.of(new ProviderSwitch(factoryKind, 5, appComponent, this));
        SpringSolver.setDelegate(this.pendingQueue, SingletonProviders.of(new ProviderSwitch(factoryKind, 3, appComponent, this)));
        this.lazyArchive = SingletonProviders.of(new ProviderSwitch(factoryKind, 13, appComponent, this));
        this.lazyIndex = SingletonProviders.of(new ProviderSwitch(factoryKind, 14, appComponent, this));
        this.lazyMetrics = SingletonProviders.of(new ProviderSwitch(factoryKind, 12, appComponent, this));
        this.lazyCache = SingletonProviders.of(new ProviderSwitch(factoryKind, 15, appComponent, this));
        this.lazyBackup = SingletonProviders.of(new ProviderSwitch(factoryKind, 17, appComponent, this));
        this.lazyStats = SingletonProviders.of(new ProviderSwitch(factoryKind, 16, appComponent, this));
        // Index 0 is wrapped last, after every other field has been assigned.
        this.lazyRoot = SingletonProviders.of(new ProviderSwitch(factoryKind, 0, appComponent, this));
    }
}
