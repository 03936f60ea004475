package unnamed

/** The Zebra scanner that ZebraBarcodeScannerManager is connected to. */
class ConnectedScanner
