package com.sydelio.core.model.till

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/** Identifier of the "this device belongs to this till" binding. */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class DeviceStationBindingId(override val uuid: Uuid = Uuid.random()) : UuidHolder
