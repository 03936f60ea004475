@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.Rational

import androidx.compose.ui.node.LayoutNode

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Account
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.feature.catalog.EditingPriceTier
import com.sydelio.feature.catalog.TierOrderProblem

import java.util.Arrays

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.coroutines.Deferred
import kotlinx.serialization.builtins.ListSerializer

/**
 * Returns first alone when TypeChecks.isErrorType reports it as an error type, so an error on the
 * left is never wrapped; otherwise both holders go into a PairedTypeHolder, with second kept as it
 * is even if it is itself an error type.
 */
fun makeUnion(first: DefaultTypeHolder, second: DefaultTypeHolder): DefaultTypeHolder =
    if (TypeChecks.isErrorType(first)) first else PairedTypeHolder(first, second)

/**
 * Fails through CommonStatics.checkState with the given message when called on any thread other
 * than the one that owns the main looper, as decided by isOnMainThread.
 */
fun assertMainThread() {
    CommonStatics.checkState("Not in application's main thread", isOnMainThread())
}

/**
 * On the main thread the runnable runs synchronously before this returns; from any other thread it
 * is queued on the main looper and runs later, so callers off the main thread must not expect its
 * effects to be visible when this returns.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isOnMainThread()) {
        runnable.run()
    } else {
        // A new Handler bound to the main looper is enough to queue work there; post returns false
        // when the message cannot be enqueued, and that result is turned into a checkState failure
        // instead of dropping the runnable silently.
        val posted = Handler(Looper.getMainLooper()).post(runnable)
        CommonStatics.checkState("Unable to post to main thread", posted)
    }
}

fun isOnMainThread(): Boolean {
    // Identity comparison of Thread objects, true only for the thread that owns the main looper.
    return Looper.getMainLooper().thread === Thread.currentThread()
}

/**
 * Adds a ShadowElement to the modifier chain, or returns the receiver unchanged when there is
 * nothing to draw; besides elevation, the bit with value 4 in defaultsMask is the only input that
 * decides clipping.
 */
fun Modifier.withShadow(
    elevation: Float,
    shape: OutlineShape,
    defaultsMask: Int,
): Modifier {
    // Clipping is only turned on by default, and only for a positive elevation.
    val clip = (defaultsMask and 4) != 0 && DpMath.compare(elevation, 0.0f) > 0
    // Ambient and spot shadows both take ShadowDefaults.COLOR; this function offers no way to
    // choose either color.
    val ambientColor = ShadowDefaults.COLOR
    val spotColor = ShadowDefaults.COLOR
    // Because clip already requires a positive elevation, this branch is taken exactly when
    // elevation is zero or negative; for example elevation 0f with bit 4 set still returns the
    // receiver unchanged.
    return if (DpMath.compare(elevation, 0.0f) <= 0 && !clip) {
        this
    } else {
        this.then(ShadowElement(elevation, shape, clip, ambientColor, spotColor))
    }
}

/**
 * Encodes string[0, endIndex) as UTF-8 straight into the buffer's tail segments, advancing each
 * segment's limit and buffer.size as bytes are committed. Unpaired surrogates become a single '?'
 * byte each, so they do not stop the encoding.
 */
fun writeUtf8(
    buffer: InputBuffer,
    string: String,
    endIndex: Int,
) {
    // Checks that 0..endIndex lies within the string before any byte is written, so an endIndex
    // past string.length fails here and not midway through the output.
    IoChecks.checkBounds(string.length.toLong(), 0L, endIndex.toLong())

    // i counts UTF-16 chars consumed; it advances by one for most characters and by two for a
    // surrogate pair.
    var i = 0
    while (i < endIndex) {
        val c = string[i]

        if (c.code < 0x80) {
            // Asks for room for at least one byte; the ASCII path then fills as much of that same
            // segment as it can before asking again.
            val tail = buffer.writableSegment(1)
            val data = tail.data
            // Offset so that tail.limit + (i + segmentOffset) is the next free byte of the run.
            val segmentOffset = -i
            // The ASCII run stops at endIndex or when the segment's free space is used up,
            // whichever comes first; for example i = 10 with 3 bytes free and endIndex 100 gives
            // runLimit 13.
            val runLimit = minOf(endIndex, tail.remainingCapacity() + i)

            // Emit a 7-bit character with 1 byte.
            data[tail.limit + (i + segmentOffset)] = c.code.toByte() // 0xxxxxxx
            i += 1

            // Copy the following 7-bit characters into the same segment.
            while (i < runLimit) {
                val next = string[i]
                // A non-ASCII char ends the run without being consumed, so the outer loop encodes
                // it on its next pass with one of the multi-byte branches.
                if (next.code >= 0x80) break
                data[tail.limit + (i + segmentOffset)] = next.code.toByte() // 0xxxxxxx
                i += 1
            }

            // segmentOffset is minus the run's starting index, so this sum is the count of bytes
            // the run wrote; for "abc€" starting at 0 the run stops at the euro sign with i = 3,
            // giving runSize 3.
            val runSize = segmentOffset + i

            // limit and size are advanced only after the run, because every write above was
            // indexed from the unchanged tail.limit.
            if (runSize == 1) {
                tail.limit += runSize
                buffer.size += runSize.toLong()
            } else if (runSize == 0) {
                if (SegmentChecks.isEmpty(tail)) buffer.recycleTail()
            } else if (runSize in 0..tail.remainingCapacity()) {
                tail.limit += runSize
                buffer.size += runSize.toLong()
            } else {
                val builder = Texts.builderOf("Invalid number of bytes written: ", runSize, ". Should be in 0..")
                Errors.failWith(tail.remainingCapacity(), builder)
                return
            }
        } else if (c.code < 0x800) {
            // Emit a 11-bit character with 2 bytes.
            val tail = buffer.writableSegment(2)
            // Each multi-byte branch writes from tail.limit onward and then moves limit and size
            // by the byte count, which relies on writableSegment returning a segment with at least
            // that much free space.
            val dcIndexOffset = tail.limit
            // Example: 'é' (U+00E9) becomes 0xC3 then 0xA9.
            tail.data[dcIndexOffset] = (c.code shr 6 or 0xc0).toByte() // 110xxxxx
            tail.data[dcIndexOffset + 1] = (c.code and 0x3f or 0x80).toByte() // 10xxxxxx
            tail.limit = dcIndexOffset + 2
            buffer.size += 2L
            i++
        } else if (c.code < 0xd800 || c.code > 0xdfff) {
            // Emit a 16-bit character with 3 bytes.
            val tail = buffer.writableSegment(3)
            val dcIndexOffset = tail.limit
            // Example: '€' (U+20AC) becomes 0xE2, 0x82, 0xAC; chars in the surrogate range
            // D800..DFFF never reach this branch because of the condition above.
            tail.data[dcIndexOffset] = (c.code shr 12 or 0xe0).toByte() // 1110xxxx
            tail.data[dcIndexOffset + 1] = (c.code shr 6 and 0x3f or 0x80).toByte() // 10xxxxxx
            tail.data[dcIndexOffset + 2] = (c.code and 0x3f or 0x80).toByte() // 10xxxxxx
            tail.limit = dcIndexOffset + 3
            buffer.size += 3L
            i++
        } else {
            // c is a surrogate. Make sure it is a high surrogate & that its successor is a low
            // surrogate. If not, the UTF-16 is invalid, in which case we emit a replacement
            // character.
            val low = (i + 1 < endIndex).let { if (it) string[i + 1] else 0.toChar() }
            // Rejects a lone low surrogate (above DBFF) and a high surrogate whose successor's top
            // six bits are not 110111; when the high surrogate is the last char before endIndex,
            // low is char 0 and fails the same test. Only the bad char is consumed, so a valid
            // char after it is still encoded normally.
            if (c.code > 0xdbff || low.code and 0xFC00 != 0xDC00) {
                buffer.writeByte('?'.code.toByte())
                i++
                continue
            }

            // UTF-16 high surrogate: 110110xxxxxxxxxx (10 bits)
            // UTF-16 low surrogate:  110111yyyyyyyyyy (10 bits)
            // Unicode code point:    00010000000000000000 + xxxxxxxxxxyyyyyyyyyy (21 bits)
            val codePoint: Int = 0x010000 + ((c.code and 0x03FF) shl 10 or
                                (low.code and 0x03FF)
                                    )

            // Emit a 21-bit character with 4 bytes.
            val tail = buffer.writableSegment(4)
            val dcIndexOffset = tail.limit
            // Example: the pair D83D DE00 gives code point 0x10000 + (0x3D shl 10 or 0x200) =
            // 0x1F600, which is written as F0 9F 98 80.
            tail.data[dcIndexOffset] = (codePoint shr 18 or 0xf0).toByte() // 11110xxx
            tail.data[dcIndexOffset + 1] =
                (codePoint shr 12 and 0x3f or 0x80).toByte() // 10xxxxxx
            tail.data[dcIndexOffset + 2] =
                (codePoint shr 6 and 0x3f or 0x80).toByte() // 10xxyyyy
            tail.data[dcIndexOffset + 3] = (codePoint and 0x3f or 0x80).toByte() // 10yyyyyy
            tail.limit = dcIndexOffset + 4
            buffer.size += 4L
            // Both chars of the pair are consumed.
            i += 2
        }
    }
}

