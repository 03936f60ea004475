/*
 * Room calls the overrides here. createOpenDelegate hands RoomSchemaCallback this instance, and
 * through the public initInvalidationTracker it starts the tracker on the opened connection. Each
 * DAO sits in a lazy field whose value is read only by its accessor, so a DAO never asked for is
 * never constructed. The tracker's table list and clearAllTables' list are written out separately
 * and must be kept equal by hand. This class declares no migrations and no converter instances, so
 * Room gets no migration step from this class.
 */
package com.sydelio.data.database.cache

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegateMarker
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.AccountConfig
import unnamed.CachedEntryDao
import unnamed.CachedItemDao
import unnamed.CachedRecordDao
import unnamed.CategoryDao
import unnamed.ChannelSyncState
import unnamed.ConfigRequest
import unnamed.Continuation2
import unnamed.DeviceFilterSpec
import unnamed.EntityLoader
import unnamed.ItemQueries
import unnamed.LocalTillDataSource
import unnamed.ModelFlowOperation
import unnamed.PaymentDatabase
import unnamed.PreviewState
import unnamed.EntityRelationLoader
import unnamed.RemoteTillDataSource
import unnamed.ResultFlowOperation
import unnamed.RoomSchemaCallback
import unnamed.ScrapDao
import unnamed.SettingsStore
import unnamed.ShipmentDao
import unnamed.ShipmentRepository2
import unnamed.SwappableStore
import unnamed.TaskHolder
import unnamed.TransitionDispatcher
import unnamed.UserRepository
import unnamed.VehicleRepository2
import unnamed.ViewHolderBinder

/**
 * The cache database as Room runs it: each DAO is built from this instance on first request and
 * reused afterwards, the schema comes from RoomSchemaCallback, and the invalidation tracker watches
 * the 29 cache tables.
 */
