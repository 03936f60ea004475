package com.sydelio.core.model

/**
 * Labels for license pictures; [value] is the label's string form.
 */
enum class LicensePictureLabel(val value: String) {
    /**
     * Label strings differ from constant names, so match on value, not name.
     */
    Front("license_front"),
    Back("license_back"),
}
