/*
 * Writes one package's notes to the database, then reports the matching change to the logger with
 * the target id.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId

class PackageNotesUpdater(
    private val repository: PackageRepository2,
    private val id: Uuid,
    private val notes: String,
    private val target: Uuid,
) {

    suspend operator fun invoke() {
        repository.database.updatePackageNotes(id, notes)
        // If the database write throws, this line is never reached, so nothing is acknowledged.
        repository.logger.acknowledgeChange(Change.SetPackageNotes(PackageId(id), notes), target)
    }
}
