package com.sydelio.data.database.persistent

import unnamed.IFirstDao
import unnamed.ISecondDao
import androidx.room.RoomDatabase

/**
 * Room-style base; the subclass supplies each DAO, and callers reach tables only through these.
 */
internal abstract class PersistentDatabase : RoomDatabase() {
    // DAOs for the tables
    abstract val firstDao: IFirstDao
    abstract val secondDao: ISecondDao
}
