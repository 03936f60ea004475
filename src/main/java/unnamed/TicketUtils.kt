/*
 * Holds the ticket search screen's Compose UI alongside helpers for text selection, annotation
 * reflection, XML parser features, byte masking, database checks and printer mapping. Every
 * composable here follows one protocol on ComposerImpl: open a restart group, fold each argument's
 * same-or-changed state into a dirty bit field, run the body or skip to the group end, then close
 * the group and register a block that replays the call with the captured arguments.
 * TicketSearchScreen builds header and results lambdas and gives them to a compact or wide
 * scaffold. FilterFields sends edits back through onArgumentsChange. MoneyText and WeightText
 * format a value and hand it to StyledText, which keeps the edited string in remembered state. The
 * selection helpers read two offsets packed into one Long, the start in the high 32 bits and the
 * end in the low 32 bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.util.Log
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontFamily
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrinterDriver
import java.util.concurrent.atomic.AtomicBoolean
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.input.TextInputSession
import okio.Buffer
import unnamed.TicketLocals as CompositionLocals
import unnamed.pointerInputElement as PointerInputElement
import org.xml.sax.SAXException
import androidx.compose.foundation.text.input.TextFieldState
import kotlin.time.Instant

/**
 * Has no fields, so each member's result depends only on its arguments and on the composer or
 * objects passed to it.
 */
object TicketUtils {

