/*
 * Keeps the license scanner as a JSON string in settings, exposes it as a decoded flow without
 * repeats, and resolves scanner ids into usable scanners. Both locked writers share one mutex, so
 * no other locked write runs between saveScanner's read and its write. findScanner may swap the
 * stored id for the resolved ESCL id, but only while the stored value still equals the requested
 * id.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScannerLicenseRepository(val scanners: Set<ScannerResolver>, val storage: SettingsRepository) {
    val logger = Logger.withTag("CardScanners")
    val mutex = Mutex()

    companion object {
        // Ignoring unknown keys lets stored JSON with extra fields still decode.
        val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
    }

    fun licenseScannerFlow() =
        storage.observeSetting("license_scanner").map {
                        // A missing setting becomes null rather than being decoded.
                        it?.let { json.decodeFromString(ScannerId.serializer(), it) }
                    }
                    .distinctUntilChanged()

    suspend fun saveScanner(expected: ScannerId, replacement: EsclScannerId) = mutex.withLock {
        val current = licenseScannerFlow().first()
        if (current == expected) {
            storeLicenseScanner(replacement)
        }
    }

    suspend fun findScanner(id: ScannerId): ResolvedScanner {
        // Only ESCL ids get a resolver, the first one in the set; any other id type, or an empty
        // set, throws ScanException.
        val match = if (id is EsclScannerId) scanners.firstOrNull { it is ScannerResolver } else null
        val resolver =
            match as ScannerResolver?
                ?: throw ScanException(
                    "${id.name} can't be used on this device",
                    null,
                )
        val resolved = resolver.resolve(id)
        val esclId = resolved.scannerId
        if (esclId != null) {
            saveScanner(id, esclId)
        }
        return resolved
    }

    suspend fun replaceScanner(id: ScannerId?) = mutex.withLock { storeLicenseScanner(id) }

    /**
     * Both callers here hold the mutex; a null id removes the setting instead of saving it.
     */
    suspend fun storeLicenseScanner(id: ScannerId?) {
        if (id == null) {
            storage.removeSetting("license_scanner")
        } else {
            val serializer = ScannerId.serializer()
            storage.saveString("license_scanner", json.encodeToString(serializer, id))
        }
    }
}
