/*
 * Serializable inline wrapper of a Uuid, random by default, exposed through HasUuid.
 */
package com.sydelio.core.model

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as HasUuid

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class CustomerId(override val uuid: Uuid = Uuid.random()) : HasUuid
