package com.sydelio.data.database.persistent

import kotlin.reflect.KClass
import unnamed.FirstDaoImpl
import unnamed.IFirstDao
import unnamed.ISecondDao
import unnamed.InvalidationTracker
import unnamed.LazyHolder
import unnamed.PersistentDatabaseAutoMigration
import unnamed.PersistentDatabaseOpenHelper
import unnamed.SecondDaoImpl

internal class PersistentDatabase_Impl : PersistentDatabase() {
    // DAOs for the tables
    private val firstDaoHolder = LazyHolder { FirstDaoImpl(this) }
    private val secondDaoHolder = LazyHolder { SecondDaoImpl(this) }

    override val firstDao: IFirstDao
        get() = firstDaoHolder.value as IFirstDao

    override val secondDao: ISecondDao
        get() = secondDaoHolder.value as ISecondDao

    /**
     * The autoMigrationSpecs argument is not read, since the one migration takes no spec.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: LinkedHashMap<*, *>
    ): List<Any> {
        val list = ArrayList<Any>()
        // The only migration; it is built without a spec, matching the empty set from
        // getRequiredAutoMigrationSpecs.
        list += PersistentDatabaseAutoMigration()

        return list
    }

    /**
     * Watches the "camera_settings" and "change" tables; both maps are empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        linkedMapOf(),
        linkedMapOf(),
        "camera_settings",
        "change",
    )

    override fun createOpenHelper(): PersistentDatabaseOpenHelper {
        return PersistentDatabaseOpenHelper(this)
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<KClass<*>> {
        return mutableSetOf()
    }

    /**
     * Both DAOs are listed, each with no required type converters.
     */
    override fun getRequiredTypeConverters(): MutableMap<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()

        map[IFirstDao::class] = emptyList()
        map[ISecondDao::class] = emptyList()

        return map
    }

    override fun getDaoTypeMappings(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        IFirstDao::class to emptyList(),
        ISecondDao::class to emptyList(),
    )
}
