/*
 * Wraps a Uuid as a serializable inline buyer identifier; omitting the argument generates a random
 * Uuid.
 */
package com.sydelio.core.model

import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as UuidIdentifier

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class BuyerId(override val uuid: Uuid = Uuid.random()) : UuidIdentifier
