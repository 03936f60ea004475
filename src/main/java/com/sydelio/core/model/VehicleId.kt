/*
 * Gives a Uuid its own serializable, inline-wrapped type so it cannot be mixed with other
 * Uuid-based ids.
 */
package com.sydelio.core.model

import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/**
 * Omitting the argument draws a new random Uuid each time.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class VehicleId(override val uuid: Uuid = Uuid.random()) : UuidHolder
