package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.UuidHolder
import kotlin.uuid.Uuid as UuidValue

/**
 * Leaving out the argument calls UuidValue.random() anew for every instance.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class LocationId(override val uuid: UuidValue = UuidValue.random()) : UuidHolder
