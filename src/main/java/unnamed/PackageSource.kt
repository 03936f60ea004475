/*
 * Passes picture work for customers, vehicles, tickets and users to an OfflinePictureRepository.
 * Each fetch method calls cleanupCacheFile with the entity id, both picture ids, a fixed folder
 * string, a file name and the storage path. The folder and file name are chosen per entity. The
 * constructor's mode byte affects only the ticket file name, and no state changes after
 * construction.
 */
package unnamed

import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.Picture
import kotlinx.io.files.Path

internal class PackageSource(
    private val source: OfflinePictureRepository,
    private val mode: Byte,
) {
    /**
     * Picks the first picture, in the repository's list order, whose label is exactly "vehicle".
     * It returns null when the list is empty or no label matches.
     */
    suspend fun findVehiclePicture(vehicleId: Uuid): Picture? {
        return source.listPictures(vehicleId).firstOrNull { picture ->
            picture.label == "vehicle"
        }
    }

    suspend fun fetchCustomers(
        customerId: Uuid,
        localPictureId: Uuid,
        remotePictureId: Uuid,
        label: LicensePictureLabel,
        storagePath: Path,
    ) {
        // The customer file name comes from the license label's value, so each label gets its own
        // file under "customers".
        source.cleanupCacheFile(
            customerId,
            localPictureId,
            remotePictureId,
            "customers",
            label.value,
            storagePath,
        )
    }

    suspend fun fetchVehicles(
        vehicleId: Uuid,
        localPictureId: Uuid,
        remotePictureId: Uuid,
        storagePath: Path,
    ) {
        // The fixed file name "vehicle" is the same label that findVehiclePicture searches for.
        source.cleanupCacheFile(
            vehicleId,
            localPictureId,
            remotePictureId,
            "vehicles",
            "vehicle",
            storagePath,
        )
    }

    suspend fun fetchTicketSignature(
        ticketId: Uuid,
        localPictureId: Uuid,
        remotePictureId: Uuid,
        storagePath: Path,
    ) {
        // Mode 3 stores the customer's signature; every other mode uses file "1".
        val fileName =
            when (mode.toInt()) {
                // The byte is widened to Int before matching, so any value but 3, negative bytes
                // included, falls to "1".
                3 -> {
                    "customer_signature"
                }

                else -> {
                    "1"
                }
            }
        source.cleanupCacheFile(
            ticketId,
            localPictureId,
            remotePictureId,
            "tickets",
            fileName,
            storagePath,
        )
    }

    suspend fun fetchUserSignature(
        userId: Uuid,
        pictureId: Uuid,
        storagePath: Path,
    ) {
        // The same picture id is passed for both picture arguments.
        source.cleanupCacheFile(
            userId,
            pictureId,
            pictureId,
            "users",
            "signature",
            storagePath,
        )
    }
}
