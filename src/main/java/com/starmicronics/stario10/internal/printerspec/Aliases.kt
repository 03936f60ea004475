package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterModel

// Other names the SDK's files use for the classes of this package.
internal typealias PrinterDetailModel = Emulation

// The port factory asks these of the model as plain functions.
internal fun hasBuzzer(model: StarPrinterModel): Boolean = model.hasBuzzer()

internal fun hasDrawer(model: StarPrinterModel): Boolean = model.hasDrawer()

internal fun PrinterSpecs.Companion.findByProduct(productName: String?, productID: Int? = null) =
    PrinterSpec.findByProduct(productName, productID)
