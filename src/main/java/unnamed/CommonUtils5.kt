/*
 * A singleton of unrelated helpers grouped by concern. Character class tests feed scanPattern,
 * which adds per-mode costs one character at a time and settles the cheapest of six modes with
 * fillMinCounts. Other groups cover PNG chunk writing and a metadata-filtering PNG copy, Kotlin
 * metadata reading, camera AE/AF/AWB mode lookups, coroutine and future bridges, and focus lookups
 * over modifier node chains. The restartable composables (selectorField, statusButton,
 * selectionChips, trackItems, providedBox) share one pattern: open a restart group, build dirty
 * bits from the caller's changed word and composer comparisons, run or skip the body, then attach
 * a block that calls them again. Remembered values are handed out by position, so every composable
 * here must call rememberedValue and updateRememberedValue in the same order on each composition.
 * rememberItems wraps each item through wrapItem and then passes the wrapped list and the two
 * remembered key sets it shares with wrapItem to trackItems.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.view.ViewConfiguration
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import com.ashampoo.kim.output.ByteArrayByteWriter
import com.ashampoo.kim.output.ByteWriter
import com.sydelio.core.model.Permission
import com.ashampoo.kim.common.ByteOrder
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Holds two plain mutable vars that any caller can read and write; every other property is built
 * once when the object initializes and never reassigned.
 */
object CommonUtils5 {

    var enabled: Boolean = false

    var counter: Int = 0

    /**
     * The six spring blocks differ only in their first integer and their ContentLambdas argument;
     * all pass false as the second argument.
     */
    val fastSpring: ComposableBlock = ComposableBlock(-1039006277, false, ContentLambdas(20))

    val mediumSpring: ComposableBlock = ComposableBlock(883393929, false, ContentLambdas(6))

    val slowSpring: ComposableBlock = ComposableBlock(1864348743, false, ContentLambdas(7))

    val bouncySpring: ComposableBlock = ComposableBlock(-635105782, false, ContentLambdas(0))

    val stiffSpring: ComposableBlock = ComposableBlock(-434160345, false, ContentLambdas(25))

    val lowSpring: ComposableBlock = ComposableBlock(-689253464, false, ContentLambdas(26))

    val emptyBounds = EmptyBounds(6)

    val emptyInsets = EmptyInsets(5)

    /**
     * unsetOffset uses -1 on both axes, which keeps it distinct from zeroOffset and unitOffset.
     */
    val unsetOffset = OffsetPair(-1f, -1f)

    val zeroOffset = OffsetPair(0f, 0f)

    val unitOffset = OffsetPair(1f, 1f)

    val lock = Any()

    /**
     * Reads the device-scaled handwriting slop in pixels from the given ViewConfiguration and
     * widens the Int to Float.
     */
    fun getHandwritingSlop(configuration : ViewConfiguration): Float {
        return configuration.scaledHandwritingSlop.toFloat()
    }

    // Falls back to mode 1, then 0, when the requested AE mode is not offered
    fun resolveAeMode(camera : CameraMetadata, mode : Int) : Int {

        // Example: with available modes [0, 1, 2] and mode 3 requested, the first test fails, the
        // second passes and 1 is returned. A camera that reports no list falls back to [0] in
        // getAeAvailableModes, so any request other than 0 ends at 0. The mode list is fetched
        // again for the second test.
        return if (CommonUtils5.getAeAvailableModes(camera).contains(mode)) {
            mode
        } else if (CommonUtils5.getAeAvailableModes(camera).contains(1)) {
            1
        } else {
            0
        }
    }

    /**
     * Only ASCII digits count; other Unicode digits, such as Arabic-Indic ones, return false,
     * unlike Char.isDigit.
     */
    fun isDigit(c: Char): Boolean {
        return c in '0'..'9'
    }

    /**
     * Never returns normally; every call ends in the IllegalArgumentException built below.
     */
    @JvmStatic
    fun throwIllegalCharacter(c: Char) {

        val x = Integer.toHexString(c.code)
        // Left-pads the hex code to four digits. For 'é', code 0xE9 gives x = "e9", so two zeros
        // are taken from "0000" to make "00e9". A Char never exceeds 0xFFFF, so x has at most four
        // digits and the substring end never drops below 0.
        val s = "0000".substring(0, 4 - x.length) + x

        throw IllegalArgumentException("Illegal character: $c (0x$s)")
    }

    fun unmodifiableSet(set: Set<Any?>): Set<Any?> {
        // toSet() copies first, so later changes to the argument do not show through the returned
        // view, and the view rejects mutation with UnsupportedOperationException.
        return Collections.unmodifiableSet(set.toSet())
    }

    fun unmodifiableMap(map: LinkedHashMap<Any?, Any?>): Map<Any?, Any?> {
        // No copy is made: the view reads through to map, so later puts on the LinkedHashMap stay
        // visible in its insertion order, while writes through the view are rejected.
        return Collections.unmodifiableMap(map)
    }

    fun isLayoutAttached(target: FocusTarget): Boolean {
        // Safe calls turn a null coordinator or u into null, and null == true is false, so a true
        // result needs both calls on u to return true. Because && short-circuits, M() is not
        // called when N() is not true.
        return target.coordinator?.u?.N() == true && target.coordinator?.u?.M() == true
    }

    fun isHighLatin1(c: Char): Boolean {
        // Covers U+0080 through U+00FF, the upper half of Latin-1. scanPattern charges these
        // characters extra in every mode except 5.
        return c in '\u0080'..255.toChar()
    }

    fun isUpperOrDigitOrSpace(c: Char): Boolean {
        // Only ASCII uppercase letters, digits and space qualify; lowercase letters fall to the
        // dearer branches of scanPattern's mode 1 cost.
        return c == ' ' || c in '0'..'9' || c in 'A'..'Z'
    }

    fun isPrintableAscii(c: Char): Boolean {
        // The range runs from space (U+0020) to '^' (U+005E), so lowercase letters, '_', '`',
        // braces and DEL lie outside it. scanPattern uses this test for mode 4 costs and for the
        // stay-in-mode-4 check.
        return c in ' '..'^'
    }

    fun isLowerOrDigitOrSpace(c: Char): Boolean {
        // The lowercase counterpart of isUpperOrDigitOrSpace, used for scanPattern's mode 2 costs;
        // uppercase letters are charged the dearer rate there.
        return c == ' ' || c in '0'..'9' || c in 'a'..'z'
    }

    fun isAlphanumericOrSpecial(c: Char): Boolean {
        // Besides space, digits and uppercase letters, only carriage return, '*' and '>' are
        // accepted. The same three marks end the tie-break scan in scanPattern, and the
        // stay-in-mode-3 check uses this whole set.
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
    }

    fun isSymbolChar(c: Char): Boolean {
        // Infix calls bind tighter than !=, so this reads ((1 shl type) and mask) != 0.
        // Character.getType gives a category number from 0 to 30, and the bit for that category is
        // tested against the fixed mask. '$', '^' and '`' are accepted before that test runs.
        return "$^`".contains(c) || 1 shl Character.getType(c) and 1676673024 != 0
    }

    fun isWhitespaceOrNull(c: Char): Boolean {
        // NUL counts as whitespace here. Character.isSpaceChar covers Unicode space separators,
        // and AbstractTokenBase.isWhitespaceChar is consulted only when neither earlier test
        // matches.
        return c == '\u0000' || Character.isSpaceChar(c) || AbstractTokenBase.isWhitespaceChar(c)
    }

    fun throwNestingTooDeep(limit: Int) {

        // Builds a summary and a detail line that embeds limit, then throws whatever
        // JsonErrors.decodingException returns, so control never comes back to the caller.
        throw JsonErrors.decodingException(
                "Json input is too nested and may be impossible to parse without stack overflow.",
                TextConcat.join(
                    "Current nesting limit is ",
                    limit,
                    ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder."
                )
        )
    }

    fun withTag(modifier: Modifier, tag: Any?): Modifier {

        // then() appends, so the tag element comes after every element already in modifier; a null
        // tag is still wrapped in its own element.
        return modifier.then(PointerTagElement(tag))
    }

