package com.starmicronics.stario10

/**
 * If an error occurs, its code is stored here.
 */
enum class StarIO10ErrorCode(val value: Int) {

    /**
     * There is no errors.
     */
    None(0),

    // MARK: 1000 :- StarDevice errors

    /**
     * The device has failed.
     */
    DeviceHasError(1000),

    /**
     * The printer is holding paper.
     */
    PrinterHoldingPaper(1001),

    /**
     * Printing process has timed out.
     */
    PrintingTimeout(1002),

    // MARK: 2000 :- Interface Error

    /**
     * Bluetooth is unavailable.
     */
    BluetoothUnavailable(2000),

    /**
     * The network is unavailable.
     */
    NetworkUnavailable(2001),

    /**
     * USB is unavailable.
     */
    UsbUnavailable(2002),

    /**
     * Target BluetoothLE device is not paired.
     */
    BluetoothLeDeviceIsNotPaired(2003),

    // MARK: 3000 :- Printer Spooler Error

    /**
     * Printer Spooler is disabled.
     */
    SpoolerIsDisabled(3000),

    /**
     * The buffer size is not enough.
     */
    SpoolerBufferIsNotEnough(3001),

    /**
     * The printJob Id not exists.
     */
    SpoolerJobIdNotExists(3002),

    // MARK: 4000 :- System Settings

    /**
     * Providing a password which is invalid.
     */
    InvalidPassword(4000),

    /**
     * Need to change password.
     */
    NeedToChangePassword(4001),

    // MARK: 5000 :- Json Error

    /**
     * Json format is not supported.
     */
    JsonFormatError(5000),

    /**
     * Iterator is not available.
     */
    JsonInvalidIterator(5001),

    /**
     * Json type error.
     */
    JsonTypeError(5002),

    /**
     * Json is out of range.
     */
    JsonOutOfRange(5003),

    /**
     * Error not categorized by any of the other types
     */
    JsonOtherError(5004),

    // MARK: 6000 :- Star configuration Error

    /**
     * Star configuration format is not supported.
     */
    StarConfigurationFormatError(6000),

    /**
     * Parameter is not enough or contains invalid value.
     */
    StarConfigurationParameterError(6001),

    /**
     * Configuration file does not found.
     */
    StarConfigurationSpecifiedFileError(6002),

    // MARK: 7000 :- Requested Template is Invalid

    /**
     * Requested Template is Invalid.
     */
    InvalidTemplate(7000),

    // MARK: 8000 :- Server Error

    /**
     * Couldn't Connect to Server.
     */
    CouldNotConnectToServer(8000),

    /**
     * Server Url is not correct.
     */
    ServerUrlError(8001),

    /**
     * Server Request Parameter contains error.
     */
    ServerRequestParameterError(8002),

    /**
     * Server Client Authentication Error.
     */
    ServerAuthenticationError(8003);

    /**
     * Values are grouped by thousands per category and must stay unique, since the lookup takes
     * the first match.
     */
    companion object {
        /**
         * Reverse lookup from a raw code. Unknown values return None instead of throwing, so an
         * unrecognised code such as 1500 looks the same as no error.
         */
        fun getStarIO10ErrorCode(errorCode: Int): StarIO10ErrorCode {
            // Linear scan over all entries on every call.
            val starIO10ErrorCode: StarIO10ErrorCode? = values().find { it.value == errorCode }
            return starIO10ErrorCode ?: None
        }
    }
}
