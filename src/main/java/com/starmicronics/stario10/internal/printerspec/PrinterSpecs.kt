/*
 * Maps each StarPrinterModel to a PrinterSpec holding its emulation, capability switches and the
 * regular expressions that recognise the model from strings a printer or host reports: firmware
 * name, device model, extended model name, Bluetooth name, peripheral name and USB product name.
 * Each find function walks a spec map twice, first trying every spec's primary pattern and then
 * every spec's fallback pattern, and returns the first model that matches as a
 * ModelDetectionInformation. A fallback hit is returned with isEstimated = true. If neither pass
 * matches, the result names StarPrinterModel.Unknown.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import java.util.regex.Pattern

/**
 * Has no instance members; everything lives in the companion object, so callers use
 * PrinterSpecs.specs and the findBy functions without creating an instance.
 */
internal class PrinterSpecs {
    /**
     * Holds the shared spec table and the lookup functions. The functions keep no state of their
     * own, and each call builds its own result object.
     */
    companion object {
        /**
         * Insertion-ordered (linkedMapOf builds a LinkedHashMap), and that order decides
         * detection: every find function returns on the first matching entry, so a narrower entry
         * must sit above a broader one it overlaps. For example, firmware name "TSP143IV SK"
         * matches the primary patterns of both TSP100IV_SK and TSP100IV, and it resolves to
         * TSP100IV_SK only because that entry comes first; swapping the two would report TSP100IV.
         * In each Pair the first string is the primary pattern and the second is an optional
         * fallback; a null second means that key can never produce an estimated match for the
         * model.
         */
        internal val specsByModel = linkedMapOf<StarPrinterModel, PrinterSpec> (
            StarPrinterModel.TSP100IV_SK to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "TSP100IV_SK",
                firmwareName = Pair(
                    "^TSP1[0-9]{2}IV.*SK.*",
                    "^TSP1[0-9]{2}.*SK.*",
                ),
                deviceModel = Pair(
                    "^TSP1[0-9]{2}IV.*\\(STR-001\\)$",
                    "^TSP1[0-9]{2}.*\\(STR-001\\)$",
                ),
                exModelName = Pair(
                    "^TSP1[0-9]{2}IV.*SK.*",
                    "^TSP1[0-9]{2}.*SK.*",
                ),
                supportsFeatureDetection = true,
                minFirmwareVersionRequiredForFeatureDetection = "4.0.0",
                bluetoothName = Pair(
                    "^TSP1[0-9]{2}IV.*SK.*",
                    "^TSP1[0-9]{2}.*SK.*",
                ),
                peripheralName = Pair(
                    "^TSP1[0-9]{2}IV.*SK.*",
                    "^TSP1[0-9]{2}.*SK.*",
                ),
                productIds = listOf(3),
                productName = Pair(
                    "^Star TSP1[0-9]{2}IV.*SK.*",
                    "^Star TSP1[0-9]{2}.*SK.*",
                ),
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100IV to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "TSP100IV",
                firmwareName = Pair(
                    "^TSP1[0-9]{2}IV.*",
                    "^TSP1[0-9]{2}.*",
                ),
                deviceModel = Pair(
                    "^TSP1[0-9]{2}IV.*\\(STR-001\\)$",
                    "^TSP1[0-9]{2}.*\\(STR-001\\)$",
                ),
                exModelName = Pair(
                    "^TSP1[0-9]{2}IV.*",
                    "^TSP1[0-9]{2}.*",
                ),
                supportsFeatureDetection = true,
                minFirmwareVersionRequiredForFeatureDetection = "4.0.0",
                bluetoothName = Pair(
                    "^TSP1[0-9]{2}IV.*",
                    "^TSP1[0-9]{2}[^-]+.*",
                ),
                peripheralName = Pair(
                    "^TSP1[0-9]{2}IV.*",
                    "^TSP1[0-9]{2}.*",
                ),
                productIds = listOf(3),
                productName = Pair(
                    "^Star TSP1[0-9]{2}IV.*",
                    "^Star TSP1[0-9]{2}.*",
                ),
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100IIIW to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100IIIW",
                firmwareName = Pair(
                    "^TSP100IIIW.*",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP1[0-9]{2}IIIW \\(STR_T-001\\)$",
                    null,
                ),
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = false,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100IIILAN to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100IIILAN",
                firmwareName = Pair(
                    "^TSP100IIILAN.*",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP1[0-9]{2}IIILAN \\(STR_T-001\\)$",
                    null,
                ),
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = false,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100LAN to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100LAN",
                firmwareName = Pair(
                    "",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP1[0-9]{2} \\(STR_T-001\\)$",
                    null,
                ),
            ),
            StarPrinterModel.TSP100IIIBI to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100IIIBI",
                firmwareName = Pair(
                    "^TSP100IIIB.*",
                    null,
                ),
                bluetoothName = Pair(
                    "^TSP100-.*",
                    null,
                ),
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = false,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100IIIU to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100IIIU",
                firmwareName = Pair(
                    "^TSP100IIIU.*",
                    null,
                ),
                productIds = listOf(3),
                productName = Pair(
                    "^Star TSP1[0-9]{2}IIIU",
                    null,
                ),
                supportsLineRead = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = false,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100IIU_Plus to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100IIU+",
                firmwareName = Pair(
                    "^TSP100IIU\\+.*",
                    null,
                ),
                productIds = listOf(3),
                productName = Pair(
                    "^Star TSP1[0-9]{2}IIU\\+",
                    null,
                ),
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = false,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP100ECO to PrinterSpec(
                emulation = StarPrinterEmulation.StarGraphic,
                modelName = "TSP100ECO",
                firmwareName = Pair(
                    "",
                    null,
                ),
                productIds = listOf(3),
                productName = Pair(
                    "^Star TSP1[0-9]{2}ECO",
                    null,
                ),
                hasMpopInterface = true,
            ),
            StarPrinterModel.mPOP to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mPOP",
                firmwareName = Pair(
                    "^POP[0-9]{2}.*",
                    null,
                ),
                bluetoothName = Pair(
                    ".*mPOP.*-.*",
                    null,
                ),
                productIds = listOf(23),
                productName = Pair(
                    "^mPOP.*",
                    null,
                ),
                supportsPrinterStatus = true,
                supportsLineRead = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.mC_Print2 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mC_Print2",
                firmwareName = Pair(
                    "^mC-Print2.*",
                    null,
                ),
                deviceModel = Pair(
                    "^MCP2[0-9].*\\(STR-001\\)$",
                    null,
                ),
                bluetoothName = Pair(
                    "^mC-Print2.*-.*",
                    null,
                ),
                productIds = listOf(73),
                productName = Pair(
                    "^mC-Print2.*",
                    null,
                ),
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.mC_Print3 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mC_Print3",
                firmwareName = Pair(
                    "^mC-Print3.*",
                    null,
                ),
                deviceModel = Pair(
                    "^MCP3[0-9].*\\(STR-001\\)$",
                    null,
                ),
                bluetoothName = Pair(
                    "^mC-Print3.*-.*",
                    null,
                ),
                productIds = listOf(71),
                productName = Pair(
                    "^mC-Print3.*",
                    null,
                ),
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.mC_Label2 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mC_Label2",
                firmwareName = Pair(
                    "^mC-Label2.*",
                    null,
                ),
                deviceModel = Pair(
                    "^MCL2[0-9].*\\(STR-001\\)$",
                    null,
                ),
                bluetoothName = Pair(
                    "^mC-Label2.*-.*",
                    null,
                ),
                peripheralName = Pair(
                    "^mC-Label2.*",
                    null,
                ),
                productIds = listOf(29),
                productName = Pair(
                    "^mC-Label2.*",
                    null,
                ),
                hasBuzzer = true,
                minSendIntervalInMilliSeconds = 2000,
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                supportsPeripheralFeatures = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.mC_Label3 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mC_Label3",
                firmwareName = Pair(
                    "^mC-Label3.*",
                    null,
                ),
                deviceModel = Pair(
                    "^MCL3[0-9].*\\(STR-001\\)$",
                    null,
                ),
                bluetoothName = Pair(
                    "^mC-Label3.*-.*",
                    null,
                ),
                productIds = listOf(25),
                productName = Pair(
                    "^mC-Label3.*",
                    null,
                ),
                isQ535 = true,
                supportsAutomaticResend = true,
                supportsPrinterStatus = true,
                supportsLineRead = true,
                supportsSettingParameter = true,
                supportsPeripheralFeatures = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = true,
                ),
            ),
            StarPrinterModel.BSC10II to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "BSC10II",
                firmwareName = Pair(
                    "^BSC[0-9]{2}IIVer.*",
                    "^BSC[0-9]{2}.*",
                ),
                deviceModel = Pair(
                    "^BSC[0-9]{2}II \\(STR-001\\)$",
                    "^BSC[0-9]{2}.*\\(STR-001\\)$",
                ),
                productIds = listOf(27),
                productName = Pair(
                    "^BSC[0-9]{2}II$",
                    "^BSC[0-9]{2}.*",
                ),
                supportsAutomaticResend = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.TSP650II to PrinterSpec(
                emulation = StarPrinterEmulation.StarLine,
                modelName = "TSP650II",
                firmwareName = Pair(
                    "^TSP650II.*",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP65[0-9] \\(STR_T-001\\)$",
                    null,
                ),
                productIds = listOf(1),
                productName = Pair(
                    "^TSP65[0-9] \\(STR.*\\).*",
                    null,
                ),
                hasMpopInterface = true,
            ),
            StarPrinterModel.TSP700II to PrinterSpec(
                emulation = StarPrinterEmulation.StarLine,
                modelName = "TSP700II",
                firmwareName = Pair(
                    "^TSP700II.*",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP7[0-9]{2}II \\(STR_T-001\\)$",
                    null,
                ),
                productIds = listOf(1),
                productName = Pair(
                    "^TSP7[0-9]{2}II \\(STR.*\\).*",
                    null,
                ),
                hasMpopInterface = true,
            ),
            StarPrinterModel.TSP800II to PrinterSpec(
                emulation = StarPrinterEmulation.StarLine,
                modelName = "TSP800II",
                firmwareName = Pair(
                    "^TSP800II.*",
                    null,
                ),
                deviceModel = Pair(
                    "^TSP8[0-9]{2}II \\(STR_T-001\\)$",
                    null,
                ),
                productIds = listOf(1),
                productName = Pair(
                    "^TSP8[0-9]{2}II \\(STR.*\\).*",
                    null,
                ),
                hasMpopInterface = true,
            ),
            StarPrinterModel.SP700 to PrinterSpec(
                emulation = StarPrinterEmulation.StarDot,
                modelName = "SP700",
                firmwareName = Pair(
                    "^S7.*",
                    null,
                ),
                deviceModel = Pair(
                    "^SP7[0-9]{2} \\(STR-001\\)$",
                    null,
                ),
                productIds = listOf(1),
                productName = Pair(
                    "^SP7[0-9]{2}.*",
                    null,
                ),
                hasMpopInterface = true,
            ),
            StarPrinterModel.SM_S210i to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_S210i",
                firmwareName = Pair(
                    "^SM-S21[0-9]I.*",
                    null,
                ),
            ),
            StarPrinterModel.SM_T300 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_T300",
                firmwareName = Pair(
                    "^SM-T30[0-9]Ver.*",
                    null,
                ),
            ),
            StarPrinterModel.SM_T300i to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_T300i",
                firmwareName = Pair(
                    "^SM-T30[0-9]I.*",
                    null,
                ),
            ),
            StarPrinterModel.SM_T400i to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_T400i",
                firmwareName = Pair(
                    "^SM-T40[0-9]I.*",
                    null,
                ),
            ),
            StarPrinterModel.SM_L200 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_L200",
                firmwareName = Pair(
                    "^SM-L20[0-9].*",
                    null,
                ),
                bluetoothName = Pair(
                    "^STAR L20[0-9]-.*",
                    null,
                ),
            ),
            StarPrinterModel.SM_L300 to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SM_L300",
                firmwareName = Pair(
                    "^SM-L30[0-9].*",
                    null,
                ),
                bluetoothName = Pair(
                    "^STAR L30[0-9]-.*",
                    null,
                ),
            ),
            StarPrinterModel.SK1_2xx to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SK1_2XX",
                firmwareName = Pair(
                    "^SK1-2[0-9]{2}.*",
                    null,
                ),
                productIds = listOf(75),
                productName = Pair(
                    "^SK1-2[0-9]{2}.*",
                    null,
                ),
            ),
            StarPrinterModel.SK1_3xx to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "SK1_3XX",
                firmwareName = Pair(
                    "^SK1-3[0-9]{2}.*",
                    null,
                ),
                productIds = listOf(77),
                productName = Pair(
                    "^SK1-3[0-9]{2}.*",
                    null,
                ),
            ),
            StarPrinterModel.mC_Connect_Drawer to PrinterSpec(
                emulation = StarPrinterEmulation.StarPRNT,
                modelName = "mC_Connect_Drawer",
                firmwareName = Pair(
                    "^mC-ConnectDrawer.*",
                    null,
                ),
                deviceModel = Pair(
                    "^MCD[0-9]{2}.*\\(STR-001\\)$",
                    null,
                ),
                minFirmwareVersionRequiredForFeatureDetection = "4.0.1",
                peripheralName = Pair(
                    "^MCD[0-9]{2}.*",
                    null,
                ),
                productIds = listOf(4104),
                productName = Pair(
                    "^mC-Connect Drawer.*",
                    null,
                ),
                isQ535 = true,
                supportsAutomaticResend = true,
                supportsPeripheralFeatures = true,
                supportsCommandOptimization = true,
                flags = SpecFlags(
                    supportsSwiftSDK = true,
                    supportsSpecifiableFlagOfBufferClearAtWrite = true,
                    supportsSpecifiableFlagOfBluetoothDeviceNameLength = false,
                ),
            ),
            StarPrinterModel.CD5 to PrinterSpec(
                emulation = StarPrinterEmulation.StarCD5,
                modelName = "CD5",
                firmwareName = Pair(
                    "",
                    null,
                ),
                productIds = listOf(4113, 4114, 4115, 4116, 4117, 4118,
                    4119, 4120),
                requiresProductId = true,
                productName = Pair(
                    "^Star Micronics USB Device.*",
                    null,
                ),
            ),
        )

        /**
         * Returns the same map instance as specsByModel on every access, not a copy, so a change
         * made through one name is seen through the other.
         */
        val specs
            get() = specsByModel

        /**
         * Resolves a Bluetooth device name against each spec's bluetoothName patterns; a spec with
         * a null bluetoothName is skipped in both passes. Unlike the other find functions, the
         * starting result passes true as its second constructor argument, and copy overrides only
         * the named parameters, so that true is also kept in primary-pass results and in the
         * Unknown result. Example: "TSP143XYZ" fails every primary pattern. In the fallback pass
         * it skips TSP100IV_SK (no "SK") and matches TSP100IV's "^TSP1[0-9]{2}[^-]+.*", giving
         * TSP100IV with isEstimated set.
         */
        fun findByBluetoothName(
            bluetoothDeviceName: String,
            specMap: Map<StarPrinterModel, PrinterSpec>,
        ): ModelDetectionInformation {
            // Never reassigned; every return path builds on it through copy, so the second
            // argument set here reaches every outcome.
            var result = ModelDetectionInformation(
                StarPrinterModel.Unknown,
                true,
            )

            // Primary pass in map order. forEach is inline, so the return inside the lambda leaves
            // findByBluetoothName itself. The first match ends the whole search, and later specs
            // are never tested.
            specMap.forEach { (model, spec) ->
                spec.bluetoothName?.let {
                    // A new Pattern is compiled for each spec on every call; nothing is cached
                    // between calls.
                    val pattern = Pattern.compile(it.first)
                    // matches() requires the whole name to fit the pattern, not just a prefix.
                    // "mC-Print3-ABC" fits "^mC-Print3.*-.*", but a bare "mC-Print3" does not,
                    // because the pattern needs a dash after the model text.
                    if (pattern.matcher(bluetoothDeviceName).matches()) {
                        // The model is replaced and the second constructor argument keeps the
                        // value set in the initial result.
                        return result.copy(model = model)
                    }
                }
            }

            // Fallback pass, reached only when no primary pattern matched. A spec whose
            // bluetoothName is null, or whose second element is null, drops out through the ?.
            // chain. Example: "TSP143-1234" gets here and still fails TSP100IV's fallback, because
            // [^-]+ needs at least one non-dash character right after the two digits. The function
            // then returns Unknown.
            specMap.forEach { (model, spec) ->
                spec.bluetoothName?.second?.let {
                    val pattern = Pattern.compile(it)
                    if (pattern.matcher(bluetoothDeviceName).matches()) {
                        return result.copy(model = model, isEstimated = true)
                    }
                }
            }

            // No pattern matched: the model stays StarPrinterModel.Unknown, and the second
            // argument is still the true set in the initial result.
            return result
        }

        /**
         * Matches a USB product name and can also check a numeric product id. A null productName,
         * or one listed in excludedProductNames, skips both passes and yields Unknown. The product
         * id is consulted only for specs with requiresProductId set. For every other spec a name
         * match decides on its own, whatever productId holds.
         */
        fun findByProductName(
            productName: String?,
            productId: Int?,
            specMap: Map<StarPrinterModel, PrinterSpec>
        ): ModelDetectionInformation {
            // Only the model is given here, so the remaining constructor parameters keep their
            // defaults in every result this function returns.
            var result = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
            )

            productName?.let {
                // This is exact, case-sensitive equality against the list, not a pattern test.
                // "Star TSP143" is rejected here, although it would otherwise match TSP100IV's
                // fallback "^Star TSP1[0-9]{2}.*" and return TSP100IV as estimated. "Star
                // TSP143IIIU" is not in the list, so it goes on and matches TSP100IIIU in the
                // primary pass.
                if (!excludedProductNames.contains(productName)) {
                    // Primary pass in map order. As in the other finders, each return leaves the
                    // whole function at the first accepted match.
                    specMap.forEach { (model, spec) ->
                        spec.productName?.let {
                            val pattern = Pattern.compile(it.first)
                            if (pattern.matcher(productName).matches()) {
                                // A name match is handled in one of three ways. With
                                // requiresProductId and a known id, the id must be in productIds;
                                // otherwise the loop moves on to later specs. With
                                // requiresProductId and a null id, the spec is passed over with no
                                // result. In every other case the name match is accepted directly.
                                // Example for CD5: "Star Micronics USB Device" with id 4113
                                // returns CD5. The same name with id 3, or with a null id, skips
                                // CD5, and because CD5 has no fallback pattern the search ends in
                                // Unknown.
                                if (spec.requiresProductId && productId != null) {
                                    // Comparing ?.contains to true treats a null productIds as not
                                    // containing the id, so such a spec cannot match through this
                                    // branch.
                                    if (spec.productIds?.contains(productId) == true) {
                                        return result.copy(model = model)
                                    }
                                } else if (spec.requiresProductId && productId == null) {
                                    // fall through
                                } else {
                                    // Reached for specs without requiresProductId. Their
                                    // productIds are not looked at, so a name match is enough.
                                    return result.copy(model = model)
                                }
                            }
                        }
                    }

                    // Fallback pass over each spec's second productName pattern. It applies no
                    // product-id test, so requiresProductId has no effect here. CD5, the one entry
                    // that sets it, has no fallback pattern.
                    specMap.forEach { (model, spec) ->
                        spec.productName?.second?.let {
                            val pattern = Pattern.compile(it)
                            if (pattern.matcher(productName).matches()) {
                                // The first fallback hit wins in map order. For example, "Star
                                // TSP143LAN" fails every primary pattern, skips TSP100IV_SK's
                                // fallback (no "SK") and is taken by TSP100IV's fallback.
                                return result.copy(model = model, isEstimated = true)
                            }
                        }
                    }
                }
            }

            // Reached when productName is null, when it is in the excluded list, or when neither
            // pass matched.
            return result
        }

        /**
         * Matches a device model string. "TSP143IIILAN (STR_T-001)" fails the two TSP100IV
         * primaries, which need "IV" and "(STR-001)", and TSP100IIIW's, which needs "IIIW"; it
         * then matches TSP100IIILAN. A null deviceModel skips both passes and returns Unknown.
         * TSP100IV_SK and TSP100IV have identical deviceModel patterns, and TSP100IV_SK comes
         * first, so every name those patterns accept resolves to TSP100IV_SK in either pass.
         */
        fun findByDeviceModel(
            deviceModel: String?,
            specMap: Map<StarPrinterModel, PrinterSpec>
        ): ModelDetectionInformation {
            var result = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
            )

            // The parameter is a val, so inside this block it is smart-cast to non-null for the
            // matcher calls.
            deviceModel?.let {
                // Primary pass; a spec whose deviceModel is null takes no part.
                specMap.forEach { (model, spec) ->
                    spec.deviceModel?.let {
                        val pattern = Pattern.compile(it.first)
                        if (pattern.matcher(deviceModel).matches()) {
                            // The closing $ in these patterns is redundant under matches(), which
                            // already requires the match to run to the end of the string.
                            return result.copy(model = model)
                        }
                    }
                }

                // Fallback pass. Example: for "BSC10 (STR-001)", BSC10II's primary "^BSC[0-9]{2}II
                // \\(STR-001\\)$" needs "II", so the primary pass fails. The TSP fallbacks need
                // "TSP1", and BSC10II's fallback "^BSC[0-9]{2}.*\\(STR-001\\)$" then accepts it
                // with isEstimated set.
                specMap.forEach { (model, spec) ->
                    spec.deviceModel?.second?.let {
                        val pattern = Pattern.compile(it)
                        if (pattern.matcher(deviceModel).matches()) {
                            return result.copy(model = model, isEstimated = true)
                        }
                    }
                }
            }

            // Unknown for a null input or when no pattern in either pass matched.
            return result
        }

        /**
         * The same two-pass search, keyed on each spec's exModelName, with a null input returning
         * Unknown. Example: "TSP143IIIW" fails the TSP100IV-family primaries, which need "IV"
         * right after the two digits. In the fallback pass it skips TSP100IV_SK (no "SK") and is
         * taken by TSP100IV's "^TSP1[0-9]{2}.*", giving TSP100IV with isEstimated set.
         */
        fun findByExModelName(
            exModelName: String?,
            specMap: Map<StarPrinterModel, PrinterSpec>
        ): ModelDetectionInformation {
            var result = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
            )

            exModelName?.let {
                // Primary pass; a spec whose exModelName is null is skipped.
                specMap.forEach { (model, spec) ->
                    spec.exModelName?.let {
                        val pattern = Pattern.compile(it.first)
                        if (pattern.matcher(exModelName).matches()) {
                            return result.copy(model = model)
                        }
                    }
                }

                // Fallback pass, reached only after every primary exModelName pattern has failed.
                specMap.forEach { (model, spec) ->
                    spec.exModelName?.second?.let {
                        val pattern = Pattern.compile(it)
                        if (pattern.matcher(exModelName).matches()) {
                            return result.copy(model = model, isEstimated = true)
                        }
                    }
                }
            }

            // Unknown for a null input or when nothing matched.
            return result
        }

        /**
         * Every spec takes part in the primary pass, because firmwareName is read without a null
         * check. Only the entries that give a second string take part in the fallback pass.
         * Example: "BSC10IIVer1.0" matches BSC10II's primary "^BSC[0-9]{2}IIVer.*". "BSC10Ver1.0"
         * fails that primary and the TSP fallbacks, which need "TSP1", so BSC10II's fallback
         * "^BSC[0-9]{2}.*" returns it with isEstimated set.
         */
        fun findByFirmwareName(
            firmwareName: String,
            specMap: Map<StarPrinterModel, PrinterSpec>
        ): ModelDetectionInformation {
            var result = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
            )

            // Neighbouring entries are told apart by the text after the digits. "SM-T301Ver2" fits
            // "^SM-T30[0-9]Ver.*" and yields SM_T300, while a name starting "SM-T301I" fits only
            // "^SM-T30[0-9]I.*" and yields SM_T300i. Neither pattern accepts the other's input, so
            // their order does not matter.
            specMap.forEach { (model, spec) ->
                val pattern = Pattern.compile(spec.firmwareName.first)
                if (pattern.matcher(firmwareName).matches()) {
                    return result.copy(model = model)
                }
            }

            // Fallback pass; entries whose firmwareName second element is null drop out through
            // ?.let.
            specMap.forEach { (model, spec) ->
                spec.firmwareName.second?.let {
                    val pattern = Pattern.compile(it)
                    if (pattern.matcher(firmwareName).matches()) {
                        return result.copy(model = model, isEstimated = true)
                    }
                }
            }

            // Unknown only when no primary and no fallback firmware pattern accepted the input.
            return result
        }

        /**
         * Two-pass search over peripheralName patterns; a spec whose peripheralName is null takes
         * no part. Example: "MCD20 Drawer" matches mC_Connect_Drawer's primary "^MCD[0-9]{2}.*".
         * "TSP143IV SK" matches both TSP100IV_SK's and TSP100IV's primaries and resolves to
         * TSP100IV_SK because that entry comes first.
         */
        fun findByPeripheralName(
            peripheralName: String,
            specMap: Map<StarPrinterModel, PrinterSpec>
        ): ModelDetectionInformation {
            var result = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
            )

            // Primary pass in map order; the first accepted name returns from the function.
            specMap.forEach { (model, spec) ->
                spec.peripheralName?.let {
                    val pattern = Pattern.compile(it.first)
                    if (pattern.matcher(peripheralName).matches()) {
                        return result.copy(model = model)
                    }
                }
            }

            // Fallback pass. "TSP143 SK" fails both TSP100IV-family primaries because they need
            // "IV", and it reaches TSP100IV_SK's fallback "^TSP1[0-9]{2}.*SK.*" before TSP100IV's
            // broader one.
            specMap.forEach { (model, spec) ->
                spec.peripheralName?.second?.let {
                    val pattern = Pattern.compile(it)
                    if (pattern.matcher(peripheralName).matches()) {
                        return result.copy(model = model, isEstimated = true)
                    }
                }
            }

            // Unknown when neither pass matched.
            return result
        }

        /**
         * Private and used only by findByProductName, which compares by whole-string equality.
         * "Star TSP143GT" is excluded, but "Star TSP143GT2" or "star tsp143" is not, and goes on
         * to pattern matching.
         */
        private val excludedProductNames = listOf(
            "Star TSP143",
            "Star TSP113",
            "Star TSP143GT",
            "Star TSP113GT",
        )
    }
}
