/*
 * Collects unrelated static helpers in one companion object, so Java callers reach them as
 * statics. They cover calendar-period arithmetic, weighted averaging of strided array rows, URL
 * percent-encoding and decoding, opening a WebSocket session, file and path conversions, hash
 * smearing, a camera capability check and several composable UI sections. The composable functions
 * share one protocol: open a restart group, fold per-parameter change bits into a dirty mask, then
 * either run the body or skip to the group end, and finally register a restart block that calls
 * the function again with the same arguments. canonicalize and percentDecode both scan for the
 * first character that needs work and return a plain substring when none does. buildDateTimePeriod
 * builds on totalMonths, and pathString builds on toPath.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.node.LayoutNode
import io.github.vinceglb.filekit.PlatformFile
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.json.JsonPrimitive

abstract class HashCodeUtils {
    companion object {
        /**
         * Tri-state slot: null means no value has been stored yet; none of the methods below read
         * or write it.
         */
        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Each of these shared callbacks pairs the integer in its field name with a body object
         * chosen by an index. They are created once, when the companion is initialised, and the
         * same instance is handed to every caller.
         */
        @JvmField
        val lambda210148896 = ActionCallback2(210148896, false, SingletonBodies(18))

        @JvmField
        val lambda493830082 = ActionCallback2(493830082, false, CommonBodies(24))

        @JvmField
        val lambdaMinus972018478 = ActionCallback2(-972018478, false, CommonBodies(25))

        @JvmField
        val lambda1205240431 = ActionCallback2(1205240431, false, ContentBodies(25))

        @JvmField
        val lambdaMinus1368173224 = ActionCallback2(-1368173224, false, SectionBodies(10))

        @JvmField
        val lambdaMinus2041985619 = ActionCallback2(-2041985619, false, ContentBodies(26))

        @JvmField
        val lambda551985130 = ActionCallback2(551985130, false, ContentBodies(27))

        @JvmField
        val lambdaMinus892825308 = ActionCallback2(-892825308, false, ContentBodies(28))

        @JvmField
        val lambdaMinus213658227 = ActionCallback2(-213658227, false, ContentBodies(29))

        @JvmField
        val lambda1371063120 = ActionCallback2(1371063120, false, SectionBodies(0))

        @JvmField
        val lambdaMinus259342769 = ActionCallback2(-259342769, false, SectionBodies(1))

        @JvmField
        val lambdaMinus1804772626 = ActionCallback2(-1804772626, false, DetailBodies(21))

        @JvmField
        val lambda1025380137 = ActionCallback2(1025380137, false, DetailBodies(22))

        @JvmField
        val lambdaMinus1938395088 = ActionCallback2(-1938395088, false, SectionBodies(2))

        @JvmField
        val lambdaMinus1756661839 = ActionCallback2(-1756661839, false, SectionBodies(3))

        @JvmField
        val lambda270646843 = ActionCallback2(270646843, false, SectionBodies(4))

        @JvmField
        val lambdaMinus1575688009 = ActionCallback2(-1575688009, false, SectionBodies(5))

        @JvmField
        val lambdaMinus1502774649 = ActionCallback2(-1502774649, false, SectionBodies(6))

        @JvmField
        val lambdaMinus856347617 = ActionCallback2(-856347617, false, SectionBodies(7))

        @JvmField
        val lambda177342460 = ActionCallback2(177342460, false, SectionBodies(8))

        @JvmField
        val lambdaMinus518094585 = ActionCallback2(-518094585, false, SectionBodies(9))

        @JvmField
        val lambda254362928 = ActionCallback2(254362928, false, ExtraBodies(0))

        @JvmField
        val lambdaMinus781415987 = ActionCallback2(-781415987, false, ExtraBodies(1))

        @JvmField
        val lambda497492289 = ActionCallback2(497492289, false, ExtraBodies(2))

        @JvmField
        val channelConfigFallback = InvalidModuleNotifier("InvalidModuleNotifier", 9, false)

        @JvmField
        val onboardingStoreLazy = Thunk(22)

        @JvmField
        val firestoreRegistrar = IndexedNode(9)

        /**
         * Uppercase hex digits indexed by nibble value. canonicalize writes each escaped byte as
         * '%' followed by two of these, so byte 0xC3 becomes "%C3".
         */
        @JvmField
        val pathStringCache = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        /**
         * Returns years and months folded into one month count. Only the resulting whole-year part
         * has to fit in an Int, and months may be negative or exceed 12: years=1, months=30 gives
         * 42; years=2, months=-5 gives 19.
         */
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Long {
            // Uses Long arithmetic, so years * 12 cannot overflow even for Int.MAX_VALUE years.
            val total = years * 12L + months
            val totalYears = total / 12L
            // The range check is on the derived year count, not on the month total.
            // years=Int.MAX_VALUE with months=12 yields Int.MAX_VALUE + 1 years and is rejected.
            if (-2147483648L <= totalYears && totalYears <= 2147483647L) {
                return total
            }
            // The message quotes the caller's original arguments, not the normalised total.
            CommonHelpers.fail(
                StringConcat.concat("The total number of years in ", years, " years and ", months, " months overflows an Int")
            )
            // Reached only if CommonHelpers.fail returns normally.
            return 0L
        }

        /**
         * Writes into [target] the weighted average of the rows of [source] selected by
         * [weightStart] until [weightEnd]; consecutive rows are [stride] apart.
         */
        @JvmStatic
        fun weightedAverage(
            source: DoubleArray,
            target: DoubleArray,
            weights: DoubleArray,
            sourceStart: Int,
            stride: Int,
            targetStart: Int,
            targetEnd: Int,
            weightStart: Int,
            weightEnd: Int,
        ) {
            // Target columns are targetStart until targetEnd, and each source row is read from the
            // same column offset. The first row is multiplied straight into target, so target
            // needs no clearing beforehand, and weightSum starts at that row's weight. Example
            // with stride 2, weights [1, 3] and source [2, 4, 6, 8]: target becomes [2, 4], then
            // [20, 28] after the second row, and dividing by 4 gives [5, 7]. If weightEnd <=
            // weightStart + 1, only the first row is used, scaled and then divided by its own
            // weight.
            var weightSum = weights[weightStart]
            var rowStart = sourceStart
            var sourceIndex = rowStart
            var targetIndex = targetStart
            while (targetIndex < targetEnd) {
                target[targetIndex] = source[sourceIndex] * weightSum
                targetIndex++
                sourceIndex++
            }
            // Each later weight moves one stride further into source, so weight k reads the row
            // starting at sourceStart + (k - weightStart) * stride.
            for (weightIndex in weightStart + 1 until weightEnd) {
                rowStart += stride
                val weight = weights[weightIndex]
                weightSum += weight
                var column = targetStart
                var rowIndex = rowStart
                while (column < targetEnd) {
                    val current = target[column]
                    target[column] = source[rowIndex] * weight + current
                    column++
                    rowIndex++
                }
            }
            // The division happens once, after all rows are accumulated. A weight sum of zero
            // gives NaN or infinity under IEEE arithmetic.
            var index = targetStart
            while (index < targetEnd) {
                target[index] /= weightSum
                index++
            }
        }

        /**
         * Writes into [target] the weighted average of the rows of [source] selected by
         * [weightStart] until [weightEnd]; consecutive rows are [stride] apart.
         */
        @JvmStatic
        fun weightedAverage(
            source: FloatArray,
            target: FloatArray,
            weights: FloatArray,
            sourceStart: Int,
            stride: Int,
            targetStart: Int,
            targetEnd: Int,
            weightStart: Int,
            weightEnd: Int,
        ) {
            // Same algorithm as the DoubleArray overload, but accumulated in single precision. The
            // first row seeds target and weightSum, later rows are added weight by weight, and one
            // division normalises at the end.
            var weightSum = weights[weightStart]
            var rowStart = sourceStart
            var sourceIndex = rowStart
            var targetIndex = targetStart
            while (targetIndex < targetEnd) {
                target[targetIndex] = source[sourceIndex] * weightSum
                targetIndex++
                sourceIndex++
            }
            var weightIndex = weightStart
            // Pre-incrementing visits weightStart + 1 until weightEnd, the same indices as the for
            // loop in the double overload.
            while (++weightIndex < weightEnd) {
                rowStart += stride
                val weight = weights[weightIndex]
                weightSum += weight
                var rowIndex = rowStart
                var column = targetStart
                while (column < targetEnd) {
                    val current = target[column]
                    target[column] = source[rowIndex] * weight + current
                    column++
                    rowIndex++
                }
            }
            var index = targetStart
            while (index < targetEnd) {
                target[index] /= weightSum
                index++
            }
        }

        /**
         * Opens a WebSocket session and suspends until the launched session block completes the
         * deferred. Its value, whatever it is, becomes the result; if the deferred is never
         * completed, the call stays suspended.
         */
        @JvmStatic
        suspend fun webSocketSession(client: NetworkClient, urlString: String): Any? {
            // Looks up the WebSocket plugin on the client before any request is built; the
            // returned value is not kept.
            ClientPlugins.plugin(client, WebSocketPlugin.key)
            val deferred = CompletableDeferred<Any?>()
            val builder = RequestSpec()
            // The WebSocket scheme and its default port go into the URL first, and urlString is
            // applied on top of them afterwards.
            val protocol = UrlScheme.webSocket
            val url = builder.url
            url.protocolOrNull = protocol
            url.setPort(url.getProtocol().defaultPort)
            UrlParsing.takeFrom(url, urlString)
            val statement = RequestStatement(builder, client)
            // The block is launched in the client's own scope rather than as a child of the
            // caller. Cancelling this call therefore stops only the await, not the launched
            // session work.
            client.launch(block = SessionLauncher(statement, deferred, null))
            return deferred.await()
        }

        /**
         * Account screen section: a scaffold whose top bar reacts to version clicks and whose
         * content gets the session state, the logout callback, a URI opener and the account URL.
         */
        @JvmStatic
        fun AccountSection(
            uiState: SessionUiState,
            onLogoutRequest: NoArgCallback,
            onVersionClick: NoArgCallback,
            disabledSettingsDialogPadding: UiModifier,
            parentComposer: UiComposer,
            changed: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(-1730644243)
            // Each parameter gets its own 3-bit slot in dirty, from bit 1 upward: 2 means
            // unchanged and 4 means changed. The slots are ORed with the caller's changed bits.
            val dirty = changed or (if (composer.changed(uiState)) 4 else 2) or
                (if (composer.changedInstance(onLogoutRequest)) 32 else 16) or
                (if (composer.changedInstance(onVersionClick)) 256 else 128)
            // The first argument is false only when every slot reads 2 and bit 0 is clear, because
            // 1170 equals 0x492, one 2 in each of the four slots. Only then may the body be
            // skipped.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val uriOpener = composer.consume(UiLocals.uriOpener) as UriOpener
                // The account link is the configured base URL plus "/account", so a baseUrl with a
                // trailing slash gives a double slash.
                val accountUrl = (composer.consume(ConfigLocals.appConfig) as AppConfig).baseUrl + "/account"
                val contentModifier = androidx.compose.foundation.layout.b.t(EmptyModifier.instance, 0.0f, 560.0f, 1)
                val viewMap: WeakHashMap<*, *> = InsetsHolder.viewMap
                val insets = RuntimeHelpers.insetsHolder(composer).contentInsets
                // The two lambdas are remembered under fixed keys, so recomposition reuses them.
                // The content lambda captures uriOpener and accountUrl so it can open the account
                // page.
                ScaffoldLayout.ScreenScaffold(
                    disabledSettingsDialogPadding,
                    ComposableLambdas.rememberLambda(-2098674767, AccountTopBar(onVersionClick, 0), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    insets,
                    ComposableLambdas.rememberLambda(
                        2024451196,
                        AccountContent(contentModifier, uiState, onLogoutRequest, uriOpener, accountUrl, 0),
                        composer,
                    ),
                    composer,
                    805306422,
                    252,
                )
            } else {
                // Runs only when no input changed, so the previously emitted UI stays as it is.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block lets this scope recompose on its own with the arguments it was
                // last called with.
                scope.block = RestartLambda(0, changed, uiState, onLogoutRequest, onVersionClick, disabledSettingsDialogPadding)
            }
        }

        /**
         * Wraps a single toolbar icon button whose enabled flag is isTokenBased and whose click
         * runs onSelectionChange.
         */
        @JvmStatic
        fun ToggleSection(
            isTokenBased: Boolean,
            onSelectionChange: NoArgCallback,
            parentComposer: UiComposer,
            changed: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(-884978897)
            val dirty = (if (composer.changed(isTokenBased)) 4 else 2) or changed or
                (if (composer.changedInstance(onSelectionChange)) 32 else 16)
            // With two parameters, mask 0x13 covers bit 0 and the low bit of both slots; 18 means
            // both slots read 2.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                IconButtons.IconAction(
                    onSelectionChange,
                    null,
                    isTokenBased,
                    null,
                    null,
                    ToolbarIcons.icon,
                    composer,
                    ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 6) and 0x380),
                    58,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleSectionRestart(isTokenBased, onSelectionChange, changed, 0)
            }
        }

        /**
         * Padded column with a section title, a weight and quantity summary, a button wired to
         * onEnabledChange, a list title, and a weighted item list that reports clicks through
         * onEvent.
         */
        @JvmStatic
        fun WeightSection(
            uiState: CommodityInventoryUiState,
            onEvent: ValueCallback,
            onEnabledChange: NoArgCallback,
            disabledSettingsDialogPadding: UiModifier,
            parentComposer: UiComposer,
            changed: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(1596716113)
            val dirty = changed or (if (composer.changed(uiState)) 4 else 2) or
                (if (composer.changedInstance(onEvent)) 32 else 16) or
                (if (composer.changedInstance(onEnabledChange)) 256 else 128) or
                (if (composer.changed(disabledSettingsDialogPadding)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val columnModifier = ComposeHelpers.padding(
                    androidx.compose.foundation.layout.b.c(disabledSettingsDialogPadding, 1.0f),
                    16.0f,
                    8.0f,
                )
                // Children are spaced 16 apart and aligned to the start.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(16.0f, true, CommonHelpers(0)),
                    LayoutConstants.start,
                    composer,
                    6,
                )
                // The key hash, the locals and the materialised modifier are read before the node
                // is started and are applied to it right after.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = UiComposables.materialize(composer, columnModifier)
                // The column's layout node is created when inserting and reused otherwise. The
                // setters that follow need that node to be current, and the matching endNode comes
                // after the last child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, LayoutConstants.setCompositionLocals, localMap)
                NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, keyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, LayoutConstants.setModifier, materialized)
                val alignment = LayoutConstants.startAlignment
                val titleModifier = AlignElement(alignment)
                val title = StringResources.resolveString(StringKeys.sectionTitle.value as StringResource, composer)
                val themeLocal = ThemeLocals.LOCAL_THEME
                TextComposables.Label(
                    title, titleModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(themeLocal) as ThemeValues).typography.titleMedium, composer, 0, 0, 131068,
                )
                val summaryModifier = AlignElement(alignment)
                TextComposables.Label(
                    StringResources.resolveString(
                        StringKeys.weightSummary.value as StringResource,
                        arrayOf<Any?>(WeightFormatter.format(uiState.weight), uiState.quantity.toString()),
                        composer,
                    ),
                    summaryModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140,
                )
                // (dirty shr 6) and 0xe moves onEnabledChange's slot (bits 7–9) into the button's
                // first argument slot.
                UiComposables.FlatButton(
                    onEnabledChange, null, false, null, null, null, null, null, ButtonContents.label, composer,
                    ((dirty shr 6) and 0xe) or 0x30000000, 510,
                )
                val listTitleModifier = AlignElement(alignment)
                TextComposables.Label(
                    StringResources.resolveString(StringKeys.listTitle.value as StringResource, composer),
                    listTitleModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(themeLocal) as ThemeValues).typography.titleMedium, composer, 0, 0, 131068,
                )
                // The weight here is the constant 1, so this guard passes and the clamp below also
                // leaves it at 1.
                if (!(1.0f > 0.0)) {
                    ComposeErrors.illegalArgument("invalid weight; must be greater than zero")
                }
                val weightModifier = WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                val items = uiState.items
                // Slot value 4 for onEvent shows up as 32 in bits 4–6; only then is the remembered
                // click handler rebuilt around the new callback.
                val invalid = if ((dirty and 0x70) == 32) 1 else 0
                var clickHandler = composer.rememberedValue()
                if (invalid != 0 || clickHandler === ComposerDefaults.empty) {
                    clickHandler = ItemClickHandler(onEvent, 5)
                    composer.updateRememberedValue(clickHandler)
                }
                // The list fills the column's remaining height through the weight modifier.
                ItemLists.ItemList(items, clickHandler as ValueCallback, weightModifier, null, true, false, composer, 24576, 40)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(uiState, onEvent, onEnabledChange, disabledSettingsDialogPadding, changed, 12)
            }
        }

        /**
         * Bottom sheet titled with the collected inventory name, with inventory content inside and
         * an effect that forwards bundle events to onEvent.
         */
        @JvmStatic
        fun ListSection(
            uiState: HourlyForecastUiState,
            onEvent: ValueCallback,
            onEnabledChange: NoArgCallback,
            onDismiss: NoArgCallback,
            parentComposer: UiComposer,
            changed: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(-1845202754)
            val dirty = changed or (if (composer.changedInstance(uiState)) 4 else 2) or
                (if (composer.changedInstance(onEvent)) 32 else 16) or
                (if (composer.changedInstance(onEnabledChange)) 256 else 128) or
                (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val formatArgs = arrayOfNulls<Any>(1)
                // The state flow is collected into a composition value, and every read below sees
                // the latest emitted bundle.
                val bundle = StateCollection.collectState(uiState.state, null, composer, 1).value as CommodityInventoryUiState
                val titleRes = StringKeys.detailTitle.value as StringResource
                formatArgs[0] = bundle.name
                // (dirty shr 6) and 0x70 moves onDismiss's slot (bits 10–12) into the sheet's
                // second argument slot, where onDismiss is passed.
                SheetLayouts.Sheet(
                    StringResources.resolveString(titleRes, formatArgs, composer),
                    onDismiss,
                    false,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                        1689823571,
                        InventoryListContent(bundle, onEvent, onEnabledChange, uiState, 3),
                        composer,
                    ),
                    composer,
                    ((dirty shr 6) and 0x70) or 0x30000,
                    28,
                )
                val events = bundle.events
                // The effect block is rebuilt when the events object, onEvent or uiState changes.
                // changedInstance(uiState) is consulted only when the caller has not already
                // flagged uiState as changed.
                val invalid = composer.changedInstance(events) or ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || composer.changedInstance(uiState))
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerDefaults.empty) {
                    val block = EventsEffect(events, onEvent, uiState, null, 9)
                    composer.updateRememberedValue(block)
                    effect = block
                }
                // The effect is keyed on events, so a new events instance restarts the collecting
                // coroutine.
                Effects.runLaunchedEffect(composer, effect as SuspendBlock, events)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(uiState, onEvent, onEnabledChange, onDismiss, changed, 11, false)
            }
        }

        /**
         * Normalises all the parts into months, days and total nanoseconds. Months go through
         * totalMonths, and days pass through unchanged.
         */
        @JvmStatic
        fun buildDateTimePeriod(
            years: Int,
            months: Int,
            days: Int,
            hours: Int,
            minutes: Int,
            nanoseconds: Long,
            seconds: Int,
        ): DateTimePeriod {
            val totalMonths = totalMonths(years, months)
            // Whole seconds from every time field are summed in Long. Even with Int.MAX_VALUE
            // hours this stays far below the Long limit; only the later conversion to nanoseconds
            // can overflow.
            var totalSeconds = nanoseconds / 1000000000L + (hours * 60L + minutes) * 60L + seconds
            val totalNanoseconds: Long
            try {
                // Kotlin's % keeps the sign of nanoseconds, so the remainder is shifted to match
                // the sign of totalSeconds. For hours=1 and nanoseconds=-1: 3600 seconds with
                // remainder -1 becomes 3599 seconds plus 999999999, giving 3599999999999 in total.
                var remainder = nanoseconds % 1000000000L
                if (totalSeconds > 0L && remainder < 0L) {
                    totalSeconds += -1L
                    remainder += 1000000000L
                } else if (totalSeconds < 0L && remainder > 0L) {
                    totalSeconds += 1L
                    remainder -= 1000000000L
                }
                // multiplyExact and addExact throw on Long overflow instead of wrapping, and that
                // exception becomes the IllegalArgumentException below.
                totalNanoseconds = Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), remainder)
            } catch (e: ArithmeticException) {
                throw IllegalArgumentException(
                    StringBuilders.builder("The total number of nanoseconds in ", hours, " hours, ", minutes, " minutes, ")
                        .append(seconds).append(" seconds, and ").append(nanoseconds).append(" nanoseconds overflows a Long")
                        .toString()
                )
            }
            // A zero time part produces a date-only period; any nonzero nanosecond total keeps the
            // time component.
            if (totalNanoseconds != 0L) {
                return TimedPeriod(totalMonths, days, totalNanoseconds)
            }
            return DatePeriod(totalMonths, days)
        }

        /**
         * Icon button that flips expansion: clicking calls onToggle through a remembered
         * ToggleClick built from the current expanded value.
         */
        @JvmStatic
        fun ExpandableSection(
            expanded: Boolean,
            onToggle: ValueCallback,
            modifier: UiModifier?,
            enabled: Boolean,
            parentComposer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(-931509311)
            // Bit 8 of defaults means enabled was omitted. Its slot is then filled with fixed bits
            // instead of being compared, and the body below uses true.
            val baseDirty = (if (composer.changed(expanded)) 4 else 2) or changed or
                (if (composer.changedInstance(onToggle)) 32 else 16)
            val dirtyWithModifier = baseDirty or 0x180
            val enabledDefault = defaults and 8
            val dirty = if (enabledDefault != 0) {
                baseDirty or 0xd80
            } else {
                (if (composer.changed(enabled)) 2048 else 1024) or dirtyWithModifier
            }
            var isEnabled = enabled
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The click handler is rebuilt when the onToggle slot reads changed (32) or the
                // expanded slot reads changed (4), so it never captures a stale expanded value.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var click = composer.rememberedValue()
                if (invalid != 0 || click === ComposerDefaults.empty) {
                    click = ToggleClick(onToggle, expanded, 2)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as NoArgCallback
                val content = ComposableLambdas.rememberLambda(1307931743, ExpandIconContent(0, expanded), composer)
                val companion = EmptyModifier.instance
                IconButtons.IconAction(
                    onClick,
                    companion,
                    isEnabled,
                    null,
                    null,
                    content,
                    composer,
                    0x180030 or ((dirty shr 3) and 0x380),
                    56,
                )
                // The executed path passes EmptyModifier.instance to the button and records it for
                // the restart block; the skipped path keeps the caller's modifier.
                resolvedModifier = companion
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block reuses the resolved modifier and enabled flag along with the
                // original defaults mask.
                scope.block = ExpandableSectionRestart(expanded, onToggle, resolvedModifier, isEnabled, changed, defaults)
            }
        }

        /**
         * Bits in mask replace optional arguments with null: bit 4 drops label and bit 8 drops
         * extra. mask=12 nulls both; mask=4 keeps extra.
         */
        @JvmStatic
        fun createDescriptor(
            source: DescriptorSource,
            kind: DescriptorKind,
            label: String?,
            extra: DescriptorExtra?,
            mask: Int,
        ): Descriptor {
            val actualLabel = if ((mask and 4) != 0) null else label
            val actualExtra = if ((mask and 8) != 0) null else extra
            return Descriptor(source, kind, actualLabel, actualExtra)
        }

        /**
         * Keeps a pinnable handle for one lazy item and attaches it to the nearest enclosing
         * pinnable container. It provides the handle to content as that container.
         */
        @JvmStatic
        fun PinnableItem(
            key: Any?,
            index: Int,
            pinnedItemList: PinnedItemList,
            content: ActionCallback2,
            parentComposer: UiComposer,
            changed: Int,
        ) {
            val composer = parentComposer as UiComposerImpl
            composer.startRestartGroup(872548579)
            val dirty = (if (composer.changedInstance(key)) 4 else 2) or changed or
                (if (composer.changed(index)) 32 else 16) or
                (if (composer.changedInstance(pinnedItemList)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // A new handle is made only when key or pinnedItemList changes; otherwise the same
                // handle survives recomposition.
                val invalid = composer.changed(key) or composer.changed(pinnedItemList)
                var remembered = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (invalid || remembered === empty) {
                    remembered = PinnableItemHandle(key, pinnedItemList)
                    composer.updateRememberedValue(remembered)
                }
                val item = remembered as PinnableItemHandle
                // The index is written on every composition, so a remembered handle follows the
                // item when it moves.
                item.index = index
                val parentState = item.parentState
                val pinnableLocal = PinnableLocals.pinnableContainer
                var parent = composer.consume(pinnableLocal) as PinnableItemHandle?
                val snapshot = SnapshotControl.currentSnapshot()
                // The current snapshot's read observer is captured so it can be put back after the
                // unobserved section.
                val observer: ValueCallback? = if (snapshot != null) {
                    snapshot.readObserver()
                } else {
                    null
                }
                // Reads of the parent state here must not be observed.
                val previous = SnapshotControl.makeCurrentNonObservable(snapshot)
                // When the enclosing container changes while this item holds pins, the old
                // parent's pin is released and the new parent is pinned. A pinned item thus keeps
                // exactly its current ancestor pinned.
                try {
                    if (parent !== parentState.value as PinnableItemHandle?) {
                        parentState.value = parent
                        if (item.pinsCount > 0) {
                            val oldHandle = item.parentHandle
                            if (oldHandle != null) {
                                oldHandle.release()
                            }
                            if (parent != null) {
                                parent.pin()
                            } else {
                                parent = null
                            }
                            item.parentHandle = parent
                        }
                    }
                } finally {
                    // In finally, so observation is restored even if pinning throws.
                    SnapshotControl.restoreNonObservable(snapshot, previous, observer)
                }
                val itemChanged = composer.changed(item)
                var disposer = composer.rememberedValue()
                if (itemChanged || disposer === empty) {
                    disposer = PinnableDisposer(item, 29)
                    composer.updateRememberedValue(disposer)
                }
                // The disposable effect is keyed on the handle, so a replaced handle gets its own
                // cleanup registered.
                Effects.runDisposableEffect(item, disposer as ValueCallback, composer)
                // Descendants that read the pinnable local see this handle as their parent.
                ComposeHelpers.provideLocal(pinnableLocal.provides(item), content, composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PinnableItemRestart(10, index, changed, key, pinnedItemList, content)
            }
        }

        @JvmStatic
        fun toPlatformFile(uri: Uri): PlatformFile {
            val isFile = TextMatching.equalsText(uri.scheme, "file", true)
            var file: File? = null
            if (isFile) {
                val path = uri.path
                if (path != null) {
                    file = File(path)
                }
            }
            if (file != null) {
                return PlatformFile(LocalFileHandle(file))
            }
            return PlatformFile(ContentUriHandle(uri))
        }

        @JvmStatic
        fun presetValue(): PresetValue {
            return PresetValue(6)
        }

        /**
         * Percent-encodes [input] between [pos] and [limit]; bits of [mask] switch off the
         * position, limit and flag arguments.
         */
        @JvmStatic
        fun canonicalize(input: String, pos: Int, limit: Int, mask: Int, encodeSet: String): String {
            // Mask bits 1 and 2 widen the range to the whole string. Bits 8, 0x10, 0x20 and 0x40
            // turn off, in order, keeping existing escapes, strict escape checking, treating '+'
            // as space, and allowing non-ASCII characters; each of these is on unless its bit is
            // set.
            var start = pos
            var end = limit
            var unicodeAllowed = 0
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            val alreadyEncoded = if ((mask and 8) != 0) 0 else 1
            val strict = if ((mask and 0x10) != 0) 0 else 1
            val plusIsSpace = if ((mask and 0x20) != 0) 0 else 1
            if ((mask and 0x40) == 0) {
                unicodeAllowed = 1
            }
            var index = start
            // Fast path: scan until the first code point that needs rewriting. If none does, the
            // substring is returned without building a buffer.
            while (index < end) {
                val codePoint = input.codePointAt(index)
                // A code point stays as-is if it is printable, is not DEL, is ASCII or Unicode is
                // allowed, and is not in encodeSet. A '%' also passes when escapes are kept and
                // either strict checking is off or a valid %XX follows. A '+' passes only when '+'
                // is not treated as space.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed != 0) &&
                    !TextSearch.containsChar(encodeSet, codePoint.toChar()) &&
                    (codePoint != 37 || alreadyEncoded != 0 && (strict == 0 || percentEncoded(index, end, input))) &&
                    (codePoint != 43 || plusIsSpace == 0)
                ) {
                    index += Character.charCount(codePoint)
                    continue
                }
                val out = Utf8Buffer(0)
                // Everything before the first offending code point is copied unchanged, and the
                // slow loop rewrites the rest.
                out.writeUtf8Range(start, index, input)
                var encodedBytes: Utf8Buffer? = null
                while (index < end) {
                    val current = input.codePointAt(index)
                    // When existing escapes are kept, tab, line feed, form feed and carriage
                    // return are dropped entirely; the index still advances past them.
                    if (alreadyEncoded == 0 || current != 9 && current != 10 && current != 12 && current != 13) {
                        var plus = "+"
                        // Space becomes '+' only when encodeSet is that exact string instance,
                        // because === compares identity, not content.
                        if (current == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                            out.writeUtf8("+")
                        } else if (current == 43 && plusIsSpace != 0) {
                            // A literal plus stays '+' in already-encoded input but becomes "%2B"
                            // otherwise, so a later decoder does not read it as a space.
                            if (alreadyEncoded == 0) {
                                plus = "%2B"
                            }
                            out.writeUtf8(plus)
                        } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed != 0) &&
                            !TextSearch.containsChar(encodeSet, current.toChar()) &&
                            (current != 37 || alreadyEncoded != 0 && (strict == 0 || percentEncoded(index, end, input)))
                        ) {
                            out.writeUtf8CodePoint(current)
                        } else {
                            // Each rejected code point is UTF-8 encoded and every byte is written
                            // as '%' plus two hex digits. With Unicode disallowed, 'é' becomes
                            // "%C3%A9" and a space becomes "%20".
                            if (encodedBytes == null) {
                                encodedBytes = Utf8Buffer(0)
                            }
                            encodedBytes.writeUtf8CodePoint(current)
                            while (!encodedBytes.exhausted()) {
                                val byte = encodedBytes.readByte()
                                out.writeByte(37)
                                val digits = pathStringCache
                                // High nibble first: byte 0xC3 masks to 195, and 195 shr 4 is 12,
                                // giving 'C', while 195 and 0xf is 3, giving '3'.
                                out.writeByte(digits[((byte.toInt() and 0xff) shr 4) and 0xf].code)
                                out.writeByte(digits[byte.toInt() and 0xf].code)
                            }
                        }
                    }
                    index += Character.charCount(current)
                }
                return out.readUtf8()
            }
            return input.substring(start, end)
        }

        /**
         * Returns a remembered Boolean state that starts false, and launches an effect keyed on
         * source that receives the holder so it can update it.
         */
        @JvmStatic
        fun collectInteractionState(source: InteractionEvents, parentComposer: UiComposer, changed: Int): MutableStateHolder {
            val composer = parentComposer as UiComposerImpl
            var state = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (state === empty) {
                state = RuntimeHelpers.newMutableState(false)
                composer.updateRememberedValue(state)
            }
            val holder = state as MutableStateHolder
            // Looks at the caller's slot for source. Slot 0 asks the composer whether source
            // changed, 2 and 6 keep the remembered effect, and 4 rebuilds it directly.
            val invalid = if (((changed and 0xe) xor 6) > 4 && composer.changed(source) || (changed and 6) == 4) 1 else 0
            var effect = composer.rememberedValue()
            if (invalid != 0 || effect === empty) {
                effect = InteractionCollector(source, holder, null, 1)
                composer.updateRememberedValue(effect)
            }
            Effects.runLaunchedEffect(composer, effect as SuspendBlock, source)
            return holder
        }

        /**
         * Reads the theme's colour scheme from the composition and takes its toggle colours
         * through the per-scheme cache.
         */
        @JvmStatic
        fun toggleColors(composer: UiComposer): ToggleColors {
            val themeLocal = ThemeLocals.LOCAL_THEME
            return defaultToggleColors(((composer as UiComposerImpl).consume(themeLocal) as ThemeValues).colorScheme)
        }

        /**
         * The tag is prefixed with "TransportRuntime.". The message is formatted before Log.d is
         * called, and a format that does not match arg throws from String.format.
         */
        @JvmStatic
        fun logDebug(tag: String, arg: Any?, format: String) {
            Log.d("TransportRuntime." + tag, String.format(format, arg))
        }

        /**
         * The colours are built once per colour-scheme object and stored on it; later calls return
         * the same instance. The last two entries are the active and inactive colours at 38%
         * alpha.
         */
        @JvmStatic
        fun defaultToggleColors(colorScheme: AppColorScheme): ToggleColors {
            val cached = colorScheme.cachedToggleColors
            if (cached == null) {
                val colors = ToggleColors(
                    ColorLookup.fromToken(colorScheme, ToggleColorTokens.containerColor),
                    ColorLookup.fromToken(colorScheme, ToggleColorTokens.contentColor),
                    ColorLookup.fromToken(colorScheme, ToggleColorTokens.accentColor),
                    ColorLookup.fromToken(colorScheme, ToggleColorTokens.activeColor),
                    ColorLookup.fromToken(colorScheme, ToggleColorTokens.inactiveColor),
                    ColorOps.withAlpha(0.38f, ColorLookup.fromToken(colorScheme, ToggleColorTokens.activeColor)),
                    ColorOps.withAlpha(0.38f, ColorLookup.fromToken(colorScheme, ToggleColorTokens.inactiveColor)),
                )
                colorScheme.cachedToggleColors = colors
                return colors
            }
            return cached
        }

        /**
         * Packs modifier keys into bits: Alt 1, Ctrl 2, Meta 4, Shift 8. Ctrl+Shift gives 10.
         */
        @JvmStatic
        fun modifierMask(event: KeyEvent): Int {
            return (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
                (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
        }

        /**
         * Local files give their path string through toPath, and content-URI files give the URI
         * string. A file with no Android handle, or any other handle type, goes to
         * noWhenBranchMatched.
         */
        @JvmStatic
        fun pathString(file: PlatformFile): String? {
            val androidFile = file.androidFile
            if (androidFile != null) {
                if (androidFile is LocalFileHandle) {
                    return toPath(file).toString()
                }
                if (androidFile is ContentUriHandle) {
                    val uriString = (file.androidFile as ContentUriHandle).uri.toString()
                    return uriString
                }
            }
            Failures.noWhenBranchMatched()
            return null
        }

        /**
         * On a Robolectric build it answers true at once. Otherwise it reports whether the
         * camera's capability list contains 0, the value Android defines as
         * REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.
         */
        @JvmStatic
        @Throws(CameraInitException::class)
        fun isBackwardCompatible(cameraPipeline: CameraPipeline, cameraId: String): Boolean {
            if (ComposeHelpers.areEqual(Build.FINGERPRINT, "robolectric")) {
                if (LogGate.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.")
                }
                return true
            }
            try {
                CameraIdValue.of(cameraId)
                val metadata = CameraPipeline.awaitMetadata(cameraPipeline, cameraId)
                val key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
                val capabilities = (metadata as MetadataReader).get(key) as IntArray?
                if (capabilities != null) {
                    // A device that does not report the capabilities key is treated as not
                    // backward compatible.
                    return ArraySearch.containsInt(0, capabilities)
                }
                return false
            } catch (e: CameraAccessException) {
                if (LogGate.isLoggable(6, "CXCP")) {
                    io.sentry.config.a.w("CXCP", "Error while accessing metadata for cameraID: " + cameraId, e)
                }
                throw CameraInitException(e)
            }
        }

        /**
         * Math.getExponent returns 1024 for NaN and infinity, so both fail the first check. Zero
         * passes, and the sign bit does not affect the result.
         */
        @JvmStatic
        fun isMathematicalInteger(value: Double): Boolean {
            if (Math.getExponent(value) <= 1023) {
                if (value != 0.0) {
                    ArgumentChecks.check("not a normal value", Math.getExponent(value) <= 1023)
                    val exponent = Math.getExponent(value)
                    // Subnormals (exponent -1023) shift the stored bits left once; normals add the
                    // implicit leading bit at 2^52.
                    val significand = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
                    // 52 minus the trailing zeros is how many binary places follow the leading
                    // bit. If that exceeds the exponent, a fraction remains. For 2.5 (1.01b ×
                    // 2^1), 52 - 50 = 2 > 1 gives false; for 3.0 (1.1b × 2^1), 52 - 51 = 1 gives
                    // true. Subnormals always give false.
                    if (52 - java.lang.Long.numberOfTrailingZeros(
                            if (exponent == -1023) significand shl 1 else significand or 0x10000000000000L
                        ) > Math.getExponent(value)
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * True when a '%' and two hex digits start at pos and all three characters lie before
         * limit. "%41" with limit 3 passes, "%4" with limit 2 does not.
         */
        @JvmStatic
        fun percentEncoded(pos: Int, limit: Int, input: String): Boolean {
            val lastHex = pos + 2
            return lastHex < limit && input[pos] == '%' && HexParsing.parseHexDigit(input[pos + 1]) != -1 &&
                HexParsing.parseHexDigit(input[lastHex]) != -1
        }

        /**
         * Decodes percent escapes of [input] between [pos] and [limit]; bits of [mask] switch off
         * the position, limit and plus-as-space arguments.
         */
        @JvmStatic
        fun percentDecode(pos: Int, limit: Int, mask: Int, input: String): String {
            // Bit 1 of mask starts at 0, bit 2 ends at input.length, and bit 4 stops '+' from
            // becoming a space. The default decodes '+'.
            var start = pos
            var end = limit
            var plusIsSpace = 0
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            if ((mask and 4) == 0) {
                plusIsSpace = 1
            }
            var index = start
            // Fast path: if the range has no '%' and no '+' to convert, the substring is returned
            // unchanged.
            while (index < end) {
                val char = input[index]
                if (char != '%' && (char != '+' || plusIsSpace == 0)) {
                    index++
                    continue
                }
                val out = Utf8Buffer(0)
                out.writeUtf8Range(start, index, input)
                while (index < end) {
                    val codePoint = input.codePointAt(index)
                    // A valid %XY is written as one raw byte, and the index moves past all three
                    // characters. Because bytes are collected and decoded as UTF-8 only at the
                    // end, "%C3%A9" turns into 'é'.
                    if (codePoint == 37 && index + 2 < end) {
                        val lastHex = index + 2
                        val high = HexParsing.parseHexDigit(input[index + 1])
                        val low = HexParsing.parseHexDigit(input[lastHex])
                        if (high != -1 && low != -1) {
                            out.writeByte((high shl 4) + low)
                            index = Character.charCount(codePoint) + lastHex
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace != 0) {
                        out.writeByte(32)
                        index++
                        continue
                    }
                    // A '%' without two following hex digits, or too close to the end, is kept as
                    // a literal character.
                    out.writeUtf8CodePoint(codePoint)
                    index += Character.charCount(codePoint)
                }
                return out.readUtf8()
            }
            return input.substring(start, end)
        }

        /**
         * Wraps a possibly null string as a JSON primitive and stores it under key in the draft's
         * content.
         */
        @JvmStatic
        fun putString(builder: JsonObjectDraft, key: String, value: String?) {
            val primitive: JsonPrimitive = JsonPrimitives.of(value)
            builder.content.put(key, primitive)
        }

        /**
         * Multiplies, rotates left by 15 and multiplies again, so entropy in the low bits spreads
         * to the high bits. smear(0) is 0.
         */
        @JvmStatic
        fun smear(hashCode: Int): Int {
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * A null value hashes as 0, so it smears to the same result as any value whose hashCode is
         * 0.
         */
        @JvmStatic
        fun smearedHash(value: Any?): Int {
            return smear(if (value == null) 0 else value.hashCode())
        }

        /**
         * Field-for-field copy of key, label, value and details into a summary.
         */
        @JvmStatic
        fun toSummary(record: SourceRecord): RecordSummary {
            return RecordSummary(record.key, record.label, record.value, record.details)
        }

        /**
         * Local files are converted from their java.io path. Content-URI files throw, because they
         * have no filesystem path, and a missing or unknown handle goes to noWhenBranchMatched.
         */
        @JvmStatic
        fun toPath(file: PlatformFile): FilePath? {
            val androidFile = file.androidFile
            if (androidFile != null) {
                if (androidFile is LocalFileHandle) {
                    val path = (file.androidFile as LocalFileHandle).file.path
                    return FilePaths.of(path)
                }
                if (androidFile is ContentUriHandle) {
                    throw PathUnavailableException("Uri-based PlatformFile does not have a Path representation")
                }
            }
            Failures.noWhenBranchMatched()
            return null
        }
    }
}
