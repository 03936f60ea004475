package com.sydelio.data.network.model

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The ISO-8601 text form of an instant: the library's own serializer, which it keeps internal. */
internal object InstantSerializer : KSerializer<Instant> by Instant.serializer()