    /**
     * Looks ahead from [start] and picks the encodation mode (0..5) with the lowest estimated cost,
     * given the mode [prev] currently in use.
     */
    @JvmStatic
    fun scanPattern(sequence: CharSequence, start: Int, prev: Int): Int {

        // Every path that sends the loop round again sets result to 5 first, so any exit that does
        // not assign a mode leaves 5.
        var result: Int

        // With start at or past the end there is nothing to read, so prev is kept, subject only to
        // the checks after the loop.
        if (start < sequence.length) {
            result = 5

            // estimated cost per mode; the current mode starts one unit cheaper
            val fs: FloatArray
            // When prev is 0, mode 0 starts at 0 and every other mode one unit or more above it.
            // For any other prev, every mode starts one unit higher than in the mode-0 row and
            // only prev drops to 0, so switching away always starts about a unit behind staying.
            // Example: prev 2 gives [1, 2, 0, 2, 2, 2.25].
            if (prev == 0) {
                fs = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                fs = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
                fs[prev] = 0f
            }
            // bs flags the modes tied at the minimum and iss holds the ceiled costs; fillMinCounts
            // refills both each time it is called.
            val bs = ByteArray(6)
            val iss = IntArray(6)

            var len = 0

            // Each round reads one character and adds its cost to every mode. A decision is tried
            // only once at least four characters have been read, and reaching the end of the input
            // always forces one.
            scan@ while (true) {

                val pos = start + len

                if (pos != sequence.length) {

                    val c = sequence[pos]
                    // Mode 0 charges half a unit per digit, so two digits cost one unit. Any other
                    // character first rounds a pending half up and then adds 1, or 2 for
                    // U+0080..U+00FF. Example: "1A" costs 0.5 after '1', then ceil(0.5) + 1 = 2.
                    len++

                    if (isDigit(c)) fs[0] += 0.5f
                    else if (isHighLatin1(c)) fs[0] = ceil(fs[0]) + 2
                    else fs[0] = ceil(fs[0]) + 1

                    // Modes 1 to 3 charge 2/3 for a character in their own set. Otherwise they
                    // charge 8/3 for U+0080..U+00FF and 4/3 for the rest, and mode 3 uses the
                    // larger 13/3 and 10/3 instead.
                    if (isUpperOrDigitOrSpace(c)) fs[1] += 2 / 3f
                    else if (isHighLatin1(c)) fs[1] += 8 / 3f
                    else fs[1] += 4 / 3f

                    if (isLowerOrDigitOrSpace(c)) fs[2] += 2 / 3f
                    else if (isHighLatin1(c)) fs[2] += 8 / 3f
                    else fs[2] += 4 / 3f

                    if (isAlphanumericOrSpecial(c)) fs[3] += 2 / 3f
                    else if (isHighLatin1(c)) fs[3] += 13 / 3f
                    else fs[3] += 10 / 3f

                    // Mode 4 charges 3/4 per character in its range, and 17/4 or 13/4 otherwise;
                    // mode 5 charges a flat 1 per character.
                    if (isPrintableAscii(c)) fs[4] += 0.75f
                    else if (isHighLatin1(c)) fs[4] += 17 / 4f
                    else fs[4] += 13 / 4f

                    fs[5] += 1

                    // Example with "1234", start 0 and prev 0: fs ends at 2, 11/3, 11/3, 11/3, 4
                    // and 5.25. fillMinCounts then gives iss = [2, 4, 4, 4, 4, 6], and because 2
                    // is below every other count the result is 0.
                    if (len >= 4) {

                        // Both arrays are cleared before each fill; fillMinCounts also clears bs
                        // whenever it finds a lower count.
                        bs.fill(0)
                        iss.fill(0)

                        fillMinCounts(fs, iss, bs)

                        // Mode 0 wins as soon as its count is strictly below all five others; a
                        // tie passes the decision on to the remaining tests.
                        if (iss[0] < min(min(iss[5], min(iss[1], min(iss[2], iss[3]))), iss[4])) {
                            result = 0
                            break
                        }

                        // A mode-5 count below mode 0's picks 5 at once. Otherwise mode 5 still
                        // wins when its count plus one is below those of modes 1 to 4. Only when
                        // neither holds are modes 4, 2 and 3 tried in that order, each needing its
                        // count plus one below all five others.
                        var base = iss[5]
                        if (base >= iss[0]) {
                            base++
                            if (base >= min(iss[1], min(iss[2], min(iss[3], iss[4])))) {

                                if (iss[4] + 1 < min(min(iss[5], min(iss[1], min(iss[2], iss[3]))), iss[0])) {
                                    result = 4
                                    break
                                }

                                if (iss[2] + 1 < min(min(iss[5], min(iss[1], min(iss[4], iss[3]))), iss[0])) {
                                    result = 2
                                    break
                                }

                                if (iss[3] + 1 < min(min(iss[5], min(iss[1], min(iss[4], iss[2]))), iss[0])) {
                                    result = 3
                                    break
                                }

                                // Mode 1's test leaves mode 3 out. If mode 1's count is below mode
                                // 3's, mode 1 wins; if it is above, reading goes on with result 5.
                                // On a tie, characters from start + len + 1 onward decide: a '\r',
                                // '*' or '>' found before any character outside mode 3's set gives
                                // 3, and anything else gives 1.
                                if (iss[1] + 1 < min(iss[0], min(iss[5], min(iss[4], iss[2])))) {
                                    if (iss[1] >= iss[3]) {
                                        if (iss[1] != iss[3]) {
                                            result = 5
                                            continue
                                        }
                                        // a tie is decided by the next terminator character
                                        for (i in start + len + 1 until sequence.length) {
                                            val next = sequence[i]
                                            if (next == '\r' || next == '*' || next == '>') {
                                                result = 3
                                                break@scan
                                            }
                                            if (!isAlphanumericOrSpecial(next)) {
                                                break
                                            }
                                        }
                                    }
                                    result = 1
                                    break
                                }

                                // No mode stands out yet, so the scan goes on to the next
                                // character.
                                result = 5
                                continue
                            }
                            result = 5
                            break
                        }
                        result = 5
                        break
                    }

                    // Fewer than four characters have been read, so reading continues.
                    result = 5
                    continue
                }

                // end of input reached
                bs.fill(0)
                iss.fill(0)

                // At the end of the input, mode 0 wins any tie for the minimum. Otherwise a single
                // unique minimum picks 5, 4, 2 or 3, and every other case, including ties among
                // other modes or a unique minimum in mode 1, gives 1.
                val min = fillMinCounts(fs, iss, bs)

                val sum = bs.sum()

                // Example: "AB" from start 0 with prev 0 ends with iss = [2, 3, 4, 3, 3, 4]. Mode
                // 0's 2 equals the minimum, so 0 is returned.
                if (iss[0] == min) {
                    result = 0
                    break
                }

                if (sum == 1) {
                    // result still holds 5 here, so breaking out keeps mode 5.
                    if (bs[5] > 0) break
                    if (bs[4] > 0) {
                        result = 4
                        break
                    }
                    if (bs[2] > 0) {
                        result = 2
                        break
                    }
                    if (bs[3] > 0) {
                        result = 3
                        break
                    }
                }

                result = 1
                break
            }
        } else {
            result = prev
        }

        // staying in mode 3 needs the next three characters to fit it
        if (prev == 3 && result == 3) {
            // Example: prev 3 with "AB!" at start returns 0, because '!' fails
            // isAlphanumericOrSpecial. Near the end the window is cut at the sequence length, and
            // an empty window keeps 3.
            val e = (start + 3).coerceAtMost(sequence.length)
            for (i in start..<e) {
                if (!isAlphanumericOrSpecial(sequence[i])) {
                    return 0
                }
            }
            return result
        }

        // staying in mode 4 needs the next four characters to fit it
        if (prev == 4 && result == 4) {
            // The same check for mode 4 uses isPrintableAscii over up to four characters, so a
            // lowercase letter among them turns the result into 0.
            val ce = (start + 4).coerceAtMost(sequence.length)
            for (i in start..<ce) {
                if (!isPrintableAscii(sequence[i])) {
                    return 0
                }
            }
            return result
        }

        return result
    }

