package com.sydelio.hardware.barcode

import com.ashampoo.kim.model.TiffOrientation

/** A barcode was read: its text, and how the decoded picture is turned when that was looked at. */
data class DecodeSuccess(val orientation: TiffOrientation?, val text: String) : BarcodeDecodeResult()

/** No barcode could be read; message says why. */
data class DecodeFailure(val message: String, val reason: BarcodeDecodeResult.FailureReason) : BarcodeDecodeResult()
