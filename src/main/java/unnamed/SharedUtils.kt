/*
 * Gathers standalone helpers: an HTTP date parser that builds a GMTDate, JSON error-message and
 * exception builders, scroll math for grid and list holders, text-field edit helpers, Compose
 * screens for a data table, category picker and credentials form, camera and media-format helpers,
 * and a local network discovery broadcast. The functions keep no mutable state of their own, and
 * the top-level holder values are created once when the file's class loads. Some lean on each
 * other: parseHttpDate relies on requireFound to reject each missing date part, animateScrollTo
 * sizes lines with getSlotSize, computeTotalSize reads the same derived item extent, and
 * nonFiniteValueException wraps nonFiniteValueMessage.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.MediaFormat
import android.os.Build
import android.view.KeyEvent

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.LayoutDirection

import com.sydelio.core.model.Account
import com.sydelio.core.model.Address
import com.sydelio.core.model.CategoryId
import com.sydelio.data.network.model.AccountDTO

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each holder is built once when this file's class is initialised and then reused by every
 * composition that reads it; the boolean and integer arguments are passed through as they stand.
 */
val placeholderLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, 2094288676, LayoutLambdas(20))
private val detachedLabelLambda = ComposableLambdaHolder(false, -1342205566, LabelLambdas(17))
private val detachedLayoutLambda = ComposableLambdaHolder(false, -1609649717, LayoutLambdas(21))
private val detachedLabelAltLambda = ComposableLambdaHolder(false, 968008621, LabelLambdas(18))
val itemLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, 1117311035, ItemLambdas(26))
val headerLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, -577156363, HeaderLambdas(19))
val footerLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, 1775967174, FooterLambdas(3))
val emptyLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, -251890486, FooterLambdas(4))
val errorLambda: ComposableLambdaHolder = ComposableLambdaHolder(false, -466719639, FooterLambdas(5))
val jsonConfig: ConfigHolder = ConfigHolder(ConfigLambdas(2))
/**
 * A zero-length array has no elements to change, so this one instance can be handed out wherever
 * an empty byte array is wanted.
 */
val emptyBytes = ByteArray(0)

/**
 * When key is null the key clause is dropped. For example, value NaN with key "x" gives
 * "Unexpected special floating-point value NaN with key x. By default...".
 */
fun nonFiniteValueMessage(value: Number, key: String?): String =
    "Unexpected special floating-point value $value" +
        (if (key != null) " with key $key. " else ". ") +
        "By default, non-finite floating point values are prohibited because they do not conform JSON specification."

/**
 * The callback goes in the first slot of KeyHandlerElement with the preview slot left null, and
 * the element is appended after the existing chain with then.
 */
fun UiModifier.handleKeyEvents(onKeyEvent: (Any?) -> Boolean): UiModifier =
    then(KeyHandlerElement(onKeyEvent, null))

/**
 * Mirror of handleKeyEvents: the first slot is null and the callback fills the preview slot.
 */
fun UiModifier.handlePreviewKeyEvents(onPreviewKeyEvent: (Any?) -> Boolean): UiModifier =
    then(KeyHandlerElement(null, onPreviewKeyEvent))

/**
 * Every field must be found and in range, or an InvalidDateStringException is thrown.
 */