    fun linkCompletion(deferred: Deferred<*>, target: CompletableDeferred<*>) {
        // invokeOnCompletion fires once the deferred finishes by any route, whether success,
        // failure or cancellation. What then reaches target is up to CompletionForwarder, which
        // holds both deferreds.
        deferred.invokeOnCompletion(CompletionForwarder(deferred, target, 20))
    }

    fun readMetadata(metadata: Metadata): ParsedMetadata? {

        if (metadata.metadataVersion.size != 0) {

            // Bit 8 of extraInt selects the strict variant of the version info, and the version
            // must then be at least 1.1.0.
            val version = MetadataVersionInfo(metadata.metadataVersion, (metadata.extraInt and 8) != 0)
            val supported = version.isAtLeast(1, 1, 0)

            if (!supported) {
                // If reportVersion returns instead of throwing, an unsupported version yields
                // null.
                ErrorReporter.reportVersion(
                    "Provided Metadata instance has version ",
                    version,
                    ", ",
                    if (supported)
                        StringBuilder("while maximum supported version is ")
                            .append(if (version.strict) MetadataVersionInfo.maxStrictVersion else MetadataVersionInfo.maxVersion)
                            .append(". To support newer versions, update the kotlin-metadata-jvm library.").toString()
                    else
                        "while minimum supported version is 1.1.0 (Kotlin 1.0)."
                )
                return null
            }

            try {
                // kind picks the wrapper: 1 class, 2 file facade, 3 synthetic class, 4 multi-file
                // facade, 5 multi-file part, and any other value an UnknownMetadata.
                return when (metadata.kind) {
                    1 -> ClassMetadata(metadata)
                    2 -> FileFacadeMetadata(metadata)
                    3 -> SyntheticClassMetadata(metadata)
                    4 -> {
                        val list = metadata.data1.toList()
                        MetadataVersionValue(metadata.metadataVersion)
                        metadata.extraInt
                        // For kind 4, the strings in data1 become the facade's part class names,
                        // given both to the constructor and to the partClassNames property.
                        val facade = MultiFileFacadeMetadata(list, MetadataVersionValue(metadata.metadataVersion), metadata.extraInt)
                        facade.partClassNames = list
                        facade
                    }
                    5 -> MultiFilePartMetadata(metadata)
                    else -> {
                        val unknown = UnknownMetadata(metadata)
                        MetadataVersionValue(metadata.metadataVersion)
                        metadata.extraInt
                        unknown
                    }
                }
            } catch (e: Throwable) {
                // IllegalArgumentException, VirtualMachineError and ThreadDeath pass through
                // unchanged. Any other Throwable from a wrapper constructor is rethrown inside a
                // MetadataReadException that keeps it as the cause.
                throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath)
                    MetadataReadException("Exception occurred when reading Kotlin metadata", e)
                else e
            }
        }