/**
 * Shows a formula text field with a header inside a column, parses the text against variables, and
 * passes the parse outcome and resulting value to the field's supporting-text content. Focus, the
 * error flag and the input actions live in remembered state that is shared between the header, the
 * field and the launched effect.
 */
fun FormulaField(
    formulaState: FieldState,
    variables: Map<String, *>?,
    previewMode: Boolean,
    onPreviewModeChange: Function1<Any?, Any?>,
    imeAction: Int,
    onDone: Function0<Any?>,
    composer: UiComposer,
    changed: Int,
) {
    val kc = composer as UiComposerImpl
    kc.startRestartGroup(-1783088714)
    // Each tracked parameter owns a three-bit group in dirty: a changed value sets the group's
    // higher flag (4, 32, 256, 2048, 131072) and an unchanged one its lower flag (2, 16, 128,
    // 1024, 65536), merged with the flags the caller passed in changed.
    val dirty = changed or (if (kc.changed(formulaState)) 4 else 2) or (if (kc.changed(variables)) 32 else 16) or
        (if (kc.changed(previewMode)) 256 else 128) or
        (if (kc.changedInstance(onPreviewModeChange)) 2048 else 1024) or
        (if (kc.changedInstance(onDone)) 131072 else 65536)
    // The body runs unless every checked group reads as unchanged and bit 0 is clear; when it is
    // skipped, the composer keeps the output of the previous composition.
    if (kc.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Parse again whenever the text, the mode or the variables change.
        val parseInvalid = kc.changed(formulaState.value().text) or ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32)
        // rememberedValue reads slots in order, so the sequence of remembered reads in this
        // function must stay the same on every composition for each value to land back in its own
        // slot.
        var parseSlot = kc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (parseInvalid || parseSlot == empty) {
            // A null variables map is parsed as an empty map, and the result is stored so later
            // compositions reuse it until the text, mode or variables change.
            parseSlot = FormulaParser.parse(formulaState.value().text.toString(), previewMode, variables ?: emptyMap())
            kc.updateRememberedValue(parseSlot)
        }
        val outcome = parseSlot as ParseOutcome
        val parsed = if (outcome is ParsedFormula) outcome else null
        var formulaValue: FormulaValue?
        if (parsed != null) {
            formulaValue = parsed.value
            // Without a variables map, a value of type MapDependentValue is dropped, so such a
            // formula shows no value and counts as an error once errors are shown outside preview
            // mode.
            if (variables == null && formulaValue is MapDependentValue) {
                formulaValue = null
            }
        } else {
            formulaValue = null
        }
        // The currency comes from the Account provided through AccountLocals.LOCAL; the cast fails
        // if that local holds anything else.
        val currency = (kc.consume(AccountLocals.LOCAL) as Account).currency
        val focusSlot = kc.rememberedValue()
        // The focus handle is created once and then reused, so the field's modifier and the effect
        // launched at the end refer to the same requester.
        val focusRequester = (if (focusSlot == empty) FocusSupport.createRemembered(kc) else focusSlot) as FocusHandle
        var focusRequestedSlot = kc.rememberedValue()
        if (focusRequestedSlot == empty) {
            // focusRequestedState and showErrorsState both start false and are shared with the
            // header content, the input actions and the effect.
            focusRequestedSlot = StateFactory.newState(false)
            kc.updateRememberedValue(focusRequestedSlot)
        }
        val focusRequestedState = focusRequestedSlot as MutableStateHolder
        var showErrorsSlot = kc.rememberedValue()
        if (showErrorsSlot == empty) {
            showErrorsSlot = StateFactory.newState(false)
            kc.updateRememberedValue(showErrorsSlot)
        }
        val showErrorsState = showErrorsSlot as MutableStateHolder
        var actionsSlot = kc.rememberedValue()
        if (actionsSlot == empty) {
            // The input actions are built once around showErrorsState and then reused on every
            // composition.
            actionsSlot = InputActions(StateLambdas(showErrorsState, 20.toByte()))
            kc.updateRememberedValue(actionsSlot)
        }
        val inputActions = actionsSlot as InputActions
        // Children are stacked vertically with a spacing of 4.0f and aligned to the start.
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(4.0f, true, CoreLambdas(0.toByte())),
            LayoutConstants.alignStart,
            kc,
            6,
        )
        val keyHash = kc.compoundKeyHash.hashCode()
        val locals = kc.currentCompositionLocalMap
        val base = EmptyModifier.INSTANCE
        val nodeModifier = ModifierMaterializer.materialize(kc, base)
        // Emit the column's layout node.
        kc.startReusableNode()
        if (kc.inserting) {
            kc.createNode(LayoutNode.S)
        } else {
            kc.useNode()
        }
        NodeUpdates.set(kc, LayoutConstants.setMeasurePolicy, columnPolicy)
        NodeUpdates.set(kc, LayoutConstants.setLocals, locals)
        NodeUpdates.set(kc, LayoutConstants.setKeyHash, keyHash)
        NodeUpdates.syncKeyHash(kc)
        NodeUpdates.set(kc, LayoutConstants.setModifier, nodeModifier)
        val headerModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
        // The header content receives previewMode, the mode callback and both shared flags.
        SectionHeaders.show(
            0.0f,
            390,
            CommonStatics.rememberLambda(
                470394881,
                FormulaHeaderContent(previewMode, onPreviewModeChange, focusRequestedState, showErrorsState),
                kc,
            ),
            kc,
            headerModifier,
        )
        // The group is keyed on previewMode, so switching mode gives the field content a separate
        // group identity.
        kc.startMovableGroup(-280354322, previewMode)
        val fieldModifier = FocusModifiers.focusRequester(androidx.compose.foundation.layout.b.e(base, 1.0f), focusRequester)
        // In preview mode the field gets no input actions.
        val fieldActions = if (previewMode) null else inputActions
        val textStyle = CommonDefaults.textStyle
        // Keyboard settings differ between preview and edit mode, while imeAction is passed
        // through unchanged in both.
        val keyboard = if (previewMode) KeyboardSpec(2, imeAction, 112) else KeyboardSpec(3, imeAction, 115)
        val onDoneChanged = (dirty and 0x70000) == 131072
        var handlerSlot = kc.rememberedValue()
        // The done handler is rebuilt only when onDone's group reads as changed, or on the first
        // composition.
        if (onDoneChanged || handlerSlot == empty) {
            handlerSlot = CallbackLambda(onDone, 2.toByte())
            kc.updateRememberedValue(handlerSlot)
        }
        val actionHandler = handlerSlot as ActionHandler
        // This flags an error only when no value exists and errors are shown outside preview
        // mode.
        val isError = formulaValue == null && (showErrorsState.value as Boolean) && !previewMode
        // Example for isError: errors shown, edit mode and a failed parse give a null value, so
        // the field is marked as an error. The supporting text gets the full parse outcome as well
        // as the value, so it has more to show than the value alone.
        TextFields.outlined(
            formulaState, fieldModifier, false, false, null, null,
            CommonStatics.rememberLambda(-1914692572, LabelLambda(2.toByte(), previewMode), kc), null, null,
            CommonStatics.rememberLambda(
                -1078644792,
                FieldLambdas(previewMode, variables, formulaState, focusRequester, 11.toByte()),
                kc,
            ),
            null,
            CommonStatics.rememberLambda(
                -1957778408,
                SupportingTextLambda(previewMode, formulaValue, outcome, currency, showErrorsState),
                kc,
            ),
            isError, fieldActions, keyboard, actionHandler, textStyle, null, null, null, null, kc,
            (dirty and 0xe) or 0x30180000, 100663680, 33066428,
        )
        kc.endReplaceGroup()
        kc.endNode()
        var effectSlot = kc.rememberedValue()
        if (effectSlot == empty) {
            effectSlot = EffectBlocks(focusRequester, focusRequestedState, null, 3.toByte())
            kc.updateRememberedValue(effectSlot)
        }
        // The effect is keyed on previewMode, so it is cancelled and relaunched each time the mode
        // flips; it works on the same focusRequester and focusRequestedState as the field.
        Effects.launchEffect(kc, effectSlot as SuspendBlock, previewMode)
    } else {
        kc.skipToGroupEnd()
    }
    val scope = kc.endRestartGroup()
    if (scope != null) {
        // Stores a block that recomposes just this call with the same arguments when state it read
        // changes.
        scope.updateBlock = FormulaFieldRestart(formulaState, variables, previewMode, onPreviewModeChange, imeAction, onDone, changed)
    }
}

