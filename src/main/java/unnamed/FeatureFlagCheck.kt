/*
 * Saves a feature flag's on or off state in settings under a fixed key for each flag.
 */
package unnamed

/**
 * The receiver Boolean is ignored; the key depends only on ff.
 */
fun Boolean.toString(ff: FeatureFlag): String {
    return when (ff) {
        FeatureFlag.CASHIER_SIGNATURE_FLOW -> "cashier_signature_flow"
        FeatureFlag.AUTO_PICTURE -> "auto_picture"
        FeatureFlag.PRINT_BARCODE -> "print_barcode"
        FeatureFlag.UPDATE_BETA_CHANNEL -> "update_beta_channel"
        FeatureFlag.KEEP_SCREEN_ON -> "keep_screen_on"
    }
}

class FeatureFlagCheck(
    private val settings: SettingsRepository,
    private val enabled: Boolean,
    private val ff: FeatureFlag
) {
    suspend operator fun invoke() {
        settings.saveBoolean(enabled.toString(ff), enabled)
    }
}
