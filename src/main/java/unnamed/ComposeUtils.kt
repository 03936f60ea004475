@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.material3.tokens.MotionSchemeKeyTokens

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDate

/**
 * Composes a text field body. The trailing Ints carry change and default bits, and the restart
 * block at the end re-invokes this with the values resolved here.
 */
fun RenderSurface(
    rab1: SearchFlowSource?,
    rs: Modifier5?,
    improveLowLatency: Boolean,
    hcb1: Size2?,
    l8b1: InsideAlignment?,
    jp: MethodBinding?,
    ep: InputOptions?,
    s8b1: Defaults5?,
    ot: SpacedAligned?,
    k5a1: OutlineFactory?,
    u6b1: FieldColors?,
    oy: ShapeSpec?,
    wx: Composer2?,
    i: Int,
    i1: Int,
    i2: Int
) {
    val kc = wx as ComposerImpl
    kc.startRestartGroup(-1717599650)
    val i3 = i or (if (kc.changed(rab1)) 4 else 2) or (if (kc.changed(rs)) 32 else 16) or 0x36d92d80
    var i4 = i1 or 0x36db6
    val i5 = i2 and 0x10000
    var jp1 = jp
    if (i5 != 0) {
        i4 = 102460854
    } else if ((i1 and 0x180000) == 0) {
        i4 = i4 or (if (kc.changed(jp)) 1048576 else 524288)
    }
    val i6 = i4 or (if (kc.changed(ep)) 8388608 else 4194304) or 0x30000000
    var zz = improveLowLatency
    var hcb2 = hcb1
    var l8b2 = l8b1
    var ot1 = ot
    var k5a2 = k5a1
    var u6b2 = u6b1
    var oy1 = oy
    if (kc.shouldExecute((i3 and 0x12492493) != 306783378 || (i6 and 0x12492493) != 306783378, i3 and 1)) {
        kc.startDefaults()
        // Defaults are recomputed unless bit 0 of i is set and the defaults are still valid. In
        // that case the values passed in are kept.
        if ((i and 1) != 0 && !kc.getDefaultsInvalid()) {
            kc.skipToGroupEnd()
        } else {
            hcb2 = kc.consume(TextStyleLocals.localStyle) as Size2
            l8b2 = InsideAlignment(0)
            jp1 = if (i5 != 0) MethodBinding.DEFAULT else jp1
            ot1 = FieldDefaults.spacedAligned(kc)
            k5a2 = OutlineFactories.remember(OutlineStyles.standard, kc)
            u6b2 = FieldColorDefaults.colors(kc)
            oy1 = ShapeSpec(16f, 16f, 16f, 16f)
            zz = true
        }
        kc.endDefaults()
        kc.startReplaceGroup(1230614141)
        val o = kc.rememberedValue()
        // Reuses the stored interaction source when one exists, so focus state carries across
        // recompositions.
        val zv = (if (o === ComposerSentinel.Empty) InteractionSources.remember(kc) else o) as InteractionTracker
        kc.endReplaceGroup()
        kc.startReplaceGroup(-1345770632)
        val c = hcb2!!.color()
        var l = c
        // When the style's color equals 16L, the color comes from the field colors instead, based
        // on the enabled flag and the current focus.
        if (c == 16L) {
            l = u6b2!!.textColor(zz, false, UiHelpers.collectFocused(zv, kc, 0).getValue() as Boolean)
        }
        kc.endReplaceGroup()
        val hcb3 = hcb2.merge(Size2(l))
        CompositionLocals.provide(
            SelectionColorLocals.local.provides(u6b2!!.selectionColors),
            ComposeSupport.rememberLambda(484558238, TextFieldContent(rs, l8b2, u6b2, rab1, zz, s8b1, zv, oy1, hcb3, jp1, ep, ot1, k5a2), kc),
            kc,
            56
        )
    } else {
        kc.skipToGroupEnd()
    }
    val d = kc.endRestartGroup()
    if (d != null) {
        // The restart block captures the resolved defaults, so a later recomposition reuses them
        // rather than the raw arguments.
        d.block = RenderSurfaceRestart(rab1, rs, zz, hcb2, l8b2, jp1, ep, s8b1, ot1, k5a2, u6b2, oy1, i, i1, i2)
    }
}

/**
 * Adds one menu item per activity returned by the resolver, framed by separators. Nothing is added
 * for a collapsed range, empty text or an empty result.
 */
