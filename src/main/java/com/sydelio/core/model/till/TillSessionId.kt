package com.sydelio.core.model.till

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/** Identifier of a [com.sydelio.core.model.till.TillSession]. */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class TillSessionId(override val uuid: Uuid = Uuid.random()) : UuidHolder
