/*
 * Names two barcode formats: PDF417 and DATA_MATRIX.
 */
package com.sydelio.hardware.barcode

enum class BarcodeFormat { PDF417, DATA_MATRIX }
