/*
 * Maps integer codes for a spool job's state and for the interface that received it to
 * SpoolJobState and SpoolJobReceivedInterface values. Neither mapping throws: codes outside the
 * listed ones fall back to Unknown.
 */
package com.starmicronics.stario10.internal.spooler

import com.starmicronics.stario10.SpoolJobReceivedInterface
import com.starmicronics.stario10.SpoolJobState

internal class SpoolJobConverter {
    companion object {

        /**
         * Code 0, any code above 9 and any negative code all give Unknown, so a caller cannot tell
         * them apart from the result.
         */
        fun toJobState(value: Int): SpoolJobState {
            return when (value) {
                0 -> SpoolJobState.Unknown
                1 -> SpoolJobState.Accepted
                2 -> SpoolJobState.PrintFailedByTimeoutBeforePrinting
                3 -> SpoolJobState.Printing
                4 -> SpoolJobState.WaitingPaperTaken
                5 -> SpoolJobState.WaitingPrinterReady
                6 -> SpoolJobState.PrintSucceeded
                7 -> SpoolJobState.PrintFailedByPrinterError
                8 -> SpoolJobState.PrintFailedByTimeout
                9 -> SpoolJobState.PrintFailedByPowerOff
                else -> SpoolJobState.Unknown
            }
        }

        /**
         * Codes 5 through 9 are unassigned, so 7, for example, yields Unknown, as does any code
         * above 12 or below 0.
         */
        fun toReceivedInterface(value: Int): SpoolJobReceivedInterface {
            return when (value) {
                0 -> SpoolJobReceivedInterface.UsbPrinterClass
                1 -> SpoolJobReceivedInterface.UsbAOA
                2 -> SpoolJobReceivedInterface.UsbiAP
                3 -> SpoolJobReceivedInterface.Bluetooth
                4 -> SpoolJobReceivedInterface.Lan
                10 -> SpoolJobReceivedInterface.CloudPRNT
                11 -> SpoolJobReceivedInterface.WebPRNT
                12 -> SpoolJobReceivedInterface.SMCS
                else -> SpoolJobReceivedInterface.Unknown
            }
        }
    }
}
