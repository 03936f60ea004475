/*
 * Inline wrapper giving price-list ids their own type over a Uuid.
 */
package com.sydelio.core.model.price

import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/**
 * Constructing without an argument draws a new random Uuid.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class PriceListId(
    override val uuid: Uuid = Uuid.random(),
) : UuidHolder
