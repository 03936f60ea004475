/*
 * Declares the database contract: implementations must hand out the settings and receipt DAOs.
 */
package com.dortano.offline.database.persistent

import unnamed.DatabaseBase
import unnamed.ReceiptDao
import unnamed.SettingsDao

abstract class PersistentDatabase : DatabaseBase() {
    abstract fun getSettingsDao(): SettingsDao
    abstract fun getReceiptDao(): ReceiptDao
}
