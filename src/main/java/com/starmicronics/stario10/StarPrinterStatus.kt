package com.starmicronics.stario10

import android.util.Log
import com.starmicronics.stario10.internal.PrinterStatusDetail
import com.starmicronics.stario10.internal.util.ReflectionFormatter

/**
 * State of Printer.
 * You can use it to check printer errors.
 */
class StarPrinterStatus {

    /**
     * `true` if cover is open, otherwise `false`.
     */
    var coverOpen: Boolean = false
        internal set

    /**
     * `true` if open close signal by drawer, otherwise `false`.
     */
    var drawerOpenCloseSignal: Boolean = false
        internal set

    /**
     * `true` if paper is empty, otherwise `false`.
     */
    var paperEmpty: Boolean = false
        internal set

    /**
     * `true` if paper is near empty, otherwise `false`.
     */
    var paperNearEmpty: Boolean = false
        internal set


    /**
     * Never null, since init assigns a new PrinterStatusDetail. detail returns this same object.
     */
    internal var detailInternal: PrinterStatusDetail
        private set

    /**
     * Detailed status of the printer.
     */
    val detail: StarPrinterStatusDetail
        get() = detailInternal


    /**
     * `true` if errors are occurred, otherwise `false`.
     */
    var hasError: Boolean = true
        internal set

    /**
     * This parameter is reserved.
     */
    val reserved: Map<String, Any?>
        get() {
            // Each read logs a warning and returns a new map filled from detailInternal's fields.
            // Editing that map does not change this status.
            Log.w("StarPrinterStatus", "Reserved parameter.")

            val map: MutableMap<String, Any?> = mutableMapOf()
            map.putAll(ReflectionFormatter.toMap(detailInternal))
            return map
        }

    override fun toString(): String {
        return "hasError : $hasError, coverOpen : $coverOpen, drawerOpenCloseSignal : $drawerOpenCloseSignal, paperEmpty : $paperEmpty, paperNearEmpty : $paperNearEmpty"
    }

    init {
        this.detailInternal = PrinterStatusDetail()
    }
}