/**
 * Opens an editor sheet for an item's price tiers. It derives the pricing units that fit the item,
 * keeps the chosen unit and the tier list as state that survives save and restore, and hands both
 * states to the sheet's content lambdas together with onSave, variables and readOnly.
 */
fun TierEditorSheet(
    editor: TierEditorModel,
    item: CatalogItem,
    priceListId: PriceListItemId,
    variables: Map<String, *>?,
    readOnly: Boolean,
    onDismiss: Function0<Any?>,
    onSave: Function1<Any?, Any?>,
    composer: UiComposer,
    changed: Int,
) {
    val kc = composer as UiComposerImpl
    kc.startRestartGroup(-842281033)
    // Uses the same three-bit group layout as FormulaField, one group per tracked parameter.
    val dirty = changed or (if (kc.changedInstance(editor)) 4 else 2) or (if (kc.changed(item)) 32 else 16) or
        (if (kc.changed(priceListId)) 256 else 128) or (if (kc.changed(variables)) 2048 else 1024) or
        (if (kc.changed(readOnly)) 16384 else 8192) or (if (kc.changedInstance(onSave)) 1048576 else 524288)
    if (kc.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val unitOfMeasure: UnitOfMeasure = item.unitOfMeasure
        // Only the pricing units that measure in the item's unit are offered.
        val units = PricingUnit.entries.filter { it.unitOfMeasure == unitOfMeasure }
        val noInputs = arrayOfNulls<Any>(0)
        // units is a new list on each composition, and kc.changed compares it by equality, so the
        // initializer is rebuilt when the editor instance or the filtered content differs.
        val unitsInvalid = kc.changedInstance(editor) or kc.changed(units)
        var unitInit = kc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (unitsInvalid || unitInit == empty) {
            unitInit = UnitStateInit(editor, units, 12.toByte())
            kc.updateRememberedValue(unitInit)
        }
        // rememberSaveable with no inputs calls the initializer only when no saved value exists,
        // so rebuilding unitInit does not reset a unit that is already held.
        val unitState = NodeUpdates.rememberSaveable(noInputs, unitInit as Function0<Any?>, kc, 0) as MutableStateHolder
        val tierKeys = arrayOf<Any?>(editor)
        val editorChanged = kc.changedInstance(editor)
        var tiersInit = kc.rememberedValue()
        if (editorChanged || tiersInit == empty) {
            tiersInit = TierListInit(editor, 20.toByte())
            kc.updateRememberedValue(tiersInit)
        }
        val saveConfig = SaveConfig.DEFAULT
        // The tier list is saved with a list serializer of EditingPriceTier and keyed on the
        // editor, so a different editor instance starts again from TierListInit.
        val tiersState = SavedStates.rememberSerializable(
            Arrays.copyOf(tierKeys, 1),
            ListSerializer(EditingPriceTier.serializer()),
            saveConfig,
            tiersInit as Function0<Any?>,
            kc,
            0,
        )
        val dismissKeyboard = InputHelpers.rememberDismiss(kc)
        // Tapping the sheet dismisses the keyboard through the remembered dismiss handle.
        val sheetModifier = InputHelpers.dismissOnTap(EmptyModifier.INSTANCE, dismissKeyboard)
        // Both the main content and the tier list content receive tiersState and unitState, so a
        // change made through one is seen by the other.
        EditorSheets.show(
            onDismiss,
            CommonStatics.rememberLambda(
                -780283281,
                TierEditorLambdas(item, onSave, tiersState, unitState, priceListId, variables, readOnly),
                kc,
            ),
            sheetModifier,
            CommonStatics.rememberLambda(2011585709, CloseLambda(onDismiss, 0.toByte()), kc),
            StaticContent.titleContent,
            CommonStatics.rememberLambda(
                -243061750,
                TierListContent(units, unitState, tiersState, variables, readOnly, onSave, item, priceListId),
                kc,
            ),
            null, 0L, 0L, 0L, 0L, null, kc, 1772598, 16272,
        )
    } else {
        kc.skipToGroupEnd()
    }
    val scope = kc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TierEditorLambdas(editor, item, priceListId, variables, readOnly, onDismiss, onSave, changed)
    }
}

