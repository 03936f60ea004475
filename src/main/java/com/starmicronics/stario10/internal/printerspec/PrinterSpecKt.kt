/*
 * Extension helpers that pick a PrinterSpec from the identifiers each transport reports (Bluetooth
 * name, device model, NIC detail name, firmware, peripheral, USB product) and read per-model
 * capabilities. Every lookup goes through SPEC_MAP, the shared PrinterSpecs table plus three extra
 * models. A model with no entry gets false, 0, null, Unknown or a default version rather than an
 * error.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.BroadcastRequest

/**
 * Each find-by helper hands SPEC_MAP to PrinterSpecs, so the three models added below can be found
 * too.
 */
internal fun PrinterSpec.Companion.findByBluetoothName(bluetoothDeviceName: String) =
    PrinterSpecs.findByBluetoothName(bluetoothDeviceName, SPEC_MAP)

internal fun PrinterSpec.Companion.findByModel(deviceModel: String?) =
    PrinterSpecs.findByDeviceModel(deviceModel, SPEC_MAP)

internal fun PrinterSpec.Companion.findByExModel(exModelName: String?) =
    PrinterSpecs.findByExModelName(exModelName, SPEC_MAP)

internal fun PrinterSpec.Companion.findByFirmware(firmwareName: String) =
    PrinterSpecs.findByFirmwareName(firmwareName, SPEC_MAP)

internal fun PrinterSpec.Companion.findByPeripheral(peripheralName: String) =
    PrinterSpecs.findByPeripheralName(peripheralName, SPEC_MAP)

/**
 * productID defaults to null, so a caller with only a name (a USB accessory) shares this lookup
 * with USB devices, which also pass an ID.
 */
internal fun PrinterSpec.Companion.findByProduct(productName: String?, productID: Int? = null) =
    PrinterSpecs.findByProductName(productName, productID, SPEC_MAP)

/**
 * A model without an entry reports a width of 0.
 */
internal fun StarPrinterModel.getPaperWidth(): Int =
    PrinterSpec.SPEC_MAP[this]?.paperWidth ?: 0

internal fun StarPrinterModel.getCommandSpec() =
    PrinterSpec.SPEC_MAP[this]?.commandSpec

/**
 * An unmapped model gets Unknown rather than null, so probeEmulation can assign the result
 * directly.
 */
internal val StarPrinterModel.emulation: StarPrinterEmulation
    get() = PrinterSpec.SPEC_MAP[this]?.emulation ?: StarPrinterEmulation.Unknown

internal fun StarPrinterModel.getModelName(): String? =
    PrinterSpec.SPEC_MAP[this]?.modelName

internal fun StarPrinterModel.hasAutoCutter(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasAutoCutter ?: false

internal fun StarPrinterModel.hasBuzzer(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasBuzzer ?: false

internal fun StarPrinterModel.hasCashDrawer(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasCashDrawer ?: false

internal fun StarPrinterModel.hasDisplay(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasDisplay ?: false

internal fun StarPrinterModel.hasDrawer(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasDrawer ?: false

internal fun StarPrinterModel.hasLabelMode(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasLabelMode ?: false

internal fun StarPrinterModel.hasPaperSensor(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasPaperSensor ?: false

internal fun StarPrinterModel.hasStatusLed(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.hasStatusLed ?: false

internal fun StarPrinterModel.isDualInterface(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.isDualInterface ?: false

internal fun StarPrinterModel.isNetworkModel(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.isNetworkModel ?: false

internal fun StarPrinterModel.isWireless(): Boolean =
    PrinterSpec.SPEC_MAP[this]?.isWireless ?: false

/**
 * Without an entry, the model reports the version string of protocol V1_0_0.
 */
internal fun StarPrinterModel.getFirmwareVersion(): String =
    PrinterSpec.SPEC_MAP[this]?.firmwareVersion ?: BroadcastRequest.ProtocolVersion.V1_0_0.version

// The shared spec table extended with the models below; rebuilt on every access.
internal val PrinterSpec.Companion.SPEC_MAP: Map<StarPrinterModel, PrinterSpec>
    get() = with(PrinterSpecs) {
        // With Map plus, an entry on the right replaces one with the same key, so these three
        // definitions win if specsByModel already holds any of them. Each entry gives the
        // emulation, a name, USB product IDs and regex patterns as the first element of each Pair
        // for the firmware, peripheral and product names. SK5_3X, for example, needs a peripheral
        // name ending in (STR-001).
        specsByModel + mapOf(
            StarPrinterModel.SM_S230i to PrinterSpec(
                StarPrinterEmulation.StarPRNT,
                "SM_S230i",
                firmwareName = Pair("^SM-S23[0-9]I.*", null),
                productIds = listOf(67)
            ),
            StarPrinterModel.SK1_4x to PrinterSpec(
                StarPrinterEmulation.StarPRNT,
                "SK1_4X",
                firmwareName = Pair("^SK1-4[0-9].*", null),
                productIds = listOf(81),
                productName = Pair("^SK1-4[0-9].*", null)
            ),
            StarPrinterModel.SK5_3x to PrinterSpec(
                StarPrinterEmulation.StarPRNT,
                "SK5_3X",
                firmwareName = Pair("^SK5-3[0-9].*", null),
                peripheralName = Pair("^SK5.*\\(STR-001\\)\$", null),
                productIds = listOf(79),
                productName = Pair("^SK5.*", null)
            ),
        )
    }

/**
 * A model is supported when the SDK holds a spec for it.
 */
internal val StarPrinterModel.isSupportedModel: Boolean
    get() = PrinterSpec.SPEC_MAP.containsKey(this)
