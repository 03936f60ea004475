package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation

/**
 * What the SDK knows of one printer model: its emulation and name, and the name patterns (a
 * primary and a looser fallback) by which each interface reports it. PrinterSpecs holds one per
 * model; the extension functions in PrinterSpecKt read it.
 */
internal data class PrinterSpec(
    val emulation: StarPrinterEmulation,
    val modelName: String,
    val firmwareName: Pair<String, String?>,
    val deviceModel: Pair<String, String?>? = null,
    val exModelName: Pair<String, String?>? = null,
    val bluetoothName: Pair<String, String?>? = null,
    val peripheralName: Pair<String, String?>? = null,
    val productIds: List<Int>? = null,
    val productName: Pair<String, String?>? = null,
    val requiresProductId: Boolean = false,
    val supportsFeatureDetection: Boolean = false,
    val minFirmwareVersionRequiredForFeatureDetection: String? = null,
    val supportsAutomaticResend: Boolean = false,
    val supportsPrinterStatus: Boolean = false,
    val supportsLineRead: Boolean = false,
    val supportsCommandOptimization: Boolean = false,
    val supportsPeripheralFeatures: Boolean = false,
    val supportsSettingParameter: Boolean = false,
    val hasMpopInterface: Boolean = false,
    val isQ535: Boolean = false,
    val minSendIntervalInMilliSeconds: Int? = null,
    val flags: SpecFlags? = null,
    val paperWidth: Int = 0,
    val commandSpec: CommandSpec? = null,
    val firmwareVersion: String? = null,
    val hasAutoCutter: Boolean = false,
    val hasBuzzer: Boolean = false,
    val hasCashDrawer: Boolean = false,
    val hasDisplay: Boolean = false,
    val hasDrawer: Boolean = false,
    val hasLabelMode: Boolean = false,
    val hasPaperSensor: Boolean = false,
    val hasStatusLed: Boolean = false,
    val isDualInterface: Boolean = false,
    val isNetworkModel: Boolean = false,
    val isWireless: Boolean = false,
) {
    companion object
}

/**
 * Protocol details of a model that the SDK's own logic checks.
 */
internal data class SpecFlags(
    val supportsSwiftSDK: Boolean,
    val supportsSpecifiableFlagOfBufferClearAtWrite: Boolean,
    val supportsSpecifiableFlagOfBluetoothDeviceNameLength: Boolean,
)

/**
 * Which setting commands a model accepts.
 */
internal data class CommandSpec(
    val updatable: Boolean,
    val detectable: Boolean,
    val supportsStarConfiguration: Boolean,
)
