package com.sydelio.core.model.till

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/** Identifier of a till station (a cash drawer that till sessions open on). */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class TillStationId(override val uuid: Uuid = Uuid.random()) : UuidHolder
