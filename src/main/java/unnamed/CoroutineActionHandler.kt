package unnamed

import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * invoke returns before the launched setter runs, so callers never see its result or exceptions.
 */
class CoroutineActionHandler(val scope : CoroutineScope, val target : SettingsRepository, val kind : Byte) :
	(Any?) -> Unit {
	
	override fun invoke(p1 : Any?) {
		// A p1 of the wrong type throws before launching; any kind outside 0..11 falls to
		// makeTextBlock.
		when(kind) {
			0.toByte() -> (p1 as Boolean).let { scope.launch { target.useElderText(it) } }
			1.toByte() -> (p1 as Boolean).let { scope.launch { target.useDarkTheme(it) } }
			// A null file launches nothing.
			2.toByte() -> (p1 as PlatformFile?)?.let { scope.launch { target.initializeRepositoryFrom(it) } }
			3.toByte() -> (p1 as Boolean).let { scope.launch { target.useLazyListAnimations(it) } }
			4.toByte() -> (p1 as String?).let { scope.launch { target.userDisplayName(it) } }
			5.toByte() -> (p1 as Double?).let { scope.launch { target.setElderScale(it) } }
			6.toByte() -> (p1 as String).let { scope.launch { target.makePhotoBlock(it) } }
			// Kinds 5 and 7 both reach setElderScale.
			7.toByte() -> (p1 as Int?).let { scope.launch { target.setElderScale(it) } }
			8.toByte() -> (p1 as String).let { scope.launch { target.makeContactBlock(it) } }
			9.toByte() -> (p1 as Boolean).let { scope.launch { target.useAnimateElderScale(it) } }
			10.toByte() -> (p1 as String).let { scope.launch { target.makeDateBlock(it) } }
			11.toByte() -> (p1 as Boolean).let { scope.launch { target.useNoticeInTray(it) } }
			else -> (p1 as String).let { scope.launch { target.makeTextBlock(it) } }
		}
	}
}
