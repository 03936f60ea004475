package com.zebra.scannercontrol;

/** Stand-in for the Zebra scanner SDK's scanner description: its id and name. */
public class DCSScannerInfo {
    private final int scannerId;
    private final String scannerName;

    public DCSScannerInfo(int scannerId, String scannerName) {
        this.scannerId = scannerId;
        this.scannerName = scannerName;
    }

    public int getScannerID() {
        return scannerId;
    }

    public String getScannerName() {
        return scannerName;
    }
}
