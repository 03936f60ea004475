/*
 * Runs CameraSettingsQuery against a hand-made camera_settings table in an in-memory SQLite
 * database. Two rows are inserted. Lookups by id are then interleaved with one run using another
 * byte value, showing that this run removes only its own row.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.sydelio.core.model.IpCameraId
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSettingsQueryTest {
    /**
     * Queries are called directly as suspend functions of a connection; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(query: CameraSettingsQuery, connection: SQLiteConnection): Any? =
        (query as suspend (SQLiteConnection) -> Any?)(connection)

    @Test
    fun savedCameraIsFoundByIdUntilDeleted() = runBlocking {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `camera_settings` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `service_type` TEXT, `service_name` TEXT, `address` TEXT, `capture_url` TEXT, `preview_url` TEXT, `username` TEXT, `password` TEXT, PRIMARY KEY(`id`))",
        )
        val camera = CameraSettingsEntity(
            IpCameraId(Uuid.random()), "Scale house", "_onvif._tcp", null, "camera.local",
            "http://camera.local/snapshot.jpg", null, "admin", "secret",
        )
        // The second row differs in id, name and a null password, so a null column also
        // round-trips.
        val other = camera.copy(id = IpCameraId(Uuid.random()), name = "Gate", password = null)
        TableInsertAdapter(null, 2.toByte()).insert(connection, listOf(camera, other))

        assertEquals(camera, run(CameraSettingsQuery(null, camera.id, null, 1.toByte()), connection))
        // After this run the first row is no longer found, while the second still is.
        run(CameraSettingsQuery(null, camera.id, null, 0.toByte()), connection)
        assertNull(run(CameraSettingsQuery(null, camera.id, null, 1.toByte()), connection))
        assertEquals(other, run(CameraSettingsQuery(null, other.id, null, 1.toByte()), connection))
        connection.close()
    }
}
