package unnamed

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// The conveyor settings form's texts (SettingsContent's second body reads them), in
// composeResources/com.sydelio.feature.settings.resources/values/conveyor.commonMain.cvr. The words
// are taken from the form's field names: nothing else in the tree tells them.

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun conveyorString(key: String, offset: Long, size: Long) = StringResource("string:$key", key, setOf(
    ResourceItem(emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/conveyor.commonMain.cvr", offset, size)))

/** The conveyor settings form's field and switch titles. */
object SettingsStrings {
    @JvmField val labelFieldTitle = lazy { conveyorString("conveyor_label", 0, 30) }
    @JvmField val subtitleLabel = lazy { conveyorString("conveyor_distance", 31, 37) }
    @JvmField val firstFieldLabel = lazy { conveyorString("conveyor_speed", 69, 30) }
    @JvmField val secondFieldLabel = lazy { conveyorString("conveyor_width", 100, 30) }
    @JvmField val optionLabel = lazy { conveyorString("conveyor_option", 161, 31) }
    @JvmField val switchLabel = lazy { conveyorString("conveyor_enabled", 193, 36) }
    @JvmField val enabledLabel = lazy { conveyorString("conveyor_expanded", 230, 37) }
    @JvmField val expandedLabel = lazy { conveyorString("conveyor_checked", 268, 36) }
    @JvmField val checkedLabel = lazy { conveyorString("conveyor_toggled", 305, 36) }
}

/** The conveyor settings form's unit dropdown title. */
object UnitStrings {
    @JvmField val unitLabel = lazy { conveyorString("conveyor_unit", 131, 29) }
}
