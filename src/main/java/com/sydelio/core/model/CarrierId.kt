/*
 * Wraps a Uuid in a distinct, serializable value class that identifies carriers.
 */
package com.sydelio.core.model

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as UuidIdentifier

/**
 * Calling the constructor without an argument draws Uuid.random(), so each default-built id is
 * new.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalStdlibApi::class)
@Serializable
@JvmExposeBoxed
@JvmInline
value class CarrierId(override val uuid: Uuid = Uuid.random()) : UuidIdentifier
