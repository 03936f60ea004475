/*
 * Lists three camera roles, each carrying a fixed snake_case string key.
 */
package com.sydelio.core.model

@Suppress("EnumNaming")
enum class CameraPurpose(val key: String) {
    LicenseCapture("license_camera"),
    ScaleCapture("scale_camera"),
    VehicleCapture("vehicle_camera")
}
