package com.zebra.scannercontrol;

import android.content.Context;

/**
 * Stand-in for the Zebra scanner SDK's handler (the SDK is not served): the members the app
 * calls. No Zebra scanner can be reached here, so detection finds none and every command to a
 * scanner fails; the pairing barcode is a plain view.
 */
public class SDKHandler {
    private final Context context;
    private boolean detecting;

    public SDKHandler(Context context, boolean enableLogging) {
        this.context = context;
    }

    public void dcssdkEnableAvailableScannersDetection(boolean enable) {
        detecting = enable;
    }

    public BarCodeView dcssdkGetPairingBarcode(DCSSDKDefs.DCSSDK_BT_PROTOCOL protocol, DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG config) {
        return new BarCodeView(context);
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opcode, String inXml, StringBuilder outXml) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opcode, String inXml, StringBuilder outXml, int scannerId) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
    }
}
