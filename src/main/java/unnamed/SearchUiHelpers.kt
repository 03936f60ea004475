/*
 * Builds Compose UI for a ticket search screen: cards, a paged result list with a loading bar and
 * an empty state, a detail panel, and settings rows for choosing a printer driver and a receipt
 * logo. It also holds stand-alone helpers for closing websocket sessions, rewriting type nodes,
 * looking up annotations, fetching a plugin, matching key events and converting HTTP requests and
 * responses. Every composable follows one pattern: open a restart group, fold per-parameter change
 * flags into `dirty`, run or skip the body, and register an update block that recomposes with the
 * same arguments. Remembered slots hold callbacks and state between recompositions and are rebuilt
 * only when the inputs they capture change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.view.KeyEvent

import androidx.compose.ui.node.LayoutNode

import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.hardware.print.model.PrinterDriver

import io.ktor.websocket.CloseReason

import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Draws one ticket as a list row with content lambdas built from the ticket, and adds a border in
 * the theme's primary colour and medium shape only when `selected` is true. Change flags are
 * computed only for `ticket` (32/16) and `selected` (256/128); the modifier's flag bits come only
 * from the caller's `changed`.
 */
fun TicketCard(modifier: UiModifier, ticket: TicketItem, selected: Boolean, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-362539439)
    val dirty = (if (composer.changed(ticket)) 32 else 16) or changed or (if (composer.changed(selected)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of the first three parameter slots. The result equals 146
    // (2+16+128) only when every slot reports "same" and the force bit is clear; in that case the
    // body is skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The border choice sits in its own replace group so the composer's slot layout stays
        // stable whichever branch runs.
        composer.startReplaceGroup(-508046171)
        val cardModifier: UiModifier
        if (selected) {
            val themeKey = ThemeLocals.LOCAL_THEME
            cardModifier = BorderModifiers.border(
                modifier, 2.0f,
                (composer.consume(themeKey) as AppTheme).colorScheme.primary,
                (composer.consume(themeKey) as AppTheme).shapes.medium
            )
        } else {
            cardModifier = modifier
        }
        composer.endReplaceGroup()
        ListRows.row(
            ComposableLambdas.remember(315599663, TicketCardSlots(ticket, 2.toByte()), composer), cardModifier,
            null, ComposableLambdas.remember(758833458, TicketCardSlots(ticket, 3.toByte()), composer), null, null,
            null, composer,
            3078, 500
        )
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the body was read in a way that can trigger
    // recomposition, so the update block is registered only when a scope exists.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TicketCardRestart(modifier, ticket, selected, changed)
    }
}

/**
 * Shows the empty-result state inside a box padded by 32 that centres a column with 8-unit
 * spacing. The column holds a 48-unit icon, a message and, when filters are active, a
 * clear-filters text button.
 */
