package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A source of NFC tag reads from an external card reader (see [AcsBluetoothNfcReader]): the
 * readers it sees, the selected reader's id, and a start/stop pair that callers balance.
 */
interface NfcReaderSource {
    /** The selected reader first, then every other reader found by the last scan. */
    val status: StateFlow<List<NfcReaderInfo>>

    /** The id of the selected reader, null while none is selected. */
    val adapterState: StateFlow<String?>

    /** Starts reading, or registers one more caller if already started. */
    fun start()

    /** Releases one caller's start; reading stops once none is left. */
    fun stop()
}
