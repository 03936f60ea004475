/*
 * Front and back camera positions, each carrying a lowercase string value.
 */
package com.sydelio.core.model

enum class DeviceCameraPosition(val value: String) {
    Front("front"),
    Back("back"),
}
