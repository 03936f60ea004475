/*
 * Inline Uuid wrapper that gives price-list item ids a type of their own.
 */
package com.sydelio.core.model.price

import kotlin.jvm.JvmInline
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.UuidHolder

/**
 * The default Uuid.random() gives each no-argument construction a fresh id.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class PriceListItemId(
    override val uuid: Uuid = Uuid.random(),
) : UuidHolder