fun parseHttpDate(value: String): GMTDate {
    val scanner = StringScanner(value, 0)
    // Before the first token, characters that DateCharPredicates(22) accepts are skipped.
    scanner.skipWhile(DateCharPredicates(22))

    // Each field starts null so the parser can tell which parts are still missing. Every branch
    // below is guarded by its field being null, so a field is never overwritten by a later token.
    var year: Int? = null
    var dayOfMonth: Int? = null
    var hours: Int? = null
    var minutes: Int? = null
    var seconds: Int? = null
    var month: Month? = null

    // A token spans the characters accepted by DateCharPredicates(23) from tokenStart. After the
    // token is tried, DateCharPredicates(24) moves the scanner past what follows it.
    while (scanner.index < value.length) {
        if (scanner.index < value.length && DateChars.startsToken(value[scanner.index])) {
            val tokenStart = scanner.index
            scanner.skipWhile(DateCharPredicates(23))
            val token = value.substring(tokenStart, scanner.index)

            // Each token is tried as time, day of month, month name and year, in that order.
            token@ do {
                // The time branch runs while any of the three parts is missing. It commits only
                // when hours, separator, minutes, separator and seconds all match, so a token such
                // as "12:30" sets none of them and falls through to the later tests.
                if (hours == null || minutes == null || seconds == null) {
                    val timeScanner = StringScanner(token, 0)
                    val hourStart = timeScanner.index
                    if (timeScanner.accept(DateTokenPredicates.hourFirstDigit)) {
                        timeScanner.accept(DateTokenPredicates.hourSecondDigit)
                        // The second accept may fail, so the hour span is one or two characters
                        // long. The minute and second spans below work the same way.
                        val parsedHours = token.substring(hourStart, timeScanner.index).toInt()
                        if (timeScanner.accept(DateTokenPredicates.hourSeparator)) {
                            val minuteStart = timeScanner.index
                            if (timeScanner.accept(DateTokenPredicates.minuteFirstDigit)) {
                                timeScanner.accept(DateTokenPredicates.minuteSecondDigit)
                                val parsedMinutes = token.substring(minuteStart, timeScanner.index).toInt()
                                if (timeScanner.accept(DateTokenPredicates.minuteSeparator)) {
                                    val secondStart = timeScanner.index
                                    if (timeScanner.accept(DateTokenPredicates.secondFirstDigit)) {
                                        timeScanner.accept(DateTokenPredicates.secondSecondDigit)
                                        val parsedSeconds = token.substring(secondStart, timeScanner.index).toInt()
                                        // Characters after the seconds are consumed without being
                                        // checked, and the token is accepted either way.
                                        if (timeScanner.accept(DateTokenPredicates.timeSuffixStart)) {
                                            timeScanner.skipWhile(DateTokenPredicates.timeSuffixRest)
                                        }
                                        hours = parsedHours
                                        minutes = parsedMinutes
                                        seconds = parsedSeconds
                                        // break@token leaves the do/while(false) block, so one
                                        // token fills at most one field.
                                        break@token
                                    }
                                }
                            }
                        }
                    }
                }

                // A token whose first character matches dayFirstDigit becomes the day of month, at
                // most once. Any suffix, such as an ordinal ending, is skipped and ignored.
                if (dayOfMonth == null) {
                    val dayScanner = StringScanner(token, 0)
                    val dayStart = dayScanner.index
                    if (dayScanner.accept(DateTokenPredicates.dayFirstDigit)) {
                        dayScanner.accept(DateTokenPredicates.daySecondDigit)
                        val parsedDay = token.substring(dayStart, dayScanner.index).toInt()
                        if (dayScanner.accept(DateTokenPredicates.daySuffixStart)) {
                            dayScanner.skipWhile(DateTokenPredicates.daySuffixRest)
                        }
                        dayOfMonth = parsedDay
                        break@token
                    }
                }

                // Month names need at least three characters. Each Month entry's value is compared
                // with TextMatching.matches, passing true, and the first match in entries order
                // wins.
                if (month == null && token.length >= 3) {
                    for (candidate in Month.entries) {
                        if (TextMatching.matches(token, candidate.value, true)) {
                            month = candidate
                            break@token
                        }
                    }
                }

                // The year needs two characters accepted by yearDigit, then up to two optional
                // ones, so it spans two to four characters. If fewer than two match, break@token
                // drops the token without setting year.
                if (year == null) {
                    val yearScanner = StringScanner(token, 0)
                    val yearStart = yearScanner.index
                    for (i in 0 until 2) {
                        if (!yearScanner.accept(DateTokenPredicates.yearDigit)) {
                            break@token
                        }
                    }
                    for (i in 0 until 2) {
                        yearScanner.accept(DateTokenPredicates.yearOptionalDigit)
                    }
                    val parsedYear = yearScanner.source.substring(yearStart, yearScanner.index).toInt()
                    if (yearScanner.accept(DateTokenPredicates.yearSuffixStart)) {
                        yearScanner.skipWhile(DateTokenPredicates.yearSuffixRest)
                    }
                    year = parsedYear
                }
            } while (false)

            scanner.skipWhile(DateCharPredicates(24))
        }
    }

    // Two-digit years: 70..99 are 19xx, 0..69 are 20xx.
    if (year != null && year in 70..99) {
        // For example, 94 becomes 1994; values of 100 and above, such as 1994, are left as they
        // are.
        year = year + 1900
    } else if (year != null && year in 0..69) {
        // For example, 23 becomes 2023.
        year = year + 2000
    }

    // Day, month and year are checked before the time parts. The first missing one is named in the
    // exception, so a string lacking both month and time reports the month.
    requireFound(value, dayOfMonth, "day-of-month")
    requireFound(value, month, "month")
    requireFound(value, year, "year")
    requireFound(value, hours, "time")
    requireFound(value, minutes, "time")
    requireFound(value, seconds, "time")

    if (dayOfMonth !in 1..31) {
        throw InvalidDateStringException(value, "day-of-month not in [1,31]")
    }
    // Three-digit years such as 123 are not moved by the mapping above, so they are rejected here
    // as well.
    if (year < 1601) {
        throw InvalidDateStringException(value, "year >= 1601")
    }
    if (hours > 23) {
        throw InvalidDateStringException(value, "hours > 23")
    }
    if (minutes > 59) {
        throw InvalidDateStringException(value, "minutes > 59")
    }
    if (seconds > 59) {
        throw InvalidDateStringException(value, "seconds > 59")
    }

    // GmtDateFactory.create takes the parts in seconds, minutes, hours, day, month, year order,
    // which is the reverse of how the checks above read them.
    return GmtDateFactory.create(seconds, minutes, hours, dayOfMonth, month, year)
}

