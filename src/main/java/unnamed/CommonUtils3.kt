/*
 * Collects static helpers on the companion of an abstract class whose subclasses supply reason,
 * collect and compose. The helpers cover Compose composables (glow canvas, checkbox row, chip,
 * picture card, markdown alert, text sheet, list panel and labeled fields), BigDecimal and
 * BigInteger parsing with uniform error messages, Kotlin metadata lookups for binary classes and
 * annotations, animated scrolling for lazy layouts, and a string supply fed from
 * RandomStringSource.chunks. Each composable that opens a restart group follows one cycle: fold
 * each argument's change state into dirty bit fields, skip through skipToGroupEnd when nothing
 * relevant changed, otherwise emit nodes and remembered blocks, then register a restart block with
 * the resolved arguments. takeString must call drainAvailable before starting
 * RandomStringSource.producer and waiting, and cachedLayoutInput reads and replaces the shared
 * LayoutCache.last.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.ComposerImpl.CompositionContextHolder as ContextHolder
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import com.mikepenz.markdown.model.MarkdownAlertType
import com.sydelio.core.common.formula.FormulaDefaults
import com.sydelio.core.common.formula.FormulaErrorKind
import com.sydelio.core.common.formula.FormulaEvaluator as FormulaParser
import com.sydelio.core.model.Picture
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.model.weight.UnitOfMeasure
import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import io.ktor.utils.io.ByteReadChannel
import java.math.BigDecimal
import java.math.BigInteger
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.ktor.utils.io.ByteChannel
import org.intellij.markdown.ast.ASTNode

/**
 * Subclasses implement the three abstract members at the bottom; everything else sits in the
 * companion and is exposed as JVM static methods, so Java callers reach it without an instance.
 */
abstract class CommonUtils3 {
    companion object {
        const val DEFAULT_SIZE_DP: Float = 384f

        @JvmField
        val breakpointWidths = intArrayOf(
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
        )

        /**
         * Each shape field is built once when the companion is initialised and pairs a fixed
         * integer key with a content lambda picked by its class and byte tag. The same lambda
         * class with different tags, such as IconContentLambda 23 through 29, gives separate
         * blocks, so changing a tag changes which content a field renders.
         */
        @JvmField
        val shapeSmall: ComposableBlock = ComposableBlock(-1803000005, false, SharedContentLambda(24.toByte()))

        @JvmField
        val shapeMedium: ComposableBlock = ComposableBlock(1963535370, false, IconContentLambda(23.toByte()))

        @JvmField
        val shapeLarge: ComposableBlock = ComposableBlock(319241111, false, IconContentLambda(24.toByte()))

        @JvmField
        val shapeExtraLarge: ComposableBlock = ComposableBlock(288708035, false, IconContentLambda(25.toByte()))

        @JvmField
        val shapeFull: ComposableBlock = ComposableBlock(-552360518, false, IconContentLambda(26.toByte()))

        @JvmField
        val shapeCircle: ComposableBlock = ComposableBlock(2046583419, false, IconContentLambda(27.toByte()))

        @JvmField
        val shapeSheet: ComposableBlock = ComposableBlock(350560060, false, IconContentLambda(28.toByte()))

        @JvmField
        val shapeDialog: ComposableBlock = ComposableBlock(-704627653, false, IconContentLambda(29.toByte()))

        @JvmField
        val shapeChip: ComposableBlock = ComposableBlock(-1702723305, false, LabelContentLambda(0.toByte()))

        @JvmField
        val shapeCard: ComposableBlock = ComposableBlock(1157482386, false, LabelContentLambda(1.toByte()))

        @JvmField
        val shapeBadge: ComposableBlock = ComposableBlock(-138480071, false, ActionContentLambda(7.toByte()))

        @JvmField
        val shapeButton: ComposableBlock = ComposableBlock(-1267706461, false, TextContentLambda(24.toByte()))

        @JvmField
        val shapeField: ComposableBlock = ComposableBlock(307838814, false, TextContentLambda(25.toByte()))

        @JvmField
        val shapeTab: ComposableBlock = ComposableBlock(1133798078, false, TextContentLambda(26.toByte()))

        @JvmField
        val shapeMenu: ComposableBlock = ComposableBlock(444856653, false, RowContentLambda(6.toByte()))

        @JvmField
        val shapeTooltip: ComposableBlock = ComposableBlock(89191373, false, ContentKindLambda(10.toByte()))

        @JvmField
        val shapeSnackbar: ComposableBlock = ComposableBlock(1799358316, false, PlaceholderContentLambda(25.toByte()))

        @JvmField
        val lock = Any()

        /**
         * Appends received chunks to [builder] until it holds [length] characters.
         */
        @JvmStatic
        suspend fun fillToLength(builder: StringBuilder, length: Int): String {
            // Loops until the builder reaches the wanted length, suspending on the channel each
            // time; if the builder already holds length or more characters it is returned
            // unchanged, with no trimming.
            while (length > builder.length) {
                val chunk = RandomStringSource.chunks.receive()
                // Only the missing part of each chunk is appended and the rest of that chunk is
                // dropped. For example, with length 40, a builder of 32 and a 32-character chunk,
                // count is clamped to 8 and only the first 8 characters are used.
                var count = length - builder.length
                val chunkLength = chunk.length
                if (count > chunkLength) {
                    count = chunkLength
                }
                builder.append(chunk, 0, count)
            }
            return builder.toString()
        }

        /**
         * Returns a string of [length] characters, waiting for the producer when nothing is buffered.
         */
        @JvmStatic
        suspend fun takeString(length: Int): String {
            // drainAvailable returns one of three shapes: a finished String, a partly filled
            // StringBuilder, or null when length is 32 and nothing was buffered.
            val immediate = drainAvailable(length)
            // A String is returned at once and the producer is not started, so the fast path never
            // touches RandomStringSource.producer.
            if (immediate is String) {
                return immediate
            }
            // The producer is started before any suspending receive, so the waits below have
            // something that can fill the channel.
            RandomStringSource.producer.start()
            // A non-null, non-String result can only be the StringBuilder from drainAvailable, so
            // the cast holds and the builder is topped up chunk by chunk.
            if (immediate != null) {
                return fillToLength(immediate as StringBuilder, length)
            }
            // Reached only for length 32 with an empty buffer; the next chunk is cut to length,
            // and substring throws if that chunk is shorter than length.
            return RandomStringSource.chunks.receive().substring(0, length)
        }

        @JvmStatic
        fun layeredValueOrDefault(holder: LayeredValues, key: DefaultedKey): Any? {
            // Lookup runs in three steps: the holder's local map, then the parent scope's map,
            // then the key's default. A key mapped to null counts as absent, because a map read
            // cannot tell it from a missing key.
            val local = holder.local.values[key]
            if (local == null) {
                val inherited = holder.parent.scope.values[key]
                return inherited ?: key.defaultValue
            }
            return local
        }

        @JvmStatic
        fun valueOrDefault(holder: KeyedValues, key: DefaultedKey): Any? {
            // Same rule with a single level: a stored null or a missing key both fall through to
            // key.defaultValue.
            val value = holder.scope.values[key]
            return value ?: key.defaultValue
        }

        @JvmStatic
        fun engineName(container: HttpClientEngineContainer): String {
            // The cast throws ClassCastException for any container other than
            // OkHttpEngineContainer, so this only serves the OkHttp engine.
            container as OkHttpEngineContainer
            // simpleName can be null for anonymous or local classes, hence the literal fallback.
            val name = OkHttp::class.simpleName
            return name ?: "OkHttp"
        }

        @JvmStatic
        fun specialCaseContainerClass(
            container: ProtoContainer,
            property: Boolean,
            field: Boolean,
            isConst: Boolean?,
            specialCompanion: Boolean,
            classFinder: KotlinClassFinder,
            metadataVersion: MetadataVersion
        ): KotlinJvmBinaryClass? {
            // Picks the JVM class holding a member's implementation in up to four cases, tried in
            // order: interface properties go to DefaultImpls, const package properties go to the
            // file facade, companion fields go to the outer class, and package members go to their
            // part class. Anything else gives null.
            val source = container.source
            if (property) {
                // A property must say whether it is const; a missing value is reported through
                // ErrorMessages.failWithContainer and, if that returns, the lookup gives null.
                if (isConst == null) {
                    ErrorMessages.failWithContainer("isConst should not be null for property (container=", 41, container)
                    return null
                }
                // Properties declared in an interface are looked up in its nested DefaultImpls
                // class, built from the interface's ClassId.
                if (container is ProtoContainer.Class && container.kind == ProtoBuf.Class.Kind.INTERFACE) {
                    return ClassFinderUtils.findKotlinClass(
                        classFinder,
                        container.classId.nested(NameRef.identifier("DefaultImpls")),
                        metadataVersion
                    )
                }
                // isConst is non-null here because of the check above, so it can be used directly
                // as a condition.
                if (isConst && container is ProtoContainer.Package) {
                    val partSource = source as? JvmPackagePartSource
                    val facadeClassName = partSource?.facadeClassName
                    if (facadeClassName != null) {
                        val internalName = facadeClassName.internalName
                        // The JVM internal name uses slashes; for example "a/b/FooKt" becomes
                        // FqName a.b.FooKt, split into parent a.b and short name FooKt to form the
                        // ClassId.
                        val fqName = FqName(internalName.replace('/', '.'))
                        val parent = fqName.parent()
                        val shortName = fqName.unsafeName.shortName()
                        return ClassFinderUtils.findKotlinClass(classFinder, ClassId(parent, shortName), metadataVersion)
                    }
                }
            }
            // Fields of a companion object belong to the outer class when it is a class or enum,
            // or also when it is an interface or annotation class if specialCompanion is set.
            if (field && container is ProtoContainer.Class && container.kind == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
                val outer = container.outerClass
                if (outer != null) {
                    val kind = outer.kind
                    if (kind == ProtoBuf.Class.Kind.CLASS || kind == ProtoBuf.Class.Kind.ENUM_CLASS ||
                        specialCompanion && (kind == ProtoBuf.Class.Kind.INTERFACE || kind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)
                    ) {
                        // An outer class whose source is not a KotlinJvmBinarySourceElement gives null
                        // here, and the later cases are not tried.
                        val outerSource = outer.source as? KotlinJvmBinarySourceElement
                        return outerSource?.binaryClass
                    }
                }
            }
            // Package members fall back to their part class: a binary class already attached to
            // the source is used first, otherwise the finder resolves the source's ClassId.
            if (container is ProtoContainer.Package && source is JvmPackagePartSource) {
                val known = source.knownJvmBinaryClass
                return known ?: ClassFinderUtils.findKotlinClass(classFinder, source.classId(), metadataVersion)
            }
            return null
        }

        @JvmStatic
        fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean {
            // Delegates to Annotations.findAnnotation; any found descriptor counts, whatever its
            // arguments.
            return annotations.findAnnotation(fqName) != null
        }

        @JvmStatic
        fun isErrorType(type: KotlinType): Boolean {
            // Unwrapping first lets wrapped types be judged by what they wrap.
            val unwrapped = type.unwrap()
            // A flexible type counts as an error only when its delegate is an ErrorType; other
            // flexible types give false.
            return unwrapped is ErrorType || unwrapped is FlexibleType && unwrapped.delegate() is ErrorType
        }

        @JvmStatic
        fun isItemVisible(scope: LazyLayoutScrollScope, index: Int): Boolean {
            // Both bounds are inclusive. With visible items 3 to 7, indices 3 and 7 are visible
            // and 2 and 8 are not.
            val first = scope.firstVisibleIndex()
            return index <= scope.lastVisibleIndex() && first <= index
        }

        @JvmStatic
        fun isTrackedCode(code: Int): Boolean {
            // Exactly the codes 1, 2, 4 and 6 are accepted and every other value, zero and
            // negatives included, gives false.
            return code == 6 || code == 1 || code == 2 || code == 4
        }

        /**
         * Interpolates two offsets packed as two floats in one long.
         */
        @JvmStatic
        fun lerpPacked(fraction: Float, start: Long, stop: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second, each
            // interpolated separately; at fraction 0.5 between (0, 0) and (10, 20) the result
            // packs (5, 10).
            val x = androidx.compose.ui.util.lerp(
                Float.fromBits((start shr 32).toInt()),
                Float.fromBits((stop shr 32).toInt()),
                fraction
            )
            val y = androidx.compose.ui.util.lerp(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()),
                fraction
            )
            // The low word is masked because a negative float has its top bit set, and widening
            // its raw bits to Long would sign-extend over the high word and corrupt the first
            // value.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun parseBigDecimal(chars: CharArray, offset: Int, length: Int): BigDecimal {
            try {
                // Inputs under 500 characters go to the BigDecimal char-array constructor, and
                // longer ones go to LargeDecimalParser.
                if (length < 500) {
                    return BigDecimal(chars, offset, length)
                }
                return LargeDecimalParser.parse(chars, offset, length)
            } catch (e: ArithmeticException) {
                // Both arithmetic and format failures leave as NumberFormatException, with a
                // message that quotes the input (truncated past 1000 characters) and the original
                // reason.
                throw invalidNumberChars(e, chars, offset, length)
            } catch (e: NumberFormatException) {
                throw invalidNumberChars(e, chars, offset, length)
            }
        }