fun TicketSearchBar(modifier: UiModifier, arguments: TicketSearchArguments, onClearFilters: Thunk2, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-1120683309)
    val dirty = changed or (if (composer.changed(arguments)) 32 else 16) or (if (composer.changedInstance(onClearFilters)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The text is trimmed first, so input made only of spaces counts as empty and the message
        // falls through to the filter checks.
        val text = TextUtils.trimmed(arguments.text).toString()
        val hasFilters = SearchFilters.activeCount(arguments) > 0
        val boxModifier = LayoutUtils.padding(modifier, 32.0f)
        val boxPolicy = BoxLayouts.measurePolicy(ReceiptLayout.CENTER, false)
        val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = ComposeInternals.materializeModifier(composer, boxModifier)
        // Starts the box's layout node. A new node is created only while the composer is
        // inserting; on recomposition the existing node is reused and only its properties are
        // updated.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNode.S
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ReceiptLayout.setMeasurePolicy
        RuntimeHelpers.setNode(composer, setMeasurePolicy, boxPolicy)
        val setLocalMap = ReceiptLayout.setLocalMap
        RuntimeHelpers.setNode(composer, setLocalMap, boxLocals)
        val setKeyHash = ReceiptLayout.setKeyHash
        RuntimeHelpers.setNode(composer, setKeyHash, boxKeyHash)
        // applyKeyHash runs after the key hash is set on the node; the column below uses
        // NodeUpdates.setKeyHash for the same step.
        RuntimeHelpers.applyKeyHash(composer)
        val setModifier = ReceiptLayout.setModifier
        RuntimeHelpers.setNode(composer, setModifier, boxContent)
        val centerHorizontally = ReceiptLayout.centerHorizontally
        val columnPolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(
                8.0f, true,
                SharedHelpers(0.toByte())
            ), centerHorizontally, composer, 54
        )
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentCompositionLocalMap
        val emptyModifier = EmptyModifier.instance
        val columnContent = ComposeInternals.materializeModifier(composer, emptyModifier)
        // Second node, the column, nested inside the box. It reuses the same node factory and is
        // closed by the first of the two endNode calls at the end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNode(composer, setMeasurePolicy, columnPolicy)
        RuntimeHelpers.setNode(composer, setLocalMap, columnLocals)
        NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        RuntimeHelpers.setNode(composer, setModifier, columnContent)
        val painter = ResourcePainters.painterOf(AppDrawables.emptySearchIcon.value as ImageResourceRef, composer, 0)
        val iconModifier = androidx.compose.foundation.layout.b.n(emptyModifier, 48.0f)
        val themeKey = ThemeLocals.LOCAL_THEME
        IconViews.icon(
            painter, null, iconModifier,
            (composer.consume(themeKey) as AppTheme).colorScheme.onSurfaceVariant, composer, 440, 0
        )
        // Message choice, for example: text "abc" gives noResultsFor formatted with "abc"; empty
        // text with one active filter gives noFilteredResults; empty text and no filters gives
        // noTickets. Each branch has its own group key.
        val message: String
        if (text.isNotEmpty()) {
            composer.startReplaceGroup(-82897020)
            message = StringResources.format(SearchStrings.noResultsFor.value as StringResourceRef, arrayOf<Any?>(text), composer)
            composer.endReplaceGroup()
        } else {
            if (hasFilters) {
                composer.startReplaceGroup(-82894194)
                message = StringResources.get(FilterStrings.noFilteredResults.value as StringResourceRef, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-82891263)
                message = StringResources.get(SearchStrings.noTickets.value as StringResourceRef, composer)
                composer.endReplaceGroup()
            }
        }
        val style = (composer.consume(themeKey) as AppTheme).typography.bodyMedium
        TextViews.text(
            message, null, (composer.consume(themeKey) as AppTheme).colorScheme.onSurfaceVariant, null,
            0L, null, null, 0L, TextAlignment(3), 0L, 0, false,
            0, 0, style, composer, 0, 0, 130042
        )
        if (hasFilters) {
            composer.startReplaceGroup(1725626476)
            // `(dirty shr 6) and 0xe` moves onClearFilters's flags from slot 2 (bits 7 to 9) into
            // slot 0 of textButton, where the click callback is its first parameter.
            ComposeInternals.textButton(
                onClearFilters, null, false, null, null, null, ButtonContents.clearFilters, composer,
                ((dirty shr 6) and 0xe) or 0x30000000, 510
            )
            composer.endReplaceGroup()
        } else {
            // The empty group keeps the slot layout aligned when the button is absent.
            composer.startReplaceGroup(1725786963)
            composer.endReplaceGroup()
        }
        // The two endNode calls close the column and then the box, matching the two
        // startReusableNode calls.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SearchRestartLambdas(6.toByte(), changed, modifier, arguments, onClearFilters)
    }
}

/**
 * A dropdown for choosing the printer stored under `key` in `settings`. The options are a default
 * entry, each printer that has an address, and a manual option; choosing manual opens a dialog for
 * entering an address and driver. Change flags cover printers, label, settings and icon; the key's
 * slot bits come only from `changed`.
 */
