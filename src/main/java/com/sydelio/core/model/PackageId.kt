/*
 * Inline serializable id wrapping a UUID, which is random unless one is passed in.
 */
package com.sydelio.core.model

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder as HasUuid

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class PackageId(override val uuid: Uuid = Uuid.random()) : HasUuid