/**
 * InputSessionBlock runs in a new coroutineScope, with the given bridge and a trailing null. The
 * Nothing return type means the call never returns normally and can only end by throwing, for
 * example on cancellation.
 */
suspend fun invokeInScope(
    host: TextInputHost,
    editorState: EditorState,
    layoutState: EditorLayoutState,
    imeOptions: ImeOptionsConfig,
    contentReceiver: ContentReceiver,
    handwritingTrigger: HandwritingTrigger,
    bridge: InputMethodBridge,
    events: MutableSharedFlow<*>,
    viewConfig: ViewConfigurationHolder,
    actionRunner: KeyboardActionRunner,
): Nothing = coroutineScope(
    InputSessionBlock(
        events,
        editorState,
        layoutState,
        bridge,
        host,
        imeOptions,
        contentReceiver,
        handwritingTrigger,
        viewConfig,
        actionRunner,
        null,
    )
)

/**
 * The input bridge is chosen by platform level, both kinds built on the host's view: API 34 and
 * above get InputMethodBridgeApi34, lower levels the base InputMethodBridge. Everything else is
 * forwarded unchanged to invokeInScope.
 */
suspend fun invokeWithViewBridge(
    host: TextInputHost,
    editorState: EditorState,
    layoutState: EditorLayoutState,
    imeOptions: ImeOptionsConfig,
    contentReceiver: ContentReceiver,
    handwritingTrigger: HandwritingTrigger,
    events: MutableSharedFlow<*>,
    viewConfig: ViewConfigurationHolder,
    actionRunner: KeyboardActionRunner,
): Nothing {
    val view = host.hostView()
    val viewBridge = if (Build.VERSION.SDK_INT >= 34) {
        InputMethodBridgeApi34(view)
    } else {
        InputMethodBridge(view)
    }
    invokeInScope(
        host,
        editorState,
        layoutState,
        imeOptions,
        contentReceiver,
        handwritingTrigger,
        viewBridge,
        events,
        viewConfig,
        actionRunner,
    )
}

/**
 * The stream holds a count, then that many ints, each read by DataInputStream as a big-endian
 * 32-bit value. A count of zero or less gives an empty array because 1..n is empty, and a stream
 * that ends early throws EOFException.
 */
@Throws(IOException::class)
fun readIntArray(input: InputStream): CompatIntArray {
    val data = DataInputStream(input)
    // For example, bytes 00 00 00 02 00 00 00 07 00 00 00 09 give the array [7, 9].
    val values = (1..data.readInt()).map { data.readInt() }.toIntArray()
    return CompatIntArray(*values)
}

/**
 * Moves the holder's grid or list state to an absolute pixel offset. It animates when the target
 * lies within one visible extent of the current offset and jumps to the containing line otherwise.
 */
suspend fun animateScrollTo(holder: ScrollableHolder, target: Double) {
    val diff = target - holder.currentOffset()
    if (abs(diff) <= holder.visibleExtent()) {
        // Close targets are reached by animating the remaining distance.
        val distance = diff.toFloat()
        when (holder.kind) {
            // Kind 0 means the state is a GridScrollState; any other kind is cast to
            // ListScrollState, so a state of the wrong type throws ClassCastException.
            0 -> ScrollAnimations.animateBy(holder.state as GridScrollState, distance)
            else -> ScrollAnimations.animateBy(holder.state as ListScrollState, distance)
        }
    } else {
        // Far targets jump straight to the line that contains them.
        val clamped = ValueRanges.clamp(target, 0.0, holder.maxOffset())
        var line = (clamped / getSlotSize(holder)).toInt()
        if (line < 0) {
            line = 0
        }
        var lineIndex = holder.itemCount() - 1
        if (line <= lineIndex) {
            lineIndex = line
        }
        // The offset is the remaining distance inside the chosen line, floored at 0.
        var offset = (clamped - getSlotSize(holder) * lineIndex).toInt()
        if (offset < 0) {
            offset = 0
        }
        when (holder.kind) {
            0 -> {
                val gridState = holder.state as GridScrollState
                val itemIndex = holder.itemsPerLine() * lineIndex
                gridState.scroll(MutatePriority.Default, ScrollToItemBlock(gridState, itemIndex, offset, null, 0))
            }
            else -> {
                val listState = holder.state as ListScrollState
                listState.scroll(MutatePriority.Default, ScrollToItemBlock(listState, lineIndex, offset, null, 1))
            }
        }
    }
}

/**
 * Buffers are stored under the keys csd-0, csd-1 and so on, in list order. ByteBuffer.wrap shares
 * each array instead of copying it.
 */
