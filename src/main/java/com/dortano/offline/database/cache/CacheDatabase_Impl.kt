/*
 * Implements the cache database by building each DAO lazily and answering the base class's
 * one-letter hooks with fixed data. Every getter reads a lazy delegate whose initializer passes
 * this database to the matching _Impl class, so the DAO is created on first use and then reused.
 * c() and b() build helper objects bound to this instance, and b() also names the tables. f() and
 * g() return identical maps of DAO classes, while e() and a() return empty collections.
 */
package com.dortano.offline.database.cache

import unnamed.AccountDao
import unnamed.AccountDao_Impl
import unnamed.BuyerDao
import unnamed.BuyerDao_Impl
import unnamed.CacheOpenDelegate
import unnamed.CarrierDao
import unnamed.CarrierDao_Impl
import unnamed.CategoryDao
import unnamed.CategoryDao_Impl
import unnamed.CommodityDao
import unnamed.CommodityDao_Impl
import unnamed.CustomerDao
import unnamed.CustomerDao_Impl
import unnamed.DeviceStationBindingDao
import unnamed.DeviceStationBindingDao_Impl
import unnamed.ItemDao
import unnamed.ItemDao_Impl
import unnamed.LocationDao
import unnamed.LocationDao_Impl
import unnamed.PackageDao
import unnamed.PackageDao_Impl
import unnamed.PaymentDao
import unnamed.PaymentDao_Impl
import unnamed.PictureDao
import unnamed.PictureDao_Impl
import unnamed.PriceListDao
import unnamed.PriceListDao_Impl
import unnamed.PriceListItemDao
import unnamed.PriceListItemDao_Impl
import unnamed.PriceTierDao
import unnamed.PriceTierDao_Impl
import unnamed.QuickWordDao
import unnamed.QuickWordDao_Impl
import unnamed.ReconciliationDao
import unnamed.ReconciliationDao_Impl
import unnamed.ShipmentDao
import unnamed.ShipmentDao_Impl
import unnamed.SyncDao
import unnamed.SyncDao_Impl
import unnamed.TicketAuditDao
import unnamed.TicketAuditDao_Impl
import unnamed.TicketDao
import unnamed.TicketDao_Impl
import unnamed.TillCountDao
import unnamed.TillCountDao_Impl
import unnamed.TillMovementDao
import unnamed.TillMovementDao_Impl
import unnamed.TillSessionDao
import unnamed.TillSessionDao_Impl
import unnamed.TillStationDao
import unnamed.TillStationDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl
import unnamed.bh4

/**
 * Internal, so code outside this module reaches it only through the CacheDatabase type. Each
 * delegate and getter pair below follows one pattern: to add a DAO, declare a private lazy
 * delegate and override the abstract getter to return its value.
 */
internal class CacheDatabase_Impl : CacheDatabase() {

    /**
     * With no mode argument, lazy uses Kotlin's synchronized mode, so concurrent first calls to
     * the getter still construct ReconciliationDao_Impl only once per database instance. The
     * initializer runs on first access, not during construction, so the this it passes is a fully
     * constructed database whose other delegate fields are already set.
     */
    private val reconciliationDaoDelegate = lazy { ReconciliationDao_Impl(this) }

    /**
     * Returns the same instance on every call, and only the first call pays for construction. If
     * that constructor throws, lazy stores no value, so the next call runs the initializer again.
     */
    override fun getReconciliationDao(): ReconciliationDao = reconciliationDaoDelegate.value

    private val ticketDaoDelegate = lazy { TicketDao_Impl(this) }

    override fun getTicketDao(): TicketDao = ticketDaoDelegate.value

    /**
     * The shipment and account delegates appear in a different order here than their getters in
     * CacheDatabase. Because each one is lazy, declaration order does not decide when any DAO is
     * built.
     */
    private val shipmentDaoDelegate = lazy { ShipmentDao_Impl(this) }

    override fun getShipmentDao(): ShipmentDao = shipmentDaoDelegate.value

    private val ticketAuditDaoDelegate = lazy { TicketAuditDao_Impl(this) }

    override fun getTicketAuditDao(): TicketAuditDao = ticketAuditDaoDelegate.value

    private val tillCountDaoDelegate = lazy { TillCountDao_Impl(this) }

    override fun getTillCountDao(): TillCountDao = tillCountDaoDelegate.value

