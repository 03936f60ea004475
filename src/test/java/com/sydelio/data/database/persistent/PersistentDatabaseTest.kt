/*
 * Opens the persistent database through DatabaseFactory on Robolectric's application with the
 * Android SQLite driver, then checks the change queue behind secondDao. Changes are inserted per
 * user and read back one at a time, oldest first, through observeNextChange; delete removes the
 * change that was returned.
 */
package com.sydelio.data.database.persistent

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.TicketId
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DatabaseFactory

@RunWith(RobolectricTestRunner::class)
class PersistentDatabaseTest {
    /**
     * The JSON start of a queued UploadPicture change. It is passed as both prefix arguments, and
     * neither queued change here is an UploadPicture, so both come back.
     */
    private val picturePrefix = "{\"type\":\"com.dortano.core.model.Change.UploadPicture\""

    @Test
    fun queuedChangesAreReadBackOldestFirst() = runBlocking {
        // Opened as the app opens it: persistent.db in the app's database directory.
        val database = DatabaseFactory.createPersistentDatabaseBuilder(RuntimeEnvironment.getApplication())
            .setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val changes = database.secondDao
        val user = Uuid.random()
        val first = Change.ClearTicketTentativeSerialNumber(TicketId(Uuid.random()))
        val second = Change.SetItemCommodity(ItemId(Uuid.random()), null)
        changes.insertChange(user, first)
        changes.insertChange(user, second)

        // first() takes the flow's current value; !! fails the test if no change is queued.
        val next = changes.observeNextChange(user, picturePrefix, picturePrefix).first()!!
        assertEquals(first, next.change)
        changes.delete(next)
        // Once the first change is deleted, the second is the oldest one left for this user.
        assertEquals(second, changes.observeNextChange(user, picturePrefix, picturePrefix).first()!!.change)
        // Another user's queue is empty.
        assertNull(changes.observeNextChange(Uuid.random(), picturePrefix, picturePrefix).first())
        database.close()
    }
}
