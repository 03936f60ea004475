/*
 * Configuration update event types, each holding its numeric code, 17 through 20, in the value
 * field.
 */
package com.zebra.barcode.sdk.sms;

public enum ConfigurationUpdateData$ConfigurationUpdateEventType {
    SESSION_START(17),
    UC_PROGRESS(18),
    SESSION_END(19),
    ERROR(20);

    public int value;

    private ConfigurationUpdateData$ConfigurationUpdateEventType(int val) {
        this.value = val;
    }
}