fun setCodecSpecificData(format: MediaFormat, csd: List<ByteArray>) {
    for (i in csd.indices) {
        format.setByteBuffer("csd-$i", ByteBuffer.wrap(csd[i]))
    }
}

/**
 * Copies the DTO field by field. The currency code is resolved through CurrencyLookup.fromCode,
 * and the six flat address fields are grouped into one Address in line-one, line-two, town,
 * region, postcode, country order.
 */
fun accountFromDto(o: AccountDTO): AccountRow = AccountRow(
    id = o.id,
    ownerId = o.owner,
    createdAt = o.createdAt,
    emailAddress = o.email,
    name = o.name,
    phoneNumber = o.phoneNumber,
    unitOfMeasure = o.unit,
    currencyUnit = CurrencyLookup.fromCode(o.currency),
    address = Address(
        o.address1,
        o.address2,
        o.town,
        o.region,
        o.postcode,
        o.country,
    ),
    roundingIncrement = o.roundingIncrement,
    signatureMessage = o.signatureMessage,
    leadsUsername = o.leadsUsername,
    leadsPassword = o.leadsPassword,
    leadsStoreId = o.leadsStoreId,
    leadsAutoSubmit = o.leadsAutoSubmit,
    cashDrawerEnabled = o.cashDrawerEnabled,
)

/**
 * A category without a parent gets an empty string as its parent name, never null.
 */
fun toCategoryRow(item: CategoryWithParent): CategoryRow {
    val category = item.category
    return CategoryRow(
        category.id,
        category.name,
        category.description,
        category.parentId,
        item.parent?.name ?: "",
        category.unit,
        category.enabled,
        category.primaryText,
        category.secondaryText,
    )
}

/**
 * Lays out a table with a header row plus the rows collected from content. The table scrolls on
 * both axes and is measured through a subcomposition container.
 */
@Composable
fun BasicDataTable(
    columns: List<*>,
    modifier: UiModifier,
    scrollState: TableScrollState,
    separator: ComposableLambdaHolder,
    rowHeight: Float,
    headerHeight: Float,
    cellPadding: CellPadding,
    headerBackgroundColor: Long,
    rowBackgroundColor: Long,
    footer: ComposableLambdaHolder,
    selection: TableSelection,
    selectable: Boolean,
    content: (TableContentScope) -> Unit,
) {
    // The same two lists are handed both to the cell content and to the measure policy.
    val columnSizes = ArrayList<Any?>()
    val rowSizes = ArrayList<Any?>()
    // tableScope is built from content, and its rows list gives rowCount.
    val tableScope = TableContentScope(content)
    val cells = ComposeHelpers.rememberLambda(
        1047085005,
        TableCellsContent(tableScope, columns, selection, selectable, cellPadding, columnSizes, rowSizes),
    )
    val layoutDirection = UiLocals.layoutDirection.current as LayoutDirection
    val columnCount = columns.size
    // One extra row for the header.
    val rowCount = tableScope.rows.size + 1
    val clipped = ComposeHelpers.applyElement(modifier, UiElements.tableClip)
    val vertical = scrollState.vertical
    val horizontal = scrollState.horizontal
    // The vertical state's modifier and scrollable come first in the chain, then the horizontal
    // ones, each with its own fling behaviour.
    val scrolledModifier = ScrollModifiers.scrollable(
        ScrollModifiers.scrollable(
            clipped.then(vertical.modifier),
            vertical,
            Orientation.Vertical,
            vertical.flingBehavior,
        ).then(horizontal.modifier),
        horizontal,
        Orientation.Horizontal,
        horizontal.flingBehavior,
    )
    // A new measure policy is built whenever any listed key changes; otherwise the remembered one
    // is reused.
    val measurePolicy = remember(
        columnCount,
        rowCount,
        columns,
        rowHeight,
        headerHeight,
        columnSizes,
        rowSizes,
        layoutDirection,
        headerBackgroundColor,
        separator,
        tableScope,
        footer,
        rowBackgroundColor,
        scrollState,
    ) {
        com.galtarex.datatable.a(
            cells,
            rowCount,
            columnCount,
            columns,
            columnSizes,
            rowSizes,
            headerHeight,
            layoutDirection,
            footer,
            scrollState,
            rowHeight,
            headerBackgroundColor,
            tableScope,
            separator,
            rowBackgroundColor,
        )
    }
    // Measuring and placing happen in the subcomposition container, using the clipped, scrollable
    // modifier.
    LayoutComposables.SubcomposeContainer(scrolledModifier, measurePolicy)
}

/**
 * A categoryId with no match in categories shows as no selection, the same as a null id.
 */
