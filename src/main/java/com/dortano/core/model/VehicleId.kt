package com.dortano.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.UuidSerializer
import kotlin.jvm.JvmInline
import unnamed.IdGenerator
import unnamed.IdValue
import unnamed.UuidIdentifier

/**
 * Unique identifier for a [Vehicle].
 *
 * Uses a UUID generated at creation time via [IdGenerator].
 */
@Serializable
@JvmInline
value class VehicleId(
    @Serializable(with = UuidSerializer::class)
    override val uuid: IdValue = IdGenerator.newId()
) : UuidIdentifier
