package com.zebra.scannercontrol;

/** Stand-in for the Zebra SDK's constants: the values the app names. */
public final class DCSSDKDefs {
    public enum DCSSDK_BT_PROTOCOL { SSI_BT_LE }

    public enum DCSSDK_BT_SCANNER_CONFIG { KEEP_CURRENT }

    public enum DCSSDK_COMMAND_OPCODE { DCSSDK_LOAD_CONFIGURATION, DCSSDK_RSM_ATTR_GET, DCSSDK_RSM_ATTR_SET, DCSSDK_RSM_ATTR_STORE }

    public enum DCSSDK_RESULT { DCSSDK_RESULT_SUCCESS, DCSSDK_RESULT_FAILURE }

    private DCSSDKDefs() {
    }
}
