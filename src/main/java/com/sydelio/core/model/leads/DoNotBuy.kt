/*
 * Serializable record of agency, contact and reported-person details.
 */
package com.sydelio.core.model.leads

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so each one must be passed, even as null.
 */
@Serializable
data class DoNotBuy(
    val agency: String?,
    val contactName: String?,
    val contactNumber: String?,
    val reportedId: String?,
    val reportedName: String?,
    val reportedDateOfBirth: LocalDate?,
    val reportedState: String?,
)
