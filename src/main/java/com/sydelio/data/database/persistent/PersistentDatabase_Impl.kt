/*
 * Implements the abstract database for Room. Each DAO is built lazily on first access and then
 * reused. The table names camera_settings and change are listed in both the invalidation tracker
 * and clearAllTables. The create and getRequired overrides describe one spec-less auto migration
 * and no required converters. The open delegate receives this instance and can start invalidation
 * tracking through initInvalidationTracker once a connection is open.
 */
package com.sydelio.data.database.persistent

import androidx.room3.InvalidationTracker
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.CameraConfig2 as FirstDaoImpl
import unnamed.CameraConfig2 as IFirstDao
import unnamed.ChangeProcessor as ISecondDao
import unnamed.PersistentDatabaseAutoMigration
import unnamed.RoomSchemaCallback as PersistentDatabaseOpenHelper
import unnamed.ChangeProcessor as SecondDaoImpl

internal class PersistentDatabase_Impl : PersistentDatabase() {
    // DAOs for the tables
    private val firstDaoHolder = lazy { FirstDaoImpl(this) }
    private val secondDaoHolder = lazy { SecondDaoImpl(this) }

    override val firstDao: IFirstDao
        get() = firstDaoHolder.value as IFirstDao

    override val secondDao: ISecondDao
        get() = secondDaoHolder.value as ISecondDao

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val list = ArrayList<Migration>()
        // The only migration; it is built without a spec, matching the empty set from
        // getRequiredAutoMigrationSpecClasses.
        list += PersistentDatabaseAutoMigration()

        return list
    }

    /**
     * The two empty maps add no table aliases, and the trailing names are the only tables whose
     * changes the tracker reports.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        linkedMapOf(),
        linkedMapOf(),
        "camera_settings",
        "change",
    )

    override fun createOpenDelegate(): PersistentDatabaseOpenHelper {
        return PersistentDatabaseOpenHelper(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * Both DAO types map to empty lists, so the builder is asked to supply no type converter for
     * either.
     */
    override fun getRequiredColumnTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()

        map[IFirstDao::class] = emptyList()
        map[ISecondDao::class] = emptyList()

        return map
    }

    fun getDaoTypeMappings(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        IFirstDao::class to emptyList(),
        ISecondDao::class to emptyList(),
    )

    override suspend fun clearAllTables() {
        // The table list here matches the tracker's, so adding a table means updating both places.
        performClear(this, false, "camera_settings", "change")
    }

    /**
     * Lets the open delegate start the invalidation tracker on the opened connection.
     */
    suspend fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
