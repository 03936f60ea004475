/*
 * Declares the abstract Room database, which exposes two DAO properties that a subclass must
 * implement.
 */
package com.sydelio.data.database.persistent

import unnamed.CameraConfig2 as IFirstDao
import unnamed.ChangeProcessor as ISecondDao
import androidx.room3.RoomDatabase

internal abstract class PersistentDatabase : RoomDatabase() {
    // DAOs for the tables
    abstract val firstDao: IFirstDao
    abstract val secondDao: ISecondDao
}
