package com.sydelio.core.model.till

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/** Identifier of a recorded physical cash count (open or close). */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class TillCountId(override val uuid: Uuid = Uuid.random()) : UuidHolder
