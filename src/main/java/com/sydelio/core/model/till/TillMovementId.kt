package com.sydelio.core.model.till

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/** Identifier of a cash movement inside a [com.sydelio.core.model.till.TillSession]. */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class TillMovementId(override val uuid: Uuid = Uuid.random()) : UuidHolder
