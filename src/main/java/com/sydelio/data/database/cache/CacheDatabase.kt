/*
 * Declares, for Room, the cache database's 27 DAO accessors. The subclass CacheDatabase_Impl gives
 * them bodies and also supplies the open delegate, the invalidation tracker over the cache tables
 * and the table clearing. Room needs these accessors abstract so that its implementation class can
 * override each one. Several accessor names differ from their return types; callers go by the
 * accessor names exactly as declared.
 */
package com.sydelio.data.database.cache

import androidx.room3.RoomDatabase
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
import unnamed.RemoteTillDataSource
import unnamed.ResultFlowOperation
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
 * The cache of the server's tables (schema version 31). Each DAO is reached through the accessor
 * its callers name; CacheDatabase_Impl builds each one on first use.
 */
abstract class CacheDatabase : RoomDatabase() {
    /**
     * Each return type here is a class that CacheDatabase_Impl constructs with the database
     * instance. A DAO added here therefore needs a matching lazy field and override there, plus an
     * entry in its converter-class map.
     */
    abstract fun accountDao(): AccountConfig
    abstract fun syncDao(): DeviceFilterSpec
    abstract fun previewStateDao(): PreviewState
    abstract fun categoryDao(): CategoryDao
    abstract fun cachedRecordDao(): CachedRecordDao
    abstract fun configRequestDao(): ConfigRequest
    abstract fun paymentDatabaseDao(): PaymentDatabase
    abstract fun scrapDao(): ScrapDao
    abstract fun taskHolderDao(): TaskHolder
    abstract fun itemQueriesDao(): ItemQueries
    abstract fun cachedEntryDao(): CachedEntryDao
    abstract fun viewHolderBinderDao(): ViewHolderBinder
    abstract fun shipmentRepositoryDao(): ShipmentRepository2
    abstract fun cachedItemDao(): CachedItemDao
    abstract fun settingsStoreDao(): SettingsStore
    abstract fun channelSyncStateDao(): ChannelSyncState
    abstract fun transitionDispatcherDao(): TransitionDispatcher
    abstract fun continuationDao(): Continuation2
    abstract fun shipmentDao(): ShipmentDao
    abstract fun swappableStoreDao(): SwappableStore
    abstract fun modelFlowOperationDao(): ModelFlowOperation
    /**
     * The local and the remote till data source are both DAOs returned by this one cache database.
     */
    abstract fun localTillDataSourceDao(): LocalTillDataSource
    abstract fun resultFlowOperationDao(): ResultFlowOperation
    abstract fun remoteTillDataSourceDao(): RemoteTillDataSource
    abstract fun entityLoaderDao(): EntityLoader
    abstract fun userRepositoryDao(): UserRepository
    abstract fun vehicleRepositoryDao(): VehicleRepository2
}
