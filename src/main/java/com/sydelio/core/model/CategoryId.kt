package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.UuidHolder
import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid

/**
 * A [Category] ID.
 * @property uuid UUID value
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class CategoryId(override val uuid: Uuid = Uuid.random()) : UuidHolder