/**
 * Does nothing when readOnly, when variables is null, or when areTiersSaveable rejects the list;
 * otherwise it builds one PriceTier per editing tier and passes a new PriceItemPayload to onSave.
 */
@Suppress("UNCHECKED_CAST")
fun saveTiers(
    item: CatalogItem,
    onSave: Function1<Any?, Any?>,
    tiersState: MutableStateHolder,
    unitState: MutableStateHolder,
    priceListId: PriceListItemId,
    variables: Map<String, *>?,
    readOnly: Boolean,
) {
    if (!readOnly && variables != null && areTiersSaveable(variables, tiersState.value as List<EditingPriceTier>)) {
        // A new PriceListItemId is made on every save, so repeated saves produce payloads with
        // different ids.
        val newId = PriceListItemId()
        val itemId = item.id
        // Each tier ends where the next one starts.
        val tiers = (tiersState.value as List<EditingPriceTier>).mapIndexed { index, tier ->
            PriceTier(
                tier.minWeight,
                (tiersState.value as List<EditingPriceTier>).getOrNull(index + 1)?.minWeight,
                tier.formula.trim(),
                null,
            )
        }
        // The timestamp is read from the system clock at save time, and the unit cast fails if
        // unitState holds anything other than a PricingUnit.
        val now = Clocks.SYSTEM.now()
        val unit = unitState.value as PricingUnit
        onSave.invoke(PriceItemPayload(newId, itemId, priceListId, tiers, now, unit))
    }
}

/**
 * Renders one tier row. When both editing and advanced are true it shows FormulaField for the
 * formula text; otherwise it shows a column whose content receives both field states, the preview
 * and error states and the row's callbacks.
 */
fun TierRow(
    minWeightText: String,
    formulaText: String,
    initialPreview: Boolean,
    editing: Boolean,
    advanced: Boolean,
    weight: Weight?,
    variables: Map<String, *>?,
    label: String?,
    onAction: Function0<Any?>,
    onDone: Function0<Any?>,
    onChange: Function1<Any?, Any?>,
    composer: UiComposer,
    changed: Int,
) {
    val kc = composer as UiComposerImpl
    kc.startRestartGroup(1958057)
    // The ten parameters flagged here fill dirty's groups, so onChange's flag is kept in a
    // separate value, dirtyCallback.
    val dirty = changed or (if (kc.changed(minWeightText)) 4 else 2) or (if (kc.changed(formulaText)) 32 else 16) or
        (if (kc.changed(initialPreview)) 256 else 128) or (if (kc.changed(editing)) 2048 else 1024) or
        (if (kc.changed(advanced)) 16384 else 8192) or (if (kc.changed(weight)) 131072 else 65536) or
        (if (kc.changed(variables)) 1048576 else 524288) or (if (kc.changed(label)) 8388608 else 4194304) or
        (if (kc.changedInstance(onAction)) 67108864 else 33554432) or
        (if (kc.changedInstance(onDone)) 536870912 else 268435456)
    val dirtyCallback = if (kc.changedInstance(onChange)) 4 else 2
    // The body runs if any group in dirty or onChange's group is not known to be unchanged, or if
    // bit 0 is set.
    if (kc.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyCallback and 3) != 2, dirty and 1)) {
        val formulaMode = editing && advanced
        // Both field states are seeded from the incoming texts, minWeightText here and formulaText
        // below.
        val minState = Lookups.rememberFieldState(minWeightText, kc, 2)
        val noInputs = arrayOfNulls<Any>(0)
        var errorInit = kc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (errorInit == empty) {
            errorInit = StateInits(15.toByte())
            kc.updateRememberedValue(errorInit)
        }
        // The error state is saveable and created once by StateInits.
        val errorState = NodeUpdates.rememberSaveable(noInputs, errorInit as Function0<Any?>, kc, 48) as MutableStateHolder
        val formulaState = Lookups.rememberFieldState(formulaText, kc, 2)
        val noPreviewInputs = arrayOfNulls<Any>(0)
        val previewChanged = (dirty and 0x380) == 256
        var previewInit = kc.rememberedValue()
        // The flag starts from initialPreview; because rememberSaveable has no inputs here, a
        // value it already holds is kept even when this initializer is rebuilt.
        if (previewChanged || previewInit == empty) {
            previewInit = FlagStateInit(1.toByte(), initialPreview)
            kc.updateRememberedValue(previewInit)
        }
        val previewState = NodeUpdates.rememberSaveable(noPreviewInputs, previewInit as Function0<Any?>, kc, 0) as MutableStateHolder
        // syncFields receives both field states together.
        InputHelpers.syncFields(arrayOf(minState, formulaState), kc, 0)
        val focusController = kc.consume(UiLocals.focusLocal) as FocusController
        // Both messages are resolved during composition so the sync effect can be rebuilt when
        // their text changes.
        val minimumMessage = StringResources.string(CatalogStrings.minimumMessage.value as StringRes, kc)
        val formulaMessage = StringResources.string(CatalogStrings.formulaMessage.value as StringRes, kc)
        // The sync effect is rebuilt when any of the state objects or messages change, or when
        // onChange's group reads as changed.
        val effectInvalid = kc.changed(minState) or kc.changed(formulaState) or kc.changed(previewState) or
            kc.changed(errorState) or kc.changed(minimumMessage) or kc.changed(formulaMessage) or
            ((dirtyCallback and 0xe) == 4)
        var syncEffect = kc.rememberedValue()
        if (effectInvalid || syncEffect == empty) {
            syncEffect = FieldSyncEffect(
                minState, formulaState, previewState, minimumMessage, formulaMessage, onChange, errorState, null,
                5.toByte(),
            )
            kc.updateRememberedValue(syncEffect)
        }
        // The effect is keyed on the two field states, so it restarts only when those state
        // objects are replaced, not when their text changes.
        Effects.launchEffectFor(minState, formulaState, syncEffect as SuspendBlock, kc)
        if (formulaMode) {
            // The two branches use separate replace groups, so their remembered slots stay apart
            // when formulaMode flips.
            kc.startReplaceGroup(-1795549690)
            val preview = previewState.value as Boolean
            val previewStateChanged = kc.changed(previewState)
            var toggleSlot = kc.rememberedValue()
            if (previewStateChanged || toggleSlot == empty) {
                // FormulaField gets previewState's current value plus a callback built around
                // previewState itself.
                toggleSlot = StateLambdas(previewState, 19.toByte())
                kc.updateRememberedValue(toggleSlot)
            }
            val togglePreview = toggleSlot as Function1<Any?, Any?>
            val onDoneChanged = (dirty and 0x70000000) == 536870912
            var doneSlot = kc.rememberedValue()
            if (onDoneChanged || doneSlot == empty) {
                doneSlot = ActionLambdas(onDone, 10.toByte())
                kc.updateRememberedValue(doneSlot)
            }
            FormulaField(
                formulaState, variables, preview, togglePreview, 7, doneSlot as Function0<Any?>, kc,
                (dirty shr 15 and 0x70) or 0x6000,
            )
            kc.endReplaceGroup()
        } else {
            kc.startReplaceGroup(-1795184851)
            // The column content takes both field states, the error state, previewState, the focus
            // controller and the row's own inputs.
            Containers.column(
                null, null, null, null, null,
                CommonStatics.rememberLambda(
                    -1696225729,
                    TierRowContent(
                        advanced, formulaState, variables, previewState, focusController, onAction, editing, label,
                        minState, errorState, weight,
                    ),
                    kc,
                ),
                kc, 196608, 31,
            )
            kc.endReplaceGroup()
        }
    } else {
        kc.skipToGroupEnd()
    }
    val scope = kc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TierRowRestart(
            minWeightText, formulaText, initialPreview, editing, advanced, weight, variables, label, onAction, onDone,
            onChange, changed,
        )
    }
}