@Composable
fun CategoryPicker(
    categories: List<CategoryEntity>,
    categoryId: CategoryId?,
    onCategoryChange: (CategoryId?) -> Unit,
    modifier: UiModifier,
) {
    val category = if (categoryId != null) {
        categories.firstOrNull { it.id == categoryId }
    } else {
        null
    }
    // A leading null entry lets the user clear the selection.
    val options = listOf(null) + categories
    val label = ResourceStrings.resolve(AppStrings.categoryLabel.value)
    // The callback is remembered against onCategoryChange, so it is rebuilt only when the caller
    // passes a new function.
    val onSelect = remember(onCategoryChange) { SelectionCallbacks(onCategoryChange, 3) }
    SelectionFields.Dropdown(
        category,
        options,
        label,
        onSelect,
        modifier,
        itemLabel = LabelLambdas(4),
    )
}

/**
 * The click handler is built from the current Android Context and onAction. It is remembered
 * against both, so a new context or callback replaces it.
 */
@Composable
fun ContextActionButton(onAction: (Any?) -> Unit, enabled: Boolean) {
    val context = AndroidLocals.context.current as Context
    val onClick = remember(context, onAction) { ContextCallbacks(context, onAction, 1) }
    UiElements.ActionButton(
        onClick,
        enabled = enabled,
        content = ButtonContents.contextActionContent,
    )
}

/**
 * Pairs the shared non-finite message with a hint about allowSpecialFloatingPointValues; the
 * trailing null and 10 go to JsonFormatException as they stand.
 */
fun nonFiniteValueException(value: Number, key: String?): JsonFormatException =
    JsonFormatException(
        nonFiniteValueMessage(value, key),
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
        null,
        10,
    )

/**
 * The message quotes the descriptor's serial name and kind, for a map key whose kind is neither
 * primitive nor enum.
 */
fun invalidMapKeyException(descriptor: TypeDescriptor): JsonFormatException {
    val message = "Value of type '" + descriptor.serialName() +
        "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
        descriptor.kind() + "'"
    descriptor.serialName()
    return JsonFormatException(
        message,
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
        null,
        8,
    )
}

/**
 * By default the form shows both text fields and a submit button. Once toggled it shows only the
 * first field and a verify button, and a third button switches between the two modes.
 */
@Composable
fun CredentialsForm(
    onSubmit: (String, String) -> Unit,
    onVerify: (String) -> Unit,
    message: String?,
    enabled: Boolean,
) {
    // Kept across recompositions: false shows the second field and submit, true hides them and
    // shows verify.
    val showVerification = remember { mutableStateOf(false) }
    val firstField = FieldStates.rememberFieldState()
    val secondField = FieldStates.rememberFieldState()
    // Recomputed on every composition from the field snapshots, so submit is allowed only while
    // enabled and both fields hold non-blank text.
    val canSubmit = enabled &&
        !TextUtils.isBlank(firstField.snapshot().text) &&
        !TextUtils.isBlank(secondField.snapshot().text)
    // canSubmit is a key, so the remembered action is rebuilt whenever submittability changes.
    val submit = remember(canSubmit, onSubmit, firstField, secondField) {
        SubmitAction(canSubmit, onSubmit, firstField, secondField, 0)
    }

    val firstFieldModifier = SemanticsModifiers.semantics(
        androidx.compose.foundation.layout.b.r(EmptyModifier, 240.0f),
        false,
        remember { SemanticsLambdas(20) },
    )
    FormComponents.TextInput(
        firstField,
        firstFieldModifier,
        enabled,
        label = FormComponents.firstFieldLabel,
        supportingText = FormComponents.firstFieldHint,
        keyboardOptions = KeyboardConfig(6, 6, 115),
        lineLimits = FieldLineLimits.singleLine,
    )

    if (!showVerification.value) {
        val secondFieldModifier = SemanticsModifiers.semantics(
            androidx.compose.foundation.layout.b.r(EmptyModifier, 240.0f),
            false,
            remember { SemanticsLambdas(21) },
        )
        val secondLabel = FormLabels.secondFieldLabel.value as LabelResource
        // The keyboard action wraps the same submit action that the button's click handler uses.
        val keyboardAction = remember(submit) { KeyboardSubmit(submit, 1) }
        LayoutComposables.SecureTextField(
            secondField,
            secondFieldModifier,
            enabled,
            label = secondLabel,
            imeAction = 7,
            onKeyboardAction = keyboardAction,
        )
    }

    if (message != null) {
        TextViews.Text(message, color = (ThemeLocals.LOCAL_THEME.current as AppTheme).colorScheme.error)
    }

    if (!showVerification.value) {
        val submitModifier = androidx.compose.foundation.layout.b.r(EmptyModifier, 240.0f)
        val onSubmitClick = remember(submit) { ClickForwarders(submit, 7) }
        UiElements.ActionButton(
            onSubmitClick,
            submitModifier,
            canSubmit,
            content = FormComponents.submitButtonContent,
        )
    } else {
        val verifyModifier = androidx.compose.foundation.layout.b.r(EmptyModifier, 240.0f)
        // Verify needs only the first field to be non-blank, and it ignores the enabled flag.
        val hasInput = !TextUtils.isBlank(firstField.snapshot().text)
        val onVerifyClick = remember(onVerify, firstField) { VerifyAction(onVerify, firstField, 0) }
        UiElements.ActionButton(
            onVerifyClick,
            verifyModifier,
            hasInput,
            content = FormComponents.verifyButtonContent,
        )
    }

    val toggleModifier = androidx.compose.foundation.layout.b.r(EmptyModifier, 240.0f)
    // Both the toggle handler and its label content are given showVerification.
    val onToggle = remember { ToggleCallbacks(showVerification, 11) }
    UiElements.ActionButton(
        onToggle,
        toggleModifier,
        content = ComposeHelpers.rememberLambda(2005370898, ToggleLabels(showVerification, 9)),
    )
}