        @JvmStatic
        fun parseDigitsSmall(start: Int, end: Int, text: String): BigInteger {
            val count = end - start
            // The size hint grows by about 3.32 per digit, plus one; for 20 digits it is 68040
            // ushr 10 = 66, plus 1 = 67.
            val builder = BigIntegerBuilder((count * 3402L ushr 10) + 1L)
            // The first block takes count mod 8 digits so that the rest splits evenly into 8-digit
            // chunks. For 20 digits the head is 4 digits, followed by two chunks of 8.
            var position = (count and 7) + start
            val head = DigitParser.parseDigits(start, position, text)
            // A negative parse result marks bad characters. The flag is ANDed across all blocks
            // and checked once after the loop, so every chunk is still parsed and appended before
            // the single exception is thrown.
            var valid = if (head >= 0) 1 else 0
            builder.setFirst(head)
            while (position < end) {
                val chunk = DigitParser.parseEightDigits(position, text)
                valid = valid and (if (chunk >= 0) 1 else 0)
                builder.appendEightDigits(chunk)
                position += 8
            }
            if (valid == 0) {
                throw NumberFormatException("illegal syntax")
            }
            return builder.build()
        }

        /**
         * Splits long digit runs in two and joins the halves with the cached powers of ten.
         */
        @JvmStatic
        fun parseDigitsRecursive(text: String, start: Int, end: Int, powers: TreeMap<Int, BigInteger>): BigInteger {
            // Runs of up to 400 digits are parsed directly; longer runs are split so each half is
            // converted recursively and joined with one multiply and one add.
            var count = end - start
            if (count <= 400) {
                return parseDigitsSmall(start, end, text)
            }
            count += 31
            // The low half is ((count + 31) ushr 5) shl 4 digits, always a multiple of 16. For
            // 1000 digits, 1031 ushr 5 = 32, times 16 = 512, so the high half has 488 digits and
            // the low half 512.
            val middle = end - (count ushr 5 shl 4)
            val high = parseDigitsRecursive(text, start, middle, powers)
            // The result is low + high × 10^(low length). powers must already hold an entry for
            // that exact length; a missing key gives null, and the cast then throws.
            return parseDigitsRecursive(text, middle, end, powers).add(BigProducts.multiply(high, powers.get(end - middle) as BigInteger))
        }

        @JvmStatic
        fun stateLabel(state: DisplayState?, composer: SlotComposer): String {
            // Each state gets its own replace group around its string lookup, so switching between
            // states swaps a whole group instead of reusing the slots of another branch.
            if (state == IdleState) {
                composer.startReplaceGroup(492294490)
                val text = ResourceStrings.resolve(Strings.statusIdleText.value, composer)
                composer.endReplaceGroup()
                return text
            }
            if (state == BusyDisplayState) {
                composer.startReplaceGroup(492297367)
                val text = ResourceStrings.resolve(Strings.statusBusyText.value, composer)
                composer.endReplaceGroup()
                return text
            }
            // The DisplayValue branch opens and closes an empty group, which keeps this branch a
            // distinct group even though it reads no resources.
            if (state is DisplayValue) {
                composer.startReplaceGroup(492300341)
                composer.endReplaceGroup()
                // The state's own text is shown with a trailing ellipsis character appended.
                return TextJoins.concat(state.text, "\u2026")
            }
            // Any non-null state other than the three handled ones is an error, raised through
            // ComposeErrors.unexpected.
            if (state != null) {
                throw ComposeErrors.unexpected(composer, 492293093, false)
            }
            // A null state falls through to the missing-status string.
            composer.startReplaceGroup(492301492)
            val text = ResourceStrings.resolve(Strings.statusMissingText.value, composer)
            composer.endReplaceGroup()
            return text
        }

