/*
 * Serializable inline wrapper giving reconciliations a typed UUID identifier; if none is passed, a
 * new random UUID is generated.
 */
package com.sydelio.core.model

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

@OptIn(ExperimentalUuidApi::class, ExperimentalStdlibApi::class)
@Serializable
@JvmExposeBoxed
@JvmInline
value class ReconciliationId(val uuid: Uuid = Uuid.random())