/**
 * Entries are written as padded name/value lines sorted by EntryComparators(17). An empty map
 * gives the single line "title: (None)" and no entries.
 */
fun appendMetadataSection(builder: StringBuilder, title: String, values: Map<*, *>) {
    if (values.isEmpty()) {
        builder.append(title + ": (None)\n")
        return
    }
    builder.append(title + "\n")
    val entries = ArrayList<Pair<String, String>>(values.size)
    for ((key, value) in values) {
        // Camera2 characteristic, request and result keys are shown by their name; any other key
        // uses toString.
        val name = when (key) {
            is CameraCharacteristics.Key<*> -> key.name
            is CaptureRequest.Key<*> -> key.name
            is CaptureResult.Key<*> -> key.name
            else -> key.toString()
        }
        // Array values are joined inside brackets, with FormatLambdas(26) formatting each element.
        // Other values, including null, go through toString, so null prints as "null".
        val text = if (value is Array<*>) {
            value.joinToString(prefix = "[", postfix = "]", transform = FormatLambdas(26))
        } else {
            value.toString()
        }
        entries.add(Pair(name, text))
    }
    for (entry in entries.sortedWith(EntryComparators(17))) {
        // Each line is two spaces, then the name padded by TextUtils.pad with ' ' to 50, then a
        // space and the value.
        builder.append("  " + TextUtils.pad(' ', 50, entry.first) + " " + entry.second + "\n")
    }
}

/**
 * Maps position linearly onto 0..scale across start..end. For example, start 0, end 200, position
 * 50 and scale 4 give 4 * 0.25 = 1.0. When start equals end the division gives infinity or NaN
 * under floating-point rules.
 */
fun scaledFraction(end: Double, start: Double, scale: Float, position: Float): Double =
    scale * ((position - start) / (end - start))

/**
 * The contract tells the compiler that field is non-null whenever this call returns. That is what
 * lets parseHttpDate compare the fields as plain values after its requireFound calls.
 */
@OptIn(ExperimentalContracts::class)
fun requireFound(source: String, field: Any?, name: String) {
    contract { returns() implies (field != null) }
    if (field == null) {
        throw InvalidDateStringException(source, "Could not find $name")
    }
}

/**
 * A negative offset drops the offset prefix, a null or blank path or hint is skipped, and a
 * non-null input is added on its own line. For example, offset 5, message "Expected quote" and
 * path "$.a" give "Unexpected JSON token at offset 5: Expected quote at path: $.a".
 */
fun formatJsonErrorMessage(message: String, path: String?, hint: String?, input: String?, offset: Int): String {
    val builder = StringBuilder()
    if (offset >= 0) {
        builder.append("Unexpected JSON token at offset $offset: ")
    }
    builder.append(message)
    if (path != null && !TextUtils.isBlank(path)) {
        builder.append(" at path: ")
        builder.append(path)
    }
    if (hint != null && !TextUtils.isBlank(hint)) {
        builder.append("\n$hint")
    }
    if (input != null) {
        builder.append("\nJSON input: ")
        builder.append(input)
    }
    return builder.toString()
}

/**
 * Turns an exception into an int code. CameraAccessException reasons get their own codes and an
 * unknown reason gives 11; IllegalArgumentException gives 7 and SecurityException gives 8. Only on
 * API 28 can a RuntimeException give 10, and anything else gives 11.
 */
