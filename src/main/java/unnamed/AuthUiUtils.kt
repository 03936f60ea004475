/*
 * Renders a selectable station row and a full-width dialog with predictive back handling, and
 * reads the chosen station id from a state holder. StationPickerItem drives the composer by hand.
 * It opens a restart group and builds change bits for its three arguments. It then either emits a
 * row node holding a radio button and a text column, or skips to the group end. Finally it
 * registers a restarter that re-runs it with the same arguments. AuthScreen places its content
 * inside a Dialog whose back handler forwards gesture progress and then dismisses or cancels.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.TillStationId

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.UUID

import kotlin.coroutines.Continuation

import org.jetbrains.compose.resources.StringResource
import org.xmlpull.v1.XmlPullParser

/** A station can be chosen while it has an open session (FlowMappingCollector). */
val PresenceEvent.available: Boolean get() = hasOpenSession

object AuthUiUtils {
    @JvmStatic
    @JvmName("selectedStationId")
    fun selectedStationId(state: ValueState): TillStationId? {
        // A null value stays null through the nullable cast, while a value of any other type
        // throws ClassCastException.
        return state.value as TillStationId?
    }

    @JvmStatic
    fun StationPickerItem(
        station: PresenceEvent,
        selected: Boolean,
        onClick: Function0<Any?>,
        composer: ComposerApi,
        changed: Int,
    ) {
        // Any ComposerApi that is not a ComposerEngine makes this cast throw before a group is
        // opened.
        val impl = composer as ComposerEngine
        impl.startRestartGroup(-1540217987)
        // Each argument adds one of two bits: the higher one if it changed, the lower if not. For
        // example, with changed = 0 and only station changed, dirty = 4 | 16 | 128 = 148.
        val dirty = changed or (if (impl.changed(station)) 4 else 2) or
            (if (impl.changed(selected)) 32 else 16) or
            (if (impl.changedInstance(onClick)) 256 else 128)
        // The mask 0x93 keeps bit 0 and the three "unchanged" bits (2, 16, 128). With all three
        // arguments unchanged it yields 146, so the first argument is false. With station changed,
        // 148 and 0x93 = 144, so it is true.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val root: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
            val fullWidth = root.fillMaxWidth(1.0f)
            // Read once and reused for the click enable flag, the radio button, the name colour
            // and the caption, so they all agree.
            val available = station.available
            // When the station is not available, the row cannot be clicked.
            val rowModifier = fullWidth.selectable(selected, available, Role.RadioButton, onClick = onClick as () -> Unit).padding(vertical = 8.0f.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = RowLayouts.rowPolicy(Arrangement.Start, verticalAlignment, impl, 48)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            // On first insertion a new node is built from the factory; otherwise the existing node
            // at this position is reused. The column below follows the same pattern with the same
            // factory.
            impl.startNode()
            val inserting = impl.inserting
            val factory = LayoutNode.S
            if (inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val policySetter = ComposeUiNode.SetMeasurePolicy
            // The setters are kept in locals so the column node can reuse them.
            NodeUpdater.set(impl, policySetter, rowPolicy)
            val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(impl, localsSetter, rowLocals)
            val hashSetter = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(impl, hashSetter, rowKeyHash)
            NodeUpdater.applyKeyHash(impl)
            val modifierSetter = ComposeUiNode.SetModifier
            NodeUpdater.set(impl, modifierSetter, rowMaterialized)
            // Only selected's bits go to the radio button. They are shifted down three places and
            // masked with 0xe, so a changed selected (32) becomes 4 and the flag is 0x34.
            RadioControls.radioButton(
                selected, null, null, station.available, null, impl,
                0x30 or ((dirty shr 3) and 0xe), 52
            )
            // Built from the bare Modifier, so the column takes the 16 dp start padding without
            // the row's width or click handling.
            val columnModifier = root.padding(start = 16.0f.dp)
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnMaterialized = impl.materialize(columnModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, policySetter, columnPolicy)
            NodeUpdater.set(impl, localsSetter, columnLocals)
            NodeUpdater.setKeyHash(columnKeyHash, impl, hashSetter, impl)
            NodeUpdater.set(impl, modifierSetter, columnMaterialized)
            // The nested station holds the display name.
            val name = station.station.name
            val themeKey = ThemeLocals.LOCAL_THEME
            val bodyStyle = (impl.consume(themeKey) as ThemeValues).typography.bodyMedium
            val nameColor: Long
            // Each branch gets its own replace group key, so switching availability replaces that
            // group rather than mismatching the slots. The colour is onSurface when available and
            // onSurfaceVariant when not.
            if (available) {
                impl.startReplaceGroup(1265761780)
                nameColor = (impl.consume(themeKey) as ThemeValues).colorScheme.onSurface.value.toLong()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1265842349)
                nameColor = (impl.consume(themeKey) as ThemeValues).colorScheme.onSurfaceVariant.value.toLong()
                impl.endReplaceGroup()
            }
            TextViews.text(
                name, null, nameColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, impl, 0, 0, 131066
            )
            // The caption appears only for unavailable stations. The else branch opens an empty
            // group so both paths leave a group at this position.
            if (!available) {
                impl.startReplaceGroup(1266001968)
                val label = StringResources.stringResource(StationStrings.unavailableLabel.value as StringResource, impl)
                val captionStyle = (impl.consume(themeKey) as ThemeValues).typography.bodySmall
                TextViews.text(
                    label, null, (impl.consume(themeKey) as ThemeValues).colorScheme.onSurfaceVariant.value.toLong(), null, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, captionStyle, impl, 0, 0, 131066
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1266245535)
                impl.endReplaceGroup()
            }
            // Nodes close in reverse order: first the column, then the row.
            impl.endNode()
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        // A scope exists only when this group can be recomposed. The restarter stores the original
        // changed, not dirty, so the re-run computes the change bits afresh.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = StationItemRestarter(station, selected, onClick, changed, 13.toByte())
        }
    }

    /**
     * A modal sheet's window (ComposeSwitchLambda's default case restarts it): the content in a
     * dialog with the properties' secure policy; a back gesture, while [state]'s flag is up, hands
     * its progress to [onBackProgress] and dismisses once it completes, or calls [onBackCancel]
     * when it is given up.
     */
    @JvmStatic
    @Composable
    fun AuthScreen(onDismissRequest: () -> Unit, properties: SecureFlagState, onBackProgress: SingleArgLambda, onBackCancel: () -> Unit, state: BooleanState, content: ComposableLambda) {
        // usePlatformDefaultWidth = false lets the content size itself instead of the platform's
        // default dialog width.
        androidx.compose.ui.window.Dialog(onDismissRequest, androidx.compose.ui.window.DialogProperties(securePolicy = properties.secureFlagPolicy, usePlatformDefaultWidth = false)) {
            androidx.activity.compose.PredictiveBackHandler(state.enabled.value as Boolean) { progress ->
                try {
                    // Normal completion of the flow means the gesture finished, so the dialog is
                    // dismissed. If the gesture is abandoned, the collection is cancelled,
                    // onBackCancel runs, and the exception is rethrown so cancellation still
                    // propagates.
                    progress.collect { onBackProgress.invoke(it.progress) }
                    onDismissRequest()
                } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                    onBackCancel()
                    throw e
                }
            }
            // Content is composed with the current composer and no change bits set.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
