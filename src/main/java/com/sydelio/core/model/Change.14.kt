package com.sydelio.core.model

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable mutation operations. Each change carries the ID of the
 * package it targets.
 */
@Serializable
public sealed interface Change {

    // --- Package-level ---

    @Serializable
    public data class SetPackageGross(
        val id: PackageId,
        @Serializable(with = WeightSerializer::class) val gross: Weight?,
    ) : Change

    /**
     * Tare shares WeightSerializer with gross, so both weights use one encoding; a null tare is
     * allowed.
     */
    @Serializable
    public data class SetPackageTare(
        val id: PackageId,
        @Serializable(with = WeightSerializer::class) val tare: Weight?,
    ) : Change

    /**
     * Null and empty notes stay distinct values after serialization.
     */
    @Serializable
    public data class SetPackageNotes(
        val id: PackageId,
        val notes: String?,
    ) : Change

    /**
     * Status cannot be null, so every status change names a concrete PackageStatus.
     */
    @Serializable
    public data class SetPackageStatus(
        val id: PackageId,
        val status: PackageStatus,
    ) : Change
}
