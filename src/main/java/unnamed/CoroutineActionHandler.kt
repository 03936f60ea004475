package unnamed

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import kotlin.io.encoding.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * invoke returns before the launched setter runs, so callers never see its result or exceptions.
 */
class CoroutineActionHandler(val scope : CoroutineScope, val target : SettingsRepository, val kind : Byte) :
	(Any?) -> Unit {
	
	override fun invoke(p1 : Any?) {
		// A p1 of the wrong type throws before launching; any kind outside 0..11 stores the theme
		// contrast.
		when(kind) {
			0.toByte() -> (p1 as Boolean).let { scope.launch { FeatureFlagCheck(target, it, FeatureFlag.PRINT_BARCODE)() } }
			1.toByte() -> (p1 as Boolean).let { scope.launch { FeatureFlagCheck(target, it, FeatureFlag.KEEP_SCREEN_ON)() } }
			// A null file launches nothing.
			2.toByte() -> (p1 as PlatformFile?)?.let { scope.launch { target.initializeRepositoryFrom(it) } }
			3.toByte() -> (p1 as Boolean).let { scope.launch { FeatureFlagCheck(target, it, FeatureFlag.UPDATE_BETA_CHANNEL)() } }
			4.toByte() -> (p1 as String?).let { scope.launch { target.saveOrRemove("scale_protocol", it) } }
			5.toByte() -> (p1 as Double?).let { scope.launch { target.saveOrRemove("scale_motion_tolerance", it?.toString()) } }
			6.toByte() -> (p1 as String).let { scope.launch { target.saveString("scale_hostname", it) } }
			7.toByte() -> (p1 as Int?).let { scope.launch { target.saveOrRemove("scale_port", it?.toString()) } }
			8.toByte() -> (p1 as String).let { scope.launch { target.saveString("language", it) } }
			9.toByte() -> (p1 as Boolean).let { scope.launch { FeatureFlagCheck(target, it, FeatureFlag.AUTO_PICTURE)() } }
			10.toByte() -> (p1 as String).let { scope.launch { target.saveString("theme_mode", it) } }
			11.toByte() -> (p1 as Boolean).let { scope.launch { FeatureFlagCheck(target, it, FeatureFlag.CASHIER_SIGNATURE_FLOW)() } }
			else -> (p1 as String).let { scope.launch { target.saveString("theme_contrast", it) } }
		}
	}
}

/** Stores [value] under [key], or removes the setting when there is none. */
private suspend fun SettingsRepository.saveOrRemove(key: String, value: String?) {
	if (value == null) removeSetting(key) else saveString(key, value)
}

/**
 * Kind 2's picked file (a guess: the settings' only picked file is the receipt logo): its bytes
 * become the printer settings' receipt_logo, Base64 as PrinterSettingsViewModel.setLogo stores it.
 */
suspend fun SettingsRepository.initializeRepositoryFrom(file: PlatformFile) {
	saveString("receipt_logo", Base64.encode(file.readBytes()))
}
