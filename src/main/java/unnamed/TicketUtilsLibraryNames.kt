package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType as ReflectJvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

// The first commit's TicketUtils.kt holds copies of kotlin-reflect's annotation loading
// (loadAnnotation, visitArguments, classLiteralOf, boxIfNeeded) and of okio's buffer cursor walk
// (xorWithKey), foundation's selection adjustment (updateSelectionBoundary, buildSelection,
// expandCollapsedSelection) and text field focus rect (notifyFocusedRect) under made-up names; each name here points at the served class or member
// (kotlin-reflect 2.4.21, okio, compose foundation and ui), as the build's hubs do. Main pass, like TicketUtils.kt.

/** kotlin-reflect's class literal value (a class id and its array nesting). */
typealias ClassLiteralValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/** kotlin-reflect's class id (package name, then the short name). */
typealias ClassIdentifier = ClassId

/** kotlin-reflect's name of a declaration. */
typealias SimpleName = Name

/** kotlin-reflect's Java-to-Kotlin class map. */
object JavaToKotlinMap {
    fun mapJavaToKotlin(fqName: FqName): ClassId? = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
}

/** kotlin-reflect's annotation visitors (a class's annotations, an annotation's arguments). */
typealias AnnotationVisitor = KotlinJvmBinaryClass.AnnotationVisitor
typealias ArgumentVisitor = KotlinJvmBinaryClass.AnnotationArgumentVisitor

/** kotlin-reflect's source element of an annotation read by reflection. */
typealias ReflectAnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource

/** kotlin-reflect's JVM types: any, a primitive, an object by its internal name. */
typealias JvmType = ReflectJvmType
typealias JvmPrimitiveTypeRef = ReflectJvmType.Primitive
typealias JvmObjectType = ReflectJvmType.Object

/** The class id of a Java class (kotlin-reflect's Class.classId). */
object ClassIds {
    fun of(type: Class<*>): ClassId = ReflectClassUtilKt.getClassId(type)
}

/** kotlin-reflect's built-in names that classLiteralOf reads. */
object BuiltInNames {
    @JvmField
    val unit: FqNameUnsafe = StandardNames.FqNames.unit
}

/** The value classes an annotation argument visitor takes as they are: the boxed primitives and String. */
object ReflectTypes {
    @JvmField
    val primitiveClasses: Set<Class<*>> = setOf(
        java.lang.Boolean::class.java, java.lang.Character::class.java, java.lang.Byte::class.java, java.lang.Short::class.java,
        java.lang.Integer::class.java, java.lang.Long::class.java, java.lang.Float::class.java, java.lang.Double::class.java,
        String::class.java,
    )
}

/** A name's unsafe form, and its text, under the names TicketUtils.kt reads. */
val FqName.unsafe: FqNameUnsafe get() = toUnsafe()
val FqNameUnsafe.value: String get() = asString()

/** A primitive JVM type's primitive (boxIfNeeded). */
val ReflectJvmType.Primitive.primitiveType: kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType? get() = jvmPrimitiveType

/** visitArguments names the nested annotation's class id first; the visitor takes its name first. */
fun KotlinJvmBinaryClass.AnnotationArgumentVisitor.visitAnnotation(classId: ClassId, name: Name): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
    visitAnnotation(name, classId)

/**
 * foundation's selection layout (its one-selectable form, SingleSelectionLayout, is private to its
 * file; the adjustment reads it through the SelectionLayout interface, as foundation's own
 * adjustments do), a selectable's info, a selection and its anchor. All internal to foundation.
 */
internal typealias SingleSelectionLayout = androidx.compose.foundation.text.selection.SelectionLayout
internal typealias SelectableInfo = androidx.compose.foundation.text.selection.SelectableInfo
internal typealias Selection = androidx.compose.foundation.text.selection.Selection
internal typealias AnchorInfo = androidx.compose.foundation.text.selection.Selection.AnchorInfo

/** compose-ui's text layout result. */
typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult

/** The layout's cross status, under the call form TicketUtils.kt uses. */
internal fun androidx.compose.foundation.text.selection.SelectionLayout.crossStatus() = crossStatus

/** A word's bounds at [offset], packed as TicketUtils.kt reads them: the start in the upper 32 bits, the end in the lower. */
fun TextLayoutResult.wordBoundary(offset: Int): Long = getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

/** The bidi run's direction at [offset]. */
fun TextLayoutResult.bidiRunDirection(offset: Int) = getBidiRunDirection(offset)

/** The cursor's rectangle at [offset]. */
fun TextLayoutResult.cursorRect(offset: Int) = getCursorRect(offset)

/** An annotated string's text. */
val androidx.compose.ui.text.AnnotatedString.value: String get() = text

/** A word (or other) boundary around an offset of a selectable's text, packed start (upper 32 bits) and end (lower). */
internal fun interface BoundaryResolver {
    fun boundary(info: androidx.compose.foundation.text.selection.SelectableInfo, offset: Int): Long
}

/** compose-ui's text field value, offset mapping, layout coordinates and rectangle; foundation's text delegate. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias Bounds = androidx.compose.ui.geometry.Rect
internal typealias TextDelegate = androidx.compose.foundation.text.TextDelegate

/** The delegate's font family resolver. */
internal val androidx.compose.foundation.text.TextDelegate.fontResolver get() = fontFamilyResolver

/** A local position, packed as two float bit patterns (x upper, y lower), to the root's, packed the same way. */
fun LayoutCoordinates.localToRoot(packed: Long): Long {
    val root = localToRoot(androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

/** The larger end of a text range. */
object TextRanges {
    fun rangeMax(range: androidx.compose.ui.text.TextRange): Int = range.max
}

/** A paragraph's line at [offset]. */
fun androidx.compose.ui.text.MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

/** A property delegate's property (provideValue reads a lazily provided value for it). */
typealias PropertyReference = kotlin.reflect.KProperty<*>

/** The provider's value, under the call form provideValue uses. */
operator fun ValueProvider.invoke(): Any? = getValue()

/** foundation's size of one line of default text in a style, as an IntSize packed (width upper 32 bits, height lower). */
object TextSizing {
    fun defaultSize(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density,
                    resolver: androidx.compose.ui.text.font.FontFamily.Resolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, resolver).packedValue
}

/** compose-ui's uri handler and density (SearchResultsPanel, ClickableArea). */
typealias UriHandler = androidx.compose.ui.platform.UriHandler
typealias Density = androidx.compose.ui.unit.Density

/** The runtime's defaults-invalid flag, under the call form ClickableArea uses. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun androidx.compose.runtime.ComposerImpl.getDefaultsInvalid(): Boolean = defaultsInvalid