class CacheDatabase_Impl : CacheDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so two threads asking for the same DAO for the
     * first time still get one shared instance.
     */
    private val accountDaoLazy = lazy { AccountConfig(this) }
    private val syncDaoLazy = lazy { DeviceFilterSpec(this) }
    private val previewStateDaoLazy = lazy { PreviewState(this) }
    private val categoryDaoLazy = lazy { CategoryDao(this) }
    private val cachedRecordDaoLazy = lazy { CachedRecordDao(this) }
    private val configRequestDaoLazy = lazy { ConfigRequest(this) }
    private val paymentDatabaseDaoLazy = lazy { PaymentDatabase(this) }
    private val scrapDaoLazy = lazy { ScrapDao(this) }
    private val taskHolderDaoLazy = lazy { TaskHolder(this) }
    private val itemQueriesDaoLazy = lazy { ItemQueries(this) }
    private val cachedEntryDaoLazy = lazy { CachedEntryDao(this) }
    private val viewHolderBinderDaoLazy = lazy { ViewHolderBinder(this) }
    private val shipmentRepositoryDaoLazy = lazy { ShipmentRepository2(this) }
    private val cachedItemDaoLazy = lazy { CachedItemDao(this) }
    private val settingsStoreDaoLazy = lazy { SettingsStore(this) }
    private val channelSyncStateDaoLazy = lazy { ChannelSyncState(this) }
    private val transitionDispatcherDaoLazy = lazy { TransitionDispatcher(this) }
    private val continuationDaoLazy = lazy { Continuation2(this) }
    private val shipmentDaoLazy = lazy { ShipmentDao(this) }
    private val swappableStoreDaoLazy = lazy { EntityRelationLoader(this) }
    private val modelFlowOperationDaoLazy = lazy { ModelFlowOperation(this) }
    private val localTillDataSourceDaoLazy = lazy { LocalTillDataSource(this) }
    private val resultFlowOperationDaoLazy = lazy { ResultFlowOperation(this) }
    private val remoteTillDataSourceDaoLazy = lazy { RemoteTillDataSource(this) }
    private val entityLoaderDaoLazy = lazy { EntityLoader(this) }
    private val userRepositoryDaoLazy = lazy { UserRepository(this) }
    private val vehicleRepositoryDaoLazy = lazy { VehicleRepository2(this) }

    /**
     * Reading value is what builds the DAO on the first call; later calls return that same object.
     */
    override fun accountDao(): AccountConfig = accountDaoLazy.value
    override fun syncDao(): DeviceFilterSpec = syncDaoLazy.value
    override fun previewStateDao(): PreviewState = previewStateDaoLazy.value
    override fun categoryDao(): CategoryDao = categoryDaoLazy.value
    override fun cachedRecordDao(): CachedRecordDao = cachedRecordDaoLazy.value
    override fun configRequestDao(): ConfigRequest = configRequestDaoLazy.value
    override fun paymentDatabaseDao(): PaymentDatabase = paymentDatabaseDaoLazy.value
    override fun scrapDao(): ScrapDao = scrapDaoLazy.value
    override fun taskHolderDao(): TaskHolder = taskHolderDaoLazy.value
    override fun itemQueriesDao(): ItemQueries = itemQueriesDaoLazy.value
    override fun cachedEntryDao(): CachedEntryDao = cachedEntryDaoLazy.value
    override fun viewHolderBinderDao(): ViewHolderBinder = viewHolderBinderDaoLazy.value
    override fun shipmentRepositoryDao(): ShipmentRepository2 = shipmentRepositoryDaoLazy.value
    override fun cachedItemDao(): CachedItemDao = cachedItemDaoLazy.value
    override fun settingsStoreDao(): SettingsStore = settingsStoreDaoLazy.value
    override fun channelSyncStateDao(): ChannelSyncState = channelSyncStateDaoLazy.value
    override fun transitionDispatcherDao(): TransitionDispatcher = transitionDispatcherDaoLazy.value
    override fun continuationDao(): Continuation2 = continuationDaoLazy.value
    override fun shipmentDao(): ShipmentDao = shipmentDaoLazy.value
    override fun swappableStoreDao(): SwappableStore = swappableStoreDaoLazy.value
    override fun modelFlowOperationDao(): ModelFlowOperation = modelFlowOperationDaoLazy.value
    override fun localTillDataSourceDao(): LocalTillDataSource = localTillDataSourceDaoLazy.value
    override fun resultFlowOperationDao(): ResultFlowOperation = resultFlowOperationDaoLazy.value
    override fun remoteTillDataSourceDao(): RemoteTillDataSource = remoteTillDataSourceDaoLazy.value
    override fun entityLoaderDao(): EntityLoader = entityLoaderDaoLazy.value
    override fun userRepositoryDao(): UserRepository = userRepositoryDaoLazy.value
    override fun vehicleRepositoryDao(): VehicleRepository2 = vehicleRepositoryDaoLazy.value

    /**
     * Room asks for this delegate when it opens the connection; passing this lets the delegate
     * call initInvalidationTracker below.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = RoomSchemaCallback(this)

    /**
     * The first empty map declares no shadow tables and the second no views, so only the names
     * listed are observed. For example, a write to till_session notifies observers of
     * till_session, while a table left out here would trigger no refresh at all.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        linkedMapOf(),
        linkedMapOf(),
        "account", "shipment", "buyer", "carrier", "category", "commodity", "customer",
        "device_station_binding", "item", "location", "package", "payment", "picture",
        "price_list_item", "price_list", "price_tier", "price_variable", "quick_word",
        "reconciliation", "sync", "ticket", "ticket_audit", "till_count", "till_movement",
        "till_session", "till_station", "user", "user_role", "vehicle",
    )

    /**
     * Clears exactly the 29 tables listed for the tracker. A table added to the schema but not to
     * this list would keep its rows after a clear.
     */
    override suspend fun clearAllTables() {
        performClear(
            this,
            false,
            "account", "shipment", "buyer", "carrier", "category", "commodity", "customer",
            "device_station_binding", "item", "location", "package", "payment", "picture",
            "price_list_item", "price_list", "price_tier", "price_variable", "quick_word",
            "reconciliation", "sync", "ticket", "ticket_audit", "till_count", "till_movement",
            "till_session", "till_station", "user", "user_role", "vehicle",
        )
    }

    /**
     * The empty list means Room gets no automatic migration step from this database.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = emptyList()

    /**
     * Empty, matching createAutoMigrations; Room would otherwise expect an instance of each spec
     * class named here to be supplied when the database is built.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    /** No DAO takes a type converter instance. */
    override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        linkedMapOf(
            AccountConfig::class to emptyList(),
            DeviceFilterSpec::class to emptyList(),
            PreviewState::class to emptyList(),
            CategoryDao::class to emptyList(),
            CachedRecordDao::class to emptyList(),
            ConfigRequest::class to emptyList(),
            PaymentDatabase::class to emptyList(),
            ScrapDao::class to emptyList(),
            TaskHolder::class to emptyList(),
            ItemQueries::class to emptyList(),
            CachedEntryDao::class to emptyList(),
            ViewHolderBinder::class to emptyList(),
            ShipmentRepository2::class to emptyList(),
            CachedItemDao::class to emptyList(),
            SettingsStore::class to emptyList(),
            ChannelSyncState::class to emptyList(),
            TransitionDispatcher::class to emptyList(),
            Continuation2::class to emptyList(),
            ShipmentDao::class to emptyList(),
            SwappableStore::class to emptyList(),
            ModelFlowOperation::class to emptyList(),
            LocalTillDataSource::class to emptyList(),
            ResultFlowOperation::class to emptyList(),
            RemoteTillDataSource::class to emptyList(),
            EntityLoader::class to emptyList(),
            UserRepository::class to emptyList(),
            VehicleRepository2::class to emptyList(),
        )

    /**
     * Lets the open delegate start the invalidation tracker on the opened connection.
     */
    suspend fun initInvalidationTracker(connection: SQLiteConnection) {
        // internalInitInvalidationTracker is protected in RoomDatabase. This public wrapper lets
        // the open delegate, which is not a subclass, start the tracker on the connection it has
        // opened.
        internalInitInvalidationTracker(connection)
    }
}