/**
 * Draws a vector icon with a tint, resolving the modifier when the bit with value 4 is set in
 * defaults and the tint when the bit with value 8 is set.
 */
fun TintedIcon(
    icon: VectorIcon,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val kc = composer as UiComposerImpl
    kc.startRestartGroup(179212266)
    var resolvedModifier = modifier
    var resolvedTint = tint
    var dirty = (if (kc.changed(icon)) 4 else 2) or changed
    // A group is compared here only when the caller left it at 0; otherwise the caller's flags are
    // used as given.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (kc.changed(contentDescription)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        // A defaulted modifier has all of its group bits set instead of being compared.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (kc.changed(resolvedModifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // A defaulted tint is never compared here, because its final value is known only after
        // defaults are resolved.
        dirty = dirty or (if ((defaults and 8) == 0 && kc.changed(resolvedTint)) 2048 else 1024)
    }
    if (kc.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        kc.startDefaults()
        // When bit 0 of changed is set and defaults are still valid, the defaults group is skipped
        // and the values passed in are used unchanged.
        if ((changed and 1) != 0 && !kc.defaultsInvalid) {
            kc.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            if ((defaults and 8) != 0) {
                // Default tint is the current content color.
                resolvedTint = (kc.consume(ContentLocals.COLOR) as ColorValue).packed
                // Clearing the tint group marks the resolved tint as unknown, so the icon call
                // compares it itself.
                dirty = dirty and 0x1c00.inv()
            }
        }
        kc.endDefaults()
        IconViews.icon(
            Painters.rememberVector(icon, kc, dirty and 0xe),
            contentDescription,
            resolvedModifier,
            resolvedTint,
            kc,
            8 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
            0,
        )
    } else {
        kc.skipToGroupEnd()
    }
    val scope = kc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconRestart(icon, contentDescription, resolvedModifier, resolvedTint, changed, defaults)
    }
}

/**
 * Shows an icon button inside a box, with a dropdown listing the variables; the button handler,
 * the dismiss handler and the menu content all share one expanded flag that starts false.
 */
fun VariablesMenu(
    variables: Map<String, *>,
    onSelect: Function1<Any?, Any?>,
    composer: UiComposer,
    changed: Int,
) {
    val kc = composer as UiComposerImpl
    kc.startRestartGroup(245298677)
    val dirty = (if (kc.changed(variables)) 4 else 2) or changed or (if (kc.changedInstance(onSelect)) 32 else 16)
    if (kc.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var expandedSlot = kc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (expandedSlot == empty) {
            expandedSlot = StateFactory.newState(false)
            kc.updateRememberedValue(expandedSlot)
        }
        val expandedState = expandedSlot as MutableStateHolder
        val boxPolicy = BoxPolicies.measurePolicy(LayoutConstants.alignTopStart, false)
        val keyHash = kc.compoundKeyHash.hashCode()
        val locals = kc.currentCompositionLocalMap
        val nodeModifier = ModifierMaterializer.materialize(kc, EmptyModifier.INSTANCE)
        // Emit the box's layout node.
        kc.startReusableNode()
        if (kc.inserting) {
            kc.createNode(LayoutNode.S)
        } else {
            kc.useNode()
        }
        NodeUpdates.set(kc, LayoutConstants.setMeasurePolicy, boxPolicy)
        NodeUpdates.set(kc, LayoutConstants.setLocals, locals)
        NodeUpdates.set(kc, LayoutConstants.setKeyHash, keyHash)
        NodeUpdates.syncKeyHash(kc)
        NodeUpdates.set(kc, LayoutConstants.setModifier, nodeModifier)
        var openSlot = kc.rememberedValue()
        if (openSlot == empty) {
            // The button handler and the dropdown's dismiss handler are each remembered once, wrap
            // the same expandedState, and differ only by their byte tag.
            openSlot = MenuToggleLambdas(expandedState, 0.toByte())
            kc.updateRememberedValue(openSlot)
        }
        Buttons.iconButton(openSlot as Function0<Any?>, null, false, null, null, StaticContent.buttonContent, kc, 1572870, 62)
        // Reading expanded during composition makes this function recompose whenever expandedState
        // changes.
        val expanded = expandedState.value as Boolean
        var closeSlot = kc.rememberedValue()
        if (closeSlot == empty) {
            closeSlot = MenuToggleLambdas(expandedState, 1.toByte())
            kc.updateRememberedValue(closeSlot)
        }
        // MenuContent receives variables, onSelect and expandedState.
        Menus.dropdown(
            expanded, closeSlot as Function0<Any?>, null, null, null, null, 0L, 0.0f,
            CommonStatics.rememberLambda(-1897282518, MenuContent(variables, onSelect, expandedState, 16.toByte()), kc),
            kc, 48,
        )
        kc.endNode()
    } else {
        kc.skipToGroupEnd()
    }
    val scope = kc.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambdas(29.toByte(), changed, variables, onSelect)
    }
}

/**
 * True only when every tier passes isSaveable for the variables and no index has an order problem;
 * an empty list passes both checks. Minimums 0, 5, 5 fail at index 2.
 */
fun areTiersSaveable(variables: Map<String, *>, tiers: List<EditingPriceTier>): Boolean =
    tiers.all { it.isSaveable(variables) } && tiers.indices.all { findTierOrderProblem(it, tiers) == null }

/**
 * Computes, for each surface in the map, the crop rect in that surface's own pixels that shows one
 * shared viewport. It maps every surface onto the sensor rect, intersects the mapped bounds, fits
 * the target aspect ratio inside that intersection, applies rotation and mirroring, and maps the
 * result back through each surface's inverse transform.
 */
