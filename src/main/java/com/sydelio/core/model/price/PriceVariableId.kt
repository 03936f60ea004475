package com.sydelio.core.model.price

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import unnamed.UuidHolder

// Defaults to a freshly generated UUID when none is given.
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class PriceVariableId(override val uuid: Uuid = Uuid.random()) : UuidHolder
