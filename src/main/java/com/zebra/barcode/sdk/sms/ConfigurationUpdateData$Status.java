/*
 * Configuration update result statuses, each holding a numeric code in value; the codes are not
 * contiguous: 0 to 7, then 16, 601 and 602.
 */
package com.zebra.barcode.sdk.sms;

public enum ConfigurationUpdateData$Status {
    SUCCESS(0),
    FAILURE(1),
    SCANNER_NOT_AVAILABLE(2),
    SCANNER_NOT_ACTIVE(3),
    INVALID_PARAMETER(4),
    RESPONSE_TIME_OUT(5),
    OPCODE_NOT_SUPPORTED(6),
    SCANNER_ALREADY_ACTIVE(7),
    SCALE_NOT_PRESENTED(16),
    CONFIG_UPDATE_INVALID_CONFIG_FILE(601),
    CONFIG_UPDATE_INCOMPATIBLE_CONFIG_FILE(602);

    public int value;

    private ConfigurationUpdateData$Status(int val) {
        this.value = val;
    }
}