    private val tillMovementDaoDelegate = lazy { TillMovementDao_Impl(this) }

    override fun getTillMovementDao(): TillMovementDao = tillMovementDaoDelegate.value

    private val tillSessionDaoDelegate = lazy { TillSessionDao_Impl(this) }

    override fun getTillSessionDao(): TillSessionDao = tillSessionDaoDelegate.value

    private val tillStationDaoDelegate = lazy { TillStationDao_Impl(this) }

    override fun getTillStationDao(): TillStationDao = tillStationDaoDelegate.value

    private val userDaoDelegate = lazy { UserDao_Impl(this) }

    override fun getUserDao(): UserDao = userDaoDelegate.value

    private val buyerDaoDelegate = lazy { BuyerDao_Impl(this) }

    override fun getBuyerDao(): BuyerDao = buyerDaoDelegate.value

    private val carrierDaoDelegate = lazy { CarrierDao_Impl(this) }

    override fun getCarrierDao(): CarrierDao = carrierDaoDelegate.value

    private val categoryDaoDelegate = lazy { CategoryDao_Impl(this) }

    override fun getCategoryDao(): CategoryDao = categoryDaoDelegate.value

    private val commodityDaoDelegate = lazy { CommodityDao_Impl(this) }

    override fun getCommodityDao(): CommodityDao = commodityDaoDelegate.value

    private val customerDaoDelegate = lazy { CustomerDao_Impl(this) }

    override fun getCustomerDao(): CustomerDao = customerDaoDelegate.value

    private val deviceStationBindingDaoDelegate = lazy { DeviceStationBindingDao_Impl(this) }

    override fun getDeviceStationBindingDao(): DeviceStationBindingDao = deviceStationBindingDaoDelegate.value

    private val itemDaoDelegate = lazy { ItemDao_Impl(this) }

    override fun getItemDao(): ItemDao = itemDaoDelegate.value

    private val locationDaoDelegate = lazy { LocationDao_Impl(this) }

    override fun getLocationDao(): LocationDao = locationDaoDelegate.value

    private val packageDaoDelegate = lazy { PackageDao_Impl(this) }

    override fun getPackageDao(): PackageDao = packageDaoDelegate.value

    private val paymentDaoDelegate = lazy { PaymentDao_Impl(this) }

    override fun getPaymentDao(): PaymentDao = paymentDaoDelegate.value

    private val pictureDaoDelegate = lazy { PictureDao_Impl(this) }

    override fun getPictureDao(): PictureDao = pictureDaoDelegate.value

    private val priceListItemDaoDelegate = lazy { PriceListItemDao_Impl(this) }

    override fun getPriceListItemDao(): PriceListItemDao = priceListItemDaoDelegate.value

    private val priceListDaoDelegate = lazy { PriceListDao_Impl(this) }

    override fun getPriceListDao(): PriceListDao = priceListDaoDelegate.value

    private val priceTierDaoDelegate = lazy { PriceTierDao_Impl(this) }

    override fun getPriceTierDao(): PriceTierDao = priceTierDaoDelegate.value

    private val quickWordDaoDelegate = lazy { QuickWordDao_Impl(this) }

    override fun getQuickWordDao(): QuickWordDao = quickWordDaoDelegate.value

    private val syncDaoDelegate = lazy { SyncDao_Impl(this) }

    override fun getSyncDao(): SyncDao = syncDaoDelegate.value

    private val accountDaoDelegate = lazy { AccountDao_Impl(this) }

    override fun getAccountDao(): AccountDao = accountDaoDelegate.value

    /**
     * Creates a new CacheOpenDelegate bound to this database on each call rather than caching one,
     * so two calls give two separate objects.
     */
    public override fun c(): CacheOpenDelegate {
        return CacheOpenDelegate(this)
    }

    /**
     * Hands a bh4 this database, two maps and the table names.
     */
    public override fun b(): bh4 {
        // Both maps stay empty here: no table name is mapped to another name, and no view name is
        // mapped to a set of tables.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // Passes 28 table names as trailing arguments. Most match a DAO getter above, for example
        // item for getItemDao, but user_role and vehicle have no getter in this class. A new table
        // needs its name added here for bh4 to receive it.
        return bh4(this, _shadowTablesMap, _viewTables, "account", "shipment", "buyer", "carrier", "category", "commodity", "customer", "device_station_binding", "item", "location", "package", "payment", "picture", "price_list_item", "price_list", "price_tier", "quick_word", "reconciliation", "sync", "ticket", "ticket_audit", "till_count", "till_movement", "till_session", "till_station", "user", "user_role", "vehicle")
    }