internal fun populateAppChooser(
    s5b1: EffectReceiver,
    context: Context,
    z: Boolean,
    sequence: CharSequence,
    l: Long
) {
    if (TextRanges.isCollapsed(l)) {
        return
    }
    if (sequence.isEmpty()) {
        return
    }
    val packageManager: PackageManager = context.packageManager
    val list = UiHelpers.textActivityResolver.invoke(context) as List<ResolveInfo>
    if (list.isEmpty()) {
        return
    }
    s5b1.separator()
    val size = list.size
    for (i in 0 until size) {
        val info: ResolveInfo = list[i]
        // The list index is the item key, so keys are unique within one call.
        s5b1.items.add(
            TextContextMenuItem(
                MenuItemKey(i),
                info.loadLabel(packageManager).toString(),
                0,
                ProcessTextAction(context, info, z, sequence, l)
            )
        )
    }
    s5b1.separator()
}

/**
 * A null or negative expected length, or the EXEMPT agreement, skips the check. Otherwise the
 * counts must match exactly: expected 100 and received 98 throws IllegalStateException.
 */
internal fun checkContentLength(contentLength: Long?, handshakeLength: Long, agreement: ErrorCode2) {
    if (contentLength == null) {
        return
    }
    if (contentLength >= 0 && agreement != ErrorCode2.EXEMPT) {
        if (contentLength != handshakeLength) {
            throw IllegalStateException("Content-Length mismatch: expected $contentLength bytes, but received $handshakeLength bytes")
        }
    }
}

/**
 * The offset holds x's float bits in the high 32 bits and y's in the low 32 bits. Points on an
 * edge count as inside.
 */
internal fun AnchorBounds.rectContainsOffset(f: Long): Boolean {
    val a: Float = this.left
    val c: Float = this.right
    val x: Float = java.lang.Float.intBitsToFloat((f shr 32).toInt())
    if (a <= x && x <= c) {
        val b: Float = this.top
        val d: Float = this.bottom
        val y: Float = java.lang.Float.intBitsToFloat((4294967295L and f).toInt())
        if (b <= y && y <= d) {
            return true
        }
        return false
    }
    return false
}

/**
 * Ids 2 to 6 map to fixed names, and 5 gives SubIFD0. -1 gives "Unknown", and any other id is
 * looked up among TiffDirectoryType entries with a generic fallback.
 */
fun getSubIfdName(i: Int): String {
    return when (i) {
        2 -> {
            "SubIFD1"
        }

        3 -> {
            "SubIFD2"
        }

        4 -> {
            "SubIFD3"
        }

        5 -> {
            "SubIFD0"
        }

        6 -> {
            "SubIFD4"
        }

        else -> {
            if (i == -1) {
                "Unknown"
            } else {
                TiffDirectoryType.entries.firstOrNull { it.typeId == i }?.displayName
                    ?: "Unknown type ${i}"
            }
        }
    }
}

/**
 * With a directory type set, only the first group with that id is searched, and no such group
 * yields null. Otherwise groups are scanned in order and the first match wins.
 */
fun findHandler(
    list: ArrayList<SectionGroup>,
    p3b1: Tag2
): TiffTagEntry? {
    val e = p3b1.directoryType
    if (e != null) {
        val tib1 = list.firstOrNull { it.directoryTypeId == e.typeId } ?: return null
        return tib1.findEntry(p3b1)
    }
    for (tib1 in list) {
        val xib = tib1.findEntry(p3b1)
        if (xib != null) return xib
    }
    return null
}

internal fun KotlinType.unwrapBrush(): KotlinType? {
    return (this as? MutableBrush)?.brush()
}

fun buildRtpUri(i: Int): StreamSpec {
    val a = PlatformUtil.info
    val locale = Locale.US
    val uri = Uri.parse("rtp://0.0.0.0:" + i)
    return StreamSpec(uri)
}

internal fun getConstructorOf(zm: HandlerSupplier): Constructor<*>? {
    return ReflectLookup
        .callableOf(zm)
        ?.getCaller()
        ?.getMember() as? Constructor<*>
}

internal fun getFieldOf(wn: PropertyKey): Field? {
    return ReflectLookup
        .propertyOf(wn)?.getJavaField()
}

/**
 * Function implementations give their Java method directly. Other callables fall back to the
 * caller's member, and a member that is not a Method yields null.
 */
