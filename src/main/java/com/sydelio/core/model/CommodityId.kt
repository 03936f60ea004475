package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.UuidHolder
import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid

/**
 * A [Commodity] ID.
 * @property uuid UUID value
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class CommodityId(override val uuid: Uuid = Uuid.random()) : UuidHolder
