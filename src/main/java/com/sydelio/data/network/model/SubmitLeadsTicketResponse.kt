package com.sydelio.data.network.model

import kotlinx.serialization.Serializable

/** The submit-leads-ticket function's answer: LeadsOnline's result code and its message. */
@Serializable
data class SubmitLeadsTicketResponse(
    val code: Int,
    val message: String? = null,
)
