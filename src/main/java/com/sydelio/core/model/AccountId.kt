/*
 * Wraps a kotlin Uuid as a typed account identifier whose toString is the plain UUID text.
 */
package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.UuidHolder
import kotlin.uuid.Uuid as UuidValue

@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class AccountId(override val uuid: UuidValue) : UuidHolder {
    override fun toString(): String = uuid.toString()

    companion object
}
