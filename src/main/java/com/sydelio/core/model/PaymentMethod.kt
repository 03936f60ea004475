/*
 * Enumerates accepted payment methods.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant is encoded as its lowercase SerialName rather than its Kotlin name.
 */
@Serializable
enum class PaymentMethod {
    @SerialName("cash")    Cash,
    @SerialName("check")   Check,
    @SerialName("account") Account,
    @SerialName("card")    Card,
}