    /**
     * Picks the anchor for the handle being dragged. If the raw offset equals the previous one,
     * the previous anchor is returned untouched. A move onto another line always snaps. On the
     * same line, the raw offset is used when the handle moves inwards or when the previous anchor
     * sat inside a word; otherwise the word-snapped anchor is used. The line lookup and the
     * snapping lambda are lazy, so they run only on the paths that read them.
     */
    fun updateSelectionBoundary(
        layout: SingleSelectionLayout,
        info: SelectableInfo,
        previousAnchor: AnchorInfo,
    ): AnchorInfo {
        val rawEnd = info.rawEndHandleOffset
        val rawStart = info.rawStartHandleOffset
        val isStartHandle = layout.isStartHandle
        val currentOffset = if (isStartHandle) rawStart else rawEnd
        val layoutResult = info.textLayoutResult as TextLayoutResult
        val previousOffset = info.rawPreviousHandleOffset
        // NONE skips locking, since both lazies are created and read only inside this one call.
        val mode = LazyThreadSafetyMode.NONE
        val currentLine = lazy(mode, OffsetLineLambda(info, currentOffset, 3.toByte()))
        val otherOffset = if (isStartHandle) rawEnd else rawStart
        val snappedAnchor = lazy(mode, SnappedAnchorLambda(info, currentOffset, otherOffset, layout, currentLine))
        if (currentOffset == previousOffset) {
            return previousAnchor
        }
        val previousLine = layoutResult.multiParagraph.lineForOffset(previousOffset)
        if ((currentLine.value as Number).toInt() != previousLine) {
            return snappedAnchor.value as AnchorInfo
        }
        val anchorOffset = previousAnchor.offset
        // wordBoundary packs the word around the previous anchor into one Long, with the word
        // start in the high 32 bits and the word end in the low 32 bits; both halves are read back
        // below.
        val wordBoundary = layoutResult.wordBoundary(anchorOffset)
        // Orders the raw handles: start before end is NOT_CROSSED, start after end is CROSSED, and
        // equal offsets are COLLAPSED. A crossed selection flips which direction counts as
        // inwards.
        val crossStatus = if (rawStart < rawEnd) {
            CrossStatus.NOT_CROSSED
        } else if (rawStart > rawEnd) {
            CrossStatus.CROSSED
        } else {
            CrossStatus.COLLAPSED
        }
        // A handle moving inwards keeps its raw offset
        if (previousOffset != -1 && (currentOffset == previousOffset ||
                    if (isStartHandle xor (crossStatus == CrossStatus.CROSSED)) currentOffset >= previousOffset
                    else currentOffset <= previousOffset)
        ) {
            // Example: start handle, not crossed, previous offset 10, current offset 12.
            // isStartHandle xor false is true and 12 >= 10 holds, so the raw offset 12 is used. A
            // previous offset of -1 means there is no earlier position, and this shortcut is not
            // taken.
            return info.anchorForOffset(currentOffset)
        }
        // Example: an anchor at 6 inside a word spanning 4 to 9 is at neither edge, so the handle
        // was already free of snapping and keeps its raw offset. An anchor at 4 or 9 falls through
        // to the snapped result.
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
            return info.anchorForOffset(currentOffset)
        }
        return snappedAnchor.value as AnchorInfo
    }

    /**
     * Suspends until runLoweredInTransaction finishes and returns whatever value it yields for
     * block.
     */
    suspend fun runInTransaction(
        database: Database,
        block: (Any?, Any?) -> Any?,
    ): Any? {
        // room3's write transaction returns only after the block finishes and tells its
        // invalidation tracker of the write; an exception from the block rolls it back.
        val result = runLoweredInTransaction(database, block)

        return result
    }

    /**
     * Pairs every column in entries with one item and requires every item to be used. For each
     * column, items are scanned from the last index down and the first match is taken, so the
     * highest matching index wins and one item can serve many columns. A column with no match
     * passes valueColumns(column, entityType) to Errors.illegalArgument and ends the whole
     * function; a match is passed to onMatch. Example: with items [a, b] and two columns that both
     * match b, b is used twice and then a is reported as unused.
     */
    fun <T> matchEntriesToItems(
        entries: Map<EntityColumn, List<EntityColumn>>, items: List<T>,
        valueColumns: (Any?, Any?) -> Any?, describeItem: (Any?) -> Any?,
        onMatch: (Any?, Any?) -> Any?
    ) {
        // One flag per item, set when any column claims that item; a repeated claim leaves it
        // true.
        val matchedItems = BooleanArray(items.size)

        entries.forEach { (entityType, entityColumns) ->
            entityColumns.forEach { column ->
                var useIdx = items.lastIndex

                while (useIdx >= 0) {
                    if (column.matches(items[useIdx])) {
                        matchedItems[useIdx] = true
                        break
                    }
                    useIdx--
                }

                if (useIdx >= 0) {
                    onMatch.invoke(column, items[useIdx])
                    // Moves on to the next column of the same entry; the matched item stays
                    // available to later columns.
                    return@forEach
                }

                // With empty items, useIdx starts at -1, so the first column of any entry lands
                // here.
                Errors.illegalArgument(valueColumns.invoke(column, entityType))
                return@matchEntriesToItems
            }
        }

        // Reached only after every column found an item. The scan runs from the end, so only the
        // highest-index unused item is described, through describeItem's String result.
        for (idx in items.size - 1 downTo 0) {
            if (!matchedItems[idx]) {
                ArgumentErrors.fail(describeItem.invoke(items[idx]) as String)
                return
            }
        }
    }

    /**
     * Returns new arguments that keep only the text and the sort order; every other field takes
     * the TicketSearchArguments constructor's default value.
     */
    fun resetSearchFilters(currentArgs: TicketSearchArguments): TicketSearchArguments {
        return TicketSearchArguments(
            text = currentArgs.text, // Preserve search keyword
            sortBy = currentArgs.sortBy, // Preserve sort order
        )
    }

    /**
     * Edits an optional Money through StyledText. The shown text is money.toString(), or an empty
     * string for null, and each edit reaches onValueChange through a remembered ParsedValueLambda.
     * The modifier slot is always flagged as static, so the restart block records the default
     * modifier after the body runs and the caller's modifier after a skip.
     */
    fun MoneyText(
        money: Money?,
        onValueChange: (Any?) -> Any?,
        label: StringResource,
        resetKey: Int,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-927919313)
        // Each argument owns three bits. The values 2, 16, 128 and 1024 mean "same as last time",
        // 4, 32, 256 and 2048 mean "changed", and 0x6000 fixes the modifier slot. The body may be
        // skipped only when the masked bits equal 9362. Example: 2 + 16 + 128 + 1024 + 0x2000 with
        // bit 0 clear gives 9362, meaning every argument is unchanged.
        val dirty = changed or (if (impl.changed(money)) 4 else 2) or
                (if (impl.changedInstance(onValueChange)) 32 else 16) or
                (if (impl.changed(label)) 256 else 128) or
                (if (impl.changed(resetKey)) 2048 else 1024) or 0x6000
        val usedModifier: Modifier?
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val text = money?.toString() ?: ""
            var parser = impl.rememberedValue()
            // Rebuilt only when onValueChange's slot reads 32 (a new instance) or nothing is
            // remembered yet, so a recomposition with the same callback reuses the parser.
            if ((dirty and 0x70) == 32 || parser === ComposerConstants.EMPTY) {
                parser = ParsedValueLambda(onValueChange, 5.toByte())
                impl.updateRememberedValue(parser)
            }
            val defaultModifier = BaseModifier.INSTANCE
            // Masking with 0xff80 clears the first two slots, so StyledText compares the new text
            // and parser itself, while the label, resetKey and forced modifier bits pass through
            // unchanged.
            StyledText(text, parser as (Any?) -> Any?, label, resetKey, defaultModifier, impl, dirty and 0xff80)
            usedModifier = defaultModifier
        } else {
            impl.skipToGroupEnd()
            usedModifier = modifier
        }
        // When a scope comes back, its update block replays this call with the same arguments and
        // the original changed value.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ValueFieldRestartLambda(
                money, onValueChange, label, resetKey, usedModifier, changed, 6.toByte()
            )
        }
    }

    /**
     * Shows an outlined text field whose value lives in remembered state seeded from text. Each
     * slot of changed that the caller left at zero is filled here by comparing the argument; slots
     * the caller filled are kept as given. Every edit reaches onValueChange through a remembered
     * TextStateLambda, which also holds the state.
     */
    fun StyledText(
        text: String,
        onValueChange: (Any?) -> Any?,
        label: StringResource,
        resetKey: Int,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-306361319)
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(label)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(resetKey)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
        }
        // Uses the same skip test as MoneyText: 9362 means all five slots report "same" and bit 0
        // is clear.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val empty = ComposerConstants.EMPTY
            // The edited text is only re-read from the argument when resetKey changes
            var textState = impl.rememberedValue()
            // 0x1c00 selects resetKey's slot, and 2048 means resetKey changed. In that case the
            // old state is dropped and reseeded from text, so the same text with a new resetKey
            // still replaces whatever was typed.
            if ((dirty and 0x1c00) == 2048 || textState === empty) {
                textState = StateSupport.mutableStateOf(text)
                impl.updateRememberedValue(textState)
            }
            val state = textState as MutableState<Any?>
            val value = state.value as String
            val keyboard = KeyboardSettings(3, 6, 115)
            // The change handler captures both the state and onValueChange, so it is rebuilt when
            // the state object is new or when onValueChange's slot reads 32.
            val stateChanged = impl.changed(state) or ((dirty and 0x70) == 32)
            var onChange = impl.rememberedValue()
            if (stateChanged || onChange === empty) {
                onChange = TextStateLambda(onValueChange, state, 15.toByte())
                impl.updateRememberedValue(onChange)
            }
            // (dirty shr 6) and 0x380 moves the modifier's slot from bits 13–15 to bits 7–9, which
            // is the slot of outlinedField's third argument.
            TextFields.outlinedField(
                value, onChange as (Any?) -> Any?, modifier, false, false, null,
                ComposableLambdas.rememberComposableLambda(-2118221901, LabelLambda(label, 2.toByte()), impl),
                null, null, null, null, false, null, keyboard, null, true, 0, 0, null, null, impl,
                ((dirty shr 6) and 0x380) or 0x180000, 12779520, 8224696
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TextFieldRestartLambda(text, onValueChange, label, resetKey, modifier, changed)
        }
    }

    /**
     * Builds a modifier chain from state and hands it to LayoutSupport.spacer. The chain holds a
     * drag handler, a size callback, a keyed toggle handler and a draw-behind lambda, each
     * remembered and rebuilt only when its inputs change. Density converts 3 into the pixel line
     * width and 0 into the value given to the toggle handler. One text measurer is created per
     * position in the composition.
     */
    @JvmStatic
    fun ClickableArea(
        state: InkStrokeState,
        color: Long,
        modifier: Modifier,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var isEnabled = enabled
        val impl = composer as ComposerImpl
        impl.startRestartGroup(630518112)
        val dirty = changed or (if (impl.changed(state)) 4 else 2) or
                (if (impl.changed(color)) 32 else 16) or
                (if (impl.changed(modifier)) 2048 else 1024) or 0x16000
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            impl.startDefaults()
            val dirtyDefaults: Int
            // When the caller marked defaults as applied and they are still valid, the defaults
            // group is skipped and enabled keeps the passed value; on any other pass, isEnabled
            // becomes true. Both branches clear bits 16–18 of the dirty value.
            if ((changed and 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd()
                dirtyDefaults = dirty and 0x70000.inv()
            } else {
                dirtyDefaults = dirty and 0x70000.inv()
                isEnabled = true
            }
            impl.endDefaults()
            val densityLocal = CompositionLocals.density
            // Both conversions read the density local on every run, so a density change alters the
            // pixel values, and through changed() it rebuilds the toggle handler and the draw
            // lambda that use them.
            val lineWidthPx = (impl.consume(densityLocal) as Density).toPx(3.0f)
            val zeroPx = (impl.consume(densityLocal) as Density).toPx(0.0f)
            val resolver = impl.consume(CompositionLocals.fontResolver) as FontFamily.Resolver
            val empty = ComposerConstants.EMPTY
            var holder = impl.rememberedValue()
            // Created only when nothing is remembered, so the holder is not rebuilt if the font
            // resolver later changes.
            if (holder === empty) {
                holder = TextMeasurerHolder(resolver)
                impl.updateRememberedValue(holder)
            }
            val measurer = (holder as TextMeasurerHolder).measurer
            val baseModifier = ComposableLambdas.decorate(modifier)
            val enabledKey: Boolean = isEnabled
            val stateBits = dirtyDefaults and 0xe
            // A value of 4 in state's slot means the state object changed, which rebuilds every
            // remembered handler below that captures it.
            val stateChanged = stateBits == 4
            var dragHandler = impl.rememberedValue()
            if (stateChanged || dragHandler === empty) {
                dragHandler = DragHandler(isEnabled, state)
                impl.updateRememberedValue(dragHandler)
            }
            val handler = dragHandler as PointerInputEventHandler
            val withPointer = baseModifier.then(PointerInputElement(state, enabledKey, null, handler, 4))
            var sizeCallback = impl.rememberedValue()
            if (stateChanged || sizeCallback === empty) {
                sizeCallback = DividerStateLambda(state, 24.toByte())
                impl.updateRememberedValue(sizeCallback)
            }
            val sized = ModifierSupport.withSizeCallback(withPointer, sizeCallback as (Any?) -> Any?)
            // The toggle handler's pointer input restarts whenever state, isEnabled or the
            // converted zero value differs from the previous keys.
            val keys = arrayOf<Any?>(state, isEnabled, zeroPx)
            val toggleChanged = (stateBits == 4) or impl.changed(zeroPx)
            var toggleHandler = impl.rememberedValue()
            if (toggleChanged || toggleHandler === empty) {
                toggleHandler = ToggleHandler(isEnabled, state, zeroPx)
                impl.updateRememberedValue(toggleHandler)
            }
            val withToggle = PointerInput.pointerInput(sized, keys, toggleHandler as PointerInputEventHandler)
            // The draw lambda captures state, color, measurer and line width, so a change to any
            // one of them (color's slot reading 32 counts) builds a new lambda.
            val drawChanged = (stateBits == 4) or ((dirtyDefaults and 0x70) == 32) or
                    impl.changed(lineWidthPx) or impl.changedInstance(measurer)
            var draw = impl.rememberedValue()
            if (drawChanged || draw === empty) {
                val drawLambda = DividerDrawLambda(state, color, measurer, lineWidthPx)
                impl.updateRememberedValue(drawLambda)
                draw = drawLambda
            }
            LayoutSupport.spacer(impl, DrawModifiers.drawBehind(withToggle, draw as (Any?) -> Any?))
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DividerRestartLambda(state, color, modifier, isEnabled, changed)
        }
    }

    /**
     * Lays out ticket search from a filter header, a back action and a results pane, each wrapped
     * as a remembered composable lambda. They go to a compact scaffold when the width is below 600
     * and to a wide scaffold otherwise. The header and the results receive the same remembered
     * IntHolder, so both see one shared value whichever layout is showing.
     */
    fun TicketSearchScreen(
        onBack: () -> Unit,
        arguments: TicketSearchArguments,
        dateRange: Instant,
        onArgumentsChange: (Any?) -> Any?,
        categories: List<*>,
        commodities: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1564305663)
        val dirty = changed or (if (impl.changedInstance(onBack)) 4 else 2) or
                (if (impl.changed(arguments)) 32 else 16) or
                (if (impl.changedInstance(dateRange)) 256 else 128) or
                (if (impl.changedInstance(onArgumentsChange)) 2048 else 1024) or
                (if (impl.changed(categories)) 16384 else 8192) or
                (if (impl.changed(commodities)) 131072 else 65536)
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // isWidthAtLeast(600) on the window's size class picks the layout; for example, a
            // width class of 840 takes the wide branch.
            val isWide = (impl.consume(WindowLocals.windowInfo) as WindowInfo).sizeClass.isWidthAtLeast(600)
            val closeAction = FilterSections.rememberCloseAction(impl)
            // rememberUpdatedState keeps one state object whose value is refreshed each time, so
            // the long-lived header lambda reads the newest arguments without being recreated.
            val currentArguments = StateSupport.rememberUpdatedState(arguments, impl)
            var panelState = impl.rememberedValue()
            if (panelState === ComposerConstants.EMPTY) {
                // Starts at 0 and survives recompositions; the header lambda and the results
                // lambda both receive this same instance.
                panelState = IntHolder(0)
                impl.updateRememberedValue(panelState)
            }
            val holder = panelState as IntHolder
            val header = ComposableLambdas.rememberComposableLambda(
                1880402152,
                SearchContentLambda(onArgumentsChange, currentArguments, arguments, holder, 25.toByte()),
                impl
            )
            val backButton = ComposableLambdas.rememberComposableLambda(
                15934733, BackActionLambda(onBack, 19.toByte()), impl
            )
            val results = ComposableLambdas.rememberComposableLambda(
                -557731290,
                SearchResultsLambda(closeAction, arguments, dateRange, onArgumentsChange, categories, commodities, holder),
                impl
            )
            // Each branch sits in its own replace group with a distinct key, so switching layouts
            // replaces the scaffold subtree instead of reusing the other branch's slots. (dirty
            // and 0xe) forwards onBack's slot as the scaffold's first slot.
            if (!isWide) {
                impl.startReplaceGroup(1836829982)
                CompactScaffold.screen(
                    onBack,
                    ComposableLambdas.rememberComposableLambda(625817899, HeaderLambda(header, backButton, 3.toByte()), impl),
                    TicketSearchSingletons.compactTitle,
                    ComposableLambdas.rememberComposableLambda(-190229331, PaneLambda(results, 0.toByte()), impl),
                    impl, (dirty and 0xe) or 0xdb0
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1837249443)
                WideScaffold.screen(
                    onBack, backButton, null, header, TicketSearchSingletons.wideTitle,
                    ComposableLambdas.rememberComposableLambda(1348686646, PaneLambda(results, 1.toByte()), impl),
                    null, 0L, 0L, 0L, 0L, null, impl, (dirty and 0xe) or 0x1b0c30, 16276
                )
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestartLambda(
                onBack, arguments, dateRange, onArgumentsChange, categories, commodities, changed
            )
        }
    }

    /**
     * Places a filter icon button in a box and, while any filter is active, adds a badge in the
     * box's top-end corner with the count from countActiveFilters.
     */
    fun FilterSummaryHeader(
        arguments: TicketSearchArguments,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1728840688)
        val dirty = (if (impl.changed(arguments)) 4 else 2) or changed or
                (if (impl.changedInstance(onClick)) 32 else 16)
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The box layout node is built inline: it is created while inserting or reused
            // otherwise, and then its measure policy, composition locals, key hash and modifier
            // are set through NodeUpdater before the children are emitted.
            val measurePolicy = BoxSupport.measurePolicy(BoxScopeImpl.topStart, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val baseModifier = BaseModifier.INSTANCE
            val materialized = ModifierMaterializer.materialize(impl, baseModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(LayoutNode.S)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, BoxScopeImpl.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(impl, BoxScopeImpl.setLocalMap, localMap)
            NodeUpdater.set(impl, BoxScopeImpl.setCompositeKeyHash, keyHash)
            NodeUpdater.reconcileKeyHash(impl)
            NodeUpdater.set(impl, BoxScopeImpl.setModifier, materialized)
            val boxScope = BoxScopeImpl.INSTANCE
            // (dirty shr 3) and 0xe moves onClick's slot from bits 4–6 down to bits 1–3, which is
            // the slot of iconButton's first argument.
            IconButtons.iconButton(
                onClick, null, false, null, null, TicketSearchSingletons.filterIcon, impl,
                ((dirty shr 3) and 0xe) or 0x180000, 62
            )
            // Example: arguments with only minGross and maxGross set give 2, so the badge shows 2;
            // a count of 0 shows no badge.
            val count = countActiveFilters(arguments)
            if (count > 0) {
                impl.startReplaceGroup(385968432)
                AppSupport.badge(
                    boxScope.align(baseModifier, BoxScopeImpl.topEnd), 0L, 0L,
                    ComposableLambdas.rememberComposableLambda(-2068095266, CountLabelLambda(count, 3.toByte()), impl),
                    impl, 3072
                )
                impl.endReplaceGroup()
            } else {
                // An empty group with its own key keeps the group structure matched when no badge
                // is shown.
                impl.startReplaceGroup(386118348)
                impl.endReplaceGroup()
            }
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwitchableComposableLambda(4.toByte(), changed, arguments, onClick)
        }
    }

    /**
     * Stacks seven titled sections: status, date, amount, items, gross, net and ticket total. Each
     * is drawn by a remembered lambda that reads the current arguments and reports edits through
     * onArgumentsChange. resetKey is passed only to the amount, gross, net and ticket total
     * sections.
     */
    fun FilterFields(
        arguments: TicketSearchArguments,
        dateRange: Instant,
        onArgumentsChange: (Any?) -> Any?,
        categories: List<*>,
        commodities: List<*>,
        resetKey: Int,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1337739534)
        val dirty = (if (impl.changed(arguments)) 4 else 2) or changed or
                (if (impl.changedInstance(dateRange)) 32 else 16) or
                (if (impl.changedInstance(onArgumentsChange)) 256 else 128) or
                (if (impl.changed(categories)) 2048 else 1024) or
                (if (impl.changed(commodities)) 16384 else 8192) or
                (if (impl.changed(resetKey)) 131072 else 65536)
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // One state object persists across recompositions, so section lambdas built earlier
            // still read the current arguments when they run.
            val currentArguments = StateSupport.rememberUpdatedState(arguments, impl)
            FilterSections.section(
                TicketStrings.statusTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    -1245901637, FilterSectionLambda(onArgumentsChange, currentArguments, 6.toByte()), impl
                ),
                impl, 48
            )
            FilterSections.section(
                TicketStrings.dateTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    -524262094, DateSectionLambda(dateRange, onArgumentsChange, currentArguments), impl
                ),
                impl, 48
            )
            // The amount, gross and net sections share RangeSectionLambda and differ only in its
            // first byte argument.
            FilterSections.section(
                CommonStrings.amountTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    -1418197005, RangeSectionLambda(2.toByte(), resetKey, onArgumentsChange, currentArguments), impl
                ),
                impl, 48
            )
            FilterSections.section(
                TicketStrings.itemsTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    1982835380, SearchContentLambda(categories, onArgumentsChange, currentArguments, commodities), impl
                ),
                impl, 48
            )
            FilterSections.section(
                TicketStrings.grossTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    1088900469, RangeSectionLambda(0.toByte(), resetKey, onArgumentsChange, currentArguments), impl
                ),
                impl, 48
            )
            FilterSections.section(
                TicketStrings.netTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    194965558, RangeSectionLambda(1.toByte(), resetKey, onArgumentsChange, currentArguments), impl
                ),
                impl, 48
            )
            FilterSections.section(
                FilterStrings.ticketTotalTitle.value as StringResource,
                ComposableLambdas.rememberComposableLambda(
                    -698969353, FilterSectionLambda(onArgumentsChange, currentArguments, 5.toByte(), resetKey), impl
                ),
                impl, 48
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = FilterFieldsRestartLambda(
                arguments, dateRange, onArgumentsChange, categories, commodities, resetKey, changed
            )
        }
    }

    /**
     * Shows the paged ticket list. Items open through the current UriHandler and are keyed by a
     * remembered key lambda. A back action and a lambda built from the filters, the pager and the
     * click and selection callbacks are passed as composable lambdas.
     */
    fun SearchResultsPanel(
        ticketPager: TextFieldState,
        currentFilters: TicketSearchArguments,
        onBack: () -> Unit,
        onTicketSelection: () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-153716526)
        val dirty = changed or (if (impl.changed(ticketPager)) 4 else 2) or
                (if (impl.changed(currentFilters)) 32 else 16) or
                (if (impl.changedInstance(onBack)) 256 else 128) or
                (if (impl.changedInstance(onTicketSelection)) 2048 else 1024) or
                (if (impl.changedInstance(onClick)) 16384 else 8192) or
                (if (impl.changed(modifier)) 131072 else 65536)
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val uriHandler = impl.consume(CompositionLocals.uriHandler) as UriHandler
            val results = PagedResults.INSTANCE
            val handlerChanged = impl.changed(uriHandler)
            val empty = ComposerConstants.EMPTY
            var openAction = impl.rememberedValue()
            // Rebuilt when a different UriHandler is provided, because the open action captures
            // it.
            if (handlerChanged || openAction === empty) {
                openAction = OpenTicketLambda(uriHandler, 15.toByte())
                impl.updateRememberedValue(openAction)
            }
            val open = openAction as (Any?) -> Any?
            var itemKey = impl.rememberedValue()
            // Captures nothing, so it is created once and reused on every recomposition.
            if (itemKey === empty) {
                itemKey = ItemKeyLambda(24.toByte())
                impl.updateRememberedValue(itemKey)
            }
            // (dirty and 0xe) forwards ticketPager's slot as the list's first slot.
            results.list(
                ticketPager, open, itemKey as (Any?) -> Any?, modifier, false, null,
                TicketSearchSingletons.emptyResults,
                ComposableLambdas.rememberComposableLambda(259585592, BackActionLambda(onBack, 20.toByte()), impl),
                ComposableLambdas.rememberComposableLambda(
                    -1549201402,
                    SearchContentLambda(currentFilters, onClick, ticketPager, onTicketSelection, 27.toByte()),
                    impl
                ),
                null, null, null, impl,
                (dirty and 0xe) or 0x36000d80 or ((dirty shr 3) and 0xe000)
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestartLambda(
                ticketPager, currentFilters, onBack, onTicketSelection, onClick, modifier, changed, 15.toByte()
            )
        }
    }

    /**
     * Works like MoneyText, except that the text comes from WeightFormats.format(weight) and the
     * parser lambda is built with its own tag byte.
     */
    fun WeightText(
        weight: Weight?,
        onValueChange: (Any?) -> Any?,
        label: StringResource,
        resetKey: Int,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-2130880829)
        val dirty = changed or (if (impl.changed(weight)) 4 else 2) or
                (if (impl.changedInstance(onValueChange)) 32 else 16) or
                (if (impl.changed(label)) 256 else 128) or
                (if (impl.changed(resetKey)) 2048 else 1024) or 0x6000
        val usedModifier: Modifier?
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val text = WeightFormats.format(weight)
            var parser = impl.rememberedValue()
            if ((dirty and 0x70) == 32 || parser === ComposerConstants.EMPTY) {
                parser = ParsedValueLambda(onValueChange, 6.toByte())
                impl.updateRememberedValue(parser)
            }
            val defaultModifier = BaseModifier.INSTANCE
            StyledText(text, parser as (Any?) -> Any?, label, resetKey, defaultModifier, impl, dirty and 0xff80)
            usedModifier = defaultModifier
        } else {
            impl.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ValueFieldRestartLambda(
                weight, onValueChange, label, resetKey, usedModifier, changed, 7.toByte()
            )
        }
    }

    /**
     * Reads the crossed status once and gives it to both anchor lookups, so the two ends swap
     * together when the handles are crossed.
     */
    fun buildSelection(layout: SingleSelectionLayout, resolver: BoundaryResolver): Selection {
        val status = layout.crossStatus()
        val info = layout.currentInfo as SelectableInfo
        val crossed = status == CrossStatus.CROSSED
        return Selection(
            boundaryAnchor(info, crossed, true, resolver),
            boundaryAnchor(info, crossed, false, resolver),
            crossed
        )
    }

    /**
     * resolver.boundary returns a packed range around the handle's own raw offset. The start
     * handle takes the range start (high 32 bits) and the end handle takes the range end (low
     * bits); when crossed, they swap. Example: a start handle inside a word spanning 4 to 9
     * anchors at 4, or at 9 when crossed.
     */
    fun boundaryAnchor(
        info: SelectableInfo,
        crossed: Boolean,
        isStart: Boolean,
        resolver: BoundaryResolver,
    ): AnchorInfo {
        val range = resolver.boundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
        return info.anchorForOffset((if (isStart xor crossed) range shr 32 else range and 0xffffffffL).toInt())
    }

    /** Replaces a primitive JVM type with its wrapper object type when [boxed] is set. */
    fun boxIfNeeded(type: Any, boxed: Boolean): Any {
        if (boxed) {
            val jvmType = type as JvmType
            if (jvmType is JvmPrimitiveTypeRef) {
                val primitive = jvmType.primitiveType
                if (primitive != null) {
                    val wrapperFqName = primitive.wrapperFqName
                    // JVM internal names use slashes, so a wrapper such as java.lang.Integer
                    // becomes java/lang/Integer. Non-primitive types, a null primitive type, or
                    // boxed set to false return type unchanged.
                    val internalName = wrapperFqName.unsafe.value.replace('.', '/')
                    return JvmObjectType(internalName)
                }
            }
        }
        return type
    }

    /**
     * Keeps every other anchor field and takes the bidi direction at the new offset, since that
     * offset may fall in a run of the other direction.
     */
    fun anchorWithOffset(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
        val direction = (info.textLayoutResult as TextLayoutResult).bidiRunDirection(offset)
        return anchor.copy(offset = offset, direction = direction)
    }

    /**
     * Turns a Java Class into a base class id plus an array depth. Array layers are peeled off
     * first and counted. void maps to Unit. A primitive array uses up one layer as its primitive
     * array type, so int[][] becomes IntArray with depth 1. A plain primitive maps to its Kotlin
     * type. Any other class uses its own class id, replaced by the Kotlin counterpart when
     * mapJavaToKotlin returns one.
     */
    fun classLiteralOf(type: Class<*>): ClassLiteralValue {
        var dimensions = 0
        var component = type
        while (component.isArray) {
            dimensions++
            component = component.componentType
        }
        if (component.isPrimitive) {
            // void counts as primitive in reflection, so it is handled before JvmPrimitiveType.get
            // and is named Unit with the counted depth.
            if (component == Void.TYPE) {
                val unitName = BuiltInNames.unit.toSafe()
                val packageName = unitName.parent()
                val shortName = unitName.unsafe.shortName()
                return ClassLiteralValue(ClassIdentifier(packageName, shortName), dimensions)
            }
            val primitiveType = JvmPrimitiveType.get(component.name).primitiveType
            if (dimensions > 0) {
                val arrayTypeFqName = primitiveType.arrayTypeFqName
                val packageName = arrayTypeFqName.parent()
                val shortName = arrayTypeFqName.unsafe.shortName()
                return ClassLiteralValue(ClassIdentifier(packageName, shortName), dimensions - 1)
            }
            val typeFqName = primitiveType.typeFqName
            val packageName = typeFqName.parent()
            val shortName = typeFqName.unsafe.shortName()
            return ClassLiteralValue(ClassIdentifier(packageName, shortName), dimensions)
        }
        val classId = ClassIds.of(component)
        val mapped = JavaToKotlinMap.mapJavaToKotlin(classId.asSingleFqName())
        return ClassLiteralValue(mapped ?: classId, dimensions)
    }

    /**
     * Counts how many of the thirteen optional filter fields are non-null, giving 0 to 13. Each
     * bound of a range counts separately, so setting both min and max gross adds 2. Text and sort
     * order are never counted.
     */
    fun countActiveFilters(arguments: TicketSearchArguments): Int {
        var count = if (arguments.minTicketAmount != null) 1 else 0
        if (arguments.maxTicketAmount != null) {
            count++
        }
        if (arguments.status != null) {
            count++
        }
        if (arguments.startDate != null) {
            count++
        }
        if (arguments.endDate != null) {
            count++
        }
        if (arguments.categoryId != null) {
            count++
        }
        if (arguments.commodityId != null) {
            count++
        }
        if (arguments.minGross != null) {
            count++
        }
        if (arguments.maxGross != null) {
            count++
        }
        if (arguments.minNet != null) {
            count++
        }
        if (arguments.maxNet != null) {
            count++
        }
        if (arguments.minAmount != null) {
            count++
        }
        return if (arguments.maxAmount != null) count + 1 else count
    }

    /** Widens a collapsed selection by one character, using the previous selection's direction. */
    fun expandCollapsedSelection(selection: Selection?, layout: SingleSelectionLayout): Selection? {
        // A selection with distinct ends comes back as it is; a null or collapsed one goes on to
        // be widened.
        val info = layout.currentInfo as SelectableInfo
        if (selection != null) {
            val start = selection.start
            val end = selection.end
            if (start.offset != end.offset) {
                return selection
            }
        }
        val previous = layout.previousSelection as Selection?
        val text = (info.textLayoutResult as TextLayoutResult).layoutInput.text.value
        // Without a previous selection there is no direction to follow, and empty text has no
        // character to take, so the selection comes back unchanged.
        if (previous != null && text.length != 0) {
            val isStartHandle = layout.isStartHandle
            val currentText = (info.textLayoutResult as TextLayoutResult).layoutInput.text.value
            val rawStart = info.rawStartHandleOffset
            val length = currentText.length
            // At offset 0 the only way is forward, so the moved end goes to the following break. A
            // start handle then lies past its end, so the handles are marked crossed.
            if (rawStart == 0) {
                val following = TextBreaks.following(0, currentText)
                if (isStartHandle) {
                    return selection!!.copy(
                        start = anchorWithOffset(selection.start, info, following), handlesCrossed = true
                    )
                }
                return selection!!.copy(
                    end = anchorWithOffset(selection.end, info, following), handlesCrossed = false
                )
            }
            // At the end of the text the only way is back. A moved end handle then lies before the
            // start, so it is marked crossed.
            if (rawStart == length) {
                val preceding = TextBreaks.preceding(length, currentText)
                if (isStartHandle) {
                    return selection!!.copy(
                        start = anchorWithOffset(selection.start, info, preceding), handlesCrossed = false
                    )
                }
                return selection!!.copy(
                    end = anchorWithOffset(selection.end, info, preceding), handlesCrossed = true
                )
            }
            // In the middle, the previous crossed state picks the direction: a start handle that
            // is not crossed, or an end handle that is crossed, steps back. Example: start handle
            // at 2, previous not crossed; it moves to the preceding break, which is 1 if every
            // character is a break, and crossing stays false.
            val crossed = previous.handlesCrossed
            val offset = if (isStartHandle xor crossed) {
                TextBreaks.preceding(rawStart, currentText)
            } else {
                TextBreaks.following(rawStart, currentText)
            }
            if (isStartHandle) {
                return selection!!.copy(
                    start = anchorWithOffset(selection.start, info, offset), handlesCrossed = crossed
                )
            }
            return selection!!.copy(
                end = anchorWithOffset(selection.end, info, offset), handlesCrossed = crossed
            )
        }
        return selection
    }

    /**
     * Returns provider.invoke() as it is; the result does not depend on property.
     */
    fun provideValue(provider: ValueProvider, property: PropertyReference): Any? {
        return provider.invoke()
    }

    /**
     * Turns on secure processing and the ban on doctype declarations, and turns off external
     * general entities, external parameter entities and loading of external DTDs. Each feature is
     * set on its own, so one the parser rejects is logged and the rest are still applied.
     */
    fun hardenSaxParserFactory(factory: SAXParserFactory) {
        trySetSaxFeature(factory, "http://javax.xml.XMLConstants/feature/secure-processing", true)
        trySetSaxFeature(factory, "http://apache.org/xml/features/disallow-doctype-decl", true)
        trySetSaxFeature(factory, "http://xml.org/sax/features/external-general-entities", false)
        trySetSaxFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false)
        trySetSaxFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
    }

    /**
     * Sends the caret's rectangle, in root coordinates, to the input session, and only while
     * focused. The caret offset is TextRanges.rangeMax of the selection, mapped into transformed
     * text.
     */
    fun notifyFocusedRect(
        value: TextFieldValue,
        delegate: TextDelegate,
        layoutResult: TextLayoutResult,
        coordinates: LayoutCoordinates,
        session: TextInputSession,
        hasFocus: Boolean,
        offsetMapping: OffsetMapping,
    ) {
        if (hasFocus) {
            var offset = offsetMapping.originalToTransformed(TextRanges.rangeMax(value.selection))
            val bounds: Bounds
            // Inside the text, the cursor rect at that offset is used. At the end of non-empty
            // text the last character's rect stands in; for example, offset 5 in a five-character
            // string measures offset 4.
            if (offset < layoutResult.layoutInput.text.value.length) {
                bounds = layoutResult.cursorRect(offset)
            } else if (offset != 0) {
                offset--
                bounds = layoutResult.cursorRect(offset)
            } else {
                // Empty text has no cursor rect, so a box 1 pixel wide is built, with its height
                // taken from the low 32 bits of the packed default size.
                val defaultSize = TextSizing.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
                bounds = Bounds(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
            }
            val top = bounds.top
            val left = bounds.left
            // Offsets and sizes are packed as two float bit patterns in one long
            val rootOffset = coordinates.localToRoot(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            // The root offset is unpacked and packed again in the same layout, x in the high 32
            // bits and y in the low 32 bits; for example, left 10f and top 20f travel as the raw
            // bits of 10f above those of 20f.
            val rootX = Float.fromBits((rootOffset shr 32).toInt())
            val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
            val packedOffset = (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xffffffffL)
            val width = bounds.right - left
            val height = bounds.bottom - top
            val rect = LayoutSupport.rect(
                packedOffset,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )
            session.notifyFocusedRect(rect)
        }
    }

    /**
     * Tells the visitor the annotation's class id, and when it returns an argument visitor, walks
     * every declared member value.
     */
    fun loadAnnotation(visitor: AnnotationVisitor, annotation: Annotation) {
        val annotationType = annotation.annotationClass.java
        val argumentVisitor = visitor.visitAnnotation(ClassIds.of(annotationType), ReflectAnnotationSource(annotation))
        if (argumentVisitor != null) {
            visitArguments(argumentVisitor, annotation, annotationType)
        }
    }

    /**
     * Invokes each declared method of annotationType on the annotation and dispatches on the
     * runtime class of the value. Class values become class literals, values of primitive classes
     * pass as they are, enums go by class and entry name, nested annotations recurse, and arrays
     * are visited element by element according to their component type. Any other non-array value
     * throws UnsupportedOperationException. visitEnd runs once, after all members.
     */
    fun visitArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
        val declaredMethods = annotationType.declaredMethods
        for (method in declaredMethods) {
            // A member that cannot be accessed is skipped instead of failing the whole annotation.
            val value = try {
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            val name = SimpleName.identifier(method.name)
            var valueType: Class<*> = value.javaClass
            if (valueType == Class::class.java) {
                visitor.visitClassLiteral(name, classLiteralOf(value as Class<*>))
            } else if (ReflectTypes.primitiveClasses.contains(valueType)) {
                visitor.visit(name, value)
            } else if (Enum::class.java.isAssignableFrom(valueType)) {
                // Enum entries with bodies are subclasses of the enum
                if (!valueType.isEnum) {
                    valueType = valueType.enclosingClass
                }
                visitor.visitEnum(name, ClassIds.of(valueType), SimpleName.identifier((value as Enum<*>).name))
            } else if (Annotation::class.java.isAssignableFrom(valueType)) {
                // An annotation value's runtime class implements the annotation interface as its
                // only interface; single() picks that interface, whose class id and methods
                // describe the nested value, and would throw if there were not exactly one.
                val annotationInterface = valueType.interfaces.single()
                val nestedVisitor = visitor.visitAnnotation(ClassIds.of(annotationInterface), name)
                if (nestedVisitor != null) {
                    visitArguments(nestedVisitor, value as Annotation, annotationInterface)
                }
            } else {
                if (!valueType.isArray) {
                    throw UnsupportedOperationException(
                        "Unsupported annotation argument value (" + valueType + "): " + value
                    )
                }
                // A null array visitor means no elements are wanted. Otherwise the component type,
                // checked once, decides how every element is visited.
                val arrayVisitor = visitor.visitArray(name)
                if (arrayVisitor != null) {
                    val componentType = valueType.componentType
                    if (componentType.isEnum) {
                        val classId = ClassIds.of(componentType)
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(classId, SimpleName.identifier((element as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<*>) {
                            arrayVisitor.visitClassLiteral(classLiteralOf(element as Class<*>))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (element in value as Array<*>) {
                            val nestedVisitor = arrayVisitor.visitAnnotation(ClassIds.of(componentType))
                            if (nestedVisitor != null) {
                                visitArguments(nestedVisitor, element as Annotation, componentType)
                            }
                        }
                    } else {
                        for (element in value as Array<*>) {
                            arrayVisitor.visit(element)
                        }
                    }
                    arrayVisitor.visitEnd()
                }
            }
        }
        visitor.visitEnd()
    }

    /**
     * Reads every byte of source into a new SegmentBuffer and returns it; use closes the source
     * when reading ends, including when reading throws.
     */
    suspend fun readFully(source: ByteSource): SegmentBuffer {
        return source.use {
            val buffer = SegmentBuffer(0)
            ChannelReads.readInto(source.channel, buffer)
            buffer
        }
    }

    /**
     * Returns at once for an open database; otherwise it reports a fixed message through
     * Errors.illegalState. The flag is an AtomicBoolean, so get() sees a close made on another
     * thread.
     */
    fun checkNotClosed(database: Database) {
        if (!(database.closeState.closed as AtomicBoolean).get()) {
            return
        }
        Errors.illegalState("Database is closed")
    }

    /**
     * The when has no else branch, so it compiles only while it covers every PrinterDriver; adding
     * a driver requires a mapping here.
     */
    fun printerTypeFor(driver: PrinterDriver): PrinterType {
        return when (driver) {
            PrinterDriver.StarMicronics -> PrinterType.ThermalReceipt
            PrinterDriver.Zebra -> PrinterType.ThermalLabel
            PrinterDriver.System -> PrinterType.Document
        }
    }

    /** XORs every byte from the cursor position onwards with the repeating key. */
    fun xorWithKey(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        // The key index carries across segments, so the key repeats as one continuous stream.
        // Example: with a 3-byte key and segments of 5 and 4 bytes, the first segment uses key
        // indexes 0,1,2,0,1 and the second starts at 2. The key must not be empty, since a length
        // of zero makes the modulo throw ArithmeticException.
        val length = key.size
        var keyIndex = 0
        var offset: Long
        do {
            val data = cursor.data
            var start = cursor.start
            val end = cursor.end
            // A segment with no data array changes nothing before the cursor seeks on.
            if (data != null) {
                while (start < end) {
                    val wrapped = keyIndex % length
                    data[start] = (data[start].toInt() xor key[wrapped].toInt()).toByte()
                    start++
                    keyIndex = wrapped + 1
                }
            }
            val currentOffset = cursor.offset
            val buffer = cursor.buffer!!
            if (currentOffset == buffer.size) {
                Errors.illegalState("no more bytes")
                return
            }
            // The next seek goes to the end of the current segment, or to 0 when the offset is -1;
            // the loop ends once seek returns -1.
            offset = cursor.offset
        } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
    }

    /**
     * Sets one DOM feature. A factory that rejects it throws ParserConfigurationException, which
     * is logged at debug level and ignored, so callers can apply features one at a time.
     */
    fun trySetDomFeature(factory: DocumentBuilderFactory, feature: String, enabled: Boolean) {
        try {
            factory.setFeature(feature, enabled)
        } catch (e: ParserConfigurationException) {
            Log.d("XmlParserSecurity", "DOM feature not supported, skipping: " + feature)
        }
    }

    /**
     * SAXParserFactory.setFeature can throw ParserConfigurationException, or a SAXException
     * subtype for an unknown or unsupported feature; both are logged at debug level and do not
     * stop the caller.
     */
    fun trySetSaxFeature(factory: SAXParserFactory, feature: String, enabled: Boolean) {
        try {
            factory.setFeature(feature, enabled)
        } catch (e: ParserConfigurationException) {
            Log.d("XmlParserSecurity", "SAX feature not supported, skipping: " + feature)
        } catch (e: SAXException) {
            Log.d("XmlParserSecurity", "SAX feature not supported, skipping: " + feature)
        }
    }
}