fun computeViewportCropRects(
    sensorRect: Rect,
    hasCameraTransform: Boolean,
    aspectRatio: Rational?,
    outputOrientationInDegrees: Int,
    viewportScaleType: Int,
    layoutDirection: Int,
    deferrableSurfaceInfoMap: Map<androidx.camera.core.c, SurfaceSpec>,
): HashMap<androidx.camera.core.c, Rect>? {
    val width = sensorRect.width()
    // A sensor rect with zero width or height fails here, since every surface is scaled onto it.
    CommonStatics.checkArgument(
        "Cannot compute viewport crop rects zero sized sensor rect.",
        width > 0 && sensorRect.height() > 0
    )
    val sensorBound = RectF(sensorRect)
    val streamTransformMap: HashMap<androidx.camera.core.c, Matrix> = HashMap()

    // The effective resolution is the intersection of all the surface bounds.
    var intersectionBound = RectF(sensorRect)

    // Calculate relative transform against each stream's sensor rect.
    for (entry in deferrableSurfaceInfoMap.entries) {
        val transform = Matrix()
        val fromRect =
            RectF(
                0f,
                0f,
                entry.value.resolution.width.toFloat(),
                entry.value.resolution.height.toFloat()
            )
        // CENTER keeps the surface's aspect ratio and centers it in the sensor rect; for example
        // 1920x1080 on a 4000x3000 sensor scales by about 2.083 to 4000x2250, placed from 375 to
        // 2625 vertically.
        transform.setRectToRect(fromRect, sensorBound, Matrix.ScaleToFit.CENTER)
        streamTransformMap[entry.key] = transform
        val newBound = RectF()
        transform.mapRect(newBound, fromRect)
        // RectF.intersect narrows intersectionBound in place; if a mapped bound does not overlap
        // it, intersectionBound is left unchanged.
        intersectionBound.intersect(newBound)
    }

    // targetSize's numerator and denominator are used below as the viewport's width and height.
    val targetSize: Rational =
        androidx.camera.core.internal.utils.a.b(
            outputOrientationInDegrees,
            aspectRatio
        )

    // Scale type 3 keeps the whole intersection.
    if (viewportScaleType != 3) {
        // Crop by aspect ratio.
        val scaleViewportRectMatrix = Matrix()
        val viewportBound = RectF(
            0f,
            0f,
            targetSize.numerator.toFloat(),
            targetSize.denominator.toFloat()
        )
        // Scale types 0, 1 and 2 fit the viewport ratio into the intersection aligned to start,
        // center or end; any value other than these and 3 fails and returns null.
        when (viewportScaleType) {
            0 -> scaleViewportRectMatrix.setRectToRect(viewportBound, intersectionBound, Matrix.ScaleToFit.START)
            1 -> scaleViewportRectMatrix.setRectToRect(viewportBound, intersectionBound, Matrix.ScaleToFit.CENTER)
            2 -> scaleViewportRectMatrix.setRectToRect(viewportBound, intersectionBound, Matrix.ScaleToFit.END)
            else -> {
                CoreLambdas.fail(Messages.concat(viewportScaleType, "Unexpected scale type: "))
                return null
            }
        }
        val viewportRect = RectF()
        scaleViewportRectMatrix.mapRect(viewportRect, viewportBound)
        // Mirroring applies when exactly one of hasCameraTransform and a layout direction of 1
        // holds; when both hold they cancel out.
        val shouldMirror: Boolean = hasCameraTransform xor (layoutDirection == 1)

        // Calculate the crop rect in the oriented output based on the scaling result.
        intersectionBound =
            if (
                outputOrientationInDegrees == 0 && !shouldMirror ||
                outputOrientationInDegrees == 90 && shouldMirror
            ) {
                viewportRect
            } else if (
                outputOrientationInDegrees == 0 && shouldMirror ||
                outputOrientationInDegrees == 270 && !shouldMirror
            ) {
                // Mirror horizontally around the intersection's center.
                val centerX = intersectionBound.centerX()
                // Example: an intersection centered at x 2000 and a viewport from 0 to 3000 give a
                // mirrored rect from 1000 to 4000.
                val doubleCenterX = centerX + centerX
                RectF(
                    doubleCenterX - viewportRect.right,
                    viewportRect.top,
                    doubleCenterX - viewportRect.left,
                    viewportRect.bottom
                )
            } else if (
                outputOrientationInDegrees == 90 && !shouldMirror ||
                outputOrientationInDegrees == 180 && shouldMirror
            ) {
                // Mirror vertically around the intersection's center.
                val centerY = intersectionBound.centerY()
                val doubleCenterY = centerY + centerY
                RectF(
                    viewportRect.left,
                    doubleCenterY - viewportRect.bottom,
                    viewportRect.right,
                    doubleCenterY - viewportRect.top
                )
            } else if (
                outputOrientationInDegrees == 180 && !shouldMirror ||
                outputOrientationInDegrees == 270 && shouldMirror
            ) {
                // Mirror vertically, then horizontally.
                val centerY = intersectionBound.centerY()
                val doubleCenterY = centerY + centerY
                val flipped = RectF(
                    viewportRect.left,
                    doubleCenterY - viewportRect.bottom,
                    viewportRect.right,
                    doubleCenterY - viewportRect.top
                )
                val centerX = intersectionBound.centerX()
                val doubleCenterX = centerX + centerX
                RectF(
                    doubleCenterX - flipped.right,
                    flipped.top,
                    doubleCenterX - flipped.left,
                    flipped.bottom
                )
            } else {
                throw IllegalArgumentException("Invalid argument: mirrored $shouldMirror rotation $outputOrientationInDegrees")
            }
    }

    // Calculate the actual viewport crop rect by applying the inverse transformation
    val vpcrMap = HashMap<androidx.camera.core.c, Rect>()
    // The float rect and the inverse matrix are reused on every pass; each result goes into a new
    // Rect, so no two map entries share an object.
    val relativeCropRect = RectF()
    val inverseTransformMatrix = Matrix()
    // With the 1920x1080 stream from the earlier example and an unchanged crop, the inverse maps
    // (0, 375, 4000, 2625) back to (0, 0, 1920, 1080).
    for (entry in streamTransformMap.entries) {
        // First invert the stream transform.
        entry.value.invert(inverseTransformMatrix)
        // Then map the final crop rect onto the current surface.
        inverseTransformMatrix.mapRect(relativeCropRect, intersectionBound)

        // Finally round to closest integer.
        val relativeCropRectInt = Rect()
        // Each edge is rounded to the nearest integer.
        relativeCropRect.round(relativeCropRectInt)
        vpcrMap[entry.key] = relativeCropRectInt
    }

    // The map holds one entry per surface key of the input map.
    return vpcrMap
}

/**
 * Reads and consumes byteCount bytes from the buffer and decodes them as UTF-8; zero bytes give an
 * empty string without touching the buffer.
 */
fun readUtf8(buffer: InputBuffer, byteCount: Long): String? {
    if (byteCount == 0L) {
        return ""
    }
    val head = buffer.head
    if (head != null) {
        // When the head segment holds all the bytes, they are decoded in place and then skipped.
        if (head.readableSize() >= byteCount) {
            val data = head.data
            val pos = head.pos
            // Since the head holds at least byteCount readable bytes, the end index works out to
            // pos + byteCount.
            val result = TextDecoding.utf8(pos, Math.min(head.limit, byteCount.toInt() + pos), data)
            buffer.skip(byteCount)
            return result
        }
        // The bytes span several segments, so they are copied out first.
        val bytes = BufferReads.readByteArray(buffer, byteCount.toInt())
        return TextDecoding.utf8(0, bytes.size, bytes)
    }
    // A null head with a nonzero byteCount reaches CoreLambdas.fail; null is returned only if that
    // call returns.
    CoreLambdas.fail("Unreacheable")
    return null
}

/**
 * Gives a non-nullable form of type by trying, in order, makeDefinitelyNotNull, intersection
 * simplification and finally withNullability(false).
 */
