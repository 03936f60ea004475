package unnamed

import com.sydelio.core.model.Picture

// What PackageSource (the picture lookups and cache clean-ups by entity) calls under the names it uses.

/** PackageSource under the name LazyFactory2, RouteScreenProvider's case 5 and VehicleEditScreen give it (a repository and a mode byte). */
internal typealias TicketSignatureFetcher = PackageSource

/** The stored pictures of one entity (a vehicle, a customer, a ticket), by label (as the first commit's CoroutineTask2.loadPictures orders them). */
suspend fun OfflinePictureRepository.listPictures(entityId: Uuid): List<Picture> =
    remoteSource.listEntityPictureEntries(entityId).map { it.toPicture() }

/** The picture rows of one entity. */
suspend fun ViewHolderBinder.listEntityPictureEntries(entityId: Uuid): List<PictureEntity> =
    pictureRows("entity_id = ? ORDER BY label", entityId.toString())