internal fun getMethodOf(zm: HandlerSupplier): Method? {
    val ea = ReflectLookup.callableOf(zm)
    val zc = ea as? FunctionImpl
    if (zc != null) {
        return zc.getJavaMethod()
    }
    return ea?.getCaller()?.getMember() as? Method
}

fun KotlinType2.withBrushTint(bt: KotlinType): KotlinType2? {
    return this.resolveBrush(bt.unwrapBrush())
}

/**
 * Bit 0 of i1 set means the value was omitted, and Collapsed is used instead.
 */
fun RememberNavigationRailState(value: WideNavigationRailValue?, wx: Composer2?, i: Int, i1: Int): RailState {
    var v = value
    if ((i1 and 1) != 0) {
        v = WideNavigationRailValue.Collapsed
    }
    val jka1 = MotionSchemes.spec(MotionSchemeKeyTokens.DefaultSpatial, wx)
    val os = arrayOfNulls<Any>(0)
    val oj = PointerIcon2(28)
    val wda1 = DispatchingLambda(jka1, 23)
    val td1 = StateSaver(oj, wda1)
    val kc = wx as ComposerImpl
    val z = ((i and 0xe xor 6) > 4 && kc.changed(v!!.ordinal)) || (i and 6) == 4
    val z1 = z or kc.changedInstance(jka1)
    var o = kc.rememberedValue()
    // The factory is rebuilt when the value's ordinal or the motion spec changes, or when nothing
    // has been remembered yet.
    if (z1 || o === ComposerSentinel.Empty) {
        o = RailStateFactory(v, jka1, 14)
        kc.updateRememberedValue(o)
    }
    val p = o as Thunk2
    val a = SaveableStates.rememberSaveable(os, td1, p, kc, 0)
    return a as RailState
}

fun bufferedFlow(ga: SuspendFunction2<*, *, *>): Flow<*> {
    // The buffer lets the producer run ahead of the collector by the default channel capacity.
    return flow(FlowBody(ga, null, 4)).buffer(Channel.BUFFERED)
}

/**
 * Parses a date string with the standard parser, falling back to the "MM/DD/YYYY" layout.
 *
 * @param s The input string.
 * @return A [LocalDate] if successful, or null if the format is invalid.
 */
fun parseDate(s: String): LocalDate? {
    return try {
        DateParsing.parse(LocalDate.Companion, s)
    } catch (e: Exception) {
        // The fallback needs at least ten characters. Characters at positions 2 and 5 are never
        // checked, and anything after position 10 is ignored.
        if (s.length < 10) return null

        // Read month, day and year at fixed positions
        try {
            val month = s.substring(0, 2).toIntOrNull() ?: return null
            val day = s.substring(3, 5).toIntOrNull() ?: return null
            val year = s.substring(6, 10).toIntOrNull() ?: return null
            // An out-of-range month or day throws here and is turned into null by the catch.
            LocalDate(year, month, day)
        } catch (e2: Exception) {
            null
        }
    }
}

/**
 * Returns this node's bounding box with both corners mapped through [Measurable2.transformPosition].
 */
internal fun Measurable2.getLocalBounds(): AnchorBounds {
    val f: AnchorBounds = ComposeSupport.boundingBox(this, true)
    val q: Long = this.transformPosition(f.topLeft())
    val c = f.right
    val d = f.bottom
    // The bottom-right corner is repacked with x in the high and y in the low 32 bits, the same
    // layout as the top-left offset.
    return Rects.fromCorners(
        q,
        this.transformPosition(
            (java.lang.Float.floatToRawIntBits(c).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(d).toLong() and 4294967295L)
        )
    )
}

/**
 * Brush wrappers are unwrapped to their origin first. A null or identical brush returns the type
 * itself, and only plain and range types get a brush attached.
 */
internal fun KotlinType2.resolveBrush(bt: KotlinType?): KotlinType2? {
    if (this is MutableBrush) {
        return origin().resolveBrush(bt)
    } else if (bt == null || bt == this) {
        return this
    } else if (this is PlainType) {
        return PlainTypeWithBrush(this, bt)
    } else if (this is RangeType) {
        return RangeTypeWithBrush(this, bt)
    }
    Unreachable.fail()
    return null
}

/**
 * 0..14 map to the next index and 16 maps to 17. Everything else, including 15, maps to 0.
 */
fun shiftIndex(i: Int): Int {
    return when (i) {
        in 0..14 -> {
            i + 1
        }

        16 -> {
            17
        }

        else -> {
            0
        }
    }
}
