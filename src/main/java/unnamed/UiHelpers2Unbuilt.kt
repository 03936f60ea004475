// Out of the build: the rest of UiHelpers2.kt, as it stood. Its members need names that exist nowhere (about 647 kotlinc messages: ComposableLambdaHolder, CameraContentLambdas, ElevationContentLambdas, MarkerValue, ErrorContentLambdas, LookupTable, InitLambdas, and more); ActionButton, which the build calls as ErrorBanner, stands in UiHelpers2.kt.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.BitmapShader
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SheetValue
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.state.ToggleableState

import boofcv.struct.image.ImageBase

import co.touchlab.kermit.Severity

import com.sydelio.core.common.util.FormatStyle
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.DeviceCameraId
import com.sydelio.core.model.DeviceCameraPosition
import com.sydelio.core.model.DisabledCameraId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.WebcamId
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import com.sydelio.hardware.scanner.WiaScannerId
import com.sydelio.ui.camera.CaptureMode

import com.ashampoo.kim.common.ByteOrder

import dev.fentefen.cryptography.bigint.BigInt

import io.fluidsonic.currency.CurrencyCode

import io.ktor.http.HeaderValueParam
import java.lang.reflect.Method
import java.math.BigInteger
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

abstract class UiHelpers2 : UiHelperContract {

