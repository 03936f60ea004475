package unnamed

/** The Zebra scanner that ZebraBarcodeScannerManager is paired with: the SDK's id and its name. */
data class ConnectedScanner(val id: Int, val name: String)
