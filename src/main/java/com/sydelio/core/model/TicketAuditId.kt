package com.sydelio.core.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import unnamed.Debouncer
import unnamed.UuidHolder
import unnamed.UuidValue

/**
 * Constructing without a uuid generates a fresh random one each time.
 */
@Serializable
@JvmInline
value class TicketAuditId(override val uuid: UuidValue = Debouncer.randomUuid()) : UuidHolder
