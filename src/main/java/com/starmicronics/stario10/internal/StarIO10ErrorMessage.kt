/*
 * Lists the error texts the library reports, each tied to a numeric code, with codes grouped by
 * range: below 1000 general, 1000s device, 2000s interface, 3000s spooler, 4000s password, 5000s
 * JSON, 6000s configuration, 7000s template printing and 8000s server. messageFor turns a code
 * into its text, which ExceptionThrower uses for errorMessageId. getCallerLocation formats a stack
 * frame found by StackTraceHelper into a short text.
 */
package com.starmicronics.stario10.internal

import com.starmicronics.stario10.internal.util.StackTraceHelper

/**
 * Codes should stay unique, since messageFor returns the first constant in declaration order whose
 * code matches.
 */
internal enum class StarIO10ErrorMessage(val code: Int, val message: String) {
    /**
     * Its text is also the fallback that messageFor returns for any code not listed.
     */
    UnknownError(0, "Unknown error."),
    LoadLibraryFailed(1, "Load library failed."),
    NotSupportedModel(2, "Not supported model."),
    InvalidIdentifier(3, "Invalid identifier."),
    AlreadyStarted(4, "Already started."),
    SpecifiedArgumentValueIsOutOfSpecification(5, "Specified argument value is out of specification."),
    InvalidParameter(6, "Invalid parameter."),

    DeviceHasError(1000, "Device has error."),
    PrinterIsHoldingPaper(1001, "Printer is holding paper."),
    PrintTimedOut(1002, "Print timed out."),
    DeviceNotFound(1003, "Device not found."),
    DeviceNotFoundCallClose(
        1004,
        "Device not found. Connect the USB cable or turn on the device (if the StarPrinter instance has been " +
            "opened, call the closeAsync method first), and try again."
    ),
    AlreadyOpened(1005, "Already Opened."),
    OpenFailed(1006, "Open failed."),
    /**
     * StarDeviceManager reads this text directly when a port sharing the identifier is already
     * registered.
     */
    TheDeviceIsInUseByAnotherProcess(1007, "The device is in use by another process."),
    TheDeviceIsInUseByAnotherHost(1008, "The device is in use by another host."),
    BadResponseFromDevice(1009, "Bad response from device."),
    RequestTimedOut(1010, "Request timed out."),
    NotOpened(1011, "Not opened."),
    InitializeFailed(1012, "Initialize failed."),
    WriteFailed(1013, "Write failed."),
    ReadFailed(1014, "Read failed."),
    CloseFailed(1015, "Close failed."),
    DeviceIoControlFailed(1016, "Device IO Control failed."),
    MethodNotAvailableDuringMonitoringPrinter(1017, "Method not available during monitoring printer."),

    BluetoothUnavailable(2000, "Bluetooth unavailable."),
    NetworkUnavailable(2001, "Network unavailable."),
    UsbUnavailable(2002, "USB unavailable."),
    InterfaceIsNotSpecified(2003, "Interface is not specified."),
    NotSupportedInterface(2004, "Not supported interface."),
    BluetoothLeDeviceIsNotPaired(
        2005,
        "Bluetooth LE device is not paired. Please complete the pairing process before trying again."
    ),
    LocalNetworkAccessIsNotPermitted(2006, "Local network access is not permitted."),

    SpoolerIsDisabled(3000, "Spooler is disabled."),
    SpoolerBufferIsNotEnough(3001, "Spooler buffer is not enough."),
    JobIdNotExist(3002, "Specified JobID does not exist."),

    InvalidPassword(4000, "Invalid password."),
    NeedToChangePassword(4001, "Need to change password."),

    JsonFormatError(5000, "JSON format error."),
    JsonInvalidIterator(5001, "JSON invalid iterator."),
    JsonTypeError(5002, "JSON type error."),
    JsonOutOfRange(5003, "JSON out of range."),
    JsonOtherError(5004, "JSON other error."),

    StarConfigFormatError(6000, "Star Configuration format error."),
    StarConfigParameterError(6001, "Star Configuration parameter error."),
    StarConfigSpecifiedFileError(6002, "Star Configuration specified file error."),

    TemplatePrintInvalidJsonFormat(7000, "Field data is Invalid JSON format."),
    TemplatePrintInvalidNumberFormatSpecifier(7001, "Number format specifier is out of specification."),
    TemplatePrintDifferentArrayReplacingSpecifier(
        7002,
        "There are replacing specifiers that indicate different array field data."
    ),
    TemplatePrintNonAsciiReplacingSpecifier(7003, "Replacing specifier contains Non-ASCII character."),

    CouldNotConnectToServer(8000, "Could not connect to the Star Micronics cloud server."),
    ServerUrlError(8001, "The requested url may be incorrect."),
    ServerRequestParameterError(8002, "The requested parameters may be incorrect."),
    ServerAuthenticationError(8003, "Server authentication error.");

    companion object {
        /**
         * Scans values() linearly on every call. For example, 1007 yields "The device is in use by
         * another process.", while 999 or 10 match nothing and give "Unknown error.".
         */
        fun messageFor(messageId: Int): String {
            return values().firstOrNull { it.code == messageId }?.message ?: UnknownError.message
        }

        fun getCallerLocation(): String {
            val frame = StackTraceHelper.findCallerFrame("com.starmicronics.stario10.internal.StarIO10ErrorMessage")
            val className = frame?.className ?: "Unknown"
            val methodName = frame?.methodName ?: "Unknown"
            val lineNumber = frame?.lineNumber ?: 0
            return "Unexpected state at line $lineNumber of $className#$methodName."
        }
    }
}
