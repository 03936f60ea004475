/*
 * Wraps a UUID as a typed ticket audit id; leaving out the argument makes a random one.
 */
package com.sydelio.core.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import unnamed.UuidHolder
import kotlin.uuid.Uuid as UuidValue

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class TicketAuditId(override val uuid: UuidValue = UuidValue.random()) : UuidHolder
