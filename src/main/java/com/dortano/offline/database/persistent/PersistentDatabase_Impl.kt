/*
 * Supplies the concrete database: each DAO getter returns a lazily built instance from a
 * DaoProvider, and the overrides hand the base class one auto-migration, a change tracker, an open
 * delegate, and empty requirement tables for migration specs and type converters.
 */
package com.dortano.offline.database.persistent

import kotlin.reflect.KClass
import unnamed.DaoProvider
import unnamed.PersistentDatabaseAutoMigration
import unnamed.PersistentDatabaseOpenDelegate
import unnamed.ReceiptDao
import unnamed.SettingsDao
import unnamed.TableChangeTracker

class PersistentDatabase_Impl : PersistentDatabase() {
    // DAO instances are created on first access
    private val settingsDaoLazy: Lazy<Any?> = lazy(DaoProvider(this, 0))
    /**
     * Index 1 must build a ReceiptDao, and index 0 above a SettingsDao, or the casts in the
     * getters throw ClassCastException on first access.
     */
    private val receiptDaoLazy: Lazy<Any?> = lazy(DaoProvider(this, 1))

    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> =
        arrayListOf(PersistentDatabaseAutoMigration())

    override fun createInvalidationTracker(): TableChangeTracker =
        TableChangeTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, String>(), "camera_settings", "change")

    override fun createOpenDelegate(): PersistentDatabaseOpenDelegate =
        PersistentDatabaseOpenDelegate(this)

    /**
     * No spec classes are required, which matches createAutoMigrations building its migration
     * without reading the map it receives.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> =
        linkedSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        linkedMapOf<KClass<*>, List<KClass<*>>>(
            SettingsDao::class to emptyList(),
            ReceiptDao::class to emptyList()
        )

    override fun getRequiredTypeConverters(): Map<KClass<*>, List<KClass<*>>> =
        linkedMapOf<KClass<*>, List<KClass<*>>>(
            SettingsDao::class to emptyList(),
            ReceiptDao::class to emptyList()
        )

    override fun getSettingsDao(): SettingsDao =
        settingsDaoLazy.value as SettingsDao

    override fun getReceiptDao(): ReceiptDao =
        receiptDaoLazy.value as ReceiptDao
}
