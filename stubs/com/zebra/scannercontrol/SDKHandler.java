package com.zebra.scannercontrol;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Zebra scanner SDK's handler (the SDK is not served): the members the app
 * calls. The Bluetooth link to a scanner is not rebuilt: a scanner is in range once it has read
 * this handler's pairing barcode (BarCodeView.pairScanner) until it leaves (scannerOutOfRange).
 * While detection is on, a scanner in range is reported to the delegate; a session with it is
 * opened on request, and the barcodes it reads while the session lasts reach the delegate.
 * Configuration commands find no scanner that answers them, and fail.
 */
public class SDKHandler {
    private final Context context;
    private boolean detecting;
    private IDcsSdkApiDelegate delegate;
    private final Map<Integer, DCSScannerInfo> inRange = new LinkedHashMap<>();
    private final Set<Integer> sessions = new LinkedHashSet<>();

    public SDKHandler(Context context, boolean enableLogging) {
        this.context = context;
    }

    public synchronized void dcssdkSetDelegate(IDcsSdkApiDelegate delegate) {
        this.delegate = delegate;
    }

    public synchronized void dcssdkEnableAvailableScannersDetection(boolean enable) {
        detecting = enable;
        if (enable && delegate != null) {
            for (DCSScannerInfo scanner : inRange.values()) {
                delegate.dcssdkEventScannerAppeared(scanner);
            }
        }
    }

    public BarCodeView dcssdkGetPairingBarcode(DCSSDKDefs.DCSSDK_BT_PROTOCOL protocol, DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG config) {
        return new BarCodeView(context, this);
    }

    public synchronized DCSSDKDefs.DCSSDK_RESULT dcssdkEstablishCommunicationSession(int scannerId) {
        DCSScannerInfo scanner = inRange.get(scannerId);
        if (scanner == null) {
            return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
        }
        if (sessions.add(scannerId) && delegate != null) {
            delegate.dcssdkEventCommunicationSessionEstablished(scanner);
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public synchronized DCSSDKDefs.DCSSDK_RESULT dcssdkTerminateCommunicationSession(int scannerId) {
        if (!sessions.remove(scannerId)) {
            return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
        }
        if (delegate != null) {
            delegate.dcssdkEventCommunicationSessionTerminated(scannerId);
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opcode, String inXml, StringBuilder outXml) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opcode, String inXml, StringBuilder outXml, int scannerId) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_FAILURE;
    }

    /** The scanner's side: a paired scanner came (back) into range. */
    public synchronized void scannerInRange(DCSScannerInfo scanner) {
        inRange.put(scanner.getScannerID(), scanner);
        if (detecting && delegate != null) {
            delegate.dcssdkEventScannerAppeared(scanner);
        }
    }

    /** The scanner's side: a scanner left range; its session, if any, ends. */
    public synchronized void scannerOutOfRange(int scannerId) {
        if (inRange.remove(scannerId) == null) {
            return;
        }
        if (sessions.remove(scannerId) && delegate != null) {
            delegate.dcssdkEventCommunicationSessionTerminated(scannerId);
        }
        if (detecting && delegate != null) {
            delegate.dcssdkEventScannerDisappeared(scannerId);
        }
    }

    /** The scanner's side: it read a barcode; only a scanner in session hands it on. */
    public synchronized boolean barcodeRead(int scannerId, byte[] data, int barcodeType) {
        if (!sessions.contains(scannerId) || delegate == null) {
            return false;
        }
        delegate.dcssdkEventBarcode(data, barcodeType, scannerId);
        return true;
    }
}