fun simplifyType(type: UnwrappedType, useCorrectedNullability: Boolean): UnwrappedType {
    CommonDefaults.makeDefinitelyNotNull(type, useCorrectedNullability)?.let { return it }

    // Reached only when makeDefinitelyNotNull returned null.
    val intersection = simplifyIntersectionType(type)
    if (intersection != null) {
        return intersection
    }

    return type.withNullability(false)
}

/**
 * For an intersection type, replaces each nullable supertype with its simplified non-null form;
 * returns null when the constructor is not an intersection or when no supertype was nullable.
 */
fun simplifyIntersectionType(type: UnwrappedType): DefaultTypeHolder? {
    val constructor = type.typeConstructor()
    if (constructor is IntersectionConstructor) {
        val supertypes = constructor.supertypes

        val newTypeArguments = ArrayList<BaseType>()
        var argumentsChanged = false

        for (argument in supertypes) {
            var currentArgument: BaseType = argument

            if (NullabilityChecks.isNullable(currentArgument)) {
                // Calls back into simplifyType with corrected nullability turned off.
                currentArgument = simplifyType(currentArgument.unwrap(), false)
                argumentsChanged = true
            }

            newTypeArguments.add(currentArgument)
        }

        val result =
            when {
                !argumentsChanged -> null

                else -> {
                    // The alternative type is simplified the same way when nullable and is set on
                    // the new constructor.
                    val besides: BaseType? = constructor.alternative
                    var newDenotable: BaseType? = besides
                    if (besides != null) {
                        val denotable = besides
                        newDenotable =
                            when {
                                NullabilityChecks.isNullable(denotable) -> simplifyType(denotable.unwrap(), false)
                                else -> denotable
                            }
                    }
                    newTypeArguments.isEmpty()
                    // The LinkedHashSet drops duplicates that simplification can create, such as
                    // two supertypes that become the same non-null type, while keeping their
                    // first-seen order.
                    val newTypeArgumentSet = LinkedHashSet<BaseType>(newTypeArguments)
                    newTypeArgumentSet.hashCode()
                    IntersectionConstructor(newTypeArgumentSet).apply {
                        alternative = newDenotable
                    }
                }
            }

        if (result != null) {
            return result.createType()
        }
    }

    return null
}

/**
 * Joins elements with commas and no spaces, then appends " }"; each part goes through
 * IndentText.indent separately.
 */
fun joinWithCommas(collection: Collection<*>): String =
    IndentText.indent(collection.joinToString(","))
        .plus(IndentText.indent(" }"))

/**
 * Same as joinWithCommas except that the closing part is "}," with a trailing comma.
 */
fun joinAsJsonItems(collection: Collection<*>): String =
    IndentText.indent(collection.joinToString(","))
        .plus(IndentText.indent("},"))

/**
 * A non-empty collection puts one element per line, so ["a", "b"] becomes "\na,\nb\n" before
 * indenting, followed by "},"; an empty one gives " }" with no comma.
 */