fun PrinterDriverPicker(
    printers: List<*>, label: StringResourceRef, settings: SettingsRepository, key: String, icon: ImageResourceRef,
    rawComposer: ComposerApi, changed: Int
) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-2114479679)
    val dirty = changed or
            (if (composer.changedInstance(printers)) 4 else 2) or
            (if (composer.changed(label)) 32 else 16) or
            (if (composer.changed(settings)) 256 else 128) or
            (if (composer.changed(icon)) 16384 else 8192)
    // 0x2493 checks bit 0 and the low bit of five parameter slots; 9362 is 2+16+128+1024+8192,
    // meaning all five report "same".
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The coroutine scope is created once, on first composition, and is reused afterwards.
        var scopeSlot = composer.rememberedValue()
        val empty = SlotMarkers.empty
        if (scopeSlot == empty) {
            scopeSlot = EffectHelpers.createScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        // A stored null becomes "", so "no selection" and the default option share the same key.
        val driverDefault = StateCollectors.collect(settings.observe(key), null, null, composer, 48, 2).value as String? ?: ""
        val defaultLabel = StringResources.get(SettingsStrings.defaultOption.value as StringResourceRef, composer)
        val names = CollectionUtils.singleList(ValuePair("", defaultLabel))
        val physical = ArrayList<ValuePair>()
        // Printers without an address are left out. For example, a printer named "P1" at "00:11"
        // with key "k1" becomes ("k1", "P1 (00:11)").
        for (item in printers) {
            val printer = item as PrinterEntry
            val value: ValuePair?
            if (printer.address != null) {
                val name = printer.key()
                val display = printer.name + " (" + printer.address + ")"
                value = ValuePair(name, display)
            } else {
                value = null
            }
            if (value != null) {
                physical.add(value)
            }
        }
        val virtual: List<ValuePair> = ListOps.concat(names, physical)
        // The display label is looked up by stored key. A stored key that matches no entry is
        // shown as the raw stored string, for example a manually entered value.
        val entryOfName = virtual.find { it.first == driverDefault }
        val driverName: String?
        if (entryOfName != null) {
            driverName = entryOfName.second as String
        } else {
            driverName = null
        }
        val resolvedDriver: String
        if (driverName == null) {
            // Each branch opens its own group, and the single endReplaceGroup after the if closes
            // whichever one was opened.
            composer.startReplaceGroup(1821953315)
            if (driverDefault.length == 0) {
                resolvedDriver = StringResources.get(SettingsStrings.defaultOption.value as StringResourceRef, composer)
            } else {
                resolvedDriver = driverDefault
            }
        } else {
            composer.startReplaceGroup(-495419276)
            resolvedDriver = driverName
        }
        composer.endReplaceGroup()
        val virtualList = ArrayList<String>(IterableOps.sizeOrDefault(virtual, 10))
        for (entry in virtual) {
            virtualList.add(entry.first as String)
        }
        // "__manual__" is placed first in both the key list and the label list, so the two lists
        // stay index-aligned with the manual option at the top.
        val all = ListOps.prepend("__manual__", virtualList)
        val manualLabel = StringResources.get(SettingsStrings.manualOption.value as StringResourceRef, composer)
        val allDrivers = ListOps.prepend(ValuePair("__manual__", manualLabel), virtual)
        var expandedSlot = composer.rememberedValue()
        if (expandedSlot == empty) {
            expandedSlot = RuntimeUtils.mutableState(false)
            composer.updateRememberedValue(expandedSlot)
        }
        val expanded = expandedSlot as ObservableValue<Any?>
        val knownKeys = ArrayList<String>(IterableOps.sizeOrDefault(virtual, 10))
        for (entry in virtual) {
            knownKeys.add(entry.first as String)
        }
        // The field shows the stored key only when it is a listed option; otherwise it shows "",
        // the default entry's key.
        val manualOverride = if (knownKeys.contains(driverDefault)) driverDefault else ""
        // The selection callback captures scope, expanded state, settings and key. It is rebuilt
        // when the scope instance changes or when the settings slot (0x380 masked) reports changed
        // (256).
        val shouldRecreate = composer.changedInstance(scope) or ((dirty and 0x380) == 256)
        var selectSlot = composer.rememberedValue()
        if (shouldRecreate || selectSlot == empty) {
            selectSlot = ScopedCallbacks(scope, expanded, settings, key, 16.toByte())
            composer.updateRememberedValue(selectSlot)
        }
        Dropdowns.selectField(
            manualOverride,
            selectSlot as SingleArgLambda,
            all,
            ComposableLambdas.remember(806921464, LabelLambdas(label, 1.toByte()), composer),
            null, false,
            ComposableLambdas.remember(1715583637, IconLambdas(icon, 2.toByte()), composer),
            ComposableLambdas.remember(2018471028, TextLambdas(resolvedDriver, 13.toByte()), composer),
            null, OptionLambdas(allDrivers, 11.toByte()),
            null, composer,
            14158848, 1328
        )
        // The manual-entry dialog is composed only while `expanded` is true.
        if (expanded.value as Boolean) {
            composer.startReplaceGroup(1823146722)
            var manual: PrinterEntry? = null
            // A non-empty stored value that is not a listed key is parsed as a printer entry, so
            // the dialog opens with its address and driver filled in.
            if (driverDefault.length > 0) {
                val listedKeys = ArrayList<String>(IterableOps.sizeOrDefault(virtual, 10))
                for (entry in virtual) {
                    listedKeys.add(entry.first as String)
                }
                if (!listedKeys.contains(driverDefault)) {
                    manual = PrinterEntryParser.parse(driverDefault)
                }
            }
            // The name and driver states live inside this replace group. When the dialog closes
            // the group is dropped, so the states are rebuilt from the stored value the next time
            // it opens.
            var nameSlot = composer.rememberedValue()
            if (nameSlot == empty) {
                val value: String = manual?.address ?: ""
                nameSlot = RuntimeUtils.mutableState(value)
                composer.updateRememberedValue(nameSlot)
            }
            val name = nameSlot as ObservableValue<Any?>
            var driverSlot = composer.rememberedValue()
            if (driverSlot == empty) {
                // Without a parsed entry, the driver starts as StarMicronics.
                driverSlot = RuntimeUtils.mutableState(if (manual != null) manual.driver else PrinterDriver.StarMicronics)
                composer.updateRememberedValue(driverSlot)
            }
            val driverType = driverSlot as ObservableValue<Any?>
            val focusRequester = UiHelpers.rememberRequester(composer)
            val dialogModifier = UiHelpers.withRequester(EmptyModifier.instance, focusRequester)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot == empty) {
                dismissSlot = DismissLambdas(expanded, 5.toByte())
                composer.updateRememberedValue(dismissSlot)
            }
            // The confirm button lambda receives the entered name, the driver state, the expanded
            // flag, settings, key and scope. The form lambda receives the focus requester that is
            // also attached to the dialog's modifier.
            Dialogs.alertDialog(
                dismissSlot as Thunk2,
                ComposableLambdas.remember(-1354314098, DialogConfirmLambda(name, driverType, expanded, settings, key, scope), composer),
                dialogModifier,
                ComposableLambdas.remember(-196781808, DismissButtonLambdas(expanded, 19.toByte()), composer),
                StaticContents.dialogTitle,
                ComposableLambdas.remember(
                    1539516627,
                    DialogFormLambdas(focusRequester, driverType, name, 15.toByte()), composer
                ),
                null, 0L, 0L, 0L, 0L, null,
                composer,
                1772598, 16272
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1826343969)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PickerRestartLambdas(printers, label, settings, key, icon, changed, 13.toByte())
    }
}

