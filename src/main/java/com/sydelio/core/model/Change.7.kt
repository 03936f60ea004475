package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.InstantValue

@Serializable
sealed interface Change {
    /**
     * Full names are needed because the nested Item and Package shadow the model types here.
     */
    @Serializable data class Item(val item: com.sydelio.core.model.Item) : Change
    @Serializable data class Package(val pkg: com.sydelio.core.model.Package) : Change
    @Serializable
    data class DeleteItem(val id: ItemId, val time: InstantValue) : Change
    @Serializable
    data class DeletePackage(val id: PackageId, val time: InstantValue) : Change
}