fun joinLinesWithBreaks(collection: Collection<*>): String {
    if (collection.isNotEmpty()) {
        return IndentText.indent(collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n"))
            .plus("},")
    }
    return " }"
}

/**
 * True when the strings are equal, or when this is exactly one pair of parentheses around text
 * that, after trimming, equals other.
 */
infix fun String.isWrappedMatch(other: String?): Boolean {
    val wrapped = this
    if (wrapped == other) {
        return true
    }

    if (wrapped.isNotEmpty()) {
        var parserDepth = 0

        for ((idx, ch) in wrapped.withIndex()) {
            // A string that differs from other must start with '('.
            if (idx == 0 && ch != '(') {
                return false
            }

            when (ch) {
                '(' -> parserDepth++
                ')' -> {
                    parserDepth--
                    if (parserDepth == 0 && idx != wrapped.length - 1) {
                        return false
                    }
                }

            }
        }

        // An unbalanced string such as "(a" ends with a nonzero depth and returns false.
        if (parserDepth == 0) {
            // Only one pair is stripped: "( a )" matches "a" but "((a))" does not, and a null
            // other never matches.
            val unwrapped = wrapped.substring(1, wrapped.length - 1).trim()
            return unwrapped == other
        }
    }

    return false
}

/**
 * Returns a DeferredTokenImpl wrapping deferred.
 */
fun wrapDeferred(request: SearchRequest, deferred: Deferred<*>): DeferredToken {
    val scope = request.scope
    return DeferredTokenImpl(deferred)
}

/**
 * Reports why the tier at index cannot follow the tier before it, or null when it can.
 */
fun findTierOrderProblem(index: Int, tiers: List<EditingPriceTier>): TierOrderProblem? {
    // The first tier has no predecessor, so it never has an order problem, even with a blank
    // minimum.
    if (index == 0) {
        return null
    }
    val tier = tiers[index]
    // A blank minimum on any later tier is reported before any comparison is made.
    if (tier.minWeightText.isBlank()) {
        return TierOrderProblem.MissingMinimum
    }
    val minWeight = tier.minWeight
    // When either minimum is null, no problem is reported here; two readable minimums must rise
    // strictly, so 5 after 5 gives NotAbovePrevious while 6 after 5 passes.
    if (minWeight != null) {
        val previousMinWeight = tiers[index - 1].minWeight
        if (previousMinWeight != null) {
            if (minWeight > previousMinWeight) {
                return null
            }
            return TierOrderProblem.NotAbovePrevious
        }
    }
    return null
}

/**
 * Reads every remaining row of a foreign_key_list result into ForeignKeyColumn values and returns
 * them in ForeignKeyColumn's natural order; column indexes are looked up once by name before
 * stepping.
 */
fun readForeignKeyRows(statement: SqlStatement): List<ForeignKeyColumn> {
    val idColumnIndex = Lookups.getColumnIndex(statement, "id")
    val seqColumnIndex = Lookups.getColumnIndex(statement, "seq")
    val fromColumnIndex = Lookups.getColumnIndex(statement, "from")
    val toColumnIndex = Lookups.getColumnIndex(statement, "to")
    val results = buildList {
        while (statement.step()) {
            val id = statement.getLong(idColumnIndex).toInt()
            val seq = statement.getLong(seqColumnIndex).toInt()
            val from = statement.getText(fromColumnIndex)
            val to = statement.getText(toColumnIndex)
            add(ForeignKeyColumn(from, id, seq, to))
        }
    }
    return results.sorted()
}

/**
 * Builds one ForeignKeyInfo per foreign-key constraint of tableName. The statement is read twice:
 * readForeignKeyRows first consumes every row into column pairs, then the rows are stepped again
 * after reset to read each constraint's table and actions.
 */
suspend fun DatabaseConnection.readForeignKeyInfo(
    tableName: String,
): Set<ForeignKeyInfo> {
    prepareStatement("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idColumnIndex = Lookups.getColumnIndex(stmt, "id")
        val seqColumnIndex = Lookups.getColumnIndex(stmt, "seq")
        val tableColumnIndex = Lookups.getColumnIndex(stmt, "table")
        val onDeleteColumnIndex = Lookups.getColumnIndex(stmt, "on_delete")
        val onUpdateColumnIndex = Lookups.getColumnIndex(stmt, "on_update")
        val columns = readForeignKeyRows(stmt)
        // The column rows were read from the same statement, so start over.
        stmt.reset()
        return buildSet {
            while (stmt.step()) {
                // SQLite lists one row per column of a constraint, so only the row with seq 0 is
                // used and each constraint is added once.
                if (stmt.getLong(seqColumnIndex) == 0L) {
                    val id = stmt.getLong(idColumnIndex).toInt()
                    val from = ArrayList<String>()
                    val to = ArrayList<String>()
                    // Example: constraint id 0 spanning two columns yields from and to lists of
                    // two entries each, in the order readForeignKeyRows sorted them.
                    for (column in columns.filter { it.id == id }) {
                        from.add(column.from)
                        to.add(column.to)
                    }
                    add(
                        ForeignKeyInfo(
                            stmt.getText(tableColumnIndex),
                            stmt.getText(onDeleteColumnIndex),
                            stmt.getText(onUpdateColumnIndex),
                            from,
                            to,
                        )
                    )
                }
            }
        }
    }
}

fun DatabaseConnection.readIndexInfo(indexName: String, unique: Boolean): IndexInfo? {
    prepareStatement("PRAGMA index_xinfo(`$indexName`)").use { stmt ->
        val seqnoColumnIndex = Lookups.getColumnIndex(stmt, "seqno")
        val cidColumnIndex = Lookups.getColumnIndex(stmt, "cid")
        val nameColumnIndex = Lookups.getColumnIndex(stmt, "name")
        val descColumnIndex = Lookups.getColumnIndex(stmt, "desc")
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }
        val columnsMap = mutableMapOf<Int, String>()
        val ordersMap = mutableMapOf<Int, String>()
        while (stmt.step()) {
            val cid = stmt.getLong(cidColumnIndex).toInt()
            // Negative column ids are not table columns.
            if (cid < 0) {
                continue
            }
            val seq = stmt.getLong(seqnoColumnIndex).toInt()
            val columnName = stmt.getText(nameColumnIndex)
            // Any positive desc flag gives DESC; zero gives ASC.
            val order = if (stmt.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
            // Both maps are keyed by seqno, so sorting them gives columns and orders in index key
            // order whatever order the rows came in.
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        // Example: rows seqno 1 "b" DESC and then seqno 0 "a" ASC give columns [a, b] and orders
        // [ASC, DESC].
        val columns = columnsMap.entries.sortedBy { (key, _) ->
            key
        }.map { (_, value) -> value }.toList()
        val orders = ordersMap.entries.sortedBy { (key, _) ->
            key
        }.map { (_, value) -> value }.toList()
        return IndexInfo(indexName, unique, columns, orders)
    }
}

/**
 * Collects an IndexInfo for each index of tableName created by CREATE INDEX; returns null when the
 * result lacks an expected column or when any single index cannot be read.
 */
suspend fun DatabaseConnection.readIndexes(
    tableName: String,
): Set<IndexInfo>? = prepareStatement(
    "PRAGMA index_list(`$tableName`)",
).use { indexList ->
    val nameColumnIndex =
        Lookups.getColumnIndex(indexList, "name")
    val originColumnIndex =
        Lookups.getColumnIndex(indexList, "origin")
    val uniqueColumnIndex =
        Lookups.getColumnIndex(indexList, "unique")
    if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
        return@use null
    }
    buildSet {
        while (indexList.step()) {
            // In SQLite, origin "c" marks an index from CREATE INDEX; indexes from UNIQUE or
            // PRIMARY KEY constraints ("u", "pk") are skipped.
            if ("c" != indexList.getText(originColumnIndex)) {
                continue
            }

            val indexName = indexList.getText(nameColumnIndex)
            // Only a unique value of exactly 1 counts as unique.
            val unique = indexList.getLong(uniqueColumnIndex) == 1L
            val info = readIndexInfo(indexName, unique)
                ?: return@use null
            add(info)
        }
    }
}

suspend fun DatabaseConnection.readTableInfo(tableName: String): TableSchema {
    val info: Map<String, ColumnInfo> = prepareStatement("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) {
            // A result with no rows yields an empty column map without looking up column indexes;
            // foreign keys and indexes are still read.
            emptyMap()
        } else {
            val nameColumnIndex = Lookups.getColumnIndex(stmt, "name")
            val typeColumnIndex = Lookups.getColumnIndex(stmt, "type")
            val notNullColumnIndex = Lookups.getColumnIndex(stmt, "notnull")
            val pkColumnIndex = Lookups.getColumnIndex(stmt, "pk")
            val defaultValueColumnIndex = Lookups.getColumnIndex(stmt, "dflt_value")

            buildMap {
                // A do-while is used because the first row was already stepped by the emptiness
                // check.
                do {
                    val name = stmt.getText(nameColumnIndex)
                    val type = stmt.getText(typeColumnIndex)
                    val notNull = stmt.getLong(notNullColumnIndex) != 0L
                    // In SQLite, pk is 0 for columns outside the primary key and otherwise the
                    // column's position in the key, starting at 1.
                    val primaryKeyPosition = stmt.getLong(pkColumnIndex).toInt()
                    val defaultValue = if (stmt.isNull(defaultValueColumnIndex)) null else stmt.getText(defaultValueColumnIndex)
                    // Columns are keyed by name, so a repeated name keeps its last row.
                    put(name, ColumnInfo(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                } while (stmt.step())
            }
        }
    }
    val foreignKeys = readForeignKeyInfo(tableName)
    // indices is null when readIndexes gives up, and it is passed on as is.
    val indices = readIndexes(tableName)
    return TableSchema(tableName, info, foreignKeys, indices)
}

/**
 * Returns the packet unchanged when it has both the start and the end tag of its chosen root;
 * otherwise it logs a warning naming sourceLabel and returns null.
 */
fun validateXmpPacket(xmpString: String?, sourceLabel: String): String? {
    if (xmpString == null) return null

    // Without the x:xmpmeta envelope a bare rdf:RDF root is expected.
    val (start, end) = when {
        // The envelope is checked first, so a packet that holds both an envelope and an inner
        // rdf:RDF is judged only by the envelope's tags.
        xmpString.contains(xmpWrapperStartTag) -> xmpWrapperStartTag to xmpWrapperEndTag
        else -> bareXmpRootStartTag to bareXmpRootEndTag
    }

    // Only presence is checked, not order or count, so a closing tag that appears before the
    // opening one still passes.
    val hasStart = xmpString.contains(start)

    if (hasStart) {
        if (xmpString.contains(end)) return xmpString
        XmpLog.warn("$sourceLabel has a truncated XMP packet - the closing element is missing.", null)
        return null
    }

    XmpLog.warn("$sourceLabel has neither an <x:xmpmeta> envelope nor a bare <rdf:RDF> root - it is not XMP.", null)
    return null
}

/**
 * The start tags leave out the closing '>' so that tags carrying attributes, such as an x:xmpmeta
 * with namespace declarations, still match.
 */
private const val xmpWrapperEndTag = "</x:xmpmeta>"
private const val xmpWrapperStartTag = "<x:xmpmeta"
private const val bareXmpRootStartTag = "<rdf:RDF"
private const val bareXmpRootEndTag = "</rdf:RDF>"