        // This is reached only when metadataVersion is an empty array; the trailing null is
        // returned only if throwIllegalArgument returns.
        Checks.throwIllegalArgument(
            "Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read."
        )
        return null
    }

    fun rememberDouble(
        value: Double,
        defaultValue: Double,
        key: RememberKey?,
        composer: Composer,
        changed: Int
    ): Double {

        // Each argument has a three-bit slot in changed: value in 0xe, defaultValue in 0x70, key
        // in 0x380. For value, a slot of 0 makes the composer compare the argument with its stored
        // copy, 4 counts as changed outright, and 2 or 6 counts as unchanged. The other two slots
        // work the same, shifted three and six bits.
        val invalid =
            ((((changed and 0xe) xor 6) > 4 && (composer as ComposeScopeImpl).changed(value)) || (changed and 6) == 4) or
                ((((changed and 0x70) xor 0x30) > 32 && (composer as ComposeScopeImpl).changed(defaultValue)) || (changed and 0x30) == 32) or
                ((((changed and 0x380) xor 0x180) > 256 && (composer as ComposeScopeImpl).changed(key)) || (changed and 0x180) == 256)

        val impl = composer as ComposeScopeImpl
        var cached = impl.rememberedValue()

        // On a fresh slot or any change, defaultValue is what gets remembered and returned; value
        // only takes part in the change test.
        if (invalid || cached === ComposeSentinels.EMPTY) {
            if (key !is RememberKey) {
                BranchErrors.noWhenBranchMatched()
                return 0.0
            }
            cached = defaultValue
            impl.updateRememberedValue(cached)
        }

        // The cached value is read back through Number, so the stored Double comes out as a Double
        // again.
        return (cached as Number).toDouble()
    }

    fun rememberItems(items: List<*>, order: List<*>, composer: Composer, changed: Int): ArrayList<KeyedItem> {

        // The two sets are remembered in a fixed order, added keys first and pending keys second.
        // Slots are handed out by position, so these calls must keep this order on every
        // composition.
        val impl = composer as ComposeScopeImpl
        var cachedAdded = impl.rememberedValue()
        val empty = ComposeSentinels.EMPTY
        if (cachedAdded === empty) {
            cachedAdded = LinkedHashSet<Any?>()
            impl.updateRememberedValue(cachedAdded)
        }
        val addedKeys = cachedAdded as MutableSet<Any?>

        var cachedPending = impl.rememberedValue()
        if (cachedPending === empty) {
            cachedPending = LinkedHashSet<Any?>()
            impl.updateRememberedValue(cachedPending)
        }
        val pendingKeys = cachedPending as MutableSet<Any?>

        // Every wrapItem call happens inside this replace group, which is closed before trackItems
        // runs.
        impl.startReplaceGroup(110758886)

        val result: ArrayList<KeyedItem>
        // RandomAccess lists are walked by index, other lists by iterator with a size hint from
        // CollectionSizes. Either way, result holds one wrapped entry per input in input order,
        // and any element that is not a KeyedItem makes the cast throw.
        if (items is RandomAccess) {
            result = ArrayList(items.size)
            val size = items.size
            for (index in 0 until size) {
                result.add(wrapItem(items[index] as KeyedItem, order, addedKeys, pendingKeys, impl))
            }
        } else {
            result = ArrayList(CollectionSizes.sizeOrDefault(items, 10))
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                result.add(wrapItem(iterator.next() as KeyedItem, order, addedKeys, pendingKeys, impl))
            }
        }

        impl.endReplaceGroup()
        // trackItems gets the wrapped list rather than items, with 0 as changed, so its dirty bits
        // come only from its own comparisons.
        trackItems(result, order, addedKeys, pendingKeys, impl, 0)
        return result
    }

    // Writes one PNG chunk: length, type, data and the CRC over type and data
    fun writeChunk(sink: ByteWriter, type: ChunkType, data: ByteArray) {

        // The length field counts only the data, so a chunk with 13 data bytes takes 4 + 4 + 13 +
        // 4 = 25 bytes in all, and empty data still gets a CRC over the type alone.
        val length = data.size
        val order: ByteOrder = PngConstants.BYTE_ORDER
        BinaryWriter.writeInt(sink, length, order)
        sink.write(type.bytes)
        sink.write(data)
        // The CRC starts from 0xFFFFFFFF, runs over the four type bytes and then the data, and is
        // inverted at the end, as PNG requires; the result is written as an Int in the same byte
        // order as the length.
        BinaryWriter.writeInt(sink, (Crc32.update(Crc32.update(4294967295L, type.bytes), data) xor 0xffffffffL).toInt(), order)
    }

    fun rewritePng(source: com.ashampoo.kim.input.ByteReader, output: ByteArrayByteWriter, handlerFactory: Function2<Any?, Any?, Any?>) {

        val header = ByteArrayByteWriter()
        // The stream must open with the PNG signature, checked by StreamSupport.expectBytes;
        // PngReader then reads the leading chunks and copies their raw bytes into header.
        StreamSupport.expectBytes(source, "PNG signature", PngConstants.SIGNATURE)
        val chunks = PngReader.readHeaderChunks(source, null, header)
        val headerBytes = header.toByteArray()

        // An empty header means no chunk bytes were captured, which ends in the "no image data"
        // error at the bottom.
        if (headerBytes.size != 0) {

            // The first four bytes of the captured header are read as a length, and 4 is added;
            // that many bytes are then copied straight from source right after the header.
            // Example: a value of 100 copies 104 bytes.
            val firstLength = ByteReader.readInt(headerBytes, 0, PngConstants.BYTE_ORDER) + 4L
            // The updater is built from the parsed chunks and the output before any byte is
            // written, and it decides for each metadata chunk below whether the chunk is dropped.
            val updater = handlerFactory.invoke(chunks, output) as MetadataUpdater
            output.write(headerBytes)
            StreamSupport.copyBytes(source, output, firstLength)

            var chunkHeader: ByteArray
            while (true) {

                // Each pass reads one 8-byte chunk header, 4 length bytes and then 4 type bytes.
                // Zero bytes means a clean end of input; fewer than 8 means a truncated header.
                chunkHeader = source.readBytes(8)
                if (chunkHeader.size == 0) {
                    return
                }
                if (chunkHeader.size < 8) {
                    break
                }

                val length = ByteReader.readInt(chunkHeader, 0, PngConstants.BYTE_ORDER)
                // A negative length, meaning its top bit is set, is reported and ends the copy.
                if (length < 0) {
                    ErrorReporter.formatError(TextConcat.appendNumber(length, "Invalid PNG chunk length: "), null)
                    return
                }

                val type = ChunkTypes.fromBytes(chunkHeader.copyOfRange(4, 8))

                // Metadata chunks are buffered whole, data and 4-byte CRC, so they can be dropped
                // or written back as they were; all other chunks stream straight through.
                if (ChunkFilter.isMetadataChunk(type)) {

                    val data = ByteArrayByteWriter()
                    StreamSupport.copyBytes(source, data, length.toLong())
                    val crc = ByteArrayByteWriter()
                    StreamSupport.copyBytes(source, crc, 4L)
                    val dataBytes = data.toByteArray()

                    // Only TEXT, ZTXT and ITXT chunks carry a keyword, each parsed by its own
                    // TextChunk constructor; every other metadata type passes null.
                    val keyword: String? = if (type == ChunkType.TEXT) {
                        TextChunk(type, dataBytes).keyword
                    } else if (type == ChunkType.ZTXT) {
                        TextChunk(dataBytes, 2).keyword
                    } else if (type != ChunkType.ITXT) {
                        null
                    } else {
                        TextChunk(dataBytes, 0).keyword
                    }

                    var replace = false
                    // An ImageParseException from shouldReplace leaves replace false, so a chunk
                    // whose keyword cannot be judged is kept.
                    try {
                        replace = updater.shouldReplace(type, keyword)
                    } catch (ignored: ImageParseException) {
                    }

                    // A chunk marked for replacement is skipped rather than copied. If the updater
                    // also needs it merged, writing stops with an error and the partial output is
                    // left for the caller to discard.
                    if (replace) {
                        if (updater.requiresMerge(type, keyword)) {
                            ErrorReporter.writeError(
                                "The update cannot merge metadata behind the image data. The source file was not modified, but the output written so far is incomplete and must be discarded.",
                                null
                            )
                            return
                        }
                        continue
                    }

                    // Kept metadata chunks are written back byte for byte, with their original
                    // CRC.
                    output.write(chunkHeader)
                    output.write(data.toByteArray())
                    output.write(crc.toByteArray())
                    continue
                }

                output.write(chunkHeader)
                // length + 4L is computed as a Long: 13 data bytes plus the 4-byte CRC copies 17
                // bytes after the header already written.
                StreamSupport.copyBytes(source, output, length + 4L)
            }

            // This is reached only through the short-read break above; chunkHeader holds the
            // partial read, for example 3 of 8 bytes.
            ErrorReporter.formatError(TextConcat.join("Truncated PNG chunk header: ", chunkHeader.size, " of 8 bytes."), null)
            return
        }

        ErrorReporter.writeError("PNG file has no image data.", null)
    }

    fun selectorField(
        value: Any?,
        options: List<*>,
        label: String,
        onSelect: Callback,
        modifier: Modifier,
        enabled: Boolean,
        itemLabel: ItemLabel,
        trailing: ComposableBlock,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {

        val impl = composer as ComposeScopeImpl
        // Everything up to endRestartGroup forms one restartable group, and the block attached at
        // the end calls this function again with the same changed and defaults.
        impl.startRestartGroup(1486909594)

        var dirty: Int
        // A slot the caller left at 0 is filled by the composer's comparison: 4 if the argument
        // differs, 2 if not. value and options switch to changedInstance when bit 8 or 0x40 of
        // changed is set; onSelect always uses it.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) impl.changed(value) else impl.changedInstance(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(options) else impl.changedInstance(options)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(label)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSelect)) 2048 else 1024)
        }

        // Bits 0x10, 0x40 and 0x80 of defaults mark modifier, itemLabel and trailing as left out
        // by the caller. Their slots are then filled as unchanged, and the actual defaults are
        // chosen inside the defaults group.
        val modifierDefault = defaults and 0x10
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x6000
            currentModifier = modifier
        } else if ((changed and 0x6000) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
        } else {
            currentModifier = modifier
        }

        // enabled's slot is marked without any comparison, because enabled is read again from
        // FlagLocals.enabledLocal whenever defaults are evaluated.
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }

        var currentLabel: ItemLabel
        if ((0x180000 and changed) == 0) {
            val labelBits: Int
            if ((defaults and 0x40) == 0) {
                currentLabel = itemLabel
                labelBits = if (impl.changedInstance(itemLabel)) 1048576 else 524288
            } else {
                currentLabel = itemLabel
                labelBits = 524288
            }
            dirty = dirty or labelBits
        } else {
            currentLabel = itemLabel
        }

        val trailingDefault = defaults and 0x80
        var currentTrailing: ComposableBlock
        if (trailingDefault != 0) {
            dirty = dirty or 0xc00000
            currentTrailing = trailing
        } else if ((0xc00000 and changed) == 0) {
            currentTrailing = trailing
            dirty = dirty or (if (impl.changedInstance(trailing)) 8388608 else 4194304)
        } else {
            currentTrailing = trailing
        }

        var currentEnabled = enabled
        val finalLabel: ItemLabel

        // shouldExecute weighs the dirty bits and the force bit (dirty and 1). When it declines,
        // skipToGroupEnd keeps the previous output and no child is composed.
        if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {

            impl.startDefaults()
            var effectiveDirty: Int
            // With bit 1 of changed set and defaults still valid, the defaults group is skipped
            // and the passed values stand; only the default-related dirty bits are cleared.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                effectiveDirty = if ((defaults and 0x40) != 0) dirty and 0x3f0000.inv() else dirty and 0x70000.inv()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierRoot.INSTANCE
                }
                // In this branch enabled always comes from FlagLocals.enabledLocal, which replaces
                // the enabled argument whatever the caller passed.
                currentEnabled = impl.consume(FlagLocals.enabledLocal) as Boolean
                effectiveDirty = dirty and 0x70000.inv()
                if ((defaults and 0x40) != 0) {
                    currentLabel = DefaultItemLabel(15)
                    effectiveDirty = dirty and 0x3f0000.inv()
                }
                if (trailingDefault != 0) {
                    currentTrailing = PickerComponents.defaultTrailing
                }
            }
            impl.endDefaults()

            // The expanded flag lives in a remembered state created once with false; it lasts
            // across recompositions and is shared by the toggle and the menu content below.
            var cachedExpanded = impl.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            if (cachedExpanded === empty) {
                cachedExpanded = StateHelpers.mutableStateOf(false)
                impl.updateRememberedValue(cachedExpanded)
            }
            val expandedState = cachedExpanded as MutableValue

            val policy = ColumnPolicies.rememberColumnPolicy(androidx.compose.foundation.layout.Arrangement.Top, NodeLambdas.startAlignment, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierSupport.materialize(impl, currentModifier)
            // A layout node is created on the first composition and reused afterwards. The
            // NodeUpdater calls then set the measure policy, locals, key hash and materialized
            // modifier on it before its children are composed.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(LayoutNode.S)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, NodeLambdas.setMeasurePolicy, policy)
            NodeUpdater.set(impl, NodeLambdas.setLocalMap, localMap)
            NodeUpdater.set(impl, NodeLambdas.setKeyHash, keyHash)
            NodeUpdater.finishKeyUpdate(impl)
            NodeUpdater.set(impl, NodeLambdas.setModifier, materialized)

            // The menu shows only when it is both expanded and enabled; disabling the field hides
            // it without resetting the remembered flag.
            val open = (expandedState.value as Boolean) && currentEnabled
            val enabledChanged = impl.changed(currentEnabled)
            var toggle = impl.rememberedValue()
            // The toggle callback captures currentEnabled, so it is rebuilt whenever enabled
            // changes and reused otherwise.
            if (enabledChanged || toggle === empty) {
                toggle = ToggleLambda(currentEnabled, expandedState, 2)
                impl.updateRememberedValue(toggle)
            }

            finalLabel = currentLabel
            // The menu content lambda is remembered under a fixed key and captures the final
            // label, the effective dirty bits, the expanded state and the remaining arguments.
            PickerComponents.dropdownBox(
                open,
                toggle as Callback,
                null,
                LambdaFactory.rememberLambda(
                    -242333146,
                    MenuContent(finalLabel, value, effectiveDirty, currentEnabled, label, expandedState, options, currentTrailing, onSelect),
                    impl
                ),
                impl,
                3072
            )
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
            finalLabel = currentLabel
        }

        // When a scope is returned, SelectorRestart captures the resolved modifier, enabled, label
        // and trailing together with the original changed and defaults.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SelectorRestart(
                value, options, label, onSelect, currentModifier, currentEnabled, finalLabel, currentTrailing, changed, defaults
            )
        }
    }

    // The first commit's Java callers (DeviceSettingsContent's PIN length and idle timeout,
    // TicketScreenLambda's status, a ComposeSwitchLambda case) call the selector field by this
    // name, with a null modifier and trailing content under their default bits.
    @JvmStatic
    fun buildLayoutItem(
        value: Any?, options: List<*>, label: String, onSelect: Callback, modifier: Modifier?, enabled: Boolean,
        itemLabel: ItemLabel, trailing: ComposableBlock?, composer: Composer, changed: Int, defaults: Int
    ) {
        // Null modifier and trailing are replaced by ModifierRoot.INSTANCE and
        // PickerComponents.defaultTrailing before delegating. The defaults mask is passed on
        // unchanged, so selectorField may still substitute the same defaults itself.
        selectorField(value, options, label, onSelect, modifier ?: ModifierRoot.INSTANCE, enabled, itemLabel,
            trailing ?: PickerComponents.defaultTrailing, composer, changed, defaults)
    }

    fun buildSpec(block: Callback): SpecBuilder {
        val builder = SpecBuilder()
        // The block configures a fresh builder, but the value returned is a second SpecBuilder
        // constructed from it, not the configured instance itself.
        block.invoke(builder)
        return SpecBuilder(builder)
    }

    fun statusButton(
        state: LoadState,
        onClick: Action,
        enabled: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {

        val impl = composer as ComposeScopeImpl
        impl.startRestartGroup(-234724979)
        // state and onClick are compared by instance and enabled by value, while the modifier's
        // slot bits are filled with 0xc00 without comparing modifier.
        val dirty = changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16) or
            (if (impl.changed(enabled)) 256 else 128) or 0xc00
        val disabled = false
        val finalModifier: Modifier

        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {

            val policy = ColumnPolicies.rememberColumnPolicy(androidx.compose.foundation.layout.Arrangement.Top, NodeLambdas.startAlignment, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            // The column is laid out on ModifierRoot.INSTANCE. The modifier argument is only
            // handed on to the restart block, and only when the body is skipped.
            val root = ModifierRoot.INSTANCE
            val materialized = ModifierSupport.materialize(impl, root)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(LayoutNode.S)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, NodeLambdas.setMeasurePolicy, policy)
            NodeUpdater.set(impl, NodeLambdas.setLocalMap, localMap)
            NodeUpdater.set(impl, NodeLambdas.setKeyHash, keyHash)
            NodeUpdater.finishKeyUpdate(impl)
            NodeUpdater.set(impl, NodeLambdas.setModifier, materialized)

            // the button stays disabled while loading
            ModifierSupport.button(
                onClick,
                null,
                if (state !is LoadStateLoading && enabled) true else disabled,
                null,
                null,
                null,
                null,
                LambdaFactory.rememberLambda(-1431055163, ButtonContent(state, 6), impl),
                impl,
                (dirty shr 3) and 0xe or 0x30000000,
                506
            )

            // Only a failed state adds anything below the button. Each branch, including the empty
            // ones, opens its own replace group with a distinct key, so the composer can tell them
            // apart when the state switches.
            if (state is LoadStateFailed) {
                impl.startReplaceGroup(-2115452943)
                val reason = state.reason
                val message: String?
                if (reason == PrimaryFailure.INSTANCE) {
                    impl.startReplaceGroup(-1592257644)
                    message = Strings.stringResource(StatusStrings.primaryMessage.value as StringRes, impl)
                    impl.endReplaceGroup()
                } else if (reason == SecondaryFailure.INSTANCE) {
                    impl.startReplaceGroup(-1592253737)
                    message = Strings.stringResource(StatusStrings.secondaryMessage.value as StringRes, impl)
                    impl.endReplaceGroup()
                } else if (reason is DetailedFailure) {
                    impl.startReplaceGroup(-2115089623)
                    var detail = reason.message
                    // A DetailedFailure with a null message falls back to the generic string. The
                    // two inner groups differ only in key; the first endReplaceGroup below closes
                    // whichever one opened, and the second closes the DetailedFailure group.
                    if (detail == null) {
                        impl.startReplaceGroup(-1592248793)
                        detail = Strings.stringResource(GenericStrings.fallbackMessage.value as StringRes, impl)
                    } else {
                        impl.startReplaceGroup(-1592249351)
                    }
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                    message = detail
                } else {
                    impl.startReplaceGroup(-2115001274)
                    impl.endReplaceGroup()
                    message = null
                }

                // A non-null message appears 16 dp below the button, inserted into the errorFormat
                // resource and drawn in the theme's onSurface colour.
                if (message != null) {
                    impl.startReplaceGroup(-2114936235)
                    CommonUtils5Layouts.spacer(impl, root.height(androidx.compose.ui.unit.Dp(16.0f)))
                    TextComponents.text(
                        Strings.formatStringResource(StatusStrings.errorFormat.value as StringRes, arrayOf<Any?>(message), impl),
                        null,
                        (impl.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colorScheme.onSurface,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262138
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2114669077)
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-2114659157)
                impl.endReplaceGroup()
            }

            impl.endNode()
            // finalModifier is what the restart block receives: the root modifier after a full
            // run, the argument after a skip.
            finalModifier = root
        } else {
            impl.skipToGroupEnd()
            finalModifier = modifier
        }

        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = StatusRestart(state, onClick, enabled, finalModifier, changed, 8)
        }
    }

    fun selectionChips(
        items: List<*>,
        selection: ChipSelection,
        modifier: Modifier,
        content: ComposableBlock,
        height: Float,
        itemHeight: Float,
        shape: Shape,
        color: Long,
        secondaryColor: Long,
        enabled: Boolean,
        itemLabel: ItemLabel,
        composer: Composer,
        changed: Int
    ) {

        val impl = composer as ComposeScopeImpl
        impl.startRestartGroup(-581592261)
        // Only items, selection, modifier and itemLabel are compared. The constant ORed into dirty
        // fills the slots of every other parameter without comparison, and dirtyLabel carries
        // itemLabel's slot in a separate word.
        val dirty = changed or (if (impl.changedInstance(items)) 4 else 2) or (if (impl.changedInstance(selection)) 32 else 16) or
            (if (impl.changed(modifier)) 256 else 128) or 0x325b6c00
        val dirtyLabel = 0x36 or (if (impl.changedInstance(itemLabel)) 256 else 128)

        var currentShape: Shape
        var currentContent: ComposableBlock
        var currentHeight = height
        var currentItemHeight = itemHeight
        var currentColor = color
        var currentSecondaryColor = secondaryColor
        var currentEnabled = enabled

        // Either dirty word can ask for the body to run, and shouldExecute also sees the force
        // bit.
        if (impl.shouldExecute((0x12492493 and dirty) != 306783378 || (dirtyLabel and 0x93) != 146, dirty and 1)) {

            impl.startDefaults()
            val effectiveDirty: Int
            // When defaults are not skipped, content, shape, both colours, both heights and
            // enabled are replaced by fixed values whatever was passed: a 16 dp rounded shape, 56
            // and 52 for the heights, true for enabled, and the theme's primary colour for both
            // colours.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                effectiveDirty = dirty and 0xf03fffff.toInt()
                currentContent = content
                currentShape = shape
            } else {
                currentContent = PickerComponents.defaultChipContent
                currentShape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16.0f))
                val themeLocal = ThemeLocals.LOCAL_THEME
                // Both colours read the same primary entry, taken as the packed value of the Color
                // and converted to Long.
                currentColor = (impl.consume(themeLocal) as ThemeValues).colorScheme.primary.value.toLong()
                currentSecondaryColor = (impl.consume(themeLocal) as ThemeValues).colorScheme.primary.value.toLong()
                effectiveDirty = dirty and 0xf03fffff.toInt()
                currentHeight = 56.0f
                currentEnabled = true
                currentItemHeight = 52.0f
            }
            impl.endDefaults()

            val layout = CommonUtils5Layouts.chipArrangement
            // SelectionChipContent captures the resolved item height and the selection; the last
            // two integers are dirty words assembled from effectiveDirty and dirtyLabel for
            // chipRow.
            PickerComponents.chipRow(
                items,
                selection,
                modifier,
                currentContent,
                currentHeight,
                currentItemHeight,
                currentShape,
                currentColor,
                currentSecondaryColor,
                LambdaFactory.rememberLambda(759432234, SelectionChipContent(2, currentItemHeight, selection), impl),
                layout,
                currentEnabled,
                itemLabel,
                impl,
                (effectiveDirty and 0xe) or 0x30000000 or (effectiveDirty and 0x70) or (effectiveDirty and 0x380) or 0x1b6c00,
                0xdb6 or ((dirtyLabel shl 6) and 0xe000)
            )
        } else {
            impl.skipToGroupEnd()
            currentContent = content
            currentShape = shape
        }

        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListRestart(
                items, selection, modifier, currentContent, currentHeight, currentItemHeight, currentShape,
                currentColor, currentSecondaryColor, currentEnabled, itemLabel, changed
            )
        }
    }

    fun trackItems(
        items: ArrayList<*>,
        order: List<*>,
        addedKeys: MutableSet<Any?>,
        pendingKeys: MutableSet<Any?>,
        composer: Composer,
        changed: Int
    ) {

        val impl = composer as ComposeScopeImpl
        impl.startRestartGroup(-720826424)
        val dirty = (if (impl.changedInstance(items)) 4 else 2) or changed or (if (impl.changedInstance(order)) 32 else 16) or
            (if (impl.changedInstance(addedKeys)) 256 else 128) or (if (impl.changedInstance(pendingKeys)) 2048 else 1024)

        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // Items and order are wrapped by StateHelpers.rememberUpdated, and those wrappers, not
            // the raw lists, go into each TrackingEffect.
            val itemsState = StateHelpers.rememberUpdated(items, impl)
            val orderState = StateHelpers.rememberUpdated(order, impl)
            val size = items.size
            for (index in 0 until size) {
                val key = (items[index] as KeyedItem).key
                // Each key is added to addedKeys during composition itself, before any effect
                // runs; adding a key already present leaves the set unchanged.
                addedKeys.add(key)
                // A fresh copy of items is made for every item and passed with the item's key as
                // the effect's keys; the copy is a List, which compares equal by content.
                val snapshot = items.toList()
                val invalid = impl.changed(itemsState) or impl.changedInstance(key) or impl.changedInstance(addedKeys) or
                    impl.changedInstance(pendingKeys) or impl.changed(orderState)
                // The remembered callback is rebuilt when any captured input differs. One
                // remembered slot is taken per item, in item order, so the slot layout follows the
                // list length.
                var effect = impl.rememberedValue()
                if (invalid || effect === ComposeSentinels.EMPTY) {
                    val tracking = TrackingEffect(key, addedKeys, pendingKeys, itemsState, orderState)
                    impl.updateRememberedValue(tracking)
                    effect = tracking
                }
                Effects.disposableEffectWithKeys(key, snapshot, effect as Callback, impl)
            }
        } else {
            impl.skipToGroupEnd()
        }

        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TrackItemsRestart(23, changed, items, order, addedKeys, pendingKeys)
        }
    }

    fun providedBox(modifier: Modifier, local: ProvidableCompositionLocal<Any?>, content: ComposableBlock, composer: Composer, changed: Int) {

        // The content handed to rememberHolder is always PickerComponents.defaultBoxContent, yet
        // it still gets a slot in dirty so that a change to it is noticed.
        val defaultContent = PickerComponents.defaultBoxContent
        val impl = composer as ComposeScopeImpl
        impl.startRestartGroup(-714464401)

        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(local)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(defaultContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
        }

        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // A remembered state starting at null under NodeLambdas.structuralPolicy, created once
            // and passed into the provided content.
            var cached = impl.rememberedValue()
            if (cached === ComposeSentinels.EMPTY) {
                val policy = NodeLambdas.structuralPolicy
                val created = androidx.compose.runtime.mutableStateOf<Any?>(null, policy)
                impl.updateRememberedValue(created)
                cached = created
            }
            val state = cached as MutableValue
            // (dirty shr 6) and 0xe moves the third slot, defaultContent's, into the first slot
            // position that rememberHolder reads. Example: a third slot of 0x100 becomes 0x4,
            // which rememberHolder treats as changed.
            val holder = rememberHolder(defaultContent, impl, (dirty shr 6) and 0xe)
            // The holder is provided through local for the content, and the lambda, remembered
            // under a fixed key, captures modifier, the state, content and the holder.
            LocalProviders.provide(
                local.provides(holder),
                LambdaFactory.rememberLambda(274270255, ProvidedBoxContent(modifier, state, content, holder), impl),
                impl,
                56
            )
        } else {
            impl.skipToGroupEnd()
        }

        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProviderRestart(3, changed, modifier, local, content)
        }
    }

    fun deferredToCallback(tag : String, deferred : CompletableDeferred<Any?>) : com.google.common.util.concurrent.ListenableFuture<Any> {

        // CallbackToFutureAdapter.getFuture: the completer takes the deferred's outcome, and the
        // tag names the future once registration succeeds; if registration throws, the returned
        // future fails with that exception instead of it escaping.
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture<Any> { ds ->
            deferred.invokeOnCompletion(CompletionForwarder(ds, deferred, 21))
            tag
        }
    }

    // True when the deferred completes with a non-null value before the timeout
    suspend fun awaitWithTimeout(deferred: Deferred<*>, timeoutMillis: Long): Boolean {

        // A deferred that completes with null also yields false, since withTimeoutOrNull's null
        // cannot be told apart from a timeout. A deferred that fails makes await, and so this
        // function, throw its exception.
        val result = withTimeoutOrNull(timeoutMillis) {
            deferred.await()
        }
        return result != null
    }

    fun rememberHolder(content: ComposableBlock, composer: Composer, changed: Int): ProvidedContentHolder {

        // Same slot test as rememberDouble: a slot of 0 asks the composer about content, and 4
        // forces a new holder.
        val invalid = ((changed and 0xe) xor 6) > 4 && (composer as ComposeScopeImpl).changed(content) || (changed and 6) == 4
        val impl = composer as ComposeScopeImpl
        var cached = impl.rememberedValue()
        val empty = ComposeSentinels.EMPTY
        if (invalid || cached === empty) {
            cached = ProvidedContentHolder(content)
            impl.updateRememberedValue(cached)
        }
        val holder = cached as ProvidedContentHolder

        // A new holder makes impl.changed(holder) true, so the HolderEffect is rebuilt and the
        // disposable effect, keyed on the holder, starts over with it.
        val holderChanged = impl.changed(holder)
        var effect = impl.rememberedValue()
        if (holderChanged || effect === empty) {
            effect = HolderEffect(holder, 14)
            impl.updateRememberedValue(effect)
        }
        Effects.disposableEffect(holder, effect as Callback, impl)
        return holder
    }

    @JvmStatic
    fun hasPermission(policy: AccessPolicy?, permission: Permission): Boolean {
        // A null policy denies every permission.
        return policy != null && policy.allows(permission)
    }

    fun checkElementsNotNull(array: Array<Any?>, count: Int) {
        // Only the first count elements are checked, so count must not exceed array.size or the
        // indexing throws. The first null index found is reported through Checks.throwNull, and
        // the loop stops there.
        for (index in 0 until count) {
            if (array[index] == null) {
                Checks.throwNull(TextConcat.appendNumber(index, "at index "))
                break
            }
        }
    }

    // Flattens nested chains and drops empty scopes
    fun combineScopes(scopes: Iterable<*>, debugName: String): LookupScope {

        val collected = SmartList<Any?>()
        val iterator = scopes.iterator()
        var empty: EmptyLookupScope
        while (true) {
            val hasNext = iterator.hasNext()
            // empty is assigned on every pass, so it is set even when scopes yields nothing, and
            // it is the value returned when nothing was collected.
            empty = EmptyLookupScope.INSTANCE
            if (!hasNext) {
                break
            }
            val scope = iterator.next() as LookupScope
            if (scope !== empty) {
                // A ChainedLookupScope contributes its own scopes list, one level deep. Every
                // element must be a LookupScope, or the cast throws ClassCastException.
                if (scope is ChainedLookupScope) {
                    collected.addAll(scope.scopes)
                    continue
                }
                collected.add(scope)
            }
        }

        // Example: [A, EmptyLookupScope.INSTANCE, a chain of B and C] collects A, B and C and
        // returns a new chain named debugName. A single survivor is returned as itself, and none
        // gives the empty scope.
        val count = collected.count
        if (count != 0) {
            if (count != 1) {
                return ChainedLookupScope.Companion.create(debugName, *(collected.toArray(arrayOfNulls<LookupScope>(0)) as Array<LookupScope>))
            }
            return collected.get(0) as LookupScope
        }
        return empty
    }

    fun namedEntry(type: Any, name: String): NamedEntry {

        val registry = NamedEntry.registry
        val entry: NamedEntry
        // Lookup and insertion happen under the registry's monitor, so concurrent calls of this
        // function for the same new name create only one entry.
        synchronized(registry) {
            var existing = registry.get(name)
            if (existing == null) {
                existing = NamedEntry(type, name)
                registry.put(name, existing)
            }
            entry = existing as NamedEntry
            // An existing entry registered with a different type throws IllegalStateException:
            // namedEntry(T1, "x") followed by namedEntry(T2, "x") fails, while a repeat with T1
            // returns the first entry.
            if (entry.type != type) {
                throw IllegalStateException("Check failed.")
            }
        }
        return entry
    }

    // Directions 1..6 read the custom target from the focus properties; 7 and 8 run the enter and exit callbacks
    fun customFocusTarget(target: FocusTarget, direction: Int, layoutDirection: LayoutDirection): FocusRequester? {

        val properties = target.fetchFocusProperties()
        // start and end hold custom targets for the start and end edges, and
        // FocusRequester.DEFAULT in either means no custom target.
        var start = properties.start
        val end = properties.end

        if (direction == 1) {
            return properties.next
        }
        if (direction == 2) {
            return properties.previous
        }
        if (direction == 5) {
            return properties.up
        }
        if (direction == 6) {
            return properties.down
        }

        var custom: FocusRequester? = null
        // Direction 3 uses start in Ltr and end in Rtl, and direction 4 the reverse; a DEFAULT
        // there falls back to left or right. Example: Rtl with direction 3 reads end, and if end
        // is DEFAULT the result is properties.left.
        if (direction == 3) {
            when (layoutDirection) {
                LayoutDirection.Ltr -> {}
                LayoutDirection.Rtl -> start = end
            }
            if (start !== FocusRequester.DEFAULT) {
                custom = start
            }
            if (custom == null) {
                return properties.left
            }
            return custom
        }
        if (direction == 4) {
            when (layoutDirection) {
                LayoutDirection.Ltr -> start = end
                LayoutDirection.Rtl -> {}
            }
            if (start !== FocusRequester.DEFAULT) {
                custom = start
            }
            if (custom == null) {
                return properties.right
            }
            return custom
        }

        // Any direction outside 1..8 reaches Failures.fail, and the null after it is returned only
        // if fail returns.
        if (direction != 7 && direction != 8) {
            Failures.fail("invalid FocusDirection")
            return null
        }

        val boundaryScope = FocusBoundaryScope(direction)
        val focusOwner = AbstractTokenBase.requireOwner(target).focusOwner as FocusOwnerNode
        // The active target is read before the callback so that a move of focus inside onEnter or
        // onExit can be detected.
        val previous = focusOwner.activeTarget()
        if (direction == 7) {
            properties.onEnter.invoke(boundaryScope)
        } else {
            properties.onExit.invoke(boundaryScope)
        }
        // A cancel through the scope takes precedence over a redirect; otherwise a changed active
        // target yields REDIRECT and an unchanged one DEFAULT.
        if (boundaryScope.cancelled) {
            return FocusRequester.CANCEL
        }
        if (previous !== focusOwner.activeTarget()) {
            return FocusRequester.REDIRECT
        }
        return FocusRequester.DEFAULT
    }

    fun wrapItem(
        item: KeyedItem,
        order: List<*>,
        addedKeys: MutableSet<Any?>,
        pendingKeys: MutableSet<Any?>,
        composer: Composer
    ): KeyedItem {

        val impl = composer as ComposeScopeImpl
        impl.startReplaceGroup(-1239021605)
        // order goes through rememberUpdated so that the remembered content lambda reads the
        // latest order.
        val orderState = StateHelpers.rememberUpdated(order, impl)
        val key = item.key
        // The movable group is keyed by item.key, so the composer can match an item's state by its
        // key rather than its position when items are reordered.
        impl.startMovableGroup(-993800456, key)
        val wrapped = KeyedItem(
            item,
            LambdaFactory.rememberLambda(-1349345695, KeyedItemContent(pendingKeys, key, addedKeys, orderState, order, item, 1), impl)
        )
        // The two end calls close the movable group and then the outer replace group, in that
        // order.
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        return wrapped
    }

    fun findActiveTarget(target: FocusTarget): FocusTarget? {

        val active = (AbstractTokenBase.requireOwner(target).focusOwner as FocusOwnerNode).activeTarget()
        // A detached active target counts as none.
        if (active != null && active.attached) {
            return active
        }
        return null
    }

    // Stores the ceiled costs in iss, flags every mode at the minimum in bs and returns that minimum
    fun fillMinCounts(fs: FloatArray, iss: IntArray, bs: ByteArray): Int {
        // Example: fs = [2, 3.2, 2.1, 4, 2, 5] gives iss = [2, 4, 3, 4, 2, 5], a minimum of 2 and
        // bs = [1, 0, 0, 0, 1, 0], flagging the tie between modes 0 and 4.
        var min = Int.Companion.MAX_VALUE
        for (i in 0..5) {
            val n = ceil(fs[i]).toInt()
            iss[i] = n
            if (min > n) {
                min = n
                // A new, lower minimum clears earlier flags; the first element always does this,
                // because min starts at Int.MAX_VALUE.
                bs.fill(0)
            }
            if (min == n) {
                bs[i]++
            }
        }
        return min
    }

    fun focusRect(target: FocusTarget): Rect {

        // An unattached target, a missing coordinator or unattached coordinates all give
        // Rect.ZERO.
        if (target.attached) {
            val coordinator = target.coordinator
            if (coordinator != null) {
                val found = LambdaFactory.coordinatesOf(coordinator)
                var coordinates: LayoutCoordinates? = found
                if (!found.isAttached()) {
                    coordinates = null
                }
                if (coordinates != null) {
                    // The rectangle is the target's bounds expressed in the coordinates found for
                    // its coordinator.
                    return target.boundsIn(coordinates)
                }
            }
        }
        return Rect.ZERO
    }

    fun searchFocus(
        target: FocusTarget,
        direction: Int,
        layoutDirection: LayoutDirection,
        previousRect: Rect?,
        onFound: FocusCallback
    ): Boolean? {

        val found: Boolean
        // 1 and 2 run the one-dimensional search forward and backward, 3 to 6 run the
        // two-dimensional search from target, and 7 and 8 start from the currently active target
        // instead.
        if (direction == 1) {
            found = OneDFocusSearch.forward(target, onFound)
        } else {
            var candidate: FocusTarget? = null
            if (direction != 2) {
                // For 7, mapped starts at 3 and becomes 4 in Ltr, so entering searches in
                // direction 4 for Ltr and 3 for Rtl; with no active target the result is null.
                var mapped = 3
                if (direction != 3 && direction != 4 && direction != 5 && direction != 6) {
                    if (direction == 7) {
                        when (layoutDirection) {
                            LayoutDirection.Ltr -> mapped = 4
                            LayoutDirection.Rtl -> {}
                        }
                        val active = findActiveTarget(target)
                        if (active != null) {
                            return TwoDFocusSearch.search(mapped, onFound, active, previousRect)
                        }
                        return null
                    }

                    // Values outside 1..8 throw IllegalStateException naming the direction.
                    if (direction != 8) {
                        throw IllegalStateException(
                            "Focus search invoked with invalid FocusDirection " + FocusDirections.describe(direction)
                        )
                    }

                    // exit: look for the nearest focusable ancestor of the active target
                    val active: Modifier.Node? = findActiveTarget(target)
                    val notFound = false
                    if (active != null) {
                        if (!active.node.attached) {
                            NodeChecks.fail("visitAncestors called on an unattached node")
                        }
                        var current: Modifier.Node? = active.node.parent
                        var layoutNode: LayoutNode? = AbstractTokenBase.requireLayoutNode(active)
                        ancestors@ while (layoutNode != null) {
                            // Bit 0x400 in a layout node's aggregate kind set means some node
                            // there has that kind; without it, the whole layout node is passed
                            // over.
                            if ((layoutNode.F.head.aggregateChildKindSet and 0x400) != 0) {
                                while (current != null) {
                                    if ((current.kindSet and 0x400) != 0) {
                                        var branch: Modifier.Node? = current
                                        var pending: MutableVector<Modifier.Node>? = null
                                        // A delegating node with exactly one matching delegate is
                                        // followed directly. With several, all are pushed onto
                                        // pending and popped in turn, so nested delegates are
                                        // searched without recursion.
                                        while (branch != null) {
                                            if (branch is FocusTarget) {
                                                // The first FocusTarget that can be focused wins and
                                                // ends the whole walk.
                                                if (branch.fetchFocusProperties().canFocus) {
                                                    candidate = branch
                                                    break@ancestors
                                                }
                                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                var delegate = branch.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            branch = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = MutableVector<Modifier.Node>(arrayOfNulls<Modifier.Node>(16), 0)
                                                            }
                                                            if (branch != null) {
                                                                pending.add(branch)
                                                                branch = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            branch = AbstractTokenBase.popOrNull(pending)
                                        }
                                    }
                                    current = current.parent
                                }
                            }
                            // After the current layout node, the search moves to the node returned
                            // by v() and restarts at the tail of its F. When either is null,
                            // current becomes null and the loop ends.
                            layoutNode = layoutNode.v()
                            if (layoutNode != null) {
                                val chain = layoutNode.F
                                if (chain != null) {
                                    current = chain.tail
                                    continue
                                }
                            }
                            current = null
                        }
                    }
                    // onFound runs only for a candidate other than target, and its result is cast
                    // to Boolean; no candidate, or target itself, gives false.
                    return if (candidate != null && candidate !== target) onFound.invoke(candidate) as Boolean else notFound
                }
                return TwoDFocusSearch.search(direction, onFound, target, previousRect)
            }

            if (direction != 2) {
                Failures.fail("This function should only be used for 1-D focus search")
                return null
            }
            found = OneDFocusSearch.backward(target, onFound)
        }
        return found
    }

    fun packBytesToLong(
        b1: Byte,
        b2: Byte,
        b3: Byte,
        b4: Byte,
        b5: Byte,
        b6: Byte,
        b7: Byte,
        b8: Byte
    ): kotlin.Long {

        // Infix calls associate left, so each term reads ((b.toLong() and 0xFF) shl n), and the
        // mask stops sign extension. Example: b1 = 1 with the rest 0 gives 0x0100000000000000, and
        // b8 = -1 alone gives 0xFF, not -1.
        return b1.toLong() and 0xFF shl 56 or 
            (b2.toLong() and 0xFF shl 48) or
            (b3.toLong() and 0xFF shl 40) or
            (b4.toLong() and 0xFF shl 32) or
            (b5.toLong() and 0xFF shl 24) or
            (b6.toLong() and 0xFF shl 16) or
            (b7.toLong() and 0xFF shl 8) or
            (b8.toLong() and 0xFF)
    }

    // Depth-first search below the target for a child that is focused or has a focused descendant
    fun findFocusedChild(target: FocusTarget): FocusTarget? {

        val attached = target.node.attached
        if (attached) {
            if (!attached) {
                NodeChecks.fail("visitChildren called on an unattached node")
            }
            // The traversal is iterative. The stack starts with the target's first child, or, when
            // it has none, with the children that addChildrenTo supplies.
            val stack = MutableVector<Modifier.Node>(arrayOfNulls<Modifier.Node>(16), 0)
            val root = target.node
            val firstChild = root.child
            if (firstChild == null) {
                AbstractTokenBase.addChildrenTo(stack, root)
            } else {
                stack.add(firstChild)
            }

            while (true) {
                var size = stack.size
                if (size == 0) {
                    return null
                }
                size--
                val removed = stack.removeAt(size) as Modifier.Node
                // Without bit 0x400 in removed's aggregate set, its children are pushed and
                // removed itself is not inspected. With the bit, the child links are followed to
                // the first node that carries it.
                if ((removed.aggregateChildKindSet and 0x400) == 0) {
                    AbstractTokenBase.addChildrenTo(stack, removed)
                    continue
                }

                var current: Modifier.Node? = removed
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var pending: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is FocusTarget) {
                                if (current.node.attached) {
                                    when (current.focusState()) {
                                        // Active, ActiveParent and Captured all count as focused,
                                        // so the first attached node in one of these states, in
                                        // depth-first order, is returned; Inactive nodes are
                                        // passed over.
                                        FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return current
                                        FocusStateImpl.Inactive -> {}
                                    }
                                }
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = MutableVector<Modifier.Node>(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = AbstractTokenBase.popOrNull(pending)
                        }
                        // Once the node carrying the bit and its delegates have been checked, this
                        // line of children is left and the next stack entry is taken.
                        break
                    }
                    current = current.child
                }
            }
        }
        return null
    }

    fun getAeAvailableModes(camera : CameraMetadata): List<Int> {

        // A camera that reports no list for this key yields [0], so callers always see at least
        // one mode.
        return IntArrayBox(
            ((camera as CameraMetadata).getCharacteristic(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
            ) ?: intArrayOf(0)) as IntArray,

            1
        )
    }

    fun getAfAvailableModes(camera : CameraMetadata): List<Int> {

        // Same fallback as the AE lookup: no reported list gives [0].
        return IntArrayBox(
            ((camera as CameraMetadata).getCharacteristic(
                CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
            ) ?: intArrayOf(0)) as IntArray,

            1
        )
    }

    fun getAwbAvailableModes(camera : CameraMetadata): List<Int> {

        // Same fallback for white balance: no reported list gives [0].
        return IntArrayBox(
            ((camera as CameraMetadata).getCharacteristic(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            ) ?: intArrayOf(0)) as IntArray,

            1
        )
    }

    @JvmStatic
    fun extractResult(item: IntrinsicMeasurable): Any? {
        // Returns the layoutId only when payload() is a LayoutIdParentData; any other payload, or
        // null, gives null.
        return (item.payload() as? androidx.compose.ui.layout.LayoutIdParentData)?.layoutId
    }

    fun getHandwritingGestureLineMargin(configuration : ViewConfiguration): Float {
        // Reads the device-scaled handwriting gesture line margin in pixels and widens the Int to
        // Float.
        return configuration.scaledHandwritingGestureLineMargin.toFloat()
    }
}