    /**
     * Returns a new, empty mutable set on every call. Nothing is added between creation and
     * return, so callers get no KClass entries.
     */
    public override fun e(): Set<kotlin.reflect.KClass<*>> {
        val builder = mutableSetOf<kotlin.reflect.KClass<*>>()

        return builder
    }

    /**
     * Maps each of the 26 DAO interface classes, one per abstract getter, to an empty list. Keys
     * are KClass objects, so putting the same class twice would simply overwrite the first entry.
     * A fresh map is built on each call, so a caller may change it without affecting later calls.
     */
    public override fun f(): Map<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>> {
        val _buf = mutableMapOf<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>>()
        _buf.put(AccountDao::class, emptyList())
        _buf.put(ShipmentDao::class, emptyList())
        _buf.put(BuyerDao::class, emptyList())
        _buf.put(CarrierDao::class, emptyList())
        _buf.put(CategoryDao::class, emptyList())
        _buf.put(CommodityDao::class, emptyList())
        _buf.put(CustomerDao::class, emptyList())
        _buf.put(DeviceStationBindingDao::class, emptyList())
        _buf.put(ItemDao::class, emptyList())
        _buf.put(LocationDao::class, emptyList())
        _buf.put(PackageDao::class, emptyList())
        _buf.put(PaymentDao::class, emptyList())
        _buf.put(PictureDao::class, emptyList())
        _buf.put(PriceListItemDao::class, emptyList())
        _buf.put(PriceListDao::class, emptyList())
        _buf.put(PriceTierDao::class, emptyList())
        _buf.put(QuickWordDao::class, emptyList())
        _buf.put(SyncDao::class, emptyList())
        _buf.put(ReconciliationDao::class, emptyList())
        _buf.put(TicketDao::class, emptyList())
        _buf.put(TicketAuditDao::class, emptyList())
        _buf.put(TillCountDao::class, emptyList())
        _buf.put(TillMovementDao::class, emptyList())
        _buf.put(TillSessionDao::class, emptyList())
        _buf.put(TillStationDao::class, emptyList())
        _buf.put(UserDao::class, emptyList())
        return _buf
    }

    /**
     * Builds a map with exactly the same 26 keys and empty lists as f(). A DAO added to one map
     * belongs in the other as well, or the two results will disagree.
     */
    public override fun g(): Map<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>> {
        val _buf = mutableMapOf<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>>()
        _buf.put(AccountDao::class, emptyList())
        _buf.put(ShipmentDao::class, emptyList())
        _buf.put(BuyerDao::class, emptyList())
        _buf.put(CarrierDao::class, emptyList())
        _buf.put(CategoryDao::class, emptyList())
        _buf.put(CommodityDao::class, emptyList())
        _buf.put(CustomerDao::class, emptyList())
        _buf.put(DeviceStationBindingDao::class, emptyList())
        _buf.put(ItemDao::class, emptyList())
        _buf.put(LocationDao::class, emptyList())
        _buf.put(PackageDao::class, emptyList())
        _buf.put(PaymentDao::class, emptyList())
        _buf.put(PictureDao::class, emptyList())
        _buf.put(PriceListItemDao::class, emptyList())
        _buf.put(PriceListDao::class, emptyList())
        _buf.put(PriceTierDao::class, emptyList())
        _buf.put(QuickWordDao::class, emptyList())
        _buf.put(SyncDao::class, emptyList())
        _buf.put(ReconciliationDao::class, emptyList())
        _buf.put(TicketDao::class, emptyList())
        _buf.put(TicketAuditDao::class, emptyList())
        _buf.put(TillCountDao::class, emptyList())
        _buf.put(TillMovementDao::class, emptyList())
        _buf.put(TillSessionDao::class, emptyList())
        _buf.put(TillStationDao::class, emptyList())
        _buf.put(UserDao::class, emptyList())
        return _buf
    }

    /**
     * Ignores autoMigrationSpecs and returns a new empty list. Whatever the map holds, including
     * nothing at all, the result has no entries.
     */
    public override fun a(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        val _autoMigrations = mutableListOf<Any>()

        return _autoMigrations
    }
}