    /**
     * Every field is created once, when the companion is first initialised. Every field and
     * function is shared by all callers, so nothing here holds per-call state.
     */
    companion object {

        /**
         * Each ...Key field pairs a fixed Int with a lambda-holder instance built from a byte
         * selector. A single shared object serves every use site.
         */
        @JvmField
        val cameraKey = ComposableLambdaHolder(false, 2069778372, CameraContentLambdas(8.toByte()))

        @JvmField
        val elevationKey = ComposableLambdaHolder(false, -2075310836, ElevationContentLambdas(26.toByte()))

        @JvmField
        val emptyMarker = MarkerValue(11.toByte())

        /**
         * errorKey and frameKey both wrap ErrorContentLambdas. They differ only in their Int and
         * byte arguments.
         */
        @JvmField
        val errorKey = ComposableLambdaHolder(false, -522718645, ErrorContentLambdas(7.toByte()))

        @JvmField
        val frameKey = ComposableLambdaHolder(false, 634813645, ErrorContentLambdas(8.toByte()))

        /**
         * Plain identity sentinel. getSparseValue compares slot values against it with === and
         * reports a slot holding it as absent (null), so it must never be stored as real data.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val lookupTable = LookupTable(InitLambdas(9.toByte()))

        /**
         * Returns null straight away when gy carries no property-signature extension. When z is
         * true, the answer comes only from SignatureUtil.fieldSignature, and z1 and the flags are
         * not consulted. When z is false, the getter path runs only if z1 is set and bit value 2
         * of the signature flags is on. With flags 3 the getter is used, and with flags 1 the
         * result is null.
         */
        @JvmStatic
        fun extractStringOption(
            gy: OptionsMessage,
            ny: StringTable,
            kf: TypeTable,
            z: Boolean,
            z1: Boolean,
            z2: Boolean
        ): MemberSignature? {
            val d: ExtensionKey = JvmSignatureExtensions.propertySignature
            val f: PropertySignature = ExtensionAccess.getExtension(gy, d) as PropertySignature? ?: return null
            if (z) {
                val registry: ExtensionRegistry = SignatureUtil.registry
                // z2 is passed through unchanged to the field lookup. A null field signature falls
                // through to the final return null, not to the getter branch.
                val qk: FieldSignature? = SignatureUtil.fieldSignature(gy, ny, kf, z2)
                if (qk != null) {
                    return MemberSignatures.fromField(qk)
                }
            } else if (z1 && (f.flags and 2) == 2) {
                // Name and descriptor are looked up by their indexes in the same string table and
                // joined with no separator between them.
                return MemberSignature(ny.getString(f.getter.nameIndex) + ny.getString(f.getter.descIndex))
            }
            // Reached when the chosen branch found nothing, including when z and z1 are both
            // false.
            return null
        }

        /**
         * Decodes a flag word into extractStringOption's booleans. A clear 8 bit selects the field
         * path and a clear 0x10 bit allows the getter path, and z2 is always true. So i = 0 takes
         * the field path, i = 8 takes the getter path, and i = 0x18 always yields null.
         */
        @JvmStatic
        fun extractStringOptionWithFlags(
            gy: OptionsMessage,
            ny: StringTable,
            kf: TypeTable,
            i: Int
        ): MemberSignature? {
            return extractStringOption(gy, ny, kf, (i and 8) == 0, (i and 0x10) == 0, true)
        }

        /**
         * Builds the identity string used to match scanners across discovery runs. An
         * EsclScannerId gives "escl:" plus its uuid, or plus its baseUrl when the uuid is null. A
         * WiaScannerId gives "wia:" plus its deviceId. Null or any other subtype calls
         * Unreachable.fail() before the null return.
         */
        @JvmStatic
        fun scannerIdentity(id: ScannerId?): String? {
            if (id != null) {
                if (id is EsclScannerId) {
                    return StringConcat.join2("escl:", id.uuid ?: id.baseUrl)
                }
                if (id is WiaScannerId) {
                    return StringConcat.join2("wia:", id.deviceId)
                }
            }
            Unreachable.fail()
            return null
        }

        /**
         * sheetKey, titleKey and orientationKey all wrap SheetContentLambdas, each with its own
         * byte selector and Int.
         */
        @JvmField
        val sheetKey = ComposableLambdaHolder(false, -1234211417, SheetContentLambdas(28.toByte()))

        @JvmField
        val titleKey = ComposableLambdaHolder(false, 1525122442, SheetContentLambdas(27.toByte()))

        /**
         * The new element goes after rs1 in the chain. Anything already in rs1 therefore wraps the
         * scrollable behaviour, and modifiers added later sit inside it.
         */
        @JvmStatic
        fun orientedScrollable(
            rs1: Modifier,
            tn: ScrollableStateHolder,
            o: FlingConfig,
            orientation: Orientation,
            z: Boolean
        ): Modifier {
            return rs1.then(RememberKey(tn, o, orientation, z))
        }

        @JvmField
        val orientationKey = ComposableLambdaHolder(false, -1565887668, SheetContentLambdas(29.toByte()))

        /**
         * The parameter order is the reverse of the constructor's. The Int comes first here but
         * second in CurrencyInfo, and the string is wrapped in a CurrencyCode first.
         */
        @JvmStatic
        fun currencyOf(i: Int, s: String): CurrencyInfo {
            return CurrencyInfo(CurrencyCode(s), i)
        }

        /**
         * paddingKey, labelKey, iconKey, shapeKey and sizeKey all wrap ShapeContentLambdas with
         * distinct byte selectors.
         */
        @JvmField
        val paddingKey = ComposableLambdaHolder(false, 640110338, ShapeContentLambdas(4.toByte()))

        @JvmField
        val rowLayoutKey = ComposableLambdaHolder(false, 118994550, RowContentLambdas(25.toByte()))

        @JvmField
        val scannerKey = ComposableLambdaHolder(false, -1679928557, ScannerContentLambdas(2.toByte()))

        @JvmField
        val labelKey = ComposableLambdaHolder(false, -1132658583, ShapeContentLambdas(0.toByte()))

        @JvmField
        val iconKey = ComposableLambdaHolder(false, 1445333713, ShapeContentLambdas(1.toByte()))

        @JvmField
        val shapeKey = ComposableLambdaHolder(false, 960750482, ShapeContentLambdas(2.toByte()))

        @JvmField
        val sizeKey = ComposableLambdaHolder(false, 715948899, ShapeContentLambdas(3.toByte()))

        /**
         * Remember pattern. The first composition finds the slot equal to ComposerDefaults.empty,
         * creates the function and stores it. Later recompositions reuse that same function
         * instance, while a fresh StateHolder wrapper is built around it on every call.
         */
        @JvmStatic
        fun rememberHolder(wx: Composer): StateHolder {
            val kc = wx as ComposerEngine
            var obj: Any? = kc.rememberedValue()
            if (obj === ComposerDefaults.empty) {
                obj = HolderLambdas(27.toByte())
                kc.updateRememberedValue(obj)
            }
            return StateHolder(obj as Function1<Any?, Any?>)
        }

        /**
         * Depth-first backtracking parser over a tree of ParserStructure nodes. Each branch runs
         * its node's operations in order, then either finishes or pushes its followedBy children.
         * The first branch that ends with no children and exactly at the end of the input wins. If
         * every branch fails, all collected errors are thrown together as one ParseException.
         */
        @JvmStatic
        fun parseWithGrammar(d: ParserStructure, sequence: CharSequence, f: ParseStorage): ParseStorage? {
            // Collects one ParseError per abandoned branch. Errors from failed branches are
            // dropped if a later branch succeeds.
            val list = ArrayList<ParseError>()
            // The work stack starts with the root structure at position 0, carrying the caller's
            // storage.
            val list1 = CommonExt.mutableListOfItems(arrayOf(ParseBranch(f, d, 0))) as ArrayList<ParseBranch>
            l1@ while (true) {
                // Pops from the end, so the most recently pushed branch runs next. This is what
                // makes the search depth-first.
                val w = ListRemoval.removeLastOrNull(list1) as ParseBranch?
                if (w == null) {
                    // Sorting only matters when there are several errors to order. One error is
                    // reported on its own.
                    if (list.size > 1) {
                        ListSorting.sortWith(list, ComparatorLambdas(7.toByte()))
                    }
                    val s: String
                    // A single failure is reported as "Position N: message", using the error's
                    // lazily built message.
                    if (list.size == 1) {
                        s = "Position " + list[0].position + ": " + (list[0].message.invoke() as String)
                    } else {
                        // Capacity is pre-sized at 33 chars per error. The errors are then joined
                        // with ", " after the "Errors: " prefix, and each is formatted by
                        // FormatLambdas.
                        val builder = StringBuilder(list.size * 33)
                        ListOps.joinTo(list, builder, ", ", "Errors: ", null, FormatLambdas(1.toByte()), 56)
                        s = builder.toString()
                    }
                    // Reached only when the stack is empty and no branch matched the whole input.
                    throw ParseException(s)
                }
                // Each branch works on its own copy of the storage, so values parsed by an
                // abandoned branch cannot leak into siblings. Children pushed later receive this
                // branch's copy.
                val f1 = w.storage.copy() as ParseStorage
                var c3 = w.position
                val b1 = w.structure
                val a: List<*> = b1.operations
                val b2: List<*> = b1.followedBy
                val size = a.size
                var i = 0
                while (i < size) {
                    // Each operation starts at the position the previous one returned.
                    val o = (b1.operations[i] as ParseOperation).consume(f1, sequence, c3)
                    // An Int result is the new position after consuming input. The loop then moves
                    // to the next operation.
                    if (o is Int) {
                        c3 = o
                        i++
                        continue
                    }
                    // A ParseError abandons only this branch. continue@l1 goes straight back to
                    // popping the next branch.
                    if (o is ParseError) {
                        list.add(o)
                        continue@l1
                    }
                    // Any result other than an Int or a ParseError is treated as an illegal state.
                    SpacingLambdas.illegalState(StringConcat.withPrefix(o, "Unexpected parse result: "))
                    return null
                }
                // A node with no continuations is a leaf, and success requires that all input was
                // consumed. For "12" against a leaf that stopped at position 1, a trailing-input
                // error is recorded at position 1 and the search goes on.
                if (b2.isEmpty()) {
                    if (c3 == sequence.length) {
                        return f1
                    }
                    list.add(ParseError(c3, ErrorMessageLambdas.unexpectedTrailing))
                    continue
                }
                // Branches are pushed in reverse so the first alternative is tried first.
                var i1 = b2.size - 1
                if (i1 >= 0) {
                    while (true) {
                        val i2 = i1 - 1
                        // All children share the same storage copy f1 and start at the same
                        // position c3. For followedBy [A, B], B is pushed first, so A is popped
                        // and tried first.
                        list1.add(ParseBranch(f1, b2[i1] as ParserStructure, c3))
                        if (i2 < 0) {
                            break
                        }
                        i1 = i2
                    }
                }
            }
        }

        // Splits a header value into comma-separated items, each with ';'-separated name=value parameters.
        @JvmStatic
        fun parseCookieList(str: String?): List<*> {
            // A shared empty list, returned for null or item-less input and used as the parameter
            // list of items that have none.
            val a = EmptyListHolder.INSTANCE
            // A null header yields no items. An empty string skips the loop and also yields the
            // shared empty list.
            if (str == null) {
                return a
            }
            // The result list is created lazily with no synchronisation. It is allocated only when
            // the first item is added, so input with no items returns the shared empty list.
            val mw = CommonKt.lazyOf(LazyThreadSafetyMode.NONE, ListInitLambdas(10.toByte()))
            var i = 0
            // i marks the start of the current item. Each pass of the outer loop parses one
            // comma-terminated item and moves i past it.
            while (i <= str.length - 1) {
                // A fresh lazy parameter list per item. It is allocated only if the item has at
                // least one named parameter.
                val mw1 = CommonKt.lazyOf(LazyThreadSafetyMode.NONE, ListInitLambdas(11.toByte()))
                // Records the index of the first ';' in the item, which ends the item's name. When
                // it stays null, the name runs to the comma or to the end of the string.
                var integer: Int? = null
                var i1 = i
                l1@ while (true) {
                    if (i1 <= str.length - 1) {
                        val charAt = str[i1]
                        // A ',' ends the item. A ';' starts a parameter. Any other char is part of
                        // the name or of a skipped area.
                        if (charAt != ',') {
                            if (charAt != ';') {
                                i1++
                                continue
                            }
                            if (integer == null) {
                                integer = i1
                            }
                            // i1 now points just past the ';', at the start of the parameter name.
                            // i2 scans forward to find where that name ends.
                            i1++
                            var i2 = i1
                            while (true) {
                                // A parameter running to the end of the string is added with an
                                // empty value.
                                if (i2 > StringsExt.lastIndex(str)) {
                                    addCookiePair(mw1, str, i1, i2, "")
                                    break
                                }
                                val charAt1 = str[i2]
                                // Another ';' or ',' before any '=' means a value-less parameter.
                                // It is handled after this block and added with "".
                                if (charAt1 != ',' && charAt1 != ';') {
                                    if (charAt1 != '=') {
                                        i2++
                                        continue
                                    }
                                    // i3 is the first char of the value, just after '='. The block
                                    // returns the index where scanning resumes, paired with the
                                    // parsed value.
                                    val i3 = i2 + 1
                                    val c1: ValuePair = run l3@{
                                        // An '=' at the very end gives an empty value.
                                        if (str.length == i3) {
                                            return@l3 ValuePair(i3, "")
                                        }
                                        // Unquoted values run to the next ',' or ';', or to the
                                        // end, and are trimmed. For "q= 0.5 ,b" the value is "0.5"
                                        // and scanning resumes at the ','.
                                        if (str[i3] != '"') {
                                            var i4 = i3
                                            while (i4 <= str.length - 1) {
                                                val charAt2 = str[i4]
                                                if (charAt2 == ',' || charAt2 == ';') {
                                                    return@l3 ValuePair(i4, StringsExt.trim(str.substring(i3, i4)).toString())
                                                }
                                                i4++
                                            }
                                            return@l3 ValuePair(i4, StringsExt.trim(str.substring(i3, i4)).toString())
                                        }
                                        // Quoted value: scanning starts one char after the opening
                                        // quote, whose index is i3.
                                        var i4 = i2 + 2
                                        val builder = StringBuilder()
                                        while (i4 <= str.length - 1) {
                                            val charAt2 = str[i4]
                                            // A quote closes the value only if it is followed by
                                            // optional spaces and then the end, ';' or ','. Any
                                            // other quote is kept as a literal char.
                                            if (charAt2 == '"') {
                                                // The resume index i6 is just after the closing
                                                // quote, before any spaces. The outer scan then
                                                // skips those spaces as non-separator chars.
                                                var i5 = i4 + 1
                                                val i6 = i5
                                                while (i5 < str.length && str[i5] == ' ') {
                                                    i5++
                                                }
                                                if (i5 == str.length || str[i5] == ';' || str[i5] == ',') {
                                                    return@l3 ValuePair(i6, builder.toString())
                                                }
                                            }
                                            // A backslash escapes the next char, so "a\"b" yields
                                            // a"b. A backslash as the final char is appended
                                            // as-is.
                                            if (charAt2 == '\\' && i4 < str.length - 1) {
                                                builder.append(str[i4 + 1])
                                                i4 += 2
                                                continue
                                            }
                                            builder.append(charAt2)
                                            i4++
                                        }
                                        // An unterminated quote gives the raw text from the
                                        // opening quote to the end, with escapes not applied.
                                        ValuePair(i4, str.substring(i3, i4))
                                    }
                                    // The scan resumes at the value's end index, so the ',' or ';'
                                    // that follows is seen by the item loop.
                                    val intValue = (c1.first as Number).toInt()
                                    // The name runs from just after ';' to just before '='.
                                    // addCookiePair trims it and drops it if it is empty.
                                    addCookiePair(mw1, str, i1, i2, c1.second as String)
                                    i1 = intValue
                                    continue@l1
                                }
                                addCookiePair(mw1, str, i1, i2, "")
                                break
                            }
                            // Jumps to the separator that ended the value-less parameter, so the
                            // item loop handles it next.
                            i1 = i2
                            continue
                        }
                        (mw.value as ArrayList<Any?>).add(
                            HeaderValue(
                                StringsExt.trim(str.substring(i, integer ?: i1)).toString(),
                                if (mw1.isInitialized()) mw1.value as List<*> else a
                            )
                        )
                        // Skips the comma so that the next item starts after it. Worked example:
                        // "a; q=0.5, b" gives item "a" with parameter q=0.5, then item "b" with no
                        // parameters.
                        i1++
                    } else {
                        (mw.value as ArrayList<Any?>).add(
                            HeaderValue(
                                StringsExt.trim(str.substring(i, integer ?: i1)).toString(),
                                if (mw1.isInitialized()) mw1.value as List<*> else a
                            )
                        )
                    }
                    // The end-of-string branch leaves i1 at the string's length, which ends the
                    // outer loop.
                    i = i1
                    break
                }
            }
            // Returns the shared empty list when no item was ever added.
            if (mw.isInitialized()) {
                return mw.value as List<*>
            }
            return a
        }

        /**
         * Trims str[i, i1) into the parameter name and appends a HeaderValueParam. An empty or
         * blank name, as in "; =x", is dropped and does not force the lazy list into existence.
         */
        @JvmStatic
        fun addCookiePair(
            mw: LazyValue,
            str: String,
            i: Int,
            i1: Int,
            str3: String
        ) {
            val trim = StringsExt.trim(str.substring(i, i1)).toString()
            if (trim.length == 0) {
                return
            }
            (mw.value as ArrayList<Any?>).add(HeaderValueParam(trim, str3))
        }

        /**
         * Only the shapes of base2 and base3 change, to base's width and height. No pixels are
         * copied, and base is left untouched.
         */
        @JvmStatic
        fun copyShapeToBoth(base: ImageBase<*>, base2: ImageBase<*>, base3: ImageBase<*>) {
            base2.reshape(base.width, base.height)
            base3.reshape(base.width, base.height)
        }

        /**
         * Assembles i1 bytes starting at offset i into an unsigned Long. Each byte is masked with
         * 0xff so negative bytes do not sign-extend. Big-endian puts the first byte highest, so
         * bytes 0x12 0x34 read as 0x1234, or as 0x3412 in the other order. The range i until i +
         * i1 must lie inside bs.
         */
        @JvmStatic
        fun readUnsignedInt(bs: ByteArray, i: Int, i1: Int, order: ByteOrder): Long {
            var l = 0L
            for (i2 in 0 until i1) {
                val shift = (if (order == ByteOrder.BIG_ENDIAN) i1 - 1 - i2 else i2) shl 3
                l = l or ((bs[i + i2].toLong() and 0xffL) shl shift)
            }
            return l
        }

        /**
         * Mirror of readUnsignedInt. Only the low i1 bytes of l are written, and higher bytes are
         * silently dropped. For l = 0x1234 and i1 = 2, big-endian writes 0x12 then 0x34.
         */
        @JvmStatic
        fun writeBytes(bs: ByteArray, i: Int, l: Long, i1: Int, order: ByteOrder) {
            for (i2 in 0 until i1) {
                bs[i + i2] = (l shr ((if (order == ByteOrder.BIG_ENDIAN) i1 - 1 - i2 else i2) shl 3)).toInt().toByte()
            }
        }

        /**
         * The Int is sign-extended to Long, but only its low four bytes are written, so -1 becomes
         * FF FF FF FF in either order.
         */
        @JvmStatic
        fun intToBytes(i: Int, order: ByteOrder): ByteArray {
            val bs = ByteArray(4)
            writeBytes(bs, 0, i.toLong(), 4, order)
            return bs
        }

        /**
         * Same as intToBytes for two bytes. A negative short keeps its two's-complement bytes.
         */
        @JvmStatic
        fun shortToBytes(s: Short, order: ByteOrder): ByteArray {
            val bs = ByteArray(2)
            writeBytes(bs, 0, s.toLong(), 2, order)
            return bs
        }

        /**
         * Eight bytes per entry: the numerator in the first four and the denominator in the next
         * four, both in the given order. Entry k starts at k shl 3, that is k * 8.
         */
        @JvmStatic
        fun rationalArrayToBytes(f: ArrayWrapper, order: ByteOrder): ByteArray {
            val a: Array<Ratio> = f.entries
            val bs = ByteArray(a.size shl 3)
            var i = 0
            while (i < a.size) {
                val e = a[i]
                val i1 = i shl 3
                writeBytes(bs, i1, e.numerator.toLong(), 4, order)
                writeBytes(bs, i1 + 4, e.denominator.toLong(), 4, order)
                i++
            }
            return bs
        }

        /**
         * The inverse of rationalArrayToBytes. Any trailing bytes that do not fill a full 8-byte
         * entry are ignored, and z is passed into every Ratio built.
         */
        @JvmStatic
        fun bytesToRationals(bs: ByteArray, z: Boolean, order: ByteOrder): ArrayWrapper {
            val array = arrayOfNulls<Ratio>(bs.size / 8)
            for (i2 in array.indices) {
                val i1 = i2 shl 3
                array[i2] = Ratio(readInt(bs, i1, order), readInt(bs, i1 + 4, order), z)
            }
            return ArrayWrapper(array as Array<Ratio>)
        }

        /**
         * Four bytes per element at offset index shl 2. Reading back with bytesToIntArray in the
         * same order restores the values.
         */
        @JvmStatic
        fun intArrayToBytes(iss: IntArray, order: ByteOrder): ByteArray {
            val bs = ByteArray(iss.size shl 2)
            for (i in iss.indices) {
                writeBytes(bs, i shl 2, iss[i].toLong(), 4, order)
            }
            return bs
        }

        /**
         * Result is always in 0..65535.
         */
        @JvmStatic
        fun readUnsignedShort(bs: ByteArray, i: Int, order: ByteOrder): Int {
            return readUnsignedInt(bs, i, 2, order).toInt()
        }

        /**
         * Truncating the unsigned Long to Int reinterprets the top bit as a sign, so FF FF FF FF
         * reads as -1.
         */
        @JvmStatic
        fun readInt(bs: ByteArray, i: Int, order: ByteOrder): Int {
            return readUnsignedInt(bs, i, 4, order).toInt()
        }

        /**
         * The output length is bs.size / 4. For a 10-byte input the last two bytes are ignored.
         */
        @JvmStatic
        fun bytesToIntArray(bs: ByteArray, order: ByteOrder): IntArray {
            val iss = IntArray(bs.size / 4)
            for (i1 in iss.indices) {
                iss[i1] = readInt(bs, i1 shl 2, order)
            }
            return iss
        }

        /**
         * Two bytes per element. The bytes are written by writeBytes, which keeps only the low 16
         * bits.
         */
        @JvmStatic
        fun shortArrayToBytes(ss: ShortArray, order: ByteOrder): ByteArray {
            val bs = ByteArray(ss.size shl 1)
            for (i in ss.indices) {
                writeBytes(bs, i shl 1, ss[i].toLong(), 2, order)
            }
            return bs
        }

        /**
         * The unsigned 16-bit value is narrowed to Short, so 0xFFFF becomes -1 and round-trips
         * with shortArrayToBytes.
         */
        @JvmStatic
        fun bytesToShortArray(bs: ByteArray, order: ByteOrder): ShortArray {
            val ss = ShortArray(bs.size / 2)
            for (i1 in ss.indices) {
                ss[i1] = readUnsignedShort(bs, i1 shl 1, order).toShort()
            }
            return ss
        }

        /**
         * If bit 1 of yy is set, the style argument is ignored and MEDIUM is used. The instant is
         * shown in the system default time zone through java.time's localized formatter, which
         * uses the JVM default locale. A style other than SHORT, MEDIUM or LONG calls
         * Unreachable.fail() and returns null.
         */
        @JvmStatic
        fun formatDateTime(instant2: kotlin.time.Instant, style: FormatStyle, yy: Int): String? {
            var style: FormatStyle = style
            if ((yy and 1) != 0) {
                style = FormatStyle.MEDIUM
            }
            val companionRef: TimeZoneCompanion = TimeZoneValue.companionRef
            val zone: TimeZoneValue = TimeZones.systemDefault()
            val javaStyle: java.time.format.FormatStyle
            when (style) {
                FormatStyle.SHORT -> javaStyle = java.time.format.FormatStyle.SHORT
                FormatStyle.MEDIUM -> javaStyle = java.time.format.FormatStyle.MEDIUM
                FormatStyle.LONG -> javaStyle = java.time.format.FormatStyle.LONG
                else -> {
                    Unreachable.fail()
                    return null
                }
            }
            // Rebuilds a java.time.Instant from the seconds and nanosecond fields, so sub-second
            // precision is kept.
            val instant = Instant.ofEpochSecond(instant2.value, instant2.nanos)
            return DateTimeFormatter.ofLocalizedDateTime(javaStyle).format(instant.atZone(zone.zoneId))
        }

        /**
         * Splits the Int into four 8-bit chars, most significant first. 0x61626364 yields "abcd",
         * and a zero byte becomes a NUL char.
         */
        @JvmStatic
        fun intToFourCc(i: Int): String {
            return String(
                charArrayOf(
                    (i shr 24 and 255).toChar(),
                    (i shr 16 and 255).toChar(),
                    (i shr 8 and 255).toChar(),
                    (i and 255).toChar()
                )
            )
        }

        /**
         * Maps a kernel class to dimensions, a float-or-integer choice and a bit width, then
         * delegates to createGaussianKernel with sigma d and radius i. IntKernel1D and IntKernel2D
         * are both built with 32 bits. Any other class goes to Throwing.illegalArgument, with the
         * class's simple name in the message.
         */
        @JvmStatic
        fun createKernelOfType(
            cls: Class<*>,
            d: Double,
            i: Int
        ): KernelShape? {
            if (FloatKernel1D::class.java == cls) {
                return createGaussianKernel(1, true, 32, d, i)
            }
            if (DoubleKernel1D::class.java == cls) {
                return createGaussianKernel(1, true, 64, d, i)
            }
            if (IntKernel1D::class.java == cls) {
                return createGaussianKernel(1, false, 32, d, i)
            }
            if (IntKernel2D::class.java == cls) {
                return createGaussianKernel(2, false, 32, d, i)
            }
            if (FloatKernel2D::class.java == cls) {
                return createGaussianKernel(2, true, 32, d, i)
            }
            if (DoubleKernel2D::class.java == cls) {
                return createGaussianKernel(2, true, 64, d, i)
            }
            Throwing.illegalArgument("Unknown kernel type. " + cls.simpleName)
            return null
        }

        /**
         * i is the number of dimensions (1 or 2), z selects a floating-point kernel that is
         * normalised to sum 1, i1 is the bit width (32 or 64), d is sigma and i2 is the radius. At
         * least one of sigma and radius must be positive, and the missing one is derived from the
         * other. When both are positive, both are used as given.
         */
        @JvmStatic
        fun createGaussianKernel(
            i: Int,
            z: Boolean,
            i1: Int,
            d: Double,
            i2: Int
        ): KernelShape? {
            var d = d
            var i2 = i2
            var d1 = 0.0
            // With no radius, it comes from sigma as ceil((5σ − 1) / 2). σ = 2 gives ceil(4.5) =
            // 5, a width of 11.
            if (i2 <= 0) {
                if (d <= 0.0) {
                    ArgChecks.fail("Sigma must be > 0")
                    return null
                }
                i2 = Math.ceil((5.0 * d - 1.0) / 2.0).toInt()
            } else if (d <= 0.0) {
                val d2 = i2.toDouble()
                if (d2 <= 0.0) {
                    ArgChecks.fail("Radius must be > 0")
                    return null
                }
                d = (d2 * 2.0 + 1.0) / 5.0
            }
            var i3 = 0
            if (i == 2) {
                if (i1 == 32) {
                    // The 2D kernel is the outer product of an unnormalised 1D kernel with itself.
                    // Normalisation happens afterwards, on the 2D sum.
                    val po = createGaussianKernel1D(d, i2, false)
                    val a = po.width
                    // The product assumes the centre sits at width / 2. createGaussianKernel1D
                    // sets the offset to width / 2, so this holds for kernels built there.
                    if (po.offset == a / 2) {
                        val to = FloatKernel2D(a)
                        var i4 = 0
                        var i5 = 0
                        var c1: FloatArray
                        while (true) {
                            c1 = to.data
                            if (i4 >= a) {
                                break
                            }
                            var i6 = 0
                            while (i6 < a) {
                                val c2 = po.data
                                // Row-major: i5 counts straight through, so entry [row * a + col]
                                // = g[row] · g[col].
                                c1[i5] = c2[i4] * c2[i6]
                                i6++
                                i5++
                            }
                            i4++
                        }
                        // Dividing by the total makes the 2D weights sum to 1. A 3×3 grid whose
                        // entries sum to 4 has each one divided by 4.
                        if (z) {
                            var f = 0.0f
                            for (i6 in c1.indices) {
                                f += c1[i6]
                            }
                            while (i3 < c1.size) {
                                c1[i3] /= f
                                i3++
                            }
                        }
                        if (z) {
                            return to
                        }
                        // The integer 2D form is converted from the unnormalised float products,
                        // over a * a entries.
                        val a1 = to.width
                        val vo = IntKernel2D(a1)
                        KernelMath.convertToInt(c1, vo.data, a1 * a1)
                        return vo
                    }
                    ArgChecks.fail("Only kernels with the offset in the middle supported")
                    return null
                }
                if (i1 == 64) {
                    val qo = createGaussianKernel1DDouble(d, i2, false)
                    val a = qo.width
                    if (qo.offset == a / 2) {
                        val uo = DoubleKernel2D(a)
                        // Data is replaced by a new a × a array before filling.
                        uo.data = DoubleArray(a * a)
                        var i4 = 0
                        for (i5 in 0 until a) {
                            var i6 = 0
                            while (i6 < a) {
                                val c1 = uo.data
                                val c2 = qo.data
                                c1[i4] = c2[i5] * c2[i6]
                                i6++
                                i4++
                            }
                        }
                        if (z) {
                            val c1 = uo.data
                            for (i5 in c1.indices) {
                                d1 += c1[i5]
                            }
                            while (i3 < c1.size) {
                                c1[i3] /= d1
                                i3++
                            }
                        }
                        // Only the floating 64-bit 2D kernel is returned. A non-floating 64-bit 2D
                        // request ends at ArgChecks.fail.
                        if (z) {
                            return uo
                        }
                        ArgChecks.fail("64bit int kernels supported")
                        return null
                    }
                    ArgChecks.fail("Only kernels with the offset in the middle supported")
                    return null
                }
                ArgChecks.fail("Bits must be 32 or 64")
                return null
            }
            if (i == 1) {
                if (i1 == 32) {
                    // For 1D kernels, z is passed through, so normalisation happens inside
                    // createGaussianKernel1D.
                    val po = createGaussianKernel1D(d, i2, z)
                    val a = po.width
                    if (z) {
                        return po
                    }
                    // The integer version keeps the float kernel's offset and is converted from
                    // the unnormalised samples.
                    val ro1 = IntKernel1D(a, po.offset)
                    KernelMath.convertToInt(po.data, ro1.data, a)
                    return ro1
                }
                if (i1 == 64) {
                    val qo = createGaussianKernel1DDouble(d, i2, z)
                    val a = qo.width
                    if (z) {
                        return qo
                    }
                    val ro1 = IntKernel1D(a, qo.offset)
                    val c1 = qo.data
                    for (i4 in 0 until a) {
                        val abs = Math.abs(c1[i4])
                        if (abs > d1) {
                            d1 = abs
                        }
                    }
                    // Smallest magnitude of at least 1% of the peak becomes the integer unit.
                    val d2 = d1 * 0.01
                    // Starts above any kernel magnitude, so that the first entry meeting the 1%
                    // floor replaces it.
                    var d3 = 3.4028234663852886E38
                    for (i4 in 0 until a) {
                        val abs = Math.abs(c1[i4])
                        if (abs < d3 && abs >= d2) {
                            d3 = abs
                        }
                    }
                    // Each weight is divided by the chosen unit and truncated. For samples 0.05,
                    // 0.4, 1.0, 0.4, 0.05 the peak is 1.0 and the unit is 0.05, giving 1, 8, 20,
                    // 8, 1.
                    while (i3 < a) {
                        val i4 = (c1[i3] / d3).toInt()
                        ro1.data[i3] = i4
                        i3++
                    }
                    return ro1
                }
                ArgChecks.fail(StringUtil.appendInt(i1, "Bits must be 32 or 64 not "))
                return null
            }
            ArgChecks.fail("DOF not supported")
            return null
        }

        /**
         * Width is 2r + 1 with the offset at r, the centre. Samples run from offset +r down to −r.
         * r = 2 gives width 5, offset 2 and samples at 2, 1, 0, −1, −2. When z is set,
         * KernelMath.normalizeFloat rescales the data in place.
         */
        @JvmStatic
        fun createGaussianKernel1D(d: Double, i: Int, z: Boolean): FloatKernel1D {
            val i1 = (i shl 1) + 1
            val po = FloatKernel1D(i1, i1 / 2)
            var i2 = 0
            var i3 = i
            while (i3 >= -i) {
                po.data[i2] = Gaussians.value(d, i3).toFloat()
                i3--
                i2++
            }
            if (z) {
                KernelMath.normalizeFloat(po)
            }
            return po
        }

        /**
         * Double-precision twin of createGaussianKernel1D, with the same width, offset and
         * sampling order.
         */
        @JvmStatic
        fun createGaussianKernel1DDouble(d: Double, i: Int, z: Boolean): DoubleKernel1D {
            val i1 = (i shl 1) + 1
            val qo = DoubleKernel1D(i1, i1 / 2)
            var i2 = 0
            var i3 = i
            while (i3 >= -i) {
                qo.data[i2] = Gaussians.value(d, i3)
                i3--
                i2++
            }
            if (z) {
                KernelMath.normalizeDouble(qo)
            }
            return qo
        }

        /**
         * Splits each annotation string at its first '=' into a (key, value) Pair. "a=b=c" gives
         * ("a", "b=c"). A string with no '=' gives key "" and the whole string as the value. The
         * output keeps the input order.
         */
        @JvmStatic
        fun parseAnnotationValues(umc: PairsAnnotation): ArrayList<Pair<*, *>> {
            val value: Array<String> = umc.value()
            val arrayList = ArrayList<Pair<*, *>>(value.size)
            val length = value.size
            var i = 0
            while (i < length) {
                val str = value[i]
                val i2 = StringsExt.indexOf(str, '=', 0, 6)
                if (i2 == -1) {
                    arrayList.add(Pair("", str))
                } else {
                    arrayList.add(Pair(str.substring(0, i2), str.substring(i2 + 1)))
                }
                i++
            }
            return arrayList
        }

        /**
         * coroutineScope suspends until the block and all of its child coroutines finish. An
         * AbortException from them is swallowed, while any other exception propagates.
         * Done.INSTANCE is returned on both the normal path and the swallowed-abort path.
         */
        @JvmStatic
        suspend fun runInCoroutineScope(q: Function0<Any?>, ga: Action2): Any {
            try {
                coroutineScope(ScopedBlockLambdas(q, ga, null, 5.toByte()) as suspend CoroutineScope.() -> Any?)
            } catch (ob: AbortException) {
            }
            return Done.INSTANCE
        }

        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence?) {
            // On API 30 and above, the work is delegated to SurroundingTextApi30 and null text is
            // accepted.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                SurroundingTextApi30.apply(editorInfo, surroundingText)
                return
            }
            // Below API 30 the text must be non-null: the !! throws on null before any extras are
            // written.
            val text: CharSequence = surroundingText!!
            if (sdkInt >= 30) {
                SurroundingTextApi30.apply(editorInfo, text)
                return
            }

