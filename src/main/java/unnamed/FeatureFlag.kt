package unnamed

/** The app options stored as boolean settings (FeatureFlagCheck writes each under its key). */
enum class FeatureFlag {
    CASHIER_SIGNATURE_FLOW,
    AUTO_PICTURE,
    PRINT_BARCODE,
    UPDATE_BETA_CHANNEL,
    KEEP_SCREEN_ON,
}
