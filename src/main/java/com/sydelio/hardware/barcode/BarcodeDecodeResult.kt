/*
 * Sealed decode result type; FailureReason is NoBarcode or UnreadableImage.
 */
package com.sydelio.hardware.barcode

sealed class BarcodeDecodeResult {
    enum class FailureReason { NoBarcode, UnreadableImage }
}