            // selStart と selEnd が逆転している場合に対する対応策
            var selStart = editorInfo.initialSelStart
            var selEnd = editorInfo.initialSelEnd
            if (selStart > selEnd) {
                val tmp = selStart
                selStart = selEnd
                selEnd = tmp
            }

            val length = text.length
            // A selection lying outside the text stores null text with head and end 0, rather than
            // a wrong range.
            if (selStart < 0 || selEnd > length) {
                putSurroundingBundle(editorInfo, null, 0, 0)
                return
            }
            // The input type is masked to its low 12 bits. For three specific values, null text is
            // stored and the real text is never exposed.
            val inputType = editorInfo.inputType and 4095
            if (inputType == 129 || inputType == 225 || inputType == 18) {
                putSurroundingBundle(editorInfo, null, 0, 0)
                return
            }

            // Texts up to 2048 chars are stored whole, with the selection bounds unchanged.
            if (length <= 2048) {
                putSurroundingBundle(editorInfo, text, selStart, selEnd)
                return
            }

            val selLen = selEnd - selStart
            // A selection longer than 1024 chars gets a length budget of 0. Only text around it is
            // then kept, and the selection collapses to a single point.
            val maxLen = if (selLen > 2048 / 2) 0 else selLen

            // Select a subsequence of text so as not to to exceed CONTENT_SURROUNDING_TEXT_MAX_LENGTH.
            // The length should be set first and the subsequence of the text should be extracted based
            // on that in order to deal with surrogate pairs safely.
            var subsetLenAfter =
                Math.min(length - selEnd, 2048 - maxLen - Math.min(selStart, (.8 * (2048 - maxLen)).toInt()))
            // Length of the subset that excludes selection from head and tail.
            var subsetLenBefore = Math.min(selStart, 2048 - maxLen - subsetLenAfter)

            // Worked example: length 5000 with the caret at 3000. The after-part is min(2000, 2048
            // − 1638) = 410 and the before-part is 1638, so head = 1362 and tail = 3410.
            var subsetHead = selStart - subsetLenBefore
            var subsetTail = selEnd + subsetLenAfter
            // If the window would begin on the second half of a surrogate pair, one char is
            // dropped so the pair is not split.
            if (Character.isLowSurrogate(text[subsetHead])) {
                ++subsetHead
                --subsetLenBefore
            }
            // Likewise, the window's last char is dropped if it is the first half of a pair.
            if (Character.isHighSurrogate(text[subsetTail - 1])) {
                --subsetTail
                --subsetLenAfter
            }

