package com.sydelio.core.barcode

/** A barcode read by a hardware scanner (see unnamed.ScanSource). */
interface ScanEvent
