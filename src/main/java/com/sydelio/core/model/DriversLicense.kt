/*
 * Models a driver's license as an immutable serializable value: the three dates are LocalDate and
 * every other field is a String.
 */
package com.sydelio.core.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Only sex, eyeColor, height and addressStreet2 may be null, and no field has a default, so each
 * one must be given.
 */
@Serializable
data class DriversLicense(

    val expirationDate  : LocalDate,
    val familyName      : String,
    val firstName       : String,
    val middleNames     : String,
    val issueDate       : LocalDate,
    val dateOfBirth     : LocalDate,

    val addressStreet    : String,
    val addressCity      : String,
    val addressState     : String,
    val addressPostalCode: String,

    val idNumber    : String,
    val country     : String,
    val sex         : String?,
    val eyeColor    : String?,
    val height      : String?,

    val addressStreet2 : String?

)
