/*
 * Describes a stored picture of an entity and derives its storage path and a version tag from its
 * fields.
 */
package com.sydelio.core.model

import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

@Serializable
data class Picture(
    val localFile:  String?,
    val accountId:  AccountId,
    val entityId:   Uuid,
    val label:      String,
    val entityPath: String,
    val modifiedAt: Instant,
) {
    /**
     * Rebuilt on each access and has no backing field, so it is never serialized; it always ends
     * in ".jpg".
     */
    val path: String get() = "$accountId/$entityPath/$entityId/$label.jpg"
    /** Tag that changes whenever the picture's modification time changes. */
    fun versionTag(): String = modifiedAt.toEpochMilliseconds().toString()
}
