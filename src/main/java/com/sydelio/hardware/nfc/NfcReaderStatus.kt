package com.sydelio.hardware.nfc

/** Where a paired NFC card reader stands: out of reach, in reach, or connected. */
enum class NfcReaderStatus {
    Unavailable,
    Available,
    Connected,
}
