/*
 * Holds spool job options (retry flag, timeout and note), which only code in this module can
 * change after construction.
 */
package com.starmicronics.stario10

class StarSpoolJobSettings() {

    var isRetryEnabled: Boolean = true
        internal set

    var timeout: Int = 0
        internal set

    var note: String = ""
        internal set

    /**
     * Timeout is clamped before it is stored: -5 becomes 0, 5000 becomes 3600 and 120 stays 120.
     */
    constructor(isRetryEnabled: Boolean, timeout: Int, note: String = "") : this() {
        this.isRetryEnabled = isRetryEnabled
        // Timeout is clamped to the range 0..3600
        this.timeout = if (timeout < 0) {
            0
        } else {
            if (3600 < timeout) 3600 else timeout
        }
        this.note = note
    }


    override fun toString(): String {
        return "isRetryEnabled : $isRetryEnabled, timeout : $timeout, note : $note"
    }
}
