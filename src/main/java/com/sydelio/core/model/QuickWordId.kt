/*
 * Wraps a Uuid as a distinct quick word identifier type, so it cannot be confused with other
 * Uuid-based ids.
 */
package com.sydelio.core.model

import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as UuidIdentifier

/**
 * Omitting the argument generates a new random Uuid.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class QuickWordId(override val uuid: Uuid = Uuid.random()) : UuidIdentifier
