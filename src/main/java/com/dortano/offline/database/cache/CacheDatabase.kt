/*
 * Declares the abstract cache database as twenty-six abstract DAO getters on top of the base class
 * ud8. Callers reach data access only through these getters, and CacheDatabase_Impl supplies every
 * body.
 */
package com.dortano.offline.database.cache

import unnamed.AccountDao
import unnamed.BuyerDao
import unnamed.CarrierDao
import unnamed.CategoryDao
import unnamed.CommodityDao
import unnamed.CustomerDao
import unnamed.DeviceStationBindingDao
import unnamed.ItemDao
import unnamed.LocationDao
import unnamed.PackageDao
import unnamed.PaymentDao
import unnamed.PictureDao
import unnamed.PriceListDao
import unnamed.PriceListItemDao
import unnamed.PriceTierDao
import unnamed.QuickWordDao
import unnamed.ReconciliationDao
import unnamed.ShipmentDao
import unnamed.SyncDao
import unnamed.TicketAuditDao
import unnamed.TicketDao
import unnamed.TillCountDao
import unnamed.TillMovementDao
import unnamed.TillSessionDao
import unnamed.TillStationDao
import unnamed.UserDao
import unnamed.ud8

/**
 * Abstract, so instances come from a subclass. Adding a DAO here needs a matching override in
 * CacheDatabase_Impl, or that class stops compiling. The impl's f() and g() maps list each DAO
 * class by hand, so they also need the new entry to stay in step.
 */
abstract class CacheDatabase : ud8() {
    abstract fun getUserDao(): UserDao
    abstract fun getBuyerDao(): BuyerDao
    abstract fun getCarrierDao(): CarrierDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getCommodityDao(): CommodityDao
    abstract fun getCustomerDao(): CustomerDao
    abstract fun getDeviceStationBindingDao(): DeviceStationBindingDao
    abstract fun getItemDao(): ItemDao
    abstract fun getLocationDao(): LocationDao
    abstract fun getPackageDao(): PackageDao
    abstract fun getPaymentDao(): PaymentDao
    abstract fun getPictureDao(): PictureDao
    abstract fun getPriceListItemDao(): PriceListItemDao
    abstract fun getPriceListDao(): PriceListDao
    abstract fun getPriceTierDao(): PriceTierDao
    abstract fun getQuickWordDao(): QuickWordDao
    abstract fun getReconciliationDao(): ReconciliationDao
    abstract fun getSyncDao(): SyncDao
    abstract fun getTicketDao(): TicketDao
    abstract fun getTicketAuditDao(): TicketAuditDao
    abstract fun getTillCountDao(): TillCountDao
    abstract fun getTillMovementDao(): TillMovementDao
    abstract fun getTillSessionDao(): TillSessionDao
    abstract fun getTillStationDao(): TillStationDao
    /**
     * The account and shipment getters sit after the till getters here, while the impl's maps list
     * them first. Declaration order has no effect on which override implements which getter.
     */
    abstract fun getAccountDao(): AccountDao
    abstract fun getShipmentDao(): ShipmentDao
}
