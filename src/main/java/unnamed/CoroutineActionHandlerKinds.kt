package unnamed

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import kotlin.io.encoding.Base64

// Side file of CoroutineActionHandler, not in the build: kind 2 as it stood, and the
// SettingsRepository member it calls (written from it; it existed nowhere). It takes a picked file
// as filekit's PlatformFile, and the pom has no filekit yet: filekit-core-jvm 0.16.0 is Java 17
// (class version 61) and has PlatformFile (see /work/helpers/settings-pom.diff). With it in the pom,
// the line below replaces kind 2's throw in CoroutineActionHandler.kt, the extension moves beside
// it, and this file goes.
//			// A null file launches nothing.
//			2.toByte() -> (p1 as PlatformFile?)?.let { scope.launch { target.initializeRepositoryFrom(it) } }

/**
 * Kind 2's picked file (a guess: the settings' only picked file is the receipt logo): its bytes
 * become the printer settings' receipt_logo, Base64 as PrinterSettingsViewModel.setLogo stores it.
 */
suspend fun SettingsRepository.initializeRepositoryFrom(file: PlatformFile) {
    saveString("receipt_logo", Base64.encode(file.readBytes()))
}
