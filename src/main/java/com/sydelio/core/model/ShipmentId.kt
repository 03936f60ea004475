/*
 * Serializable inline wrapper for shipment UUIDs that fulfils the Uuider contract and can give a
 * short uppercase label.
 */
package com.sydelio.core.model

import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as Uuider

@OptIn(ExperimentalUuidApi::class, ExperimentalStdlibApi::class)
@Serializable
@JvmExposeBoxed
@JvmInline
value class ShipmentId(override val uuid: Uuid = Uuid.random()): Uuider {
    /**
     * Takes the first seven hex digits, which come before the first dash, so 550e8400-… gives
     * 550E840; Locale.ROOT keeps the uppercasing the same in every locale.
     */
    fun toShortId(): String {
        return uuid.toString().take(7).uppercase(Locale.ROOT)
    }
}
