/*
 * Sealed serializable base for scanner identifiers, each carrying a display name.
 */
package com.sydelio.hardware.scanner

import kotlinx.serialization.Serializable

@Serializable
sealed class ScannerId {
    abstract val name : String
}