/**
 * Opens a dialog whose content lambda receives the settings, a remembered coroutine scope and the
 * latest value collected from `flow`. Collection starts from an empty list before the flow emits.
 */
fun showFlowStatus(settings: SettingsRepository?, flow: Flow<*>, onDismiss: Thunk2, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-1776114995)
    val dirty = changed or
            (if (composer.changed(settings)) 4 else 2) or
            (if (composer.changed(flow)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Shifting right by 3 moves the flow's slot (bits 4 to 6) to slot 0 for the collect call.
        // `shifted and 0x70` moves onDismiss from slot 2 to slot 1, its position in the dialog
        // call.
        val shifted = dirty shr 3
        val state = StateCollectors.collect(flow, EmptyCollections.list, null, composer, (shifted and 0xe) or 0x30, 2)
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot == SlotMarkers.empty) {
            scopeSlot = EffectHelpers.createScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        DialogScaffolds.dialog(
            StringResources.get(SettingsStrings.flowDialogTitle.value as StringResourceRef, composer), onDismiss, false, null,
            null, ComposableLambdas.remember(
                1282830178,
                FlowDialogContent(settings, scope, state, 0.toByte()), composer
            ), composer,
            (shifted and 0x70) or 0x30000,
            28
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = DialogFormLambdas(16.toByte(), changed, settings, flow, onDismiss)
    }
}

/**
 * Settings rows for the receipt logo, stored under "receipt_logo". One row opens an image picker;
 * a second row for removing the logo appears only when a non-empty value is stored.
 */
fun ReceiptLogoSection(settings: SettingsRepository, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-813179468)
    val dirty = changed or (if (composer.changed(settings)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        var scopeSlot = composer.rememberedValue()
        val empty = SlotMarkers.empty
        if (scopeSlot == empty) {
            scopeSlot = EffectHelpers.createScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val logo = StateCollectors.collect(settings.observe("receipt_logo"), null, null, composer, 48, 2)
        val value = logo.value as String?
        val isEmpty = value == null || value.length == 0
        val hasLogo = !isEmpty
        // True when the settings slot reports changed. Both the pick and the remove callbacks
        // capture settings, so either one is rebuilt when this or the scope instance changes.
        val settingsChanged = (dirty and 0xe) == 4
        val recreatePicker = composer.changedInstance(scope) or settingsChanged
        var pickSlot = composer.rememberedValue()
        if (recreatePicker || pickSlot == empty) {
            pickSlot = LogoPickerCallbacks(scope, settings, 2.toByte())
            composer.updateRememberedValue(pickSlot)
        }
        val onPicked = pickSlot as SingleArgLambda
        // The launcher is rebuilt by rememberPicker. The click action that starts it is recreated
        // whenever the launcher instance changes, so it never holds a stale launcher.
        val pickerLauncher = FilePickers.rememberPicker(PickerTypes.image, onPicked, composer, 6)
        val title = StaticContents.logoTitle
        val leading = StaticContents.logoLeading
        // The trailing content receives both the flag and the collected state holder, so it can
        // show the current logo.
        val trailing = ComposableLambdas.remember(-988248888, LogoRowLambdas(hasLogo, logo, 6.toByte()), composer)
        val launcherChanged = composer.changedInstance(pickerLauncher)
        var launchSlot = composer.rememberedValue()
        if (launcherChanged || launchSlot == empty) {
            launchSlot = LauncherActions(pickerLauncher, 23.toByte())
            composer.updateRememberedValue(launchSlot)
        }
        SettingsRows.row(title, null, false, leading, trailing, null, launchSlot as Thunk2, composer, 27654, 38)
        if (!isEmpty) {
            composer.startReplaceGroup(-1811987392)
            val removeTitle = StaticContents.removeLogoTitle
            val recreateRemove = composer.changedInstance(scope) or settingsChanged
            var removeSlot = composer.rememberedValue()
            if (recreateRemove || removeSlot == empty) {
                removeSlot = LogoRemoveCallbacks(scope, settings, 14.toByte())
                composer.updateRememberedValue(removeSlot)
            }
            SettingsRows.row(removeTitle, null, false, null, null, null, removeSlot as Thunk2, composer, 6, 62)
            composer.endReplaceGroup()
        } else {
            // The empty group keeps the slot layout aligned when no logo is set.
            composer.startReplaceGroup(-1811727922)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SettingsRestartLambdas(settings, changed, 1.toByte())
    }
}

/**
 * An outlined text field with a label and a trailing clear button that calls `onClear`. A null
 * value is shown as "".
 */
fun LabeledTextField(label: String, value: String?, onClear: Thunk2, modifier: UiModifier, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-1546069777)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or
            (if (composer.changed(value)) 32 else 16) or
            (if (composer.changedInstance(onClear)) 256 else 128) or
            (if (composer.changed(modifier)) 2048 else 1024)
    val restartModifier: UiModifier
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val text = value ?: ""
        // The value-change callback captures no parameters, so it is created once and never
        // rebuilt.
        var changeSlot = composer.rememberedValue()
        if (changeSlot == SlotMarkers.empty) {
            changeSlot = TextFieldCallbacks(28.toByte())
            composer.updateRememberedValue(changeSlot)
        }
        val onValueChange = changeSlot as SingleArgLambda
        val labelContent = ComposableLambdas.remember(1941118613, TextLambdas(label, 17.toByte()), composer)
        val trailingContent = ComposableLambdas.remember(1707147800, ClearButtonLambdas(onClear, label, 3.toByte()), composer)
        val fieldModifier = modifier
        TextFields.outlinedField(
            text, onValueChange,
            fieldModifier, false, true, null, labelContent, null, null, trailingContent, null,
            false, null, null, null, false, 0, 0, null, null, composer,
            806904240, 0, 8388008
        )
        // The update block needs the modifier from either branch, so it is held in
        // restartModifier, which both branches assign.
        restartModifier = fieldModifier
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ListRestartLambdas(17.toByte(), changed, label, value, onClear, restartModifier)
    }
}

/**
 * A column that shows a linear progress bar while the first load (refresh) is in progress. Below
 * it, the column shows the ticket list when items exist, the empty state when none exist and
 * appending has reached the end, or nothing otherwise.
 */
fun TicketSearchResults(
    modifier: UiModifier, arguments: TicketSearchArguments, tickets: RemoteStateRef,
    onOpen: SingleArgLambda, onClearFilters: Thunk2,
    rawComposer: ComposerApi, changed: Int
) {
    // loadState is read before the restart group opens, and its value is read again inside the
    // body on each composition.
    val loadState = tickets.loadState
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(1553783166)
    val dirty = changed or
            (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(arguments)) 32 else 16) or
            (if (composer.changedInstance(tickets)) 256 else 128) or
            (if (composer.changedInstance(onOpen)) 2048 else 1024) or
            (if (composer.changedInstance(onClearFilters)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val columnPolicy = ColumnLayouts.measurePolicy(LayoutUtils.topArrangement, ReceiptLayout.start, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val content = ComposeInternals.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.S)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNode(composer, ReceiptLayout.setMeasurePolicy, columnPolicy)
        RuntimeHelpers.setNode(composer, ReceiptLayout.setLocalMap, locals)
        RuntimeHelpers.setNode(composer, ReceiptLayout.setKeyHash, keyHash)
        RuntimeHelpers.applyKeyHash(composer)
        RuntimeHelpers.setNode(composer, ReceiptLayout.setModifier, content)
        val isLoading = (loadState.value as LoadStates).refresh is LoadingState
        val base = EmptyModifier.instance
        if (isLoading) {
            composer.startReplaceGroup(1362566150)
            ProgressIndicators.linearProgress(
                androidx.compose.foundation.layout.b.e(base, 1.0f), 0L, 0L, 0,
                0.0f, composer, 6
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1362635342)
            composer.endReplaceGroup()
        }
        if (tickets.itemCount() > 0) {
            composer.startReplaceGroup(1429431230)
            // The arguments, tickets and onOpen flags keep the same slots (1 to 3) in TicketList,
            // so they pass through with plain masks.
            TicketList(
                androidx.compose.foundation.layout.b.c(base, 1.0f), arguments, tickets, onOpen,
                composer, (dirty and 0x70) or 0x206 or (dirty and 0x380) or (dirty and 0x1c00)
            )
            composer.endReplaceGroup()
        } else {
            // With zero items, the empty state is shown only once appending has reached the end.
            // This keeps it hidden while more pages may still arrive.
            if ((loadState.value as LoadStates).append.endReached) {
                composer.startReplaceGroup(1429443816)
                TicketSearchBar(
                    androidx.compose.foundation.layout.b.c(base, 1.0f), arguments, onClearFilters, composer,
                    (dirty and 0x70) or 6 or ((dirty shr 6) and 0x380)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1363268238)
                composer.endReplaceGroup()
            }
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PickerRestartLambdas(modifier, arguments, tickets, onOpen, onClearFilters, changed, 15.toByte())
    }
}

/**
 * A lazy column of tickets with bottom inset padding, items centred horizontally. It keeps a
 * remembered list state and a launched effect that receives the latest arguments and the list
 * state.
 */
fun TicketList(modifier: UiModifier, arguments: TicketSearchArguments, tickets: RemoteStateRef, onOpen: SingleArgLambda, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-1841408994)
    val dirty = changed or (if (composer.changed(arguments)) 32 else 16) or (if (composer.changedInstance(tickets)) 256 else 128) or (if (composer.changedInstance(onOpen)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val listState = LazyListStates.rememberState(0, composer, 3)
        // rememberUpdated keeps a holder that always points at the current arguments, so the
        // effect sees new arguments without being recreated for each value.
        val latestArguments = RuntimeUtils.rememberUpdated(arguments, composer)
        val effectChanged = composer.changed(latestArguments) or composer.changed(listState)
        var effectSlot = composer.rememberedValue()
        val empty = SlotMarkers.empty
        if (effectChanged || effectSlot == empty) {
            effectSlot = ScrollEffects(latestArguments, listState, null, 21.toByte())
            composer.updateRememberedValue(effectSlot)
        }
        // The effect is keyed on listState, so it is relaunched only when the list state instance
        // changes.
        EffectHelpers.launchEffect(composer, effectSlot as ActionCoroutine, listState)
        var sourceSlot = composer.rememberedValue()
        // The EmptyLongSource is created once and is attached to the list through
        // ScrollModifiers.attach.
        if (sourceSlot == empty) {
            sourceSlot = EmptyLongSource()
            composer.updateRememberedValue(sourceSlot)
        }
        val listModifier = ScrollModifiers.attach(modifier, sourceSlot as EmptyLongSource, null)
        val padding = LayoutUtils.contentPadding(2, InsetHelpers.bottomInset(composer))
        val alignment = ReceiptLayout.centerHorizontally
        // The item-content lambda captures tickets, onOpen and arguments. It is rebuilt when any
        // of their slots reports changed (256, 2048, 32) or when the tickets instance differs.
        val contentChanged = ((dirty and 0x380) == 256 || composer.changedInstance(tickets)) or
                ((dirty and 0x1c00) == 2048) or
                ((dirty and 0x70) == 32)
        var contentSlot = composer.rememberedValue()
        if (contentChanged || contentSlot == empty) {
            contentSlot = TicketListContent(tickets, onOpen, arguments, 25.toByte())
            composer.updateRememberedValue(contentSlot)
        }
        RuntimeUtils.lazyColumn(listModifier, listState, padding, null, alignment, null, false, contentSlot as SingleArgLambda, composer, 196608, 216)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ListRestartLambdas(modifier, arguments, tickets, onOpen, changed, 28.toByte())
    }
}

/**
 * A panel for one ticket followed by a divider. An expanded flag decides whether the animated
 * detail section below the panel is visible.
 */
fun TicketDetailPanel(ticket: SelectedTicket?, onClose: Thunk2, arguments: TicketSearchArguments, rawComposer: ComposerApi, changed: Int) {
    val composer = rawComposer as ComposerEngine
    composer.startRestartGroup(-621011014)
    val dirty = changed or (if (composer.changed(ticket)) 4 else 2) or (if (composer.changedInstance(onClose)) 32 else 16) or (if (composer.changed(arguments)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The saved flag is keyed on the ticket's key, so choosing a different ticket, or none,
        // resets it through the initializer. The flag survives state saving for the same ticket.
        val keys = arrayOf<Any?>(ticket?.key)
        var initSlot = composer.rememberedValue()
        if (initSlot == SlotMarkers.empty) {
            initSlot = SaveableInitializers(18.toByte())
            composer.updateRememberedValue(initSlot)
        }
        val expanded = RuntimeHelpers.rememberSaved(keys, initSlot as Thunk2, composer, 48) as ObservableValue<Any?>
        // The panel's content lambda receives the expanded state, so it can toggle the detail
        // section.
        TicketPanels.panel(
            ticket, onClose,
            ComposableLambdas.remember(-1261936551, TicketPanelLambdas(expanded, ticket, 5.toByte()), composer),
            composer, (dirty and 0xe) or 0x180 or (dirty and 0x70), 0
        )
        VisibilityAnimations.animatedVisibility(
            expanded.value as Boolean, null, null, null, null,
            ComposableLambdas.remember(577781218, TicketDetailLambdas(ticket, arguments, 16.toByte()), composer),
            composer, 196608, 30
        )
        Dividers.horizontalDivider(0.0f, 0, 7, 0L, composer, null)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SearchRestartLambdas(5.toByte(), changed, ticket, onClose, arguments)
    }
}

/** Overwrites the buffer with a repeating byte pattern and writes it to /dev/null. */
fun wipeBuffer(buffer: ByteArray) {
    // Each byte gets pattern[index % 6]; for an 8-byte buffer, indices 6 and 7 get pattern[0] and
    // pattern[1]. An empty buffer is left as it is and zero bytes are written.
    val pattern = byteArrayOf(97, 99, 115, 115, 109, 99)
    for (index in buffer.indices) {
        buffer[index] = pattern[index % 6]
    }
    // An IOException from opening, writing or closing is swallowed, so the caller never sees a
    // failure.
    try {
        val stream = FileOutputStream("/dev/null")
        stream.write(buffer)
        stream.flush()
        stream.close()
    } catch (e: IOException) {
    }
}

/**
 * Unwraps the type and returns it when the result is a SimpleTypeNode. Otherwise it calls
 * failWithType with the message and the type, and reaches the null return only if that call
 * returns.
 */
fun asSimpleType(type: KotlinTypeNode): SimpleTypeNode? {
    val unwrapped = type.unwrap()
    val simple = if (unwrapped is SimpleTypeNode) unwrapped else null
    if (simple != null) {
        return simple
    }
    SharedHelpers.failWithType(type, "This is should be simple type: ")
    return null
}

/** Sends a close frame and flushes; failures while closing are ignored. */
suspend fun closeSession(session: SocketSession, reason: SocketCloseReason) {
    try {
        session.send(CloseFrame(reason))
        session.flush()
    } catch (e: Throwable) {
    }
}

/**
 * Closes with the NORMAL code and an empty message.
 */
suspend fun closeNormally(session: SocketSession) {
    closeSession(session, SocketCloseReason(CloseReason.Codes.NORMAL, ""))
}

/**
 * A CancellationException closes the session normally. Any other cause closes it with
 * INTERNAL_ERROR and the cause's text as the reason.
 */
suspend fun closeExceptionally(session: SocketSession, cause: Throwable) {
    val reason: SocketCloseReason
    if (cause !is CancellationException) {
        val text = cause.toString()
        // Keep at most 123 bytes of the message in UTF-8.
        var index = 0
        var byteCount = 0
        // A close frame's payload holds at most 125 bytes, and two of them carry the code. A
        // 4-byte UTF-8 character advances the index by 2 because it takes two UTF-16 chars in the
        // string. For example, 130 ASCII chars stop at index 123 and keep 123 chars.
        while (index < text.length) {
            val size = Utf8Sizes.byteCountAt(index, text)
            byteCount += size
            if (byteCount > 123) {
                break
            }
            index += if (size == 4) 2 else 1
        }
        // A text that fits is used as it is, without a copy.
        val message = if (index != text.length) text.substring(0, index) else text
        reason = SocketCloseReason(CloseReason.Codes.INTERNAL_ERROR, message)
    } else {
        reason = SocketCloseReason(CloseReason.Codes.NORMAL, "")
    }
    closeSession(session, reason)
}

/**
 * Scans in array order and wraps the first annotation whose class's qualified name equals `name`.
 * Returns null when none match or the array is empty.
 */
fun findAnnotation(annotations: Array<Annotation>, name: QualifiedName): AnnotationWrapper? {
    var found: Annotation? = null
    for (annotation in annotations) {
        if (ClassIds.of(ClassMappings.javaClassOf(ClassMappings.annotationClass(annotation))).asQualifiedName() == name) {
            found = annotation
            break
        }
    }
    if (found != null) {
        return AnnotationWrapper(found)
    }
    return null
}

/**
 * Wraps every annotation, keeping array order, in a list presized to the array's length.
 */
fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<AnnotationWrapper> {
    val list = ArrayList<AnnotationWrapper>(annotations.size)
    for (annotation in annotations) {
        list.add(AnnotationWrapper(annotation))
    }
    return list
}

/**
 * Fetches the plugin registered under "storage" from the client's plugin map. When the entry is
 * missing or is not a StoragePlugin, it calls notInstalled with a message naming the expected
 * type, and returns null only if that call returns.
 */
fun storagePlugin(client: BackendClient): StoragePlugin? {
    val plugin = (client as BackendClientImpl).pluginManager.plugins["storage"]
    val storage = plugin as? StoragePlugin
    if (storage != null) {
        return storage
    }
    PluginErrors.notInstalled(
        "Plugin storage not installed or not of type ", StoragePlugin::class.simpleName, ". Consider installing ",
        StoragePlugin::class.simpleName, " within your SupabaseClientBuilder"
    )
    return null
}

/**
 * Compares the upper 32 bits of the event's key value with `code`; the lower 32 bits are ignored.
 */
fun isKey(code: Int, event: KeyEvent): Boolean {
    return (KeyEvents.keyOf(event) shr 32).toInt() == code
}

/**
 * Remembers a SavedStateHolder keyed on the default state key. It is stored and restored through
 * the given saver, and the initializer lambda is created once.
 */
fun rememberSavedState(rawComposer: ComposerApi): SavedStateHolder {
    val stateKey = DefaultStateKey.instance
    val keys = arrayOf<Any?>(stateKey)
    val saver = UiHelpers.saverOf(SaverLambdas(15.toByte()), RestoreLambdas(stateKey, 25.toByte()))
    val composer = rawComposer as ComposerEngine
    var initSlot = composer.rememberedValue()
    if (initSlot == SlotMarkers.empty) {
        initSlot = InitLambdas(stateKey, 7.toByte())
        composer.updateRememberedValue(initSlot)
    }
    return RuntimeHelpers.rememberSavedWith(keys, saver, initSlot as Thunk2, composer, 0) as SavedStateHolder
}

/**
 * By default keeps the type's own arguments and attributes. With no new arguments and the same
 * attributes instance, the original type is returned unchanged.
 */
fun replaceType(
    type: SimpleTypeNode,
    newArguments: List<*> = type.typeArguments(),
    newAttributes: TypeAttributeSet = type.attributes()
): SimpleTypeNode {
    if (newArguments.isEmpty() && newAttributes === type.attributes()) {
        return type
    }
    // An empty argument list only swaps the attributes through replaceAttributes.
    if (newArguments.isEmpty()) {
        return type.replaceAttributes(newAttributes)
    }
    // Error types are rebuilt as error types, keeping their constructor, scope, kind, nullability
    // mark and format parameters with the new arguments.
    if (type is ErrorTypeNode) {
        return ErrorTypeNode(
            type.errorConstructor, type.errorScope, type.errorKind, newArguments, type.markedNullable,
            *type.formatParams
        )
    }
    return TypeFactory.simpleType(newAttributes, type.typeConstructor(), newArguments, type.isNullable())
}

/**
 * Returns the same type unless the new arguments are non-empty and a different list instance, or
 * the annotations are a different instance. Both checks use reference identity.
 */
fun replaceKotlinType(
    type: KotlinTypeNode,
    newArguments: List<*>,
    newAnnotations: AnnotationSet = type.annotations
): KotlinTypeNode? {
    if ((newArguments.isNotEmpty() && newArguments !== type.typeArguments()) || newAnnotations !== type.annotations) {
        val attributes = TypeAttributeOps.withAnnotations(
            type.attributes(),
            if (newAnnotations is AnnotationList && newAnnotations.isEmpty()) AnnotationDefaults.empty else newAnnotations
        )
        val unwrapped = type.unwrap()
        // A flexible type gets the replacement applied to both its lower and upper bounds, and is
        // rebuilt from them.
        if (unwrapped is FlexibleTypeNode) {
            return TypeFactory.flexibleType(
                replaceType(unwrapped.lowerBound, newArguments, attributes),
                replaceType(unwrapped.upperBound, newArguments, attributes)
            )
        }
        if (unwrapped is SimpleTypeNode) {
            return replaceType(unwrapped, newArguments, attributes)
        }
        // Neither flexible nor simple: noWhenBranch is called, and null is returned only if that
        // call returns.
        Failures.noWhenBranch()
        return null
    }
    return type
}

/**
 * A value of 0 returns the modifier unchanged without adding a layer. Any other value is passed as
 * the seventh numeric argument of the layer, with the other six set to 0.
 */
fun withGraphicsLayer(modifier: UiModifier, value: Float): UiModifier {
    if (value == 0.0f) {
        return modifier
    }
    return LayoutUtils.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, null, false, 1048319)
}

/**
 * Copies the snapshot's URL, method and headers into a new builder. Known method names map to the
 * shared HttpVerb constants; any other name becomes a new HttpVerb carrying that exact string.
 */
suspend fun toRequestBuilder(request: RequestSnapshot): RequestBuilderState {
    val builder = RequestBuilderState()
    UrlUtils.takeFrom(builder.url, request.url)
    val methodName = request.methodName
    builder.method = when (methodName) {
        HttpVerb.GET.value -> HttpVerb.GET
        HttpVerb.POST.value -> HttpVerb.POST
        HttpVerb.PUT.value -> HttpVerb.PUT
        HttpVerb.PATCH.value -> HttpVerb.PATCH
        HttpVerb.DELETE.value -> HttpVerb.DELETE
        HttpVerb.HEAD.value -> HttpVerb.HEAD
        HttpVerb.OPTIONS.value -> HttpVerb.OPTIONS
        HttpVerb.QUERY.value -> HttpVerb.QUERY
        HttpVerb.TRACE.value -> HttpVerb.TRACE
        else -> HttpVerb(methodName)
    }
    // Every value of every header name is appended, so repeated values are kept.
    for (entry in request.headers.values.entries) {
        val key = entry.key as String
        val values = entry.value as List<*>
        builder.headers.appendAll(values, key)
    }
    return builder
}

/**
 * Builds a snapshot from a response: status code, request and response timestamps, headers and the
 * body read into memory, together with the response itself.
 */
suspend fun toResponseSnapshot(response: HttpResponseRef): ResponseSnapshot {
    val statusCode = response.status().code
    val requestTime = response.requestTime().timestamp
    val responseTime = response.responseTime().timestamp
    val headers = response.headers()
    val lowered = LinkedHashMap<String, Any?>()
    // Header names are lowercased into an insertion-ordered map. Names that differ only in case
    // collide, and the later entry's values replace the earlier ones; for example "Content-Type"
    // and "content-type" keep only the second's values.
    for (entry in headers.entries()) {
        val key = entry.key as String
        val values = entry.value as List<*>
        lowered[key.lowercase()] = ListOps.copyOf(values)
    }
    val headerMap = HeaderMap(MapUtils.readOnly(lowered))
    // The whole body is read before the snapshot is built, and it is exposed through a BodySource.
    val body = BodyReaders.readBody(response) as ByteContent
    return ResponseSnapshot(statusCode, requestTime, responseTime, headerMap, BodySource(body), response)
}
