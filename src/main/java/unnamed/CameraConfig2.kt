/*
 * Reads and deletes rows of the persistent camera_settings table through Room's connection
 * helpers. The lookup by id and the delete both hand their work to CameraSettingsQuery, passing 1
 * for the read and 0 for the delete. The lookup by address prepares its own statement. Both
 * lookups block the caller's thread, and the deletes suspend.
 */
package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.IpCameraId
import com.sydelio.hardware.camera.IPCameraSettings
import kotlin.uuid.Uuid

/**
 * DAO of the persistent `camera_settings` table (the persistent database's first DAO).
 */
class CameraConfig2(@JvmField val database: RoomDatabase) {
    /**
     * The adapter that the save extension writes rows through.
     */
    @JvmField val insertAdapter = TableInsertAdapter(this, 2.toByte())

    @Suppress("UNCHECKED_CAST")
    fun getBlockingCameraSettings(id: IpCameraId): CameraSettingsEntity? =
        performBlocking(
            database, true, false,
            CameraSettingsQuery(this, id, null, 1.toByte()) as suspend (SQLiteConnection) -> CameraSettingsEntity?,
        )

    /**
     * Runs read-only and outside a transaction. It returns only the first row stepped, so when
     * several cameras share an address, only one of them comes back.
     */
    fun getBlockingCameraSettingsByAddress(address: String): CameraSettingsEntity? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM camera_settings WHERE address = ?")
            try {
                statement.bindText(1, address)
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val serviceTypeColumn = getColumnIndexOrThrow(statement, "service_type")
                val serviceNameColumn = getColumnIndexOrThrow(statement, "service_name")
                val addressColumn = getColumnIndexOrThrow(statement, "address")
                val captureUrlColumn = getColumnIndexOrThrow(statement, "capture_url")
                val previewUrlColumn = getColumnIndexOrThrow(statement, "preview_url")
                val usernameColumn = getColumnIndexOrThrow(statement, "username")
                val passwordColumn = getColumnIndexOrThrow(statement, "password")
                // A false first step means no row has this address, so the result is null.
                if (!statement.step()) {
                    null
                } else {
                    // Nullable columns give null for SQL NULL. The id and name are read directly,
                    // as non-null.
                    fun text(column: Int) = if (statement.isNull(column)) null else statement.getText(column)
                    // Uuid.parse throws on a malformed id, and the exception leaves the lookup
                    // after the statement is closed.
                    CameraSettingsEntity(
                        IpCameraId(Uuid.parse(statement.getText(idColumn))),
                        statement.getText(nameColumn),
                        text(serviceTypeColumn),
                        text(serviceNameColumn),
                        text(addressColumn),
                        text(captureUrlColumn),
                        text(previewUrlColumn),
                        text(usernameColumn),
                        text(passwordColumn),
                    )
                }
            } finally {
                // Closes the statement on every path, including failed binding, column lookup or
                // parsing.
                statement.close()
            }
        }

    suspend fun delete(settings: IPCameraSettings) {
        // Only the settings' id is used; its other fields are ignored.
        delete(settings.id)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun delete(id: IpCameraId) {
        // Runs as a write inside a transaction (read-only false, transaction true).
        performSuspending(
            database, false, true,
            CameraSettingsQuery(this, id, null, 0.toByte()) as suspend (SQLiteConnection) -> Any?,
        )
    }
}
