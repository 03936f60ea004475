package unnamed

import com.sydelio.core.common.value.Weight

/** Looks up an entry in the source store and, if found, passes its weighted key and id to the target store. */
public suspend fun SendWeightedPicture(
    configuration: Byte,
    sourceSurface: ItemCacheStore,
    entityKey: UuidValue,
    targetSurface: ItemCacheStore,
    weight: Weight,
) {
    // The entry is deleted from the source store, not only read. If nothing is found, nothing is
    // sent to the target.
    val removed = sourceSurface.repository.deleteItemById(entityKey) ?: return
    val packet = removed.toContinuationState()
    val key =
        when (configuration.toInt()) {
            0 -> packet.weightKey(album = weight)
            1 -> packet.weightKey(song = weight)
            else -> packet.weightKey(rating = weight)
        }

    // The raw configuration byte is passed as the column.
    targetSurface.repository.transferWeightedPicture(
        weight = weight,
        key = key,
        id = packet.id,
        column = configuration,
    )
}