fun mapCameraException(e: Exception): Int {
    if (e is CameraAccessException) {
        return when (e.reason) {
            CameraAccessException.CAMERA_DISABLED -> 3
            CameraAccessException.CAMERA_DISCONNECTED -> 6
            CameraAccessException.CAMERA_ERROR -> 0
            CameraAccessException.CAMERA_IN_USE -> 1
            CameraAccessException.MAX_CAMERAS_IN_USE -> 2
            else -> {
                io.sentry.config.a.U("CXCP", "Unexpected CameraAccessException: $e")
                11
            }
        }
    }
    if (e is IllegalArgumentException) {
        return 7
    }
    if (e is SecurityException) {
        return 8
    }
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
        // On API 28 a failure inside _enableShutterSound gets its own code.
        var shutterSoundFailure = false
        if (e is RuntimeException) {
            val stackTrace = e.stackTrace
            // Only the top stack frame is checked, and an empty stack trace counts as no match.
            shutterSoundFailure =
                (if (stackTrace.isEmpty()) null else stackTrace[0].methodName) == "_enableShutterSound"
        }
        if (shutterSoundFailure) {
            return 10
        }
    }
    io.sentry.config.a.U("CXCP", "Unexpected throwable: $e")
    return 11
}

/**
 * The slot size is the derived item extent plus the spacing between items; animateScrollTo divides
 * offsets by it to find a line.
 */
fun getSlotSize(kx: ScrollableHolder): Double =
    (SnapshotStates.derivedOf(ScrollLambdas(kx, 29)).value as Number).toDouble() + kx.spacing()

/**
 * Adds n item extents and n - 1 gaps, then the negated viewport start offset and the after-content
 * padding. For example, 10 items of 100 with spacing 8 and no padding give 1000 + 72 = 1072.
 */
fun computeTotalSize(kx: ScrollableHolder): Double {
    val slotCount = kx.itemCount()
    val itemsSize = (SnapshotStates.derivedOf(ScrollLambdas(kx, 29)).value as Number).toDouble() * slotCount
    val spacing = kx.spacing()
    // With no items, gaps is -1 and is floored to 0, so spacing never reduces the total.
    val gaps = slotCount - 1
    val size = itemsSize + spacing * (if (gaps < 0) 0 else gaps)
    val leading: Int
    val trailing: Int
    when (kx.kind) {
        0 -> {
            val info = (kx.state as GridScrollState).layoutInfo()
            leading = -info.viewportStartOffset
            trailing = info.afterContentPadding
        }
        else -> {
            val info = (kx.state as ListScrollState).layoutInfo()
            leading = -info.viewportStartOffset
            trailing = info.afterContentPadding
        }
    }
    return size + (leading + trailing)
}

/**
 * viewportSize packs two ints into one Long: vertical pages take the low 32 bits and other
 * orientations the high 32 bits.
 */
fun mainAxisOf(page: MeasuredPage): Int =
    (if (page.orientation == Orientation.Vertical) page.viewportSize() and 0xFFFFFFFFL else page.viewportSize() shr 32).toInt()

/**
 * The float bits of x go in the high 32 bits and those of y in the low 32. Masking y stops the
 * sign extension of a negative bit pattern from overwriting x.
 */
fun DragEventHolder.packOffset(): Long =
    (event.x.toRawBits().toLong() shl 32) or (event.y.toRawBits().toLong() and 0xffffffffL)

/**
 * CoroutineErrors.fail is called only when the node is attached and a coordinator exists. The cast
 * throws ClassCastException if owner is not a ModifierNodeBase.
 */
fun assertNotDismissed(owner: ModifierNodeOwner) {
    if ((owner as ModifierNodeBase).node.isAttached && owner.coordinator() != null) {
        CoroutineErrors.fail()
    }
}

/**
 * Clears editPending, deletes the text between start and end, then moves any composition to match.
 * A composition that collapses to nothing is cleared.
 */
fun setSelectionRange(s6b1: TextFieldState, start: Int, end: Int) {
    s6b1.editPending = false
    val composition = s6b1.composition
    // start and end may come in either order; for example, (8, 3) deletes 3..8.
    val rangeStart = min(start, end)
    val rangeEnd = max(start, end)
    s6b1.replace("", rangeStart, rangeEnd)
    if (composition != null) {
        // The composition bounds are adjusted for the removed span, with an inserted length of 0.
        val bounds = BitUtils.adjustRange(rangeStart, rangeEnd, 0, composition.packedValue)
        if (ZeroRange.isCollapsed(bounds)) {
            s6b1.clearComposition(null)
            return
        }
        s6b1.setComposition(ZeroRange.startOf(bounds), ZeroRange.endOf(bounds), null)
    }
}

/**
 * Replaces start..end of the buffer with newText but edits only the span that really differs,
 * trimming the shared prefix and suffix first. The selection then collapses to oldMin plus the
 * length of newText.
 */