        @JvmStatic
        fun matchesMarkerType(type: KotlinType): Boolean {
            val descriptor = type.typeConstructor().descriptor()
            // The test is true when there is no descriptor, when DescriptorChecks.isTarget rejects
            // it, or when a target descriptor's name equals KnownNames.markerName. Only a target
            // with a different name returns true directly.
            if (descriptor == null || !DescriptorChecks.isTarget(descriptor) || !DescriptorChecks.isTarget(descriptor) ||
                DescriptorNames.fqNameOf(descriptor as DeclarationDescriptor) == KnownNames.markerName
            ) {
                val parameter = type.typeConstructor().descriptor() as? TypeParameterDescriptor
                // Otherwise the type must be a type parameter whose upper bound passes the same
                // test recursively. For T : U where U is a target, T passes through U's bound,
                // while a plain class that fails the test gives false.
                if (if (parameter == null) true else !matchesMarkerType(TypeBounds.upperBound(parameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun launchPump(source: ByteReadChannel, scope: CoroutineScope): ValuePair {
            // ktor's own split of a byte channel into two (ktor-utils' ByteChannels.split).
            return ByteChannelSplits.split(source, scope)
        }

        @JvmStatic
        fun cameraErrorFor(code: Int): CameraStateError? {
            // Known codes map to CameraStateError types; seven codes (0, 5, 7, 8, 11, 12, 13)
            // share type 6, and 1 and 6 share type 2.
            val type = when (code) {
                0, 5, 7, 8, 11, 12, 13 -> 6
                1, 6 -> 2
                2 -> 1
                3 -> 5
                4 -> 3
                9 -> 4
                10 -> 7
                else -> {
                    // An unmapped code logs a warning tagged "CameraError" with the code's name
                    // and returns null instead of throwing.
                    android.util.Log.w("CameraError", "Unexpected CameraError: " + CameraErrorCodes.nameOf(code))
                    return null
                }
            }
            return CameraStateError(type)
        }

        @JvmStatic
        fun toSummary(details: EntryDetails): EntrySummary {
            // Fields are copied positionally, so the argument order must match EntrySummary's
            // constructor; reordering either side silently swaps same-typed values.
            return EntrySummary(
                details.id,
                details.title,
                details.subtitle,
                details.amount,
                details.createdAt,
                details.updatedAt,
                details.note
            )
        }

        /**
         * The trace is copied into a new ArrayList, so the caller gets its own mutable list.
         */
        @JvmStatic
        fun traceFromGroup(reader: GroupReader, group: Int, location: Int?): ArrayList<*> {
            // compose runtime's own trace of a reader group (ComposeStackTraceBuilder.traceForGroup).
            return ArrayList(ComposeTraces.traceForGroup(reader, group, location))
        }

        /**
         * Returns a whole buffered string for length 32, else a finished string or a partly filled builder.
         */
        @JvmStatic
        fun drainAvailable(length: Int): Any? {
            // With length 32, a buffered chunk is returned whole, whatever its own length, or null
            // when the channel is empty; the chunk is not cut or combined.
            if (length == 32) {
                return RandomStringSource.chunks.tryReceive().getOrNull()
            }
            // Other lengths are filled greedily from whatever is already buffered, without
            // suspending, because tryReceive never waits.
            val builder = StringBuilder(length)
            do {
                // An empty channel ends the loop early and returns the StringBuilder itself, not a
                // String, which lets takeString tell a partial result from a finished one.
                val chunk = RandomStringSource.chunks.tryReceive().getOrNull() ?: return builder
                var count = length - builder.length
                val chunkLength = chunk.length
                if (count > chunkLength) {
                    count = chunkLength
                }
                builder.append(chunk, 0, count)
            } while (builder.length != length)
            // The loop exits only when the builder holds exactly length characters, since each
            // append is clamped to the remaining count.
            return builder.toString()
        }

        @JvmStatic
        fun unsupported() {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun glowCanvas(
            modifier: UiModifier,
            appearance: AppearanceState?,
            color: Long,
            glowStart: Long,
            glowEnd: Long,
            radius: Float,
            composerParam: Composer,
            changed: Int
        ) {
            // The arguments are copied into locals because the defaults step below may replace
            // them, and the restart block must capture the values actually used.
            var tint = color
            var start = glowStart
            var end = glowEnd
            var blur = radius
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-141149738)
            // Each argument owns a bit field in dirty: the larger bit (4 for modifier, 32 for
            // appearance) is set when the composer reports a change and the smaller one (2, 16)
            // when it does not. The constant ORs fixed bits into the fields of the remaining
            // arguments.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(appearance)) 32 else 16) or 0x32580
            // The masked dirty bits are compared with the all-unchanged pattern; the body runs
            // when any argument changed or when shouldExecute otherwise requires it, and the else
            // branch skips the whole group.
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                composer.startDefaults()
                // On a forced recomposition with valid defaults the group skips to its end and the
                // previous values stand; otherwise tint, both glow colors and the radius are
                // replaced by ColorValue.unspecified, GlowDefaults.start and end, and 12f.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    tint = ColorValue.unspecified
                    start = GlowDefaults.start
                    end = GlowDefaults.end
                    blur = 12.0f
                }
                composer.endDefaults()
                val density = composer.consume(DensityLocals.current) as Density
                // The measured size starts as PixelSize(0) and is written later by the
                // onSizeChanged callback below, which triggers a new composition once the canvas
                // has a real size.
                var sizeState = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (sizeState === empty) {
                    sizeState = StateFactory.newState(PixelSize(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as MutableValue
                val paint = UiFactories.newPaint()
                val appearanceColor = appearance?.color
                // A color from appearance takes precedence over the tint, so the tint is used only
                // when appearance or its color is null.
                val paintColor = if (appearanceColor != null) (appearanceColor.value as ColorValue).packed else tint
                paint.setColor(paintColor)
                // The glow bitmap is rebuilt only when the size, either glow color or the density
                // changes; the radius and paint color are not part of this key.
                val invalid = composer.changed((size.value as PixelSize).packed) or composer.changed(start) or
                    composer.changed(end) or composer.changed(density)
                var bitmap = composer.rememberedValue()
                if (invalid || bitmap === empty) {
                    var measured: PixelSize? = size.value as PixelSize
                    val packed = measured!!.packed
                    // Width is the high 32 bits of the packed size and height the low 32 bits. If
                    // either is zero no bitmap is made and null is remembered, which covers the
                    // first frame before measuring.
                    if ((packed shr 32).toInt() == 0 || (packed and 0xffffffffL).toInt() == 0) {
                        measured = null
                    }
                    if (measured != null) {
                        val measuredSize = measured.packed
                        // The blur radius is converted from dp to pixels with the current density
                        // before it builds the glow paint.
                        val glowPaint = Controls.blurPaint(density.toPx(blur), start, end)
                        val created = Surfaces.createBitmap((measuredSize shr 32).toInt(), (measuredSize and 0xffffffffL).toInt(), 0, 24)
                        bitmap = created
                        ShadowDrawing.draw(BitmapCanvas.of(created), measuredSize, glowPaint)
                    } else {
                        bitmap = null
                    }
                    composer.updateRememberedValue(bitmap)
                }
                val image = bitmap as BitmapRef?
                val filled = LayoutSizes.c(modifier, 1.0f)
                // The size-capture callback is remembered once and writes into the same size
                // state, so later size changes feed back into the bitmap key above.
                var sizeCapture = composer.rememberedValue()
                if (sizeCapture === empty) {
                    sizeCapture = SizeCapture(size, 2.toByte())
                    composer.updateRememberedValue(sizeCapture)
                }
                val measuredModifier = ComposeExtras.onSizeChanged(filled, sizeCapture as UnaryAction)
                val redraw = composer.changedInstance(image) or composer.changedInstance(paint)
                var drawBlock = composer.rememberedValue()
                // The draw block captures both the bitmap and the paint, so it is recreated
                // whenever either instance differs from the previous composition.
                if (redraw || drawBlock === empty) {
                    drawBlock = SharedLambda(image, paint, 2.toByte())
                    composer.updateRememberedValue(drawBlock)
                }
                // The canvas fills the given modifier's width and reports its size through the
                // captured callback.
                UiHelpers.canvas(0, composer, drawBlock as UnaryAction, measuredModifier)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup may return null, in which case no restart block is stored. Otherwise
            // the block keeps the resolved values so a later restart re-enters with them.
            composer.endRestartGroup()?.updateBlock = GlowCanvasRestart(modifier, appearance, tint, start, end, blur, changed)
        }

        @JvmStatic
        fun labeledCheckbox(
            label: String,
            checked: Boolean,
            onCheckedChange: UnaryAction,
            modifier: UiModifier?,
            enabled: Boolean,
            singleLine: Boolean,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            var enabledArg = enabled
            var singleLineArg = singleLine
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-625218144)
            // Label and checked always get a change bit; onCheckedChange is checked only when the
            // caller's changed field for it is still unknown.
            var dirty = (if (composer.changed(label)) 4 else 2) or changed or (if (composer.changed(checked)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 256 else 128)
            }
            // Bit 8 of defaults means the caller omitted modifier; its field is then marked as
            // fixed and the blank modifier is used below.
            val modifierDefault = defaults and 8
            var modifierArg: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
                modifierArg = modifier
            } else if ((changed and 0xc00) == 0) {
                modifierArg = modifier
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            } else {
                modifierArg = modifier
            }
            // Bit 0x10 of defaults means enabled was omitted; its change bit is then not looked
            // up, and the value is read from EnabledLocals.enabled below.
            val enabledBits = if ((defaults and 0x10) == 0 && composer.changed(enabled)) 16384 else 8192
            var dirtyAll = dirty or enabledBits or 0x30000
            if (composer.shouldExecute((0x12493 and dirtyAll) != 74898, dirtyAll and 1)) {
                composer.startDefaults()
                val blank = ModifierRoot.blank
                // On a forced recomposition with valid defaults the stored values stand; otherwise
                // omitted arguments are filled in.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        // Clearing the enabled field stops the default-filled value from being
                        // passed on to children as a change state.
                        dirtyAll = dirtyAll and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierArg = blank
                    }
                    if ((defaults and 0x10) != 0) {
                        enabledArg = composer.consume(EnabledLocals.enabled) as Boolean
                        dirtyAll = dirtyAll and 0xe000.inv()
                    }
                    // In the defaults step singleLine is always set to true, so the value passed
                    // in only survives on the skip path.
                    singleLineArg = true
                }
                composer.endDefaults()
                // The toggle block is rebuilt when onCheckedChange's field equals 256 or checked's
                // field equals 32, meaning the composer saw a change; otherwise the remembered
                // toggle is reused.
                val toggleChanged = (if ((dirtyAll and 0x380) == 256) 1 else 0) or (if ((dirtyAll and 0x70) == 32) 1 else 0)
                var toggle = composer.rememberedValue()
                if (toggleChanged != 0 || toggle === ComposerSentinels.empty) {
                    toggle = CheckboxToggle(onCheckedChange, checked, 0.toByte())
                    composer.updateRememberedValue(toggle)
                }
                // The whole row is clickable with the remembered toggle, so tapping the label also
                // flips the checkbox when enabled.
                val clickableModifier = ModifierOps.clickable(modifierArg, enabledArg, null, null, toggle as Action, 14)
                val policy = RowLayouts.rowPolicy(UiHelpers.startArrangement, LayoutKeys.rowAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = UiFactories.materialize(composer, clickableModifier)
                composer.startReusableNode()
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused and its measure policy, locals, key hash and modifier are set
                // again.
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, policy)
                NodeUpdater.set(composer, LayoutKeys.setLocalMap, localMap)
                NodeUpdater.set(composer, LayoutKeys.setKeyHash, keyHash)
                NodeUpdater.syncKeyHash(composer)
                NodeUpdater.set(composer, LayoutKeys.setModifier, materialized)
                // The checkbox gets the caller's dirty fields shifted down into its own parameter
                // layout, so its skipping follows the same change states.
                Controls.checkbox(checked, onCheckedChange, null, enabledArg, null, composer, dirtyAll shr 3 and 0x1c7e, 52)
                SpacerLayouts.spacer(composer, LayoutSizes.r(blank, 8.0f))
                // The label is limited to one line when singleLine is set, otherwise it may use
                // Int.MAX_VALUE lines.
                TextViews.text(
                    label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                    if (singleLineArg) 1 else Int.MAX_VALUE, 0, null, composer, dirtyAll and 0xe, 0, 245758
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock =
                LabeledCheckboxRestart(label, checked, onCheckedChange, modifierArg, enabledArg, singleLineArg, changed, defaults)
        }

        @JvmStatic
        fun formSection(
            modifier: UiModifier,
            title: String,
            subtitle: String,
            expanded: Boolean,
            options: SectionOptions,
            onExpand: Action,
            enabled: Boolean,
            onChange: UnaryAction,
            onPrimary: Action,
            onSecondary: Action,
            onTertiary: Action,
            onDismiss: Action,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-1247280444)
            // Each parameter's field is filled only when the caller left it at zero; fields the
            // caller already set are passed through unchanged.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(expanded)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed selects identity comparison for options instead of
                // equality.
                val optionsChanged = if ((0x8000 and changed) == 0) composer.changed(options) else composer.changedInstance(options)
                dirty = dirty or (if (optionsChanged) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onExpand)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChange)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimary)) 67108864 else 33554432)
            }
            // onSecondary is the last argument that fits in the first int; onTertiary and
            // onDismiss use the second int, dirtyExtra.
            val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedInstance(onSecondary)) 536870912 else 268435456) else dirty
            val dirtyExtra = (if (!composer.changedInstance(onTertiary)) 2 else 4) or (if (composer.changedInstance(onDismiss)) 32 else 16)
            // The body is skipped only when both ints show every argument unchanged.
            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirtyExtra and 0x13) != 18, dirtyAll and 1)) {
                // All arguments except modifier go into one remembered SectionContent lambda, so
                // the section's body re-renders from the captured values and only modifier's bits
                // are forwarded.
                Widgets.section(
                    modifier,
                    null,
                    CommonUtils3Widgets.rememberLambda(
                        1604260398,
                        SectionContent(title, subtitle, onSecondary, enabled, onChange, expanded, options, onExpand, onPrimary, onTertiary, onDismiss),
                        composer
                    ),
                    composer,
                    dirtyAll and 0xe or 0xc00,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = FormSectionRestart(
                modifier, title, subtitle, expanded, options, onExpand, enabled, onChange,
                onPrimary, onSecondary, onTertiary, onDismiss, changed
            )
        }

        @JvmStatic
        fun selectableChip(
            text: String,
            modifier: UiModifier,
            selected: Boolean,
            enabled: Boolean,
            onClick: Action,
            icon: ComposableBlock?,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            var selectedArg = selected
            val composer = composerParam as SlotComposer
            // The dirty value gathers text, modifier, selected, enabled, onClick and icon fields;
            // selected is marked fixed when bit 4 of defaults says it was omitted.
            composer.startRestartGroup(1172696839)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or
                (if (composer.changed(modifier)) 32 else 16)
            val selectedDefault = defaults and 4
            val withSelected = if (selectedDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composer.changed(selected)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0xc00) == 0) withSelected or (if (composer.changed(enabled)) 2048 else 1024) else withSelected) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(icon)) 131072 else 65536)
            }
            if (composer.shouldExecute((0x12493 and dirtyAll) != 74898, dirtyAll and 1)) {
                // An omitted selected defaults to false.
                if (selectedDefault != 0) {
                    selectedArg = false
                }
                val container: Long
                // The container color goes by priority: selected first, then enabled, then
                // disabled. A selected chip keeps its selected color even when enabled is false.
                if (selectedArg) {
                    composer.startReplaceGroup(1680240533)
                    container = UiHelpers.colors(composer).selectedContainer
                    composer.endReplaceGroup()
                } else if (enabled) {
                    composer.startReplaceGroup(1680242936)
                    container = UiHelpers.colors(composer).enabledContainer
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1680244862)
                    container = UiHelpers.colors(composer).disabledContainer
                    composer.endReplaceGroup()
                }
                val content: Long
                // The content color follows the same priority, with onSurface used for a chip that
                // is neither selected nor enabled.
                if (selectedArg) {
                    composer.startReplaceGroup(1680248407)
                    content = UiHelpers.colors(composer).onSelectedContainer
                    composer.endReplaceGroup()
                } else if (enabled) {
                    composer.startReplaceGroup(1680250874)
                    content = UiHelpers.colors(composer).onEnabledContainer
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1680252848)
                    content = UiHelpers.colors(composer).onSurface
                    composer.endReplaceGroup()
                }
                // The chip is a clickable surface with the small shape; icon and text are captured
                // in the remembered ChipContent lambda, and onClick and modifier change bits are
                // forwarded.
                ClickableSurfaces.surface(
                    onClick, modifier, false, UiHelpers.shapes(composer).small, container, content, 0.0f, 0.0f, null, null,
                    CommonUtils3Widgets.rememberLambda(1563662226, ChipContent(icon, text), composer), composer,
                    dirtyAll shr 12 and 0xe or (dirtyAll and 0x70), 964
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = ChipRestart(text, modifier, selectedArg, enabled, onClick, icon, changed, defaults)
        }

        @JvmStatic
        fun pictureCard(
            modifier: UiModifier,
            picture: Picture?,
            loader: PictureLoader?,
            contentDescription: String,
            onClick: Action,
            onRemove: Action?,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(481782815)
            // The picture's field always gets a change bit; modifier's field comes from the
            // caller's changed only.
            var dirty = (if (composer.changed(picture)) 32 else 16) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(loader)) 256 else 128)
            }
            val dirtyMid = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(contentDescription)) 2048 else 1024) else dirty) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            // Bit 0x20 of defaults means onRemove was omitted; it is then replaced with null
            // inside the body, and that null is also what the restart block keeps.
            val removeDefault = defaults and 0x20
            val dirtyAll: Int
            var removeArg: Action?
            if (removeDefault != 0) {
                dirtyAll = dirtyMid or 0x30000
                removeArg = onRemove
            } else {
                removeArg = onRemove
                dirtyAll = dirtyMid or (if (composer.changedInstance(onRemove)) 131072 else 65536)
            }
            if (composer.shouldExecute((0x12493 and dirtyAll) != 74898, dirtyAll and 1)) {
                if (removeDefault != 0) {
                    removeArg = null
                }
                // The card uses the theme's large shape read from ThemeLocals.LOCAL_THEME. Loader,
                // picture, remove action and description are captured by PictureCardContent, so
                // the card's content decides how a null picture or a null remove action looks.
                ClickableSurfaces.surface(
                    onClick, modifier, false, (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).shapes.large, 0L, 0L, 2.0f, 0.0f, null, null,
                    CommonUtils3Widgets.rememberLambda(124066026, PictureCardContent(loader, picture, removeArg, contentDescription), composer),
                    composer, dirtyAll shr 12 and 0xe or 0x180030, 948
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock =
                PictureCardRestart(modifier, picture, loader, contentDescription, onClick, removeArg, changed, defaults)
        }

        @JvmStatic
        fun markdownAlert(
            content: String,
            node: ASTNode,
            type: MarkdownAlertType,
            title: String?,
            icon: ImageVector?,
            color: Long,
            titleStyle: TextStyle,
            composerParam: Composer,
            changed: Int
        ) {
            // accent may be replaced by the type's alert color in the defaults step and is then
            // both drawn and stored in the restart block.
            var accent = color
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(75531752)
            // The alert type is compared by ordinal, and a constant marks the fields of title,
            // icon and color as fixed.
            val dirty = changed or (if (composer.changed(content)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
                (if (composer.changed(type.ordinal)) 256 else 128) or 0x12400 or
                (if (composer.changed(titleStyle)) 1048576 else 524288)
            val titleArg: String?
            val iconArg: ImageVector?
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                composer.startDefaults()
                val resolvedDirty: Int
                // On a forced recomposition with valid defaults the caller's title and icon are
                // kept; otherwise the title comes from the alert type and the icon and accent from
                // the markdown composition locals.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    titleArg = title
                    // Both branches clear the same fields, so the defaulted parameters are never
                    // passed on to children as changed.
                    resolvedDirty = dirty and 0x7fc00.inv()
                    iconArg = icon
                } else {
                    titleArg = type.title
                    val icons = composer.consume(MarkdownLocals.icons) as AlertIcons
                    // One icon and one color per alert type; the when covers all five
                    // MarkdownAlertType values, so a new enum entry would need a branch here.
                    iconArg = when (type) {
                        MarkdownAlertType.NOTE -> icons.note
                        MarkdownAlertType.TIP -> icons.tip
                        MarkdownAlertType.IMPORTANT -> icons.important
                        MarkdownAlertType.WARNING -> icons.warning
                        MarkdownAlertType.CAUTION -> icons.caution
                    }
                    val alertColors = (composer.consume(MarkdownLocals.colors) as MarkdownColorSet).alertColors
                    accent = when (type) {
                        MarkdownAlertType.NOTE -> alertColors.note
                        MarkdownAlertType.TIP -> alertColors.tip
                        MarkdownAlertType.IMPORTANT -> alertColors.important
                        MarkdownAlertType.WARNING -> alertColors.warning
                        MarkdownAlertType.CAUTION -> alertColors.caution
                    }
                    resolvedDirty = dirty and 0x7fc00.inv()
                }
                composer.endDefaults()
                (composer.consume(MarkdownLocals.dimens) as MarkdownDimens).alert
                val paddings = (composer.consume(MarkdownLocals.padding) as MarkdownPaddings).alert
                val components = composer.consume(MarkdownLocals.components) as MarkdownComponents
                val annotator = composer.consume(MarkdownLocals.annotator) as MarkdownAnnotator
                val border = paddings.border
                // Semantics are rebuilt when the annotator or title changes, and the border
                // drawing when the border, width or accent changes; otherwise the remembered
                // blocks are reused.
                val semanticsChanged = composer.changed(annotator) or composer.changed(titleArg)
                var semanticsBlock = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = AlertSemantics(annotator, titleArg)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val blank = ModifierRoot.blank
                val semanticModifier = Semantics.semantics(blank, false, semanticsBlock as UnaryAction)
                val drawChanged = composer.changed(border) or composer.changed(4.0f) or composer.changed(accent)
                var drawBlock = composer.rememberedValue()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = AlertBorderDraw(border, accent, 0.toByte())
                    composer.updateRememberedValue(drawBlock)
                }
                // The outer column draws the accent border behind its content, and its semantics
                // modifier sits beneath the outer padding.
                val outerModifier = UiHelpers.padding(ModifierOps.drawBehind(semanticModifier, drawBlock as UnaryAction), paddings.outer)
                val arrangement = UiHelpers.topArrangement
                val alignment = LayoutKeys.columnAlignment
                val outerPolicy = ColumnLayouts.columnPolicy(arrangement, alignment, composer, 0)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = UiFactories.materialize(composer, outerModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNode.S
                // Node creation follows one pattern for the outer column, inner column and title
                // row: create while inserting, otherwise reuse the node and reapply policy,
                // locals, key hash and modifier.
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.setMeasurePolicy
                NodeUpdater.set(composer, setPolicy, outerPolicy)
                val setLocals = LayoutKeys.setLocalMap
                NodeUpdater.set(composer, setLocals, outerLocals)
                val setHash = LayoutKeys.setKeyHash
                NodeUpdater.set(composer, setHash, outerHash)
                NodeUpdater.syncKeyHash(composer)
                val setModifier = LayoutKeys.setModifier
                NodeUpdater.set(composer, setModifier, outerMaterialized)
                val innerModifier = UiHelpers.padding(blank, paddings.inner)
                val innerPolicy = ColumnLayouts.columnPolicy(arrangement, alignment, composer, 0)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = UiFactories.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, innerPolicy)
                NodeUpdater.set(composer, setLocals, innerLocals)
                NodeHelpers.setKeyHash(innerHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, innerMaterialized)
                val rowPolicy = RowLayouts.rowPolicy(UiHelpers.startArrangement, LayoutKeys.rowAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = UiFactories.materialize(composer, blank)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, rowPolicy)
                NodeUpdater.set(composer, setLocals, rowLocals)
                NodeHelpers.setKeyHash(rowHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, rowMaterialized)
                // The icon is drawn at 16dp, tinted with the accent and followed by an 8dp gap;
                // without an icon an empty group keeps the slot structure the same.
                if (iconArg != null) {
                    composer.startReplaceGroup(-1388796943)
                    val painter: VectorPainter = VectorPainters.remember(iconArg, composer)
                    val tint = TintFilter(accent, 5)
                    Images.image(painter, null, LayoutSizes.n(blank, 16.0f), null, null, 0.0f, tint, composer, 56, 56)
                    SpacerLayouts.spacer(composer, LayoutSizes.r(blank, 8.0f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1388434646)
                    composer.endReplaceGroup()
                }
                // The title uses the style's own color unless that color equals 16L, in which case
                // the accent color is used.
                StyledText.text(
                    titleArg, titleStyle, null, if (titleStyle.color() != 16L) titleStyle.color() else accent,
                    0L, 0L, 0L, 0, false, 0, 0, composer, resolvedDirty shr 15 and 0x70, 131060
                )
                composer.endNode()
                // A 4dp spacer separates the title row from the rendered body.
                SpacerLayouts.spacer(composer, LayoutSizes.f(blank, 4.0f))
                composer.startReplaceGroup(-125007468)
                var rendered = false
                // Children are rendered only after the alert marker node.
                var afterMarker = false
                for (child in node.children()) {
                    if (!afterMarker) {
                        composer.startReplaceGroup(-148623330)
                        composer.endReplaceGroup()
                        // Every child up to and including the marker node gets an empty group, so
                        // the group sequence stays stable even though nothing is drawn for these
                        // children.
                        if (child.type == Widgets.alertMarkerType) {
                            afterMarker = true
                        }
                    } else {
                        val childType = child.type
                        // Whitespace, line ends and block markers after the marker are skipped,
                        // each with an empty group of its own.
                        if (childType != MarkdownTokens.whiteSpace && childType != MarkdownTokens.lineEnd && childType != MarkdownTokens.blockMarker) {
                            composer.startReplaceGroup(-312143985)
                            // A 4dp spacer goes between consecutive rendered children and never
                            // before the first.
                            if (rendered) {
                                composer.startReplaceGroup(-148615762)
                                SpacerLayouts.spacer(composer, LayoutSizes.f(blank, 4.0f))
                            } else {
                                composer.startReplaceGroup(-312078079)
                            }
                            composer.endReplaceGroup()
                            // Each rendered child sits in a movable group keyed by child.key, so
                            // its state follows the child if nodes are reordered.
                            composer.startMovableGroup(-148606409, child.key)
                            MarkdownRender.element(child, components, content, false, composer, resolvedDirty shl 6 and 0x380 or 0xc00, 0)
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                            rendered = true
                        } else {
                            composer.startReplaceGroup(-148618235)
                            composer.endReplaceGroup()
                        }
                    }
                }
                // These calls close, in order, the loop's replace group, the inner column and the
                // outer column; the title row was closed right after its text.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                // On the skip path the caller's title and icon are stored so the restart block has
                // values for them.
                titleArg = title
                iconArg = icon
            }
            composer.endRestartGroup()?.updateBlock =
                MarkdownAlertRestart(content, node, type, titleArg, iconArg, accent, titleStyle, changed)
        }

        @JvmStatic
        fun textEditSheet(initialText: String, onDismiss: UnaryAction, composerParam: Composer, changed: Int) {
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-1284009668)
            val dirty = (if (composer.changed(initialText)) 4 else 2) or changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The text state is built from initialText only on first composition; a later
                // change of initialText does not reset it.
                var textState = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (textState === empty) {
                    textState = StateFactory.newState(initialText)
                    composer.updateRememberedValue(textState)
                }
                val text = textState as MutableValue
                val hidden = SheetValue.Hidden
                val values = arrayOf(hidden, SheetValue.Expanded)
                // The sheet state starts hidden and is limited to the Hidden and Expanded values.
                val sheetState = SheetStates.remember(hidden, ArrayUtils.toSet(values), composer, 54, 4)
                // The dismiss block is rebuilt only when onDismiss's field shows a change; it
                // always captures the same remembered text state.
                val dismissChanged = (dirty and 0x70) == 32
                var dismissBlock = composer.rememberedValue()
                if (dismissChanged || dismissBlock === empty) {
                    dismissBlock = SheetDismiss(onDismiss, text, 1.toByte())
                    composer.updateRememberedValue(dismissBlock)
                }
                // The sheet's content is a remembered SheetContent lambda capturing onDismiss and
                // the text state, so edits persist across recompositions while the sheet is shown.
                Controls.bottomSheet(
                    dismissBlock as Action, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    CommonUtils3Widgets.rememberLambda(-130404454, SheetContent(onDismiss, text, 19.toByte()), composer), composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block stores the original initialText; a restart leaves the remembered
            // text state as it is.
            composer.endRestartGroup()?.updateBlock = SheetRestart(3.toByte(), changed, initialText, onDismiss)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Same packing as lerpPacked: packFloats(1f, -1f) puts 0x3F800000 in the high word,
            // and the mask keeps -1f's raw bits 0xBF800000 from sign-extending into it.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun listWithActions(
            modifier: UiModifier,
            loadingState: LoadingState,
            selection: ListSelection,
            items: List<*>,
            expanded: Boolean,
            onExpandedChange: UnaryAction,
            onSubmit: Function2<Any?, Any?, Any?>,
            onItemClick: UnaryAction,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(2111597363)
            // Each field is filled only when the caller left it at zero; loadingState, selection
            // and onSubmit may be compared by identity when the caller sets the matching extra
            // bit.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val stateChanged = if ((changed and 0x40) == 0) composer.changed(loadingState) else composer.changedInstance(loadingState)
                dirty = dirty or (if (stateChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val selectionChanged = if ((changed and 0x200) == 0) composer.changed(selection) else composer.changedInstance(selection)
                dirty = dirty or (if (selectionChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(items)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(expanded)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onExpandedChange)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                val submitChanged = if ((changed and 0x200000) == 0) composer.changed(onSubmit) else composer.changedInstance(onSubmit)
                dirty = dirty or (if (submitChanged) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 8388608 else 4194304)
            }
            // The body is skipped when every one of the eight tracked fields shows no change.
            if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val themeLocal = ThemeLocals.LOCAL_THEME
                // The panel box is clipped to the theme's small shape and filled with the
                // surfaceContainer color.
                val background = ThemeReads.background(
                    ThemeReads.clip(modifier, (composer.consume(themeLocal) as ThemeValues).shapes.small),
                    (composer.consume(themeLocal) as ThemeValues).colorScheme.surfaceContainer,
                    UiFactories.rectangleShape
                )
                val boxPolicy = BoxLayouts.boxPolicy(LayoutKeys.boxAlignment, false)
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = UiFactories.materialize(composer, background)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNode.S
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.setMeasurePolicy
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                val setLocals = LayoutKeys.setLocalMap
                NodeUpdater.set(composer, setLocals, boxLocals)
                val setHash = LayoutKeys.setKeyHash
                NodeUpdater.set(composer, setHash, boxHash)
                NodeUpdater.syncKeyHash(composer)
                val setModifier = LayoutKeys.setModifier
                NodeUpdater.set(composer, setModifier, boxMaterialized)
                val boxScope = LayoutKeys.boxScope
                composer.startReplaceGroup(1827570241)
                var pendingValue = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // Two remembered flags, both starting false, are reset only when this group leaves
                // the composition; their current values decide the content and the buttons below.
                if (pendingValue === empty) {
                    pendingValue = StateFactory.newState(false)
                    composer.updateRememberedValue(pendingValue)
                }
                val pendingState = pendingValue as MutableValue
                var refreshValue = composer.rememberedValue()
                if (refreshValue === empty) {
                    refreshValue = StateFactory.newState(false)
                    composer.updateRememberedValue(refreshValue)
                }
                val refreshState = refreshValue as MutableValue
                // The placeholder shows while either remembered flag is set.
                val showPlaceholder = (pendingState.value as Boolean) || (refreshState.value as Boolean)
                val itemsDirty = dirty and 0x1c00
                val itemsChanged = itemsDirty == 2048
                var keyProvider = composer.rememberedValue()
                // The item key provider is rebuilt when items' field shows a change, and the
                // remembered list state is built from it.
                if (itemsChanged || keyProvider === empty) {
                    keyProvider = ItemKeys(items, 1.toByte())
                    composer.updateRememberedValue(keyProvider)
                }
                val listState = ListStates.remember(keyProvider as Action, composer)
                val blank = ModifierRoot.blank
                // Content has three mutually exclusive branches, each in its own replace group: a
                // loading placeholder while either flag is set, an empty-list message, or the item
                // list.
                if (showPlaceholder) {
                    composer.startReplaceGroup(1827720621)
                    Placeholders.loading(LayoutSizes.c(blank, 1.0f), loadingState, null, composer, dirty and 0x70 or 6)
                    composer.endReplaceGroup()
                } else if (items.isEmpty()) {
                    composer.startReplaceGroup(1827895058)
                    // The empty message fills the width with 16dp padding and uses bodyMedium text
                    // with the given alignment.
                    val messageModifier = UiHelpers.paddingAll(LayoutSizes.c(blank, 1.0f), 16.0f)
                    val messagePolicy = BoxLayouts.boxPolicy(LayoutKeys.emptyAlignment, false)
                    val messageHash = composer.compoundKeyHash.hashCode()
                    val messageLocals = composer.currentCompositionLocalMap
                    val messageMaterialized = UiFactories.materialize(composer, messageModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setPolicy, messagePolicy)
                    NodeUpdater.set(composer, setLocals, messageLocals)
                    NodeHelpers.setKeyHash(messageHash, composer, setHash, composer)
                    NodeUpdater.set(composer, setModifier, messageMaterialized)
                    val message = ResourceStrings.resolve(Strings.emptyListText.value, composer)
                    val style = (composer.consume(themeLocal) as ThemeValues).typography.bodyMedium
                    TextViews.text(message, null, 0L, null, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130046)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1828383618)
                    // The list gets a row lambda that forwards clicks to onItemClick and a refresh
                    // lambda that holds the refresh flag state.
                    Widgets.itemList(
                        items,
                        LayoutSizes.c(blank, 1.0f),
                        listState,
                        null,
                        CommonUtils3Widgets.rememberLambda(-1383371921, ItemRowContent(onItemClick, 2.toByte()), composer),
                        CommonUtils3Widgets.rememberLambda(1106092080, RefreshContent(refreshState, 8.toByte()), composer),
                        composer,
                        dirty shr 9 and 0xe or 0xd80030
                    )
                    composer.endReplaceGroup()
                }
                // The action column is aligned inside the box and shows the expand toggle first,
                // followed by one floating button whose kind depends on the placeholder state.
                val actionsModifier = boxScope.align(blank, LayoutKeys.actionsAlignment)
                val columnPolicy = ColumnLayouts.columnPolicy(UiHelpers.topArrangement, LayoutKeys.columnAlignment, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = UiFactories.materialize(composer, actionsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, columnPolicy)
                NodeUpdater.set(composer, setLocals, columnLocals)
                NodeHelpers.setKeyHash(columnHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, columnMaterialized)
                val buttonPadding = ButtonPaddings.compact
                ToggleButtons.toggle(
                    expanded, onExpandedChange, null, false, null, null, null, buttonPadding,
                    CommonUtils3Widgets.rememberLambda(760293077, ExpandIcon(0.toByte(), expanded), composer), composer,
                    dirty shr 12 and 0x7e
                )
                // While the placeholder shows, the button is built from SubmitAction, which
                // captures selection, items, list state, onSubmit and both flags.
                if (showPlaceholder) {
                    composer.startReplaceGroup(-1771924491)
                    // The submit block is rebuilt when selection, items, the list state or
                    // onSubmit changed; selection and onSubmit use identity checks when their
                    // extra bits are set.
                    val submitChanged = ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(selection)) or
                        (itemsDirty == 2048) or composer.changed(listState) or
                        ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && composer.changedInstance(onSubmit))
                    var submitBlock = composer.rememberedValue()
                    if (submitChanged || submitBlock === empty) {
                        val created = SubmitAction(selection, items, listState, onSubmit, pendingState, refreshState)
                        composer.updateRememberedValue(created)
                        submitBlock = created
                    }
                    // The button's third argument is the negation of selection.hasSelection(), so
                    // it follows the current selection.
                    UiFactories.floatingButton(submitBlock as Action, null, !selection.hasSelection(), null, null, null, buttonPadding, ButtonIcons.submit, composer, 805306368, 378)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1770647384)
                    // Otherwise the button uses a StateToggle over the pending flag, remembered
                    // once since the flag state object never changes.
                    var refreshBlock = composer.rememberedValue()
                    if (refreshBlock === empty) {
                        refreshBlock = StateToggle(pendingState, 8.toByte())
                        composer.updateRememberedValue(refreshBlock)
                    }
                    UiFactories.floatingButton(refreshBlock as Action, null, false, null, null, null, buttonPadding, ButtonIcons.refresh, composer, 805306374, 382)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock =
                ListContentRestart(modifier, loadingState, selection, items, expanded, onExpandedChange, onSubmit, onItemClick, changed)
        }

        @JvmStatic
        fun labeledField(
            value: String,
            label: String,
            active: Boolean,
            interactions: MutableInteractionSource,
            onFocusChanged: UnaryAction,
            onClick: Action,
            formatValue: Function2<Any?, Any?, Any?>,
            formatSuffix: Function2<Any?, Any?, Any?>?,
            textStyle: TextStyle,
            cursorHeight: Float,
            modifier: UiModifier,
            hideCursor: Boolean,
            composerParam: Composer,
            changed: Int,
            changedExtra: Int
        ) {
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-65584397)
            // Value, label, active, interactions, onFocusChanged and onClick always get change
            // bits; formatValue and formatSuffix only when the caller's fields are empty.
            val base = changed or (if (composer.changed(value)) 4 else 2)
            val labelChanged = composer.changed(label)
            var dirty = base or (if (labelChanged) 32 else 16) or (if (composer.changed(active)) 256 else 128) or
                (if (composer.changed(interactions)) 2048 else 1024) or (if (composer.changedInstance(onFocusChanged)) 16384 else 8192) or
                (if (composer.changedInstance(onClick)) 131072 else 65536)
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(formatValue)) 1048576 else 524288)
            }
            val dirtyAll = (if ((changed and 0xc00000) == 0) dirty or (if (composer.changedInstance(formatSuffix)) 8388608 else 4194304) else dirty) or
                (if (composer.changed(textStyle)) 67108864 else 33554432)
            // modifier and hideCursor live in the second int, so the body is skipped only when
            // both ints show no change.
            val dirtyExtra = (if ((changedExtra and 6) == 0) changedExtra or (if (composer.changed(modifier)) 4 else 2) else changedExtra) or
                (if (composer.changed(hideCursor)) 32 else 16)
            if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378 || (dirtyExtra and 0x13) != 18, dirtyAll and 1)) {
                val labelColor: Long
                val borderColor: Long
                // An active field uses the primary color for both border and label; an inactive
                // one uses outline for the border and onSurfaceVariant for the label.
                if (active) {
                    composer.startReplaceGroup(1397919738)
                    borderColor = UiHelpers.colors(composer).primary
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1397923866)
                    labelColor = UiHelpers.colors(composer).primary
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1397921370)
                    borderColor = UiHelpers.colors(composer).outline
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1397925507)
                    labelColor = UiHelpers.colors(composer).onSurfaceVariant
                    composer.endReplaceGroup()
                }
                var labelSizeValue = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The label's measured size starts at zero and is updated by the label's
                // onSizeChanged callback; the border layout reads it through the place block.
                if (labelSizeValue === empty) {
                    labelSizeValue = StateFactory.newState(MeasuredSize(0L))
                    composer.updateRememberedValue(labelSizeValue)
                }
                val labelSize = labelSizeValue as MutableValue
                // The cursor blink runs on an infinite transition from 1 to 0 on a restarting
                // keyframe spec, and its current value becomes the cursor's alpha.
                val transition = InfiniteAnimations.rememberInfinite(composer, 0)
                var keyframesBlock = composer.rememberedValue()
                // The keyframes block is remembered once and applied to a fresh KeyframesSpecConfig<Float> on
                // each composition.
                if (keyframesBlock === empty) {
                    keyframesBlock = CursorKeyframes(7.toByte())
                    composer.updateRememberedValue(keyframesBlock)
                }
                val setup = keyframesBlock as UnaryAction
                val keyframes = KeyframesSpecConfig<Float>()
                setup.invoke(keyframes)
                val blink = InfiniteAnimations.animateFloat(
                    transition, 1.0f, 0.0f,
                    ComposeExtras.infiniteRepeat(KeyframesSpec(keyframes), RepeatMode.Restart, 4), composer, 29112, 0
                )
                val topStart = LayoutKeys.boxAlignment
                val outerPolicy = BoxLayouts.boxPolicy(topStart, false)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = UiFactories.materialize(composer, modifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNode.S
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutKeys.setMeasurePolicy
                NodeUpdater.set(composer, setPolicy, outerPolicy)
                val setLocals = LayoutKeys.setLocalMap
                NodeUpdater.set(composer, setLocals, outerLocals)
                val setHash = LayoutKeys.setKeyHash
                NodeUpdater.set(composer, setHash, outerHash)
                NodeUpdater.syncKeyHash(composer)
                val setModifier = LayoutKeys.setModifier
                NodeUpdater.set(composer, setModifier, outerMaterialized)
                val boxScope = LayoutKeys.boxScope
                val blank = ModifierRoot.blank
                val fieldPadding = UiHelpers.paddingEdges(blank, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                var placeBlock = composer.rememberedValue()
                if (placeBlock === empty) {
                    placeBlock = StateToggle(labelSize, 11.toByte())
                    composer.updateRememberedValue(placeBlock)
                }
                val place = placeBlock as Action
                val labelGap = UiHelpers.paddingValuesOf(16.0f, 0.0f, 0.0f, 0.0f, 14)
                // The frame has 8dp top padding, a custom layout built from the label-size block
                // and a 16dp start gap, a border 2dp wide when active or 1dp otherwise, clipping
                // to the small shape, and the interaction source.
                val framed = CardModifiers.withInteractions(
                    ThemeReads.clip(
                        FocusBorders.border(
                            LayoutSizes.e(ModifierOps.layoutWith(fieldPadding, SharedLambda(place, labelGap, 29.toByte())), 1.0f),
                            if (active) 2.0f else 1.0f,
                            borderColor,
                            UiHelpers.shapes(composer).small
                        ),
                        UiHelpers.shapes(composer).small
                    ),
                    interactions
                )
                val focusChanged = (dirtyAll and 0xe000) == 16384
                var focusBlock = composer.rememberedValue()
                // The focus block is rebuilt when onFocusChanged's field shows a change, and focus
                // changes on the framed box are passed to it.
                if (focusChanged || focusBlock === empty) {
                    focusBlock = FocusForward(onFocusChanged, 12.toByte())
                    composer.updateRememberedValue(focusBlock)
                }
                // The field is focusable and clickable with onClick, with 12dp horizontal and 8dp
                // vertical padding inside the frame.
                val fieldModifier = UiHelpers.paddingSymmetric(
                    ModifierOps.clickable(
                        FocusModifiers.focusable(FocusBorders.onFocusChanged(framed, focusBlock as UnaryAction), true, null),
                        false, null, null, onClick, 15
                    ),
                    12.0f, 8.0f
                )
                val fieldPolicy = BoxLayouts.boxPolicy(LayoutKeys.fieldAlignment, false)
                val fieldHash = composer.compoundKeyHash.hashCode()
                val fieldLocals = composer.currentCompositionLocalMap
                val fieldMaterialized = UiFactories.materialize(composer, fieldModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, fieldPolicy)
                NodeUpdater.set(composer, setLocals, fieldLocals)
                NodeHelpers.setKeyHash(fieldHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, fieldMaterialized)
                val rowPolicy = RowLayouts.rowPolicy(UiHelpers.rowArrangement, LayoutKeys.rowAlignment, composer, 54)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = UiFactories.materialize(composer, blank)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, rowPolicy)
                NodeUpdater.set(composer, setLocals, rowLocals)
                NodeHelpers.setKeyHash(rowHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, rowMaterialized)
                val textColor: Long
                // The value text uses onSurface when active and onSurfaceVariant when inactive.
                if (!active) {
                    composer.startReplaceGroup(-203034605)
                    textColor = UiHelpers.colors(composer).onSurfaceVariant
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-203031924)
                    textColor = UiHelpers.colors(composer).onSurface
                    composer.endReplaceGroup()
                }
                // formatValue gets the raw value and the active flag and must return a String,
                // otherwise the cast throws.
                val display = formatValue.invoke(value, active) as String
                val shifted = dirtyAll shr 3
                val styleFlags = shifted and 0x1c00000
                val weight = FontWeights.medium
                TextViews.text(display, null, textColor, null, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, styleFlags, 130938)
                // The cursor and suffix appear only while the field is active; an inactive field
                // shows just the formatted value.
                if (active) {
                    composer.startReplaceGroup(-1998726792)
                    if (!hideCursor) {
                        composer.startReplaceGroup(-1998703976)
                        SpacerLayouts.spacer(composer, LayoutSizes.r(blank, 2.0f))
                        // The cursor is a 2dp-wide box of cursorHeight after a 2dp gap, filled
                        // with the primary color at the current blink alpha.
                        val cursorModifier = LayoutSizes.f(LayoutSizes.r(blank, 2.0f), cursorHeight)
                        val cursorColor = UiHelpers.colors(composer).primary
                        BoxLayouts.box(
                            ThemeReads.background(
                                cursorModifier,
                                ColorValue.withAlpha((blink.state.value as Number).toFloat(), cursorColor),
                                UiFactories.rectangleShape
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1998266721)
                        composer.endReplaceGroup()
                    }
                    // The suffix is drawn only when formatSuffix is given and returns non-null,
                    // with the same color, weight and style as the value.
                    val suffix: String? = if (formatSuffix != null) formatSuffix.invoke(value, active) as String else null
                    if (suffix != null) {
                        composer.startReplaceGroup(-1998120680)
                        TextViews.text(suffix, null, textColor, null, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, styleFlags, 130938)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1997876865)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1997859009)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endNode()
                // The label box sits at the top start of the outer box with 12dp start padding and
                // is composed after the field, so it is laid out over the border.
                val labelModifier = UiHelpers.paddingEdges(boxScope.align(blank, topStart), 12.0f, 0.0f, 0.0f, 0.0f, 14)
                val labelPolicy = BoxLayouts.boxPolicy(topStart, false)
                val labelHash = composer.compoundKeyHash.hashCode()
                val labelLocals = composer.currentCompositionLocalMap
                val labelMaterialized = UiFactories.materialize(composer, labelModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, labelPolicy)
                NodeUpdater.set(composer, setLocals, labelLocals)
                NodeHelpers.setKeyHash(labelHash, composer, setHash, composer)
                NodeUpdater.set(composer, setModifier, labelMaterialized)
                val labelPadding = UiHelpers.paddingSymmetricDefault(blank, 4.0f, 0.0f, 2)
                // The size callback is remembered once and writes the label's measured size into
                // the shared state that the frame's layout reads.
                var sizeBlock = composer.rememberedValue()
                if (sizeBlock === empty) {
                    sizeBlock = SizeCapture(labelSize, 25.toByte())
                    composer.updateRememberedValue(sizeBlock)
                }
                // The label text has 4dp horizontal padding and uses the label color and
                // labelStyle typography.
                TextViews.text(
                    label, ComposeExtras.onSizeChanged(labelPadding, sizeBlock as UnaryAction), labelColor, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, UiHelpers.typography(composer).labelStyle, composer, shifted and 0xe or 0x30, 0, 131064
                )
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = LabeledFieldRestart(
                value, label, active, interactions, onFocusChanged, onClick, formatValue, formatSuffix,
                textStyle, cursorHeight, modifier, hideCursor, changed, changedExtra
            )
        }

        @JvmStatic
        fun unitField(
            modifier: UiModifier,
            value: String,
            label: String,
            unit: UnitOfMeasure,
            active: Boolean,
            interactions: MutableInteractionSource,
            onFocusChanged: UnaryAction,
            onClick: Action,
            onUnitClick: Action,
            options: SectionOptions?,
            onClear: Action?,
            hideCursor: Boolean,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            var hideArg = hideCursor
            val composer = composerParam as SlotComposer
            composer.startRestartGroup(-1393620674)
            // Tracks modifier, value, label, unit (by ordinal), active, onUnitClick and options in
            // the first int; onClear and hideCursor go into the second.
            val modifierChanged = composer.changed(modifier)
            var extra = 2
            val base = changed or (if (modifierChanged) 4 else 2)
            val valueChanged = composer.changed(value)
            val dirty = base or (if (valueChanged) 32 else 16) or (if (composer.changed(label)) 256 else 128) or
                (if (composer.changed(unit.ordinal)) 2048 else 1024) or (if (composer.changed(active)) 16384 else 8192) or
                (if (composer.changedInstance(onUnitClick)) 67108864 else 33554432) or (if (composer.changed(options)) 536870912 else 268435456)
            if (composer.changedInstance(onClear)) {
                extra = 4
            }
            // Bit 0x800 of defaults means hideCursor was omitted; it then defaults to false inside
            // the body.
            val hideDefault = defaults and 0x800
            val dirtyExtra = if (hideDefault != 0) {
                extra or 0x30
            } else {
                extra or (if (composer.changed(hideCursor)) 32 else 16)
            }
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirtyExtra and 0x13) != 18, dirty and 1)) {
                if (hideDefault != 0) {
                    hideArg = false
                }
                // The card's body is a remembered SectionContent lambda carrying all the field's
                // arguments, so this function forwards only modifier's change bits.
                Surfaces.card(
                    modifier, null, CardModifiers.cardColors(composer), null, null,
                    CommonUtils3Widgets.rememberLambda(
                        1407250956,
                        SectionContent(label, value, active, interactions, onFocusChanged, onClick, unit, hideArg, options, onUnitClick, onClear),
                        composer
                    ),
                    composer, dirty and 0xe or 0x30000, 26
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = UnitFieldRestart(
                modifier, value, label, unit, active, interactions, onFocusChanged, onClick,
                onUnitClick, options, onClear, hideArg, changed, defaults
            )
        }

        @JvmStatic
        fun invalidNumberText(cause: RuntimeException, text: String): NumberFormatException {
            val message = cause.message
            // A cause without a message gets a fixed explanatory reason instead.
            val reason = message ?: "Not a valid number representation"
            val length = text.length
            // Text up to 1000 characters is quoted in full. Longer text shows its first 1000
            // characters plus the original length, so 1500 characters read as the quoted prefix
            // followed by "(truncated to 1000 chars (from 1500))".
            val shown = if (length <= 1000) {
                Outlines.concat3("\"", text, "\"")
            } else {
                String.format("\"%s\" (truncated to %d chars (from %d))", text.substring(0, 1000), 1000, length)
            }
            return NumberFormatException(
                StringJoins.concat4("Value ", shown, " can not be deserialized as `java.math.BigDecimal`, reason:  ", reason)
            )
        }

        @JvmStatic
        fun invalidNumberChars(cause: RuntimeException, chars: CharArray, offset: Int, length: Int): NumberFormatException {
            val message = cause.message
            val reason = message ?: "Not a valid number representation"
            // Same rule as invalidNumberText on a char range: at most 1000 characters from offset
            // are turned into a String for the message.
            val shown = if (length <= 1000) {
                Outlines.concat3("\"", String(chars, offset, length), "\"")
            } else {
                String.format("\"%s\" (truncated to %d chars (from %d))", String(chars, offset, 1000), 1000, length)
            }
            return NumberFormatException(
                StringJoins.concat4("Value ", shown, " can not be deserialized as `java.math.BigDecimal`, reason:  ", reason)
            )
        }

        /**
         * Scrolls in animated steps toward [index]; once the item is reachable the remaining distance is animated and
         * the scope snaps to the item.
         */
        @JvmStatic
        suspend fun animateScrollToItem(scope: LazyLayoutScrollScope, index: Int, scrollOffset: Int, density: Density) {
            // A negative index fails the precondition before any scrolling starts.
            if (!(index >= 0.0f)) {
                Preconditions.fail("Index should be non-negative")
            }
            try {
                // The distances are in pixels: 2500dp is the largest single step, 1500dp a bound
                // passed to each step, and 50dp the smallest step. At density 2 these are 5000,
                // 3000 and 100 pixels.
                val maxDistance = density.toPx(2500.0f)
                val boundDistance = density.toPx(1500.0f)
                val minDistance = density.toPx(50.0f)
                val loop = BooleanCell()
                loop.value = true
                val animationState = ObjectCell()
                animationState.value = UiHelpers.animationState(0.0f, 0.0f, 30)
                // An already visible item skips the stepping loop by throwing ItemFoundException
                // with its distance, which the catch block turns into a final animation and snap.
                if (isItemVisible(scope, index)) {
                    val distance = scope.distanceTo(index)
                    throw ItemFoundException(distance, animationState.value as AnimationStateRef)
                }
                // The direction is fixed once here; every later step takes its sign from it rather
                // than from the current distance's sign.
                val forward = index > scope.firstVisibleIndex()
                val loops = IntCell()
                loops.value = 1
                // loop, loops and the animation state are mutable cells shared with ScrollStep, so
                // the step can end the loop and see the iteration count.
                while (loop.value) {
                    // The item count comes from layout info for scope kind 0 and from itemCount
                    // otherwise; zero or fewer items stop scrolling without a snap.
                    val itemCount = when (scope.kind) {
                        0 -> (scope.state as LazyLayoutScrollScope).layoutInfo().totalItemsCount
                        else -> (scope.state as LazyLayoutScrollScope).itemCount()
                    }
                    if (itemCount <= 0) {
                        break
                    }
                    val distance = scope.distanceTo(index)
                    var target: Float
                    // Near targets are clamped below by the minimum step and far ones capped at
                    // the maximum step. At density 2, a forward distance of 300 gives 300, 40
                    // gives 100, and a backward distance of 8000 gives -5000.
                    if (abs(distance) < maxDistance) {
                        target = max(abs(distance.toFloat()), minDistance)
                        if (!forward) {
                            target = -target
                        }
                    } else if (forward) {
                        target = maxDistance
                    } else {
                        target = -maxDistance
                    }
                    // Each step starts from a copy of the last animation state, so its velocity
                    // carries into the next step.
                    val state = UiHelpers.copyState(animationState.value as AnimationStateRef, 0.0f, 0.0f, 30)
                    animationState.value = state
                    val previous = FloatCell(0)
                    val moving = (((animationState.value as AnimationStateRef).velocity() as Number).toFloat() != 0.0f)
                    val step = ScrollStep(scope, index, target, previous, loop, forward, boundDistance, loops, scrollOffset, animationState)
                    AnimationRunner.animateTo(state, target, null, moving, step, 2)
                    // The counter starts at 1 and grows once per step; ScrollStep receives the
                    // cell, not a copy.
                    loops.value++
                }
                // Leaving the loop normally returns without snapping; only the found path below
                // ends with snapToItem.
                return
            } catch (found: ItemFoundException) {
                // Any ItemFoundException thrown inside the try lands here; the remaining distance
                // plus scrollOffset is animated from that exception's state.
                val state = UiHelpers.copyState(found.state, 0.0f, 0.0f, 30)
                val target = (found.distance + scrollOffset).toFloat()
                val previous = FloatCell(0)
                val moving = ((state.velocity() as Number).toFloat() != 0.0f)
                AnimationRunner.animateTo(state, target, null, moving, SnapStep(target, previous, scope, 1.toByte()), 2)
            }
            // The final snap corrects any leftover error so the item ends exactly at scrollOffset.
            scope.snapToItem(index, scrollOffset)
        }

        @JvmStatic
        fun hasPassedItem(forward: Boolean, scope: LazyLayoutScrollScope, index: Int): Boolean {
            // Forward, the item is passed when the first visible index is beyond it, or equal with
            // a positive offset. For index 10, first 11 or first 10 at offset 5 give true, while
            // first 10 at offset 0 or first 9 give false; backward is the mirror image.
            if (if (forward) {
                    scope.firstVisibleIndex() <= index && (scope.firstVisibleIndex() != index || scope.firstVisibleOffset() <= 0)
                } else {
                    scope.firstVisibleIndex() >= index && (scope.firstVisibleIndex() != index || scope.firstVisibleOffset() >= 0)
                }
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun traceReader(reader: GroupReader): List<*> {
            // compose runtime's own trace of the reader's current group (ComposeStackTraceBuilder.buildTrace).
            return ComposeTraces.buildTrace(reader)
        }

        @JvmStatic
        fun traceWriter(writer: GroupWriter, location: Int?, group: Int, parentHint: Int?): List<*> {
            // compose runtime's own trace of a writer group (ComposeStackTraceBuilder.buildTrace).
            return ComposeTraces.buildTrace(writer, location, group, parentHint)
        }

        @JvmStatic
        fun traceWriterCurrent(writer: GroupWriter): List<*> {
            // Uses the writer's current group with no location or parent hint.
            return traceWriter(writer, null, writer.currentGroup, null)
        }

        /**
         * Decides from the characters around the cursor whether spaces belong before and after an insertion.
         */
        @JvmStatic
        fun spacingFlags(context: EditorContext, before: TextCursor, after: TextCursor, strict: Boolean): ValuePair {
            var trailing = true
            // A space before the insertion is wanted when the character after is not a space and
            // is either not punctuation or is preceded by a space or punctuation.
            val leading = !CharClasses.isSpace(after.charAt(1)) &&
                (!CharClasses.isPunctuation(after.charAt(1)) || CharClasses.isSpace(before.charAt(-1)) || CharClasses.isPunctuation(before.charAt(-1)))
            // previous is true when the character before differs from the code point at the
            // selection start, is not a space, and is not punctuation unless the character after
            // is a space or punctuation.
            val previous = before.charAt(-1) != before.text.codePointAt(before.selection(0).start) &&
                !CharClasses.isSpace(before.charAt(-1)) &&
                (!CharClasses.isPunctuation(before.charAt(-1)) || CharClasses.isSpace(after.charAt(1)) || CharClasses.isPunctuation(after.charAt(1)))
            // Strict mode returns leading and previous unchanged. With a letter on both sides and
            // previous true, strict gives (true, true), while the relaxed path gives (false,
            // false): first needs punctuation before, and trailing is cleared because leading
            // holds and the character after is not punctuation.
            val first = if (strict) leading else leading && (!previous || CharClasses.isPunctuation(before.charAt(-1)))
            if (strict) {
                trailing = previous
            } else if (!previous || leading && !CharClasses.isPunctuation(after.charAt(1))) {
                trailing = false
            }
            return ValuePair(first, trailing)
        }

        @JvmStatic
        fun launchPumpGlobally(source: ByteReadChannel, first: ByteChannel, second: ByteChannel) {
            // ktor's own copy of a byte channel into two (ktor-utils' ByteChannels.copyToBoth).
            ByteChannelSplits.copyToBoth(source, first, second)
        }

        @JvmStatic
        fun evaluateTier(tier: PriceTier, variables: Map<*, *>): ValueMarker {
            // Only the access to FormulaDefaults.functions happens before parsing; its value is
            // not kept.
            FormulaDefaults.functions
            val formula = tier.formula
            val parsed = FormulaParser.parse(formula)
            // An empty parse gives EmptyOutcome, a parsed formula is evaluated against the
            // variables, and any other result must be a ParseError, whose message becomes a SYNTAX
            // error; a different type would throw on the cast.
            return when (parsed) {
                EmptyParse -> EmptyOutcome
                is ParsedFormula -> parsed.expression.evaluate(variables)
                else -> EvalError(FormulaErrorKind.SYNTAX, (parsed as ParseError).message)
            }
        }

        @JvmStatic
        fun findAnnotationEntry(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
            // Returns the first entry whose FqName matches, in iteration order, or null;
            // duplicates after the first are ignored.
            val iterator = annotations.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.fqName() == fqName) {
                    return entry
                }
            }
            return null
        }

        @JvmStatic
        fun findGroupFor(table: SlotTableRef, target: CompositionContext): Int? {
            // compose runtime's own search (ComposeStackTraceBuilder.findSubcompositionContextGroup).
            return ComposeTraces.findSubcompositionContextGroup(table, target)
        }

        /**
         * Searches groups in [start, end) for the reference group whose context belongs to [target].
         */
        @JvmStatic
        fun findGroupIndex(reader: GroupReader, target: CompositionContext, start: Int, end: Int): Int? {
            // Walks sibling groups from start up to end and descends only into groups marked as
            // containing the target's subtree, so unrelated branches are skipped.
            var index = start
            val groups = reader.groups
            while (true) {
                if (index >= end) {
                    return null
                }
                // The value at offset 3 of each five-int group record is added to the index to
                // reach the next sibling, and the children lie between index + 1 and that point.
                // For index 4 with 6 stored, children are searched in 5 until 10 and the scan
                // resumes at 10.
                val next = groups[index * 5 + 3] + index
                // A candidate group has a data key, group key 206 and an object key equal to
                // ComposerKeys.reference; its first slot must hold a ContextHolder.
                if (reader.hasDataKey(index) && reader.groupKey(index) == 206 && reader.objectKey(index, groups) == ComposerKeys.reference) {
                    val holder = reader.groupSlot(index, 0) as? ContextHolder
                    val context = holder?.context
                    val parentContext = context as? ParentContext
                    // Only a context whose composition is the target itself, by identity, counts
                    // as a match.
                    if (parentContext != null && parentContext.composition === target) {
                        return index
                    }
                }
                if (reader.containsMark(index)) {
                    index++
                    val found = findGroupIndex(reader, target, index, next)
                    if (found != null) {
                        return found
                    }
                }
                index = next
            }
        }

        /**
         * Reuses the given or the last created layout input when direction, style, density and fonts match.
         */
        @JvmStatic
        fun cachedLayoutInput(
            previous: LayoutCache?,
            direction: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontResolver: FontFamily.Resolver
        ): LayoutCache {
            // The given cache is reused when direction, resolved style, density value and the same
            // font resolver instance all match; fontScale is not part of the comparison.
            if (previous != null && direction == previous.direction && TextStyles.resolveDefaults(style, direction) == previous.style &&
                density.density == previous.densityValues.density && fontResolver === previous.fontResolver
            ) {
                return previous
            }
            // Next the globally remembered last input is tried with the same checks, so callers
            // without their own cache can share one.
            val last = LayoutCache.last
            if (last != null && direction == last.direction && TextStyles.resolveDefaults(style, direction) == last.style &&
                density.density == last.densityValues.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            val resolved = TextStyles.resolveDefaults(style, direction)
            val scale = density.density
            val fontScale = density.fontScale()
            val values = DensityValues(scale, fontScale)
            val created = LayoutCache(direction, resolved, values, fontResolver)
            // A new input replaces LayoutCache.last, so the most recent creation wins for all
            // later callers.
            LayoutCache.last = created
            return created
        }
    }

    /**
     * Subclasses add their entries to output for the given range; the result argument is supplied
     * by the caller.
     */
    abstract fun reason(context: EditorContext, range: EditorRange, output: ArrayList<Any?>, result: EditResult)

    /**
     * Subclasses add entries at the cursor to output and return an Int.
     */
    abstract fun collect(context: EditorContext, cursor: TextCursor, output: ArrayList<Any?>): Int

    abstract fun compose(): String
}
