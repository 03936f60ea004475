/*
 * Serializable inline Uuid wrapper; omitting the argument generates a random Uuid.
 */
package com.sydelio.core.model

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class DeviceId(val uuid: Uuid = Uuid.random())
