/*
 * Serializable response carrying a single boolean flag, useSupabase.
 */
package com.dortano.core.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(val useSupabase: Boolean)