            // When the selection was dropped, the text before and after it is concatenated.
            // Otherwise, one contiguous slice spanning before, selection and after is taken. In
            // the caret example this is subSequence(1362, 3410).
            val substring = if (maxLen != selLen) {
                TextUtils.concat(text.subSequence(subsetHead, subsetHead + subsetLenBefore),
                    text.subSequence(subsetTail - subsetLenAfter, subsetTail))
            } else {
                text.subSequence(subsetHead, subsetHead + subsetLenBefore + maxLen + subsetLenAfter)
            }
            // Both selection offsets are relative to the stored window. A dropped selection gives
            // head = end = the length of the before-part, 1638 in the caret example.
            putSurroundingBundle(editorInfo, substring, subsetLenBefore,
                subsetLenBefore + maxLen)
        }

        /**
         * Creates the extras Bundle when it is missing. It then writes the text and the selection
         * head and end under the same key strings that androidx.core's EditorInfoCompat reads. The
         * text is copied into a SpannableStringBuilder, while null stays null.
         */
        @JvmStatic
        fun putSurroundingBundle(
            editorInfo: EditorInfo,
            charSequence: CharSequence?,
            i: Int,
            i2: Int
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val spannableStringBuilder =
                if (charSequence != null) SpannableStringBuilder(charSequence) else null
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableStringBuilder)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                i)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                i2)
        }

        /**
         * Returns false at once, without calling q, when e already has a DiagnosticsException
         * among its suppressed throwables, so a report is attached at most once. Otherwise it
         * calls q for a report. If the report is incomplete and has entries, the report is wrapped
         * and added as suppressed, and true is returned. If q throws, that throwable is added as
         * suppressed instead, and false is returned.
         */
        @JvmStatic
        fun isWithinTrie(e: Throwable, q: Function0<Any?>): Boolean {
            val a: Int? = PlatformInfo.apiLevel
            var e1: Throwable? = null
            val list: List<*>
            // When the API level is unknown (null), Throwable.suppressed is used directly.
            if (a != null && a < 19) {
                // Before API 19 the suppressed list is only reachable reflectively.
                val b1: Method? = SuppressedAccess.getSuppressedMethod
                if (b1 != null) {
                    val o = b1.invoke(e)
                    // The reflective call returns an array. A null array, or a missing method,
                    // gives an empty list.
                    list = if (o != null) Arrays.asList(*(o as Array<Throwable>)) else EmptyListHolder.INSTANCE
                } else {
                    list = EmptyListHolder.INSTANCE
                }
            } else {
                list = Arrays.asList(*e.suppressed)
            }
            val size = list.size
            var z = false
            for (i in 0 until size) {
                if (list[i] is DiagnosticsException) {
                    return false
                }
            }
            try {
                val kx = q.invoke() as DiagnosticsReport?
                if (kx != null) {
                    val a1: List<*> = kx.entries
                    // A complete report, or one with no entries, attaches nothing and leaves z
                    // false.
                    if (!kx.complete && !a1.isEmpty()) {
                        z = true
                    }
                }
                if (z) {
                    // The report is non-null whenever z is true, so requireNonNull cannot fail at
                    // this point.
                    e1 = DiagnosticsException(Objects.requireNonNull(kx))
                }
            } catch (e2: Throwable) {
                // A failure while building the report is not rethrown. It is recorded on e
                // alongside the original error.
                e1 = e2
            }
            if (e1 != null) {
                Exceptions.addSuppressed(e, e1)
            }
            return z
        }

        /**
         * Runs isWithinTrie only for its side effect on th and discards the Boolean result.
         */
        @JvmStatic
        fun handleError(th: Throwable, q: Function0<Any?>) {
            isWithinTrie(th, q)
        }

        /**
         * Binary search over the first size keys. A non-negative index means the key was found. A
         * found slot holding the lock sentinel counts as a removed entry and yields null, as does
         * a missing key.
         */
        @JvmStatic
        fun getSparseValue(qja1: SparseArrayData, i: Int): Any? {
            val keys: IntArray = qja1.keys
            val l: Int = ArraySearch.binarySearch(qja1.size, i, keys)
            if (l >= 0) {
                val obj: Any? = qja1.values[l]
                if (obj !== lock) {
                    return obj
                }
            }
            return null
        }

        /**
         * i2 acts as a default mask. Bit 4 replaces s with a remembered DefaultCallbackLambdas,
         * bit 8 forces LOWEST_LATENCY, bit 0x10 uses ResolutionPreset.standard, and bits 0x20 and
         * 0x40 clear z and z2. The state is then chosen by the camera id's subtype. Each branch
         * runs inside its own replace group, so that remembered slots from one branch are not
         * reused by another when the id changes type.
         */
        @JvmStatic
        fun createCameraState(
            cameraId: CameraId?,
            s: Function1<Any?, Any?>,
            captureMode: CaptureMode,
            dv: ResolutionPreset,
            z: Boolean,
            z2: Boolean,
            wx: Composer,
            i: Int,
            i2: Int
        ): CameraState? {
            val a = ComposerDefaults.empty
            var s: Function1<Any?, Any?> = s
            // The callback is remembered once. Later compositions reuse the same default instance
            // rather than a new lambda.
            if ((i2 and 4) != 0) {
                val kc = wx as ComposerEngine
                var o = kc.rememberedValue()
                if (o === a) {
                    o = DefaultCallbackLambdas(23.toByte())
                    kc.updateRememberedValue(o)
                }
                s = o as Function1<Any?, Any?>
            }
            val captureMode2 = if ((i2 and 8) != 0) CaptureMode.LOWEST_LATENCY else captureMode
            val dv2 = if ((i2 and 0x10) != 0) ResolutionPreset.standard else dv
            var z12 = z
            if ((i2 and 0x20) != 0) {
                z12 = false
            }
            var z22 = z2
            if ((i2 and 0x40) != 0) {
                z22 = false
            }
            val c2: AppLogger = AppLogger.shared
            val k = CommonKt.logTag
            val severity: Severity = Severity.Debug
            // Logs only when the logger's minimum severity is at or below Debug.
            if (c2.config.minSeverity().compareTo(severity) <= 0) {
                c2.log(severity, k, "Generating state for camera: $cameraId", null)
            }
            if (cameraId is IpCameraId) {
                val kc = wx as ComposerEngine
                // The remember calls in this branch must run in the same order on every
                // composition, because slots are matched by position inside the group.
                kc.startReplaceGroup(740416636)
                var o = kc.rememberedValue()
                if (o === a) {
                    o = StateFactory.mutableStateOf(IpCameraConfig.empty)
                    kc.updateRememberedValue(o)
                }
                val hx = o as MutableValue
                var o1 = kc.rememberedValue()
                if (o1 === a) {
                    o1 = Memo_jvmKt.rememberScope(kc)
                    kc.updateRememberedValue(o1)
                }
                val scope = o1 as CoroutineScope
                val a1 = Done.INSTANCE
                // The launcher is rebuilt only when the scope or the callback instance changes.
                // The disposable effect is keyed on Done.INSTANCE, so it runs when the branch
                // enters composition and is disposed when it leaves.
                val z3 = kc.changedInstance(scope) or kc.changedInstance(s)
                var o2 = kc.rememberedValue()
                if (z3 || o2 === a) {
                    o2 = ScopeLaunchLambdas(scope, hx, s, 13.toByte())
                    kc.updateRememberedValue(o2)
                }
                Memo_jvmKt.disposableEffect(a1, o2 as Function1<Any?, Any?>, kc)
                var o3 = kc.rememberedValue()
                if (o3 === a) {
                    // The IpCameraState is remembered once, with the config state, a frame stream
                    // and Dispatchers.IO. Later changes to s do not rebuild it.
                    o3 = IpCameraState(hx, FrameStreamLambdas(hx, null, 0.toByte()), CoroutineContexts.empty, Dispatchers.IO)
                    kc.updateRememberedValue(o3)
                }
                val ec1 = o3 as IpCameraState
                kc.endReplaceGroup()
                return ec1
            }
            if (cameraId is DeviceCameraId) {
                val kc = wx as ComposerEngine
                kc.startReplaceGroup(1478179492)
                // Only Back and Front are handled. Any other position calls Unreachable.fail() and
                // returns null.
                val lens: LensFacing = when (cameraId.position) {
                    DeviceCameraPosition.Back -> LensFacing.back
                    DeviceCameraPosition.Front -> LensFacing.front
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                // Called inside the replace group, so that the remembered device-camera state
                // lives in this branch's slots.
                val l = DeviceCameraStates.remember(lens, captureMode2, dv2, z12, z22, kc)
                kc.endReplaceGroup()
                return l
            }
            // A WebcamId logs a warning at Warn level and returns NoCameraState. The empty group
            // keeps group structure consistent across id changes.
            if (cameraId is WebcamId) {
                val kc = wx as ComposerEngine
                kc.startReplaceGroup(1478545726)
                kc.endReplaceGroup()
                val k1 = CommonKt.logTag
                val severity1 = Severity.Warn
                if (c2.config.minSeverity().compareTo(severity1) <= 0) {
                    c2.log(
                        severity1,
                        k1,
                        "Desktop webcam ${cameraId.deviceId} is not available on Android",
                        null
                    )
                }
                return NoCameraState.INSTANCE
            }
            // A disabled id also yields NoCameraState, with its own empty group.
            if (UiKt.areEqual(cameraId, DisabledCameraId)) {
                val kc = wx as ComposerEngine
                kc.startReplaceGroup(740436785)
                kc.endReplaceGroup()
                return NoCameraState.INSTANCE
            }
            // Any other non-null id type is reported through ComposeErrors.invalidGroup and
            // thrown.
            if (cameraId != null) {
                throw ComposeErrors.invalidGroup(wx as ComposerEngine, 740416071, false)
            }
            // A null id falls back to the back-facing device camera.
            val kc = wx as ComposerEngine
            kc.startReplaceGroup(740439470)
            val lens = LensFacing.back
            val l = DeviceCameraStates.remember(lens, captureMode2, dv2, z12, z22, kc)
            kc.endReplaceGroup()
            return l
        }

        /**
         * Appends a DraggableElement built from the state, orientation, flag and callbacks after
         * rs1 in the modifier chain.
         */
        @JvmStatic
        fun draggableModifier(
            rs1: Modifier,
            fc: DragState,
            orientation: Orientation,
            z: Boolean,
            s: DragCallbacks
        ): Modifier {
            return rs1.then(DraggableElement<Any?>(fc, orientation, z, s))
        }

        /**
         * Looks up the target offset for o in the anchor map. The current offset is read from the
         * state, with NaN treated as 0. Nothing animates when the target is NaN or equals the
         * current value. Otherwise FloatAnimations.animate runs with f and spec ro, and each step
         * goes through DragStepLambdas, which gets the shared FloatRef so that the running value
         * is tracked across steps.
         */
        @JvmStatic
        suspend fun animateDraggableTo(fc: DragState, f: Float, ec: DragScope, oq: AnchorMap, o: Any?, ro: AnimSpec): Any {
            val f2 = oq.positionOf(o)
            val m892 = FloatRef(0)
            m892.value = if (java.lang.Float.isNaN((fc.offsetState as FloatState).floatValue())) {
                0f
            } else {
                (fc.offsetState as FloatState).floatValue()
            }
            if (!java.lang.Float.isNaN(f2)) {
                val current = m892.value
                if (current != f2) {
                    FloatAnimations.animate(
                        current,
                        f2,
                        f,
                        ro,
                        DragStepLambdas(ec, m892, 1.toByte())
                    )
                }
            }
            return Done.INSTANCE
        }

        /**
         * Takes the first type argument of dsb's type and wraps its classifier and nullability in
         * a new TypeRef. A type with no arguments makes the [0] access throw.
         */
        @JvmStatic
        fun findRootLayout(dsb: TypeRef): TypeRef {
            val c = dsb.type
            val b = (c.arguments()[0] as TypeArgument).type
            val y = b.classifier()
            val z2 = b != null && b.isNullable()
            return TypeRef(
                y as ClassClassifier,
                z2,
                b
            )
        }

        /**
         * Throws IllegalArgumentException on any width or height mismatch. The message reads
         * "Image shapes do not match. 640x480 vs 320x240", first image first.
         */
        @JvmStatic
        fun requireSameShape(base1: ImageBase<*>, base2: ImageBase<*>) {
            val i = base1.width
            val i2 = base2.width
            if (i != i2 || base1.height != base2.height) {
                val d = base1.height
                val d1 = base2.height
                throw IllegalArgumentException(
                    Builders.start(
                        "Image shapes do not match. ",
                        i,
                        "x",
                        d,
                        " vs "
                    ).append(i2).append("x").append(d1).toString()
                )
            }
        }

        /**
         * With no destination, a new image of base1's size is created. Otherwise base2 is reshaped
         * to that size and returned. No pixel data is copied here.
         */
        @JvmStatic
        fun copyInto(base1: ImageBase<*>, base2: ImageBase<*>?): ImageBase<*> {
            if (base2 == null) {
                return base1.createNew(base1.width, base1.height)
            }
            base2.reshape(base1.width, base1.height)
            return base2
        }

        /**
         * Builds a map from each denomination string of the currency to a count of 0. It is
         * rebuilt, and every count reset, whenever the composer reports that the currency changed.
         */
        @JvmStatic
        fun rememberCurrencyCounts(currency: CurrencyInfo, wx: Composer): IntStateMap {
            val kc = wx as ComposerEngine
            val changed = kc.changed(currency)
            var obj1 = kc.rememberedValue()
            if (changed || obj1 === ComposerDefaults.empty) {
                val vfa = IntStateMap()
                obj1 = vfa
                val iter = Denominations.of(currency).iterator()
                while (iter.hasNext()) {
                    vfa.put(iter.next() as String, 0)
                }
                kc.updateRememberedValue(obj1)
            }
            return obj1 as IntStateMap
        }

        @JvmStatic
        fun currencyFromCode(s: String): CurrencyInfo {
            // The code is parsed first. The lookup in CurrencyInfo.byCode happens afterwards, on
            // the parsed value.
            val code = CurrencyCodes.parse(s)

            return CurrencyInfo.byCode.get(code) as CurrencyInfo? // 存在しない場合は IllegalStateException
                ?: throw IllegalStateException("Invalid ISO 4217 currency code: $s")
        }

        /**
         * Zero returns the shared BigInt.ZERO. Every other value wraps a BigInteger.
         */
        @JvmStatic
        fun bigIntOf(l: Long): BigInt {
            if (l == 0L) {
                return BigInt.ZERO
            }
            return BigInt(Objects.requireNonNull(BigInteger.valueOf(l)))
        }

        /**
         * Composable dialog asking for a positive whole number. The confirm action gets z and the
         * parsed integer: "12" enables it with 12, while "0", "-3" or "" disable it. Like the
         * other composables here, it brackets its body in a restart group keyed by a fixed Int. It
         * skips the body when the composer allows, and stores a block that re-invokes it with the
         * original arguments on recomposition.
         */
        @JvmStatic
        fun CountInputDialog(q: Function0<Any?>, s: Function1<Any?, Any?>, wx: Composer, i: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-1562734710)
            // Only s is checked for change. The result is ORed into the caller's flags as 32 if
            // changed and 16 if not.
            val i1 = i or (if (kc.changedInstance(s)) 32 else 16)
            var z = true
            if (kc.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val rab1 = TextStateFactory.rememberState(null, kc, 3)
                val integer: Int? = StringParsing.toIntOrNull(rab1.value().text.toString())
                if (integer == null || integer <= 0) {
                    z = false
                }
                val q1 = InputHelpers.rememberFocusClearer(kc)
                val z1 = kc.changed(rab1) or kc.changed(q1)
                var o = kc.rememberedValue()
                if (z1 || o === ComposerDefaults.empty) {
                    o = FocusTaskLambdas(rab1, q1, null, 0.toByte())
                    kc.updateRememberedValue(o)
                }
                // The effect is keyed on Done.INSTANCE, so it runs once when the dialog enters
                // composition. The remembered FocusTaskLambdas is rebuilt when the text state or
                // the focus clearer changes.
                Memo_jvmKt.launchedEffect(kc, o as Action2, Done.INSTANCE)
                // Tapping outside the field clears focus through the same remembered focus
                // clearer.
                val rs1 = InputHelpers.clearFocusOnTap(EmptyModifier.INSTANCE, q1)
                Dialogs.alertDialog(
                    q,
                    ComposeUtils.rememberLambda(-420007870, CountConfirmLambda(z, s, integer), kc),
                    rs1,
                    ComposeUtils.rememberLambda(-1512643072, DismissButtonLambdas(q, 13.toByte()), kc),
                    SharedComposables.countDialogTitle,
                    ComposeUtils.rememberLambda(-1004112227, DialogContentLambdas(z, s, integer, rab1, 6.toByte()), kc),
                    null, 0L, 0L, 0L, 0L, null, kc, 1772598, 16272
                )
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = CountDialogRestart(q, s, i)
            }
        }

        /**
         * Chooses a preview by the state's subtype: IpCameraState renders IpCameraPreview,
         * DeviceCameraState renders a clipped DeviceCameraPreview, and the other states emit an
         * empty group. Bit 0x20 of i1 marks q as defaulted, which makes it null inside the body.
         * The restart block gets q1 after that defaulting.
         */
        @JvmStatic
        fun CameraPreview(
            j: CameraState,
            qv: ComposableLambdaHolder,
            s: Function1<Any?, Any?>,
            k5a1: CornerShape,
            rs1: Modifier,
            q: Function0<Any?>?,
            wx: Composer,
            i: Int,
            i1: Int
        ) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(203713565)
            var i2: Int
            // For each parameter whose flag slot in i is still zero, a change check is ORed in.
            // For j, bit 8 of i chooses instance comparison over equality.
            if ((i and 6) == 0) {
                i2 = (if (if ((i and 8) == 0) kc.changed(j) else kc.changedInstance(j)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (kc.changedInstance(qv)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or (if (kc.changedInstance(s)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i2 = i2 or (if (kc.changed(k5a1)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                i2 = i2 or (if (kc.changed(rs1)) 16384 else 8192)
            }
            val i3 = i1 and 0x20
            var q1: Function0<Any?>?
            if (i3 != 0) {
                i2 = i2 or 0x30000
                q1 = q
            } else if ((0x30000 and i) == 0) {
                q1 = q
                i2 = i2 or (if (kc.changedInstance(q)) 131072 else 65536)
            } else {
                q1 = q
            }
            val i4 = 1
            if (kc.shouldExecute((0x12493 and i2) != 74898, i2 and 1)) {
                // A defaulted click callback becomes null only on the executing path.
                if (i3 != 0) {
                    q1 = null
                }
                if (j is IpCameraState) {
                    kc.startReplaceGroup(-1799750602)
                    // The flag argument is rebuilt from i2 by shifting and masking each
                    // parameter's bits to the callee's parameter order.
                    IpCameraPreview.render(
                        rs1, j, q1, k5a1, qv, kc,
                        ((i2 shr 12) and 0xe) or 0x40 or ((i2 shl 3) and 0x70) or ((i2 shr 9) and 0x380) or
                            (i2 and 0x1c00) or ((i2 shl 9) and 0xe000)
                    )
                    kc.endReplaceGroup()
                } else if (j is DeviceCameraState) {
                    kc.startReplaceGroup(42568696)
                    // The preview is clipped to the given corner shape before the click modifier
                    // is appended.
                    val rs2 = ComposeUtils.clip(rs1, k5a1)
                    var a: Modifier = EmptyModifier.INSTANCE
                    if (q1 != null) {
                        kc.startReplaceGroup(-1799737836)
                        // The click lambda is rebuilt only when the callback's change bits show
                        // 131072, meaning q changed.
                        val i5 = if ((0x70000 and i2) != 131072) 0 else i4
                        var o = kc.rememberedValue()
                        if (i5 != 0 || o === ComposerDefaults.empty) {
                            o = ClickLambdas(q1, 3.toByte())
                            kc.updateRememberedValue(o)
                        }
                        // With q1 null, the modifier stays EmptyModifier and the preview is not
                        // clickable. Both branches open a replace group that the shared
                        // endReplaceGroup closes.
                        a = CommonExt.clickableModifier(a, false, null, null, o as Function0<Any?>, 15)
                    } else {
                        kc.startReplaceGroup(-1799736923)
                    }
                    kc.endReplaceGroup()
                    val rs3 = rs2.then(a)
                    // The state, the callback s and the clipped, possibly clickable modifier are
                    // passed along.
                    DeviceCameraPreview.render(j, s, rs3, kc, 8 or (i2 and 0xe) or ((i2 shr 3) and 0x70))
                    kc.endReplaceGroup()
                } else if (j is NoCameraState) {
                    // Unsupported states still open and close a group, so that the group structure
                    // stays stable when the state type changes.
                    kc.startReplaceGroup(42892739)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(42900613)
                    kc.endReplaceGroup()
                }
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = CameraPreviewRestart(j, qv, s, k5a1, rs1, q1, i, i1)
            }
        }

        @JvmStatic
        fun ThemedCheckbox(
            z: Boolean,
            s: Function1<Any?, Any?>?,
            rs1: Modifier?,
            z1: Boolean,
            cj: CheckboxPalette?,
            wx: Composer,
            i: Int,
            i1: Int
        ) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-1406741137)
            var i2: Int
            // Flags are built per parameter as in the other composables. i1 carries the
            // defaulted-parameter bits, with 4 for the modifier and 8 for the enabled flag.
            if ((i and 6) == 0) {
                i2 = (if (kc.changed(z)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (kc.changedInstance(s)) 32 else 16)
            }
            val i3 = i1 and 4
            var rs2: Modifier?
            if (i3 != 0) {
                i2 = i2 or 0x180
                rs2 = rs1
            } else if ((i and 0x180) == 0) {
                rs2 = rs1
                i2 = i2 or (if (kc.changed(rs1)) 256 else 128)
            } else {
                rs2 = rs1
            }
            val i4 = i1 and 8
            var z2 = z1
            if (i4 != 0) {
                i2 = i2 or 0xc00
            } else if ((i and 0xc00) == 0) {
                i2 = i2 or (if (kc.changed(z1)) 2048 else 1024)
            }
            // Further flag bits are forced on before the skip check.
            val i5 = (if ((i and 0x6000) == 0) i2 or 0x2000 else i2) or 0x30000
            val cj2: CheckboxPalette?
            if (kc.shouldExecute((0x12493 and i5) != 74898, i5 and 1)) {
                kc.startDefaults()
                val i6: Int
                // When composition allows skipping the defaults block, the caller's palette is
                // kept. Otherwise the defaults are applied: an EmptyModifier for a defaulted
                // modifier, enabled = true for a defaulted flag, and the palette from
                // CheckboxColorsFactory.defaultColors.
                if ((i and 1) != 0 && !kc.defaultsInvalid) {
                    kc.skipToGroupEnd()
                    i6 = i5 and 0xe000.inv()
                    cj2 = cj
                } else {
                    rs2 = if (i3 != 0) EmptyModifier.INSTANCE else rs2
                    if (i4 != 0) {
                        z2 = true
                    }
                    cj2 = CheckboxColorsFactory.defaultColors(kc)
                    i6 = i5 and 0xe000.inv()
                }
                kc.endDefaults()
                // The stroke width is 2 dp converted to pixels with the current density and then
                // floored. At density 2.75 this gives 5.5, floored to 5.0 px.
                val f = Math.floor(
                    (kc.consume(CompositionLocals.localDensity) as DensityValue).toPx(2.0f).toDouble()
                ).toFloat()
                // The checkbox has only On and Off here. Indeterminate is never produced from the
                // Boolean.
                val state = if (z) ToggleableState.On else ToggleableState.Off
                val q: Function0<Any?>?
                if (s != null) {
                    kc.startReplaceGroup(2066141046)
                    // The toggle lambda is rebuilt when either s or the checked value changed, so
                    // it never captures a stale z.
                    val i7 = (if ((i6 and 0x70) == 32) 1 else 0) or (if ((i6 and 0xe) == 4) 1 else 0)
                    var o = kc.rememberedValue()
                    if (i7 != 0 || o === ComposerDefaults.empty) {
                        o = CheckedChangeLambdas(s, z, 1.toByte())
                        kc.updateRememberedValue(o)
                    }
                    q = o as Function0<Any?>
                    kc.endReplaceGroup()
                } else {
                    // A null s leaves the checkbox without a toggle callback. TriStateCheckboxItem
                    // then adds no toggle modifier.
                    kc.startReplaceGroup(2066206735)
                    kc.endReplaceGroup()
                    q = null
                }
                val f1 = f
                // Both strokes share the floored width and differ only in their other arguments.
                val pta1 = StrokeStyle(f1, 0.0f, 2, 0, null, 26)
                val pta2 = StrokeStyle(f1, 0.0f, 0, 0, null, 30)
                val i7 = i6 shl 6
                // The !! checks rely on the defaults branch having set the modifier and palette.
                // On the skip-defaults path, null arguments from the caller would throw here.
                TriStateCheckboxItem(
                    state, q, pta1, pta2, rs2!!, z2, cj2!!, kc,
                    0x1200 or (0xe000 and i7) or (0x70000 and i7) or (i7 and 0x1c00000)
                )
            } else {
                kc.skipToGroupEnd()
                cj2 = cj
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = CheckboxRestart(z, s, rs2, z2, cj2, i, i1)
            }
        }

        /**
         * Draws the animated checkbox. Two floats are animated over a transition on state: the
         * first is 1 for On or Indeterminate, and the second is 1 only for Indeterminate. The
         * checkmark, box and border colours are chosen by state and by enabled z, and when
         * disabled they update without animation. The drawing lambda is rebuilt whenever any of
         * these animated values or either stroke changes.
         */
        @JvmStatic
        fun CheckboxBox(
            z: Boolean,
            state: ToggleableState,
            rs1: Modifier,
            cj: CheckboxPalette,
            pta1: StrokeStyle,
            pta2: StrokeStyle,
            wx: Composer,
            i: Int
        ) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-891330208)
            var i1: Int
            // The flags treat state by its ordinal. The strokes are compared by instance when bits
            // 0x8000 and 0x40000 of i are set.
            if ((i and 6) == 0) {
                i1 = (if (kc.changed(z)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (kc.changed(state.ordinal)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (kc.changed(rs1)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (kc.changed(cj)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                i1 = i1 or (if (if ((i and 0x8000) == 0) kc.changed(pta1) else kc.changedInstance(pta1)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                i1 = i1 or (if (if ((i and 0x40000) == 0) kc.changed(pta2) else kc.changedInstance(pta2)) 131072 else 65536)
            }
            if (kc.shouldExecute((0x12493 and i1) != 74898, i1 and 1)) {
                // One transition drives every animation below, so they all start from the same
                // state change.
                val epb1 = Transitions.updateTransition(state, null, kc, (i1 shr 3) and 0xe, 2)
                val a = epb1.currentStateHolder
                // The default motion spec, replaced per segment below.
                var zy: FiniteSpec = ComposeExt.motionSpec(MotionSchemeKeyTokens.DefaultSpatial, kc)
                val e = ComposeUtils.floatConverter
                val h = epb1.isSeeking()
                val a1 = ComposerDefaults.empty
                var o: Any?
                if (!h) {
                    // While not seeking, the transition's current state is cached in a slot and
                    // re-read only when the transition object changes.
                    kc.startReplaceGroup(1666573488)
                    val h1 = kc.changed(epb1)
                    o = kc.rememberedValue()
                    if (h1 || o === a1) {
                        // Reads the current state without registering a snapshot observer.
                        val xea1 = Snapshots.current()
                        val s: Function1<Any?, Any?>? = if (xea1 != null) xea1.readObserver() else null
                        val xea2 = Snapshots.enterNonObservable(xea1)
                        try {
                            o = a.read()
                        } finally {
                            Snapshots.restore(xea1, xea2, s)
                        }
                        kc.updateRememberedValue(o)
                    }
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(1666827533)
                    kc.endReplaceGroup()
                    o = a.read()
                }
                val state1 = o as ToggleableState
                kc.startReplaceGroup(-768316570)
                // Start value of the first animation. Indeterminate counts as 1, like On.
                val f1: Float = when (state1) {
                    ToggleableState.On, ToggleableState.Indeterminate -> 1.0f
                    ToggleableState.Off -> 0.0f
                }
                kc.endReplaceGroup()
                val f2: Float = f1
                val h1 = kc.changed(epb1)
                var o1 = kc.rememberedValue()
                if (h1 || o1 === a1) {
                    // A derived state tracks the target value, so a change in the target updates
                    // this read.
                    o1 = DerivedStates.derive(TransitionStateLambdas(epb1, 0.toByte()))
                    kc.updateRememberedValue(o1)
                }
                val value = (o1 as ObservableValue<Any?>).value as ToggleableState
                kc.startReplaceGroup(-768316570)
                val f3: Float = when (value) {
                    ToggleableState.On, ToggleableState.Indeterminate -> 1.0f
                    ToggleableState.Off -> 0.0f
                }
                kc.endReplaceGroup()
                val f4: Float = f3
                val h2 = kc.changed(epb1)
                var o2 = kc.rememberedValue()
                if (h2 || o2 === a1) {
                    o2 = DerivedStates.derive(TransitionStateLambdas(epb1, 1.toByte()))
                    kc.updateRememberedValue(o2)
                }
                val value1 = (o2 as ObservableValue<Any?>).value as TransitionSegment
                kc.startReplaceGroup(1780794470)
                val o3 = value1.initialState()
                val state2 = ToggleableState.Off
                // Moving from a non-Off state to Off uses DelayedSnapSpec(100). Every other
                // segment uses the motion spec.
                val zy2: FiniteSpec = if (o3 !== state2 && value1.targetState() === state2) DelayedSnapSpec(100) else zy
                kc.endReplaceGroup()
                // The first float runs from f2 to f4 with the chosen spec.
                val cpb1 = Transitions.animateFloat(epb1, f2, f4, zy2, e, kc, 0)
                var o4: Any?
                if (!epb1.isSeeking()) {
                    kc.startReplaceGroup(1666573488)
                    val h3 = kc.changed(epb1)
                    o4 = kc.rememberedValue()
                    if (h3 || o4 === a1) {
                        val xea1 = Snapshots.current()
                        val s: Function1<Any?, Any?>? = if (xea1 != null) xea1.readObserver() else null
                        val xea2 = Snapshots.enterNonObservable(xea1)
                        try {
                            o4 = a.read()
                        } finally {
                            Snapshots.restore(xea1, xea2, s)
                        }
                        kc.updateRememberedValue(o4)
                    }
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(1666827533)
                    kc.endReplaceGroup()
                    o4 = a.read()
                }
                val state3 = o4 as ToggleableState
                kc.startReplaceGroup(1840054703)
                // Only Indeterminate gives 1 for the second animation.
                val f5: Float = when (state3) {
                    ToggleableState.On, ToggleableState.Off -> 0.0f
                    ToggleableState.Indeterminate -> 1.0f
                }
                kc.endReplaceGroup()
                val f6: Float = f5
                val h3 = kc.changed(epb1)
                var o5 = kc.rememberedValue()
                if (h3 || o5 === a1) {
                    o5 = DerivedStates.derive(TransitionStateLambdas(epb1, 2.toByte()))
                    kc.updateRememberedValue(o5)
                }
                val value2 = (o5 as ObservableValue<Any?>).value as ToggleableState
                kc.startReplaceGroup(1840054703)
                var f = 0.0f
                when (value2) {
                    ToggleableState.On, ToggleableState.Off -> {}
                    ToggleableState.Indeterminate -> f = 1.0f
                }
                kc.endReplaceGroup()
                val f7: Float = f
                val h4 = kc.changed(epb1)
                var o6 = kc.rememberedValue()
                if (h4 || o6 === a1) {
                    o6 = DerivedStates.derive(TransitionStateLambdas(epb1, 3.toByte()))
                    kc.updateRememberedValue(o6)
                }
                val value3 = (o6 as ObservableValue<Any?>).value as TransitionSegment
                kc.startReplaceGroup(630790831)
                // For the second float, leaving Off snaps immediately and entering Off snaps after
                // a delay. Any other segment keeps zy.
                if (value3.initialState() === state2) {
                    zy = CommonKt.snapSpec()
                } else if (value3.targetState() === state2) {
                    zy = DelayedSnapSpec(100)
                }
                kc.endReplaceGroup()
                // zy was reassigned above, so this animation uses the second segment's spec.
                val cpb2 = Transitions.animateFloat(epb1, f6, f7, zy, e, kc, 0)
                // The drawing cache is created once and reused by every rebuilt draw lambda.
                var o7 = kc.rememberedValue()
                if (o7 === a1) {
                    o7 = CheckDrawingCache()
                    kc.updateRememberedValue(o7)
                }
                val yi = o7 as CheckDrawingCache
                kc.startReplaceGroup(-2128520210)
                // The checkmark colour animates between the palette's unchecked and checked
                // values, using a spec chosen for the current state.
                val ama1 = ColorAnimations.animateColor(
                    if (state == state2) cj.uncheckedCheckmark else cj.checkedCheckmark,
                    CheckboxPalette.animationSpecFor(state, kc),
                    kc
                )
                kc.endReplaceGroup()
                // The box colour depends on both enabled and state. When disabled, Indeterminate
                // gets its own colour.
                val c2: Long = if (z) {
                    when (state) {
                        ToggleableState.On, ToggleableState.Indeterminate -> cj.checkedBox
                        ToggleableState.Off -> cj.uncheckedBox
                    }
                } else {
                    when (state) {
                        ToggleableState.On -> cj.disabledCheckedBox
                        ToggleableState.Indeterminate -> cj.disabledIndeterminateBox
                        ToggleableState.Off -> cj.disabledUncheckedBox
                    }
                }
                val ama2: ObservableValue<Any?>
                // Only the enabled box colour animates. When disabled, rememberUpdatedState swaps
                // the colour in at once.
                if (z) {
                    kc.startReplaceGroup(496026915)
                    ama2 = ColorAnimations.animateColor(c2, CheckboxPalette.animationSpecFor(state, kc), kc)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(496117125)
                    ama2 = StateFactory.rememberUpdatedState(ColorValue(c2), kc)
                    kc.endReplaceGroup()
                }
                // The border colour is chosen the same way as the box colour, from the border
                // entries of the palette.
                val h5: Long = if (z) {
                    when (state) {
                        ToggleableState.On, ToggleableState.Indeterminate -> cj.checkedBorder
                        ToggleableState.Off -> cj.uncheckedBorder
                    }
                } else {
                    when (state) {
                        ToggleableState.On -> cj.disabledBorder
                        ToggleableState.Indeterminate -> cj.disabledIndeterminateBorder
                        ToggleableState.Off -> cj.disabledUncheckedBorder
                    }
                }
                val ama3: ObservableValue<Any?>
                if (z) {
                    kc.startReplaceGroup(633206758)
                    ama3 = ColorAnimations.animateColor(h5, CheckboxPalette.animationSpecFor(state, kc), kc)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(633296968)
                    ama3 = StateFactory.rememberUpdatedState(ColorValue(h5), kc)
                    kc.endReplaceGroup()
                }
                // Aligns the box centrally and passes 20.0f as the box size.
                val rs2 = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.b.v(rs1, NodeConstants.centerAlignment, 2),
                    20.0f
                )
                // Rebuild conditions for the draw lambda: any of the colour states, either
                // animated float, or either stroke, the strokes compared by flags or by instance.
                val z1 = kc.changed(ama2) or kc.changed(ama3) or
                    ((i1 and 0x70000) == 131072 || ((i1 and 0x40000) != 0 && kc.changedInstance(pta2))) or
                    kc.changed(ama1) or kc.changed(cpb1) or kc.changed(cpb2) or
                    ((0xe000 and i1) == 16384 || ((i1 and 0x8000) != 0 && kc.changedInstance(pta1)))
                var o8 = kc.rememberedValue()
                if (z1 || o8 === a1) {
                    val hj = CheckboxDrawLambda(ama2, ama3, pta2, ama1, cpb1, cpb2, pta1, yi)
                    kc.updateRememberedValue(hj)
                    o8 = hj
                }
                // Draws through the remembered lambda on a canvas with the sized modifier.
                UiKt.canvas(0, kc, o8 as Function1<Any?, Any?>, rs2)
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = CheckboxBoxRestart(z, state, rs1, cj, pta1, pta2, i)
            }
        }

        @JvmStatic
        fun DenominationList(vfa1: IntStateMap, hb: CurrencyInfo, z: Boolean, rs1: Modifier?, wx: Composer, i: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-859291462)
            // Only the map and the currency are checked for change. The other flag bits are forced
            // on.
            val i1 = i or (if (kc.changed(vfa1)) 4 else 2) or (if (kc.changedInstance(hb)) 32 else 16) or 0xd80
            var z2 = z
            val rs2: Modifier?
            if (kc.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
                // One focus clearer is shared by every row, so each row's change lambda uses it.
                val q = InputHelpers.rememberFocusClearer(kc)
                val a = EmptyModifier.INSTANCE
                val rs3 = androidx.compose.foundation.layout.b.e(a, 1.0f)
                // A column with 4.0f spacing, start-aligned. It is built as an explicit layout
                // node below.
                val vp = ColumnPolicies.create(
                    SpacedArrangement(4.0f, true, SpacingLambdas(0.toByte())),
                    NodeConstants.startAlignment,
                    kc,
                    6
                )
                val hashCode = kc.compoundKeyHash.hashCode()
                val ha = kc.currentCompositionLocalMap
                val rs4 = ComposeExt.materializeModifier(kc, rs3)
                // Node emission order: start the node, create it when inserting or reuse the
                // existing one, set the measure policy, composition locals, key hash and modifier,
                // then end it. Each row is emitted inside it.
                kc.startNode()
                if (kc.inserting) {
                    kc.createNode(LayoutNode.S)
                } else {
                    kc.useNode()
                }
                NodeUpdater.set(kc, NodeConstants.setMeasurePolicy, vp)
                NodeUpdater.set(kc, NodeConstants.setLocalMap, ha)
                val integer: Int = hashCode
                NodeUpdater.set(kc, NodeConstants.setKeyHash, integer)
                NodeUpdater.applyKeyHash(kc)
                NodeUpdater.set(kc, NodeConstants.setModifier, rs4)
                // One replace group wraps the whole loop, so rows are positional. Changing the
                // denomination list reorders their remembered slots.
                kc.startReplaceGroup(1518295984)
                for (s in Denominations.of(hb) as List<String>) {
                    // Denominations that do not parse show as zero.
                    val money: Money? = MoneyParser.parse(s)
                    val amount: Money = money ?: Money(0L)
                    // Whole amounts are formatted with 0 fraction digits, so "5" shows no
                    // decimals. Others, such as "0.25", pass null and keep the formatter's own
                    // digits.
                    val s1 = MoneyFormat.format(amount, hb, if (amount.fitsFractionDigits(0)) 0 else null)
                    // A missing count shows as 0.
                    val integer1 = vfa1.get(s) as Int?
                    val i2 = integer1 ?: 0
                    // The change lambda is rebuilt when the focus clearer, the map (flag value 4)
                    // or the denomination string changes.
                    val z1 = kc.changed(q) or ((i1 and 0xe) == 4) or kc.changed(s)
                    var o = kc.rememberedValue()
                    if (z1 || o === ComposerDefaults.empty) {
                        o = DenominationChangeLambda(q, vfa1, s)
                        kc.updateRememberedValue(o)
                    }
                    DenominationRow(i2, 384, kc, o as Function1<Any?, Any?>, s1)
                }
                kc.endReplaceGroup()
                kc.endNode()
                // After executing, the restart block gets z2 = true and an EmptyModifier. On the
                // skip path it gets the original z and rs1 instead.
                z2 = true
                rs2 = a
            } else {
                kc.skipToGroupEnd()
                rs2 = rs1
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = DialogContentLambdas(vfa1, hb, z2, rs2, i, 5.toByte())
            }
        }

        /**
         * One row per denomination. The first parameter is the count, the second the flag word,
         * then the change callback and the label. A remembered Boolean controls a count-entry
         * dialog, which is emitted after the row node closes.
         */
        @JvmStatic
        fun DenominationRow(i: Int, i1: Int, wx: Composer, s: Function1<Any?, Any?>, s1: String) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-1833067802)
            var i2: Int
            if ((i1 and 6) == 0) {
                i2 = (if (kc.changed(s1)) 4 else 2) or i1
            } else {
                i2 = i1
            }
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (kc.changed(i)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (kc.changed(true)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                i2 = i2 or (if (kc.changedInstance(s)) 2048 else 1024)
            }
            if (kc.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
                // The dialog-visibility state is remembered once and survives recomposition of the
                // row.
                var o = kc.rememberedValue()
                val a = ComposerDefaults.empty
                if (o === a) {
                    o = StateFactory.mutableStateOf(false)
                    kc.updateRememberedValue(o)
                }
                val hx = o as MutableValue
                val a1 = EmptyModifier.INSTANCE
                val rs1 = UiKt.paddingSymmetric(androidx.compose.foundation.layout.b.e(a1, 1.0f), 0.0f, 2.0f, 1)
                val q = NodeConstants.verticalCenter
                // A row with 8.0f spacing and vertical centring.
                val vk = RowPolicies.create(SpacedArrangement(8.0f, true, SpacingLambdas(0.toByte())), q, kc, 54)
                val hashCode = kc.compoundKeyHash.hashCode()
                val ha = kc.currentCompositionLocalMap
                val rs2 = ComposeExt.materializeModifier(kc, rs1)
                kc.startNode()
                if (kc.inserting) {
                    kc.createNode(LayoutNode.S)
                } else {
                    kc.useNode()
                }
                NodeUpdater.set(kc, NodeConstants.setMeasurePolicy, vk)
                NodeUpdater.set(kc, NodeConstants.setLocalMap, ha)
                val integer: Int = hashCode
                NodeUpdater.set(kc, NodeConstants.setKeyHash, integer)
                NodeUpdater.applyKeyHash(kc)
                NodeUpdater.set(kc, NodeConstants.setModifier, rs2)
                Texts.label(
                    s1, androidx.compose.foundation.layout.b.r(a1, 96.0f), 0L, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, kc, (i2 and 0xe) or 0x30, 0, 262140
                )
                // A count of 0 shows an empty field rather than "0".
                val s2 = if (i == 0) "" else i.toString()
                // Keyboard settings for the count field, with the constructor arguments 3, 0 and
                // 123.
                val jp = KeyboardConfig(3, 0, 123)
                val kw = WeightModifier(1.0f, true)
                val i3 = i2 and 0x1c00
                // The text-change lambda is rebuilt only when the callback's change bits equal
                // 2048, meaning s changed.
                val i4 = if (i3 == 2048) 1 else 0
                var o1 = kc.rememberedValue()
                if (i4 != 0 || o1 === a) {
                    o1 = TextChangeLambdas(s, 11.toByte())
                    kc.updateRememberedValue(o1)
                }
                TextFields.outlinedField(
                    s2, o1 as Function1<Any?, Any?>, kw, true, false, null, null, null, null, null, null, false, null, jp, null, true,
                    0, 0, null, null, kc, (i2 shl 3) and 0x1c00, 12779520, 8224752
                )
                // The icon-button lambda toggles the shared visibility state and is created once.
                var o2 = kc.rememberedValue()
                val hx1: MutableValue
                if (o2 === a) {
                    hx1 = hx
                    o2 = DialogToggleLambdas(hx1, 0.toByte())
                    kc.updateRememberedValue(o2)
                } else {
                    hx1 = hx
                }
                IconButtons.iconButton(
                    o2 as Function0<Any?>, null, true, null, null, SharedComposables.editIcon, kc,
                    (i2 and 0x380) or 0x180006, 58
                )
                val i5 = 1
                // Closing the row node here means the dialog below is not a child of the row.
                kc.endNode()
                // Reads the visibility state, so flipping it recomposes this row.
                if (hx1.value as Boolean) {
                    kc.startReplaceGroup(1587435033)
                    var o3 = kc.rememberedValue()
                    if (o3 === a) {
                        o3 = DialogToggleLambdas(hx1, 1.toByte())
                        kc.updateRememberedValue(o3)
                    }
                    val q1 = o3 as Function0<Any?>
                    // The submit lambda is rebuilt when s or the current count changed, so it
                    // always sees the latest i.
                    val i6 = (if (i3 == 2048) 1 else 0) or (if ((i2 and 0x70) != 32) 0 else i5)
                    var o4 = kc.rememberedValue()
                    if (i6 != 0 || o4 === a) {
                        o4 = CountSubmitLambda(s, i, hx1)
                        kc.updateRememberedValue(o4)
                    }
                    // The dialog gets a close lambda and the submit lambda.
                    CountInputDialog(q1, o4 as Function1<Any?, Any?>, kc, 6)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(1587653180)
                    kc.endReplaceGroup()
                }
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = DenominationRowRestart(i, i1, s, s1)
            }
        }

        /**
         * Lists the saved scanner first, then every other discovered scanner. The saved entry is
         * replaced by its rediscovered twin when scannerIdentity matches. For example, saved escl
         * U and discovered [escl U at a new baseUrl, wia X] give [refreshed escl U, wia X]. A
         * scanner is never listed twice, because entries matching the saved identity are removed
         * from the tail.
         */
        @JvmStatic
        fun ScannerPickerDialog(hc: ScannerDiscovery, id1: ScannerId?, s: Function1<Any?, Any?>, q: Function0<Any?>, wx: Composer, i: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-458433185)
            val i1 = i or (if (kc.changedInstance(hc)) 4 else 2) or (if (kc.changedInstance(id1)) 32 else 16) or
                (if (kc.changedInstance(s)) 256 else 128)
            if (kc.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
                val gb = DeviceUi.rememberDiscoveryState(kc)
                // The discovery flow is rebuilt only when the enabled flag changes or on first
                // composition. Changes to hc's sources alone do not rebuild it.
                val i2 = kc.changed(gb.enabled)
                var o = kc.rememberedValue()
                val a = EmptyListHolder.INSTANCE
                if (i2 || o === ComposerDefaults.empty) {
                    // When disabled, emptyFlow never emits, and the collected value stays the
                    // initial empty list.
                    if (gb.enabled) {
                        val a1 = hc.sources as Set<*>
                        // Enabled with no sources, the flow emits one empty list.
                        if (a1.isEmpty()) {
                            o = flowOf(a)
                        } else {
                            val iterable = a1 as Iterable<*>
                            val list = ArrayList<Any?>(Iterables.sizeOrDefault(iterable, 10))
                            for (qm in iterable as Iterable<ScannerSource>) {
                                val a2 = qm.browser
                                // Each source's browser is wrapped in a callbackFlow, mapped
                                // together with its source, and started with an emission from
                                // StartLambdas, so combining does not wait on a silent source.
                                val flow = callbackFlow(
                                    BrowseLambdas(a2, null, 22.toByte()) as suspend ProducerScope<Any?>.() -> Unit
                                )
                                list.add(
                                    (MappedFlow(flow, qm, 4.toByte()) as Flow<Any?>).onStart(
                                        StartLambdas(2, null, 2.toByte()) as suspend FlowCollector<Any?>.() -> Unit
                                    )
                                )
                            }
                            val flows = (ListOps.toList(list) as Collection<Flow<*>>).toTypedArray()
                            // The per-source flows are combined into one, and distinctUntilChanged
                            // drops repeated equal emissions.
                            o = (CombinedFlow(flows, 0.toByte()) as Flow<Any?>).distinctUntilChanged()
                        }
                    } else {
                        o = emptyFlow<Any?>()
                    }
                    kc.updateRememberedValue(o)
                }
                // Collected with the empty list as the initial value, so the dialog renders before
                // any discovery result arrives.
                val ama1: ObservableValue<Any?> = FlowStates.collectAsState(o as Flow<*>, a, null, kc, 48, 2)
                // Holds zero or one element, the saved id.
                val iterable = CommonExt.listOfNotNullItems(id1)
                val list = ArrayList<Any?>(Iterables.sizeOrDefault(iterable, 10))
                for (item in iterable as Iterable<ScannerId>) {
                    var id2: ScannerId = item
                    // Linear search of the current discovered list for an entry with the same
                    // identity string as the saved one.
                    val iterator = (ama1.value as List<*>).iterator()
                    var o1: Any?
                    do {
                        if (!iterator.hasNext()) {
                            o1 = null
                            break
                        }
                        o1 = iterator.next()
                    } while (scannerIdentity(o1 as ScannerId) != scannerIdentity(id2))
                    var id4 = o1 as ScannerId?
                    if (id4 != null) {
                        // A rediscovered scanner keeps the pinned certificate only when the saved entry allows its address.
                        if (id4 is EsclScannerId && id2 is EsclScannerId) {
                            val id5 = id2 as EsclScannerId
                            val id6 = id4 as EsclScannerId
                            // The rediscovered entry is kept with the saved certificate pin only
                            // if mayUse accepts its baseUrl. Otherwise the saved entry stays
                            // unchanged.
                            id4 = if (id5.mayUse(id6.baseUrl)) {
                                id6.copy(certificatePin = id5.certificatePin)
                            } else {
                                id2
                            }
                        }
                        if (id4 != null) {
                            id2 = id4
                        }
                    }
                    list.add(id2)
                }
                val value = ama1.value as Iterable<*>
                val list1 = ArrayList<Any?>()
                for (o1 in value) {
                    // When no scanner is saved, every discovered entry is kept, because
                    // scannerIdentity returns a non-null string for each one that is listed.
                    if (scannerIdentity(o1 as ScannerId) != (if (id1 != null) scannerIdentity(id1) else null)) {
                        list1.add(o1)
                    }
                }
                // The saved or refreshed entry always comes first, followed by the discovered
                // entries in their collected order.
                val list2 = ListOps.plus(list, list1)
                // The dismiss action and the content lambda, with the discovery state, the saved
                // id, the selection callback and the merged list, are passed to the alert dialog.
                Dialogs.alertDialog(
                    q,
                    ComposeUtils.rememberLambda(180905495, DismissButtonLambdas(q, 19.toByte()), kc),
                    null,
                    null,
                    ScannerTexts.pickerTitle,
                    ComposeUtils.rememberLambda(-1784089230, ScannerDialogLambdas(gb, id1, s, list2, 0.toByte()), kc),
                    null, 0L, 0L, 0L, 0L, null, kc, 1769526, 16284
                )
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = ScannerDialogLambdas(1.toByte(), i, hc, id1, s, q)
            }
        }

        @JvmStatic
        fun ScannerSetting(hc: ScannerDiscovery, wx: Composer, i: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-1174566490)
            // Only hc is checked for change.
            val i1 = (if (kc.changedInstance(hc)) 4 else 2) or i
            if (kc.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                var o = kc.rememberedValue()
                val a = ComposerDefaults.empty
                if (o === a) {
                    // The selected-scanner flow is fetched once. Later compositions keep
                    // collecting the same flow, even if hc changes.
                    o = hc.selectedScannerFlow()
                    kc.updateRememberedValue(o)
                }
                // The collected value starts as null until the flow emits.
                val hx: MutableValue = FlowStates.collectAsState(o as Flow<*>, null, null, kc, 48, 2)
                var o1 = kc.rememberedValue()
                if (o1 === a) {
                    o1 = StateFactory.mutableStateOf(false)
                    kc.updateRememberedValue(o1)
                }
                val hx1 = o1 as MutableValue
                var o2 = kc.rememberedValue()
                if (o2 === a) {
                    o2 = Memo_jvmKt.rememberScope(kc)
                    kc.updateRememberedValue(o2)
                }
                val scope = o2 as CoroutineScope
                val e = ScannerTexts.settingTitle
                val f = ScannerTexts.settingIcon
                // The item's value text is rendered from the selected-scanner state.
                val qv = ComposeUtils.rememberLambda(1988216082, SettingValueLambdas(hx, 10.toByte()), kc)
                // Clicking the item flips the shared visibility state through a lambda created
                // once.
                var o3 = kc.rememberedValue()
                if (o3 === a) {
                    o3 = DialogVisibilityLambdas(hx1, 5.toByte())
                    kc.updateRememberedValue(o3)
                }
                ListItems.settingItem(e, null, false, f, qv, null, o3 as Function0<Any?>, kc, 1600518, 38)
                // The picker exists only while the visibility state is true, and its slots are
                // discarded when it closes.
                if (hx1.value as Boolean) {
                    kc.startReplaceGroup(-411121836)
                    val value = hx.value as ScannerId?
                    val z = kc.changedInstance(scope) or kc.changedInstance(hc)
                    // The selection handler is rebuilt when the scope or hc instance changes. It
                    // launches in the remembered scope with the visibility state and hc.
                    var o4 = kc.rememberedValue()
                    val hx2: MutableValue
                    if (!z && o4 !== a) {
                        hx2 = hx1
                    } else {
                        hx2 = hx1
                        o4 = ScopeLaunchLambdas(scope, hx2, hc, 2.toByte())
                        kc.updateRememberedValue(o4)
                    }
                    val s = o4 as Function1<Any?, Any?>
                    var o5 = kc.rememberedValue()
                    if (o5 === a) {
                        o5 = DialogVisibilityLambdas(hx2, 6.toByte())
                        kc.updateRememberedValue(o5)
                    }
                    // The currently selected id is passed as the picker's saved entry.
                    ScannerPickerDialog(hc, value, s, o5 as Function0<Any?>, kc, (i1 and 0xe) or 0xc00)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(-410806628)
                    kc.endReplaceGroup()
                }
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = RestartLambdas(hc, i, 24.toByte())
            }
        }

        @JvmStatic
        fun ModalSheet(
            q: Function0<Any?>,
            rs1: Modifier?,
            f6a1: SheetController,
            f: Float,
            z: Boolean,
            k5a1: CornerShape?,
            l: Long,
            l1: Long,
            l2: Long,
            qv: ComposableLambdaHolder?,
            xz: WindowInsetsLambdas?,
            props: SheetProperties?,
            qv2: ComposableLambdaHolder,
            wx: Composer,
            i: Int
        ) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(1904798512)
            // Only q and f6a1 are checked for change. The remaining flag bits are forced on, so
            // that the defaults path always runs when the body executes.
            val i1 = i or (if (kc.changedInstance(q)) 4 else 2) or 0x30 or (if (kc.changed(f6a1)) 256 else 128) or
                0x16496c00
            val i2 = 1
            var fv = f
            var zv = z
            var lv = l
            var l1v = l1
            var l2v = l2
            val k5a2: CornerShape?
            val rs2: Modifier?
            val l3: Long
            val f1: Float
            val z1: Boolean
            val qv3: ComposableLambdaHolder?
            val xz2: WindowInsetsLambdas?
            val as1: SheetProperties?
            if (kc.shouldExecute((0x12492493 and i1) != 306783378, i1 and 1)) {
                kc.startDefaults()
                val rs3: Modifier?
                val i3: Int
                // The caller's modifier, shape, drag handle, insets and properties are kept only
                // when the defaults block is skipped.
                if ((i and 1) != 0 && !kc.defaultsInvalid) {
                    kc.skipToGroupEnd()
                    rs3 = rs1
                    k5a2 = k5a1
                    qv3 = qv
                    xz2 = xz
                    i3 = i1 and 0x8e00ffff.toInt()
                    as1 = props
                } else {
                    // On the defaults path, the passed elevation, colours and enabled flag are
                    // replaced. The elevation, shape and container colour come from sheet defaults
                    // and tokens, and the content colour is derived from the container colour.
                    fv = BottomSheetValues.tonalElevation
                    val defaults = BottomSheetValues.INSTANCE
                    k5a2 = ShapeTokens.resolve(SheetTokens.containerShape, kc)
                    lv = ColorResolver.resolve(SheetTokens.containerColor, kc)
                    l1v = ColorResolver.contentColorFor(lv, kc)
                    // The scrim colour is the scrim token's colour with alpha set to 0.32.
                    l2v = ColorValue.copyAlpha(0.32f, ColorResolver.resolve(ScrimTokens.containerColor, kc))
                    qv3 = SheetContent.dragHandle
                    xz2 = WindowInsetsLambdas(23.toByte())
                    as1 = SheetProperties()
                    val a1 = EmptyModifier.INSTANCE
                    i3 = i1 and 0x8e00ffff.toInt()
                    zv = true
                    rs3 = a1
                }
                kc.endDefaults()
                // The coroutine scope is remembered once and shared by both dismiss lambdas.
                var o = kc.rememberedValue()
                val a = ComposerDefaults.empty
                if (o === a) {
                    o = Memo_jvmKt.rememberScope(kc)
                    kc.updateRememberedValue(o)
                }
                val scope = o as CoroutineScope
                val i4 = (i3 and 0x380) xor 0x180
                val z2: Boolean
                // Same test as in the two places below: it is true when f6a1 is reported changed
                // or its flag slot equals 256. It decides whether lambdas that capture the
                // controller are rebuilt.
                if ((i4 <= 256 || !kc.changed(f6a1)) && (i3 and 0x180) != 256) {
                    z2 = false
                } else {
                    z2 = true
                }
                // The first dismiss lambda is rebuilt on a controller, scope or q change, with q's
                // flag at 4.
                val z3 = z2 or kc.changedInstance(scope)
                val i5 = i3 and 0xe
                val z4 = z3 or (i5 == 4)
                var o1 = kc.rememberedValue()
                if (z4 || o1 === a) {
                    o1 = SheetDismissLambdas(f6a1, scope, q, 2.toByte())
                    kc.updateRememberedValue(o1)
                }
                val q1 = o1 as Function0<Any?>
                val z5: Boolean
                if ((i4 <= 256 || !kc.changed(f6a1)) && (i3 and 0x180) != 256) {
                    z5 = false
                } else {
                    z5 = true
                }
                val z6 = z5 or kc.changedInstance(scope) or (i5 == 4)
                var o2 = kc.rememberedValue()
                if (z6 || o2 === a) {
                    // A second dismiss lambda, with a different selector and the same rebuild
                    // rule, is passed to the host.
                    o2 = SheetDismissLambdas(f6a1, scope, q, 3.toByte())
                    kc.updateRememberedValue(o2)
                }
                l3 = l2v
                rs2 = rs3
                f1 = fv
                z1 = zv
                // The host gets the second dismiss lambda, the content colour, the properties and
                // a remembered content lambda that captures every resolved value and the first
                // dismiss lambda.
                SheetHosts.host(
                    o2 as Function0<Any?>, l1v, as1,
                    ComposeUtils.rememberLambda(
                        -1328793519,
                        SheetContentLambda(f6a1, as1, q1, l3, rs2, q, f1, z1, qv3, xz2, k5a2, lv, l1v, qv2),
                        kc
                    ),
                    kc,
                    3456
                )
                // The effect runs only while the anchors include Expanded. It is keyed on f6a1, so
                // it restarts when the controller instance changes.
                if (f6a1.draggable.anchors().hasAnchor(SheetValue.Expanded)) {
                    kc.startReplaceGroup(748180018)
                    val i6 = if ((i4 <= 256 || !kc.changed(f6a1)) && (i3 and 0x180) != 256) 0 else i2
                    var o3 = kc.rememberedValue()
                    if (i6 != 0 || o3 === a) {
                        o3 = SheetEffectLambdas(f6a1, null, 7.toByte())
                        kc.updateRememberedValue(o3)
                    }
                    Memo_jvmKt.launchedEffect(kc, o3 as Action2, f6a1)
                    kc.endReplaceGroup()
                } else {
                    kc.startReplaceGroup(748241522)
                    kc.endReplaceGroup()
                }
            } else {
                // The skip path hands the caller's original values to the restart block unchanged.
                kc.skipToGroupEnd()
                rs2 = rs1
                f1 = fv
                z1 = zv
                k5a2 = k5a1
                l3 = l2v
                qv3 = qv
                xz2 = xz
                as1 = props
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                // lv and l1v hold whichever colours were last resolved on this path.
                d.block = ModalSheetRestart(q, rs2, f6a1, f1, z1, k5a2, lv, l1v, l3, qv3, xz2, as1, qv2, i)
            }
        }


        @JvmStatic
        fun RadioOptionRow(s: String, z: Boolean, q: Function0<Any?>, wx: Composer, i: Int) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-139843409)
            // All three parameters are checked for change.
            val i1 = i or (if (kc.changed(s)) 4 else 2) or (if (kc.changed(z)) 32 else 16) or
                (if (kc.changedInstance(q)) 256 else 128)
            if (kc.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                val a = EmptyModifier.INSTANCE
                // The whole row is selectable with the selected flag z, so a tap anywhere on it
                // calls q.
                val rs1 = UiKt.paddingSymmetric(
                    ComposeExt.selectable(androidx.compose.foundation.layout.b.e(a, 1.0f), z, false, RoleValue(3), q, 10),
                    0.0f,
                    4.0f,
                    1
                )
                val q1 = NodeConstants.verticalCenter
                // The row uses the start arrangement and vertical centring.
                val vk = RowPolicies.create(UiKt.startArrangement, q1, kc, 48)
                val hashCode = kc.compoundKeyHash.hashCode()
                val ha = kc.currentCompositionLocalMap
                val rs2 = ComposeExt.materializeModifier(kc, rs1)
                kc.startNode()
                if (kc.inserting) {
                    kc.createNode(LayoutNode.S)
                } else {
                    kc.useNode()
                }
                NodeUpdater.set(kc, NodeConstants.setMeasurePolicy, vk)
                NodeUpdater.set(kc, NodeConstants.setLocalMap, ha)
                val integer: Int = hashCode
                NodeUpdater.set(kc, NodeConstants.setKeyHash, integer)
                NodeUpdater.applyKeyHash(kc)
                NodeUpdater.set(kc, NodeConstants.setModifier, rs2)
                // Only the selected flag, from the parameter's change bits, is passed to the
                // radio. Selection is handled by the row's modifier.
                RadioButtons.radio(z, null, null, false, null, kc, ((i1 shr 3) and 0xe) or 0x30, 60)
                // The label gets 8.0f of start padding from the radio.
                Texts.label(
                    s, UiKt.paddingEdges(a, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, kc, (i1 and 0xe) or 0x30, 0, 262140
                )
                kc.endNode()
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = RadioRowRestart(s, z, q, i, 1.toByte())
            }
        }

        @JvmStatic
        fun TriStateCheckboxItem(
            state: ToggleableState,
            q: Function0<Any?>?,
            pta1: StrokeStyle,
            pta2: StrokeStyle,
            rs1: Modifier,
            z: Boolean,
            cj: CheckboxPalette,
            wx: Composer,
            i: Int
        ) {
            val kc = wx as ComposerEngine
            kc.startRestartGroup(-406243761)
            var i1: Int
            if ((i and 6) == 0) {
                i1 = (if (kc.changed(state.ordinal)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (kc.changedInstance(q)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (if ((i and 0x200) == 0) kc.changed(pta1) else kc.changedInstance(pta1)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (if ((i and 0x1000) == 0) kc.changed(pta2) else kc.changedInstance(pta2)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                i1 = i1 or (if (kc.changed(rs1)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                i1 = i1 or (if (kc.changed(z)) 131072 else 65536)
            }
            if ((0x180000 and i) == 0) {
                i1 = i1 or (if (kc.changed(cj)) 1048576 else 524288)
            }
            if ((0xc00000 and i) == 0) {
                i1 = i1 or (if (kc.changed(null)) 8388608 else 4194304)
            }
            // The defaults block has nothing to assign. It only skips its group when defaults are
            // marked valid.
            if (kc.shouldExecute((0x492493 and i1) != 4793490, i1 and 1)) {
                kc.startDefaults()
                if ((i and 1) != 0 && !kc.defaultsInvalid) {
                    kc.skipToGroupEnd()
                }
                kc.endDefaults()
                // The ripple radius is half the checkbox state-layer size, built with an
                // unspecified colour and 25% rounded corners.
                val f = CheckboxSizes.stateLayerSize / 2.0f
                val m = ColorValue.unspecified
                val a = RoundedShapes.circle
                val u = PercentCorner(25.0f)
                val c1 = Ripples.create(false, f, m, RoundedShape(u, u, u, u), 240)
                val a1 = EmptyModifier.INSTANCE
                val rs2: Modifier
                val a2: Modifier
                // With a callback, the box gets a tri-state toggle modifier carrying the ripple,
                // state and enabled flag, plus a touch-target modifier. Without one, both stay
                // EmptyModifier and the box is not interactive.
                if (q != null) {
                    rs2 = UiBridges.triStateToggle(q, RoleValue(1), c1, state, z)
                    val a3: TouchTargetLocal = TouchTargets.enforcement
                    a2 = TouchTargetModifier.INSTANCE
                } else {
                    rs2 = a1
                    a2 = rs2
                }
                // Chain order: the caller's modifier, then the touch target, then the toggle, then
                // 2.0f of padding.
                val rs3 = rs1.then(a2).then(rs2).then(UiKt.paddingAll(a1, 2.0f))
                val i2 = i1 shl 6
                // The flags are rebuilt for CheckboxBox's parameter order, with bits 0x8000 and
                // 0x40000 set so the strokes are compared by instance.
                CheckboxBox(
                    z, state, rs3, cj, pta1, pta2, kc,
                    ((i1 shr 15) and 0xe) or ((i1 shl 3) and 0x70) or ((i1 shr 9) and 0x1c00) or 0x8000 or
                        (0xe000 and i2) or 0x40000 or (i2 and 0x70000)
                )
            } else {
                kc.skipToGroupEnd()
            }
            val d = kc.endRestartGroup()
            if (d != null) {
                d.block = TriStateRestart(state, q, pta1, pta2, rs1, z, cj, i)
            }
        }

        // Paint with a repeating two-colour checkerboard of square size f.
        @JvmStatic
        fun checkerboardPaint(f: Float, l: Long, l1: Long): PaintValue {
            // The tile is two squares wide. f is truncated before doubling, so f = 8.0 gives a
            // 16×16 bitmap.
            val i = f.toInt() shl 1
            val wh = DeviceUi.createBitmap(i, i, 0, 24)
            val hd1 = Canvases.create(wh)
            val vi1 = ComposeExt.newPaint()
            vi1.setStyle(0)
            vi1.nativePaint.setAntiAlias(true)
            vi1.setColor(l)
            // Colour l fills the top-left and bottom-right squares. For f = 8 these are
            // (0,0)-(8,8) and (8,8)-(16,16).
            hd1.drawRect(0.0f, 0.0f, f, f, vi1)
            val f1 = 0.0f + f
            val f2 = f + f
            hd1.drawRect(f1, f1, f2, f2, vi1)
            // Colour l1 fills the other two squares, completing one 2×2 cell of the pattern.
            vi1.setColor(l1)
            hd1.drawRect(0.0f, f1, f1, f2, vi1)
            hd1.drawRect(f1, 0.0f, f2, f1, vi1)
            val vi2 = ComposeExt.newPaint()
            vi2.nativePaint.setAntiAlias(true)
            // The shader repeats the bitmap in both directions, so the 2×2 cell tiles across any
            // area the paint fills.
            vi2.setShader(
                BitmapShader(UiBridges.toAndroidBitmap(wh), SharedComposables.tileMode(1), SharedComposables.tileMode(1))
            )
            return vi2
        }
    }
}
