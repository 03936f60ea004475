package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.UuidGenerator
import unnamed.UuidHolder
import unnamed.UuidValue

/**
 * Leaving out the argument calls UuidGenerator.generate() anew for every instance.
 */
@Serializable
@JvmInline
value class LocationId(override val uuid: UuidValue = UuidGenerator.generate()) : UuidHolder