fun replaceTextDiff(
    s6b1: TextFieldState,
    start: Int,
    end: Int,
    newText: CharSequence
) {
    val oldText = s6b1.buffer
    val oldMin = min(start, end)
    var oldMax = max(start, end)

    // Skip the common prefix.
    var newStart = 0
    var oldStart = oldMin
    // For example, old text "hello" over 0..5 and new text "help" share "hel", so oldStart and
    // newStart both advance by 3.
    while (oldStart < oldMax && newStart < newText.length && newText[newStart] == oldText[oldStart]) {
        newStart++
        oldStart++
    }

    // Skip the common suffix.
    var newEnd = newText.length
    // The suffix scan stops at oldStart and newStart, so no character is counted in both prefix
    // and suffix. In the example, "lo" and "p" share no suffix, so old 3..5 is replaced by "p".
    while (oldMax > oldStart && newEnd > newStart && newText[newEnd - 1] == oldText[oldMax - 1]) {
        newEnd--
        oldMax--
    }

    // When nothing differs, no edit is made; the composition and pendingChange are cleared
    // instead.
    if (oldStart == oldMax && newStart == newEnd) {
        s6b1.clearComposition(null)
        s6b1.pendingChange = null
    } else {
        // When nothing was trimmed, newText is passed as is, with no subSequence call.
        val replacedText = if (newStart == 0 && newEnd == newText.length) {
            newText
        } else {
            newText.subSequence(newStart, newEnd)
        }
        s6b1.replaceRange(oldStart, oldMax, replacedText)
    }

    // Places the cursor at the end of the inserted text; in the example, 0 + 4 = 4.
    val cursor = newText.length + oldMin
    s6b1.setSelection(TextRanges.of(cursor, cursor))
}

/**
 * The failure is reported one character before the reader's current position, with the entity
 * named in the message.
 */
fun reportTrailingComma(reader: JsonTokenReader, entity: String): Nothing {
    reader.fail(
        "Trailing comma before the end of JSON $entity",
        reader.position - 1,
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
    )
}

fun isOneOrTwo(i: Int): Boolean = i == 1 || i == 2

/**
 * True only for a key event of type 2 with Shift held and a key code that maps to TAB. isTabPress
 * is the same test with Shift not held, so the two never both match one event.
 */
fun isShiftTabPress(event: KeyEvent): Boolean {
    if (event.isShiftPressed && KeyEventTypes.typeOf(event) == 2) {
        val key = KeyFactory.fromKeyCode(event.keyCode)
        if (KeyCodes.same(key, KeyCodes.TAB)) {
            return true
        }
    }
    return false
}

fun isTabPress(event: KeyEvent): Boolean {
    if (!event.isShiftPressed && KeyEventTypes.typeOf(event) == 2) {
        val key = KeyFactory.fromKeyCode(event.keyCode)
        if (KeyCodes.same(key, KeyCodes.TAB)) {
            return true
        }
    }
    return false
}

/**
 * Fills in a BroadcastSender with the payload copy, a fixed port, an empty response map, the
 * listener and the addresses looked up below. It then starts BroadcastTask on a new thread and
 * returns at once, leaving results to listener.
 */
@Throws(DiscoveryException::class)
fun broadcastToLocalNetwork(listener: DiscoveryListener) {
    val broadcastSender = BroadcastSender()
    // Cloned, so changes to this sender's payload do not reach the shared DISCOVERY_PAYLOAD array.
    broadcastSender.payload = BroadcastSender.DISCOVERY_PAYLOAD.clone()
    broadcastSender.port = 6000
    broadcastSender.responses = HashMap()
    try {
        // A lookup failure is rethrown as DiscoveryException carrying only the message, and no
        // thread is started in that case.
        broadcastSender.addresses = InetAddress.getAllByName("255.255.255.255")
    } catch (e: UnknownHostException) {
        throw DiscoveryException(e.message)
    }
    broadcastSender.listener = listener
    Thread(BroadcastTask(broadcastSender, 0)).start()
}

/**
 * -1 marks an absent value, so the key is left unset rather than stored as -1.
 */
fun setIntegerIfPresent(f: MediaFormat, key: String, v: Int) {
    if (v != -1) {
        f.setInteger(key, v)
    }
}

/**
 * Text under 200 characters is returned unchanged. Longer text keeps a 60-character window around
 * position with "....." on each side that was cut, or only the last 60 characters when position is
 * -1.
 */
fun abbreviateAround(text: CharSequence, position: Int): CharSequence {
    if (text.length >= 200) {
        val ellipsis = "....."
        // For example, length 300 and position 100 keep 70..130 with dots on both sides. Position
        // 10 gives start -20, so the window begins at 0 with no leading dots.
        if (position != -1) {
            val start = position - 30
            val end = position + 30
            val startAbbr = if (start <= 0) "" else "....."
            val endAbbr = if (end >= text.length) "" else ellipsis
            return StringBuilder(startAbbr)
                .append(text.subSequence(max(0, start), min(text.length, end)).toString())
                .append(endAbbr)
                .toString()
        }
        // Here the length is at least 200, so start is at least 140 and this branch always returns
        // the last 60 characters after the dots.
        val start = text.length - 60
        if (start > 0) {
            return "....." + text.subSequence(start, text.length).toString()
        }
    }
    return text
}
