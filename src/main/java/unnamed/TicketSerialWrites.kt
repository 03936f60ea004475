package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.TicketId

/** Drops the device's tentative serial of the ticket once the back end's serial stands. */
suspend fun SwappableStore.clearTentativeSerialNumber(id: TicketId) {
    performSuspending((this as EntityRelationLoader).database, false, true) { connection ->
        val statement = connection.prepare("UPDATE `ticket` SET `tentative_serial_number` = NULL WHERE `id` = ?")
        try {
            statement.bindText(1, id.uuid.toString())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
