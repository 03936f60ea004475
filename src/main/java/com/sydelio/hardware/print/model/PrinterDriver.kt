package com.sydelio.hardware.print.model

/** Driver backend that talks to a specific printer family. */
enum class PrinterDriver { StarMicronics, Zebra, System }
