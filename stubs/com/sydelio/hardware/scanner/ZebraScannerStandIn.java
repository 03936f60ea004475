package com.sydelio.hardware.scanner;

import com.zebra.scannercontrol.BarCodeView;
import com.zebra.scannercontrol.DCSScannerInfo;
import com.zebra.scannercontrol.SDKHandler;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a Zebra Bluetooth barcode scanner (a device, not rebuilt): it pairs by reading the
 * pairing barcode an app shows, then hands each barcode it reads to that device's SDK handler
 * (the SDK stand-in); it can leave the device's range and come back.
 */
public final class ZebraScannerStandIn {
    public final DCSScannerInfo info;
    private SDKHandler device;

    public ZebraScannerStandIn(int scannerId, String name) {
        this.info = new DCSScannerInfo(scannerId, name);
    }

    /** Reads a pairing barcode: the scanner connects to the device that shows it. */
    public void readPairingBarcode(BarCodeView pairingBarcode) {
        device = pairingBarcode.handlerForScanner();
        device.scannerInRange(info);
    }

    /** Reads a barcode of the given symbology (SDK type number); false when no session takes it. */
    public boolean read(String text, int barcodeType) {
        return device != null && device.barcodeRead(info.getScannerID(), text.getBytes(StandardCharsets.UTF_8), barcodeType);
    }

    public void leaveRange() {
        if (device != null) {
            device.scannerOutOfRange(info.getScannerID());
        }
    }

    public void comeBack() {
        if (device != null) {
            device.scannerInRange(info);
        }
    }
}
