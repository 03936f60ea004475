package unnamed
import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.os.Parcel
import android.view.Surface
import android.view.TextureView
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement.Alignment
import com.sydelio.hardware.print.model.PrintElement.DividerStyle
import com.sydelio.hardware.print.model.PrintElement.TextStyle
import com.sydelio.ui.navigation.Route
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The kinds of the merged [TaggedLambda2] not in the class, moved here as they stood; the class
 * throws naming this file for each (kinds 4, 5, 8, 12, 16, 17, 20 and 21 are back in the class). Why each stays
 * (the README gives the detail):
 * - 10: compose-foundation's link-style annotation; its argument is TextAnnotatorScope, a
 *   package-private class of foundation-android 1.10.5, which it casts to and writes.
 * - 11: compose-foundation's link clip (TextLinkScope.clipLink's lambda, whose served work is the
 *   private shapeForRange); its inlined copy reads TextLinkScope's private calculateVisibleLinkRange
 *   and text-layout delegate and AndroidPath's private matrix.
 * - 22: compose-animation's Transition.animateTo effect; it constructs the frame loop
 *   Transition$animateTo$1$1$1, a package-private class of animation-core 1.10.5.
 * - 23: the seekable transition's listener registration (MediaUtils' copy of rememberTransition):
 *   registerListener and its thread-bound callback are members no served SeekableTransitionState
 *   (animation-core 1.10.5) has.
 * Checked again: no served public member does the work of 10, 11 or 22 (foundation 1.10.5's TextAnnotatorScope and TextLinkScope.shapeForRange,
 * animation-core 1.10.5's frame loop are package-private or private; Transition.animateTo is a
 * composable, not an effect), nor of 23's listener registration.
 * Who constructs them: no file of the tree constructs kinds 10, 11 or 22; kind
 * 23's one maker is MediaUtils.rememberDeferredValue (MediaUtils.java, out), a copy of
 * animation-core's rememberTransition that no file calls. No job runs through any of them.
 * This file stays out of the build.
 */
@Suppress("UNCHECKED_CAST")
internal fun TaggedLambda2.invokeOtherKinds(input: Any?): Any? = when (kind.toInt()) {
        10 -> {
            val range = captured as AnnotationRange
            val interaction = (secondCaptured as LinkInteraction).state
            val update = input as TextUpdate
            val link = range.item as LinkAnnotationSpec
            val styles = link.styles()
            val defaultStyle: TextSpanStyle? = if (styles != null) styles.style else null
            var focusedStyle: TextSpanStyle? = null
            // Interaction flag bits: 1 is focused, 2 is hovered, 4 is pressed. Each state's style
            // is read only while its bit is set.
            if ((interaction.flags() and 1) != 0) {
                val focusedStyles = link.styles()
                if (focusedStyles != null) {
                    focusedStyle = focusedStyles.focusedStyle
                }
            }
            // Styles merge in the order default, focused, hovered, pressed. Each later state is
            // merged onto the result so far, so pressed is applied last.
            if (defaultStyle != null) {
                focusedStyle = defaultStyle.merge(focusedStyle)
            }
            var hoveredStyle: TextSpanStyle? = null
            if ((interaction.flags() and 2) != 0) {
                val hoveredStyles = link.styles()
                if (hoveredStyles != null) {
                    hoveredStyle = hoveredStyles.hoveredStyle
                }
            }
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            var pressedStyle: TextSpanStyle? = null
            if ((interaction.flags() and 4) != 0) {
                val pressedStyles = link.styles()
                if (pressedStyles != null) {
                    pressedStyle = pressedStyles.pressedStyle
                }
            }
            // When there is no style from the earlier states, the pressed style (possibly null) is
            // used alone.
            val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
            val ref = MutableRef()
            val text = update.text
            val applier = AnnotationStyleLambda(ref, range, mergedStyle, 18)
            val builder = StyledTextBuilder(text)
            builder.transform(applier)
            update.result = builder.build()
            UnitValue.INSTANCE
        }
        11 -> {
            val linkState = captured as Modifier4
            val range = secondCaptured as AnnotationRange
            val layer = input as AnimatableFloat
            val targetText = linkState.text
            val layoutHolder = linkState.layoutState
            val layout = layoutHolder.value as TextLayout?
            val input2 = layout?.input
            val layoutText = input2?.text
            val pathWrapper: PathWrapper?
            if (targetText == layoutText) {
                val current = layoutHolder.value as TextLayout?
                if (current != null) {
                    val lines = current.paragraphs
                    val clamped = Modifier4.clampRange(range, current)
                    if (clamped != null) {
                        val end = clamped.end
                        val start = clamped.start
                        pathWrapper = current.pathForRange(start, end)
                        val firstBox = current.boundingBox(start)
                        // The clamped end is exclusive, so end - 1 is the last character in the
                        // link.
                        val lastIndex = end - 1
                        val lastBox = current.boundingBox(lastIndex)
                        // The shared left edge of the first and last character is used only when
                        // both sit on one line. A range that wraps uses 0, so its horizontal
                        // position is kept.
                        val originX = if (lines.lineForOffset(start) == lines.lineForOffset(lastIndex)) {
                            Math.min(lastBox.left, firstBox.left)
                        } else {
                            0.0f
                        }
                        val originY = firstBox.top
                        // Packs both coordinates into one long and flips their sign bits (negated offset).
                        val packed = ((originX.toRawBits().toLong() shl 32)
                            or (originY.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                        // The matrix is created once and reset on later calls. The path is
                        // transformed by this translation alone, not by one left over from an
                        // earlier pass.
                        val existing = pathWrapper.matrix
                        if (existing == null) {
                            pathWrapper.matrix = Matrix()
                        } else {
                            existing.reset()
                        }
                        val pathMatrix = pathWrapper.matrix!!
                        // Moves the range's path so its origin sits at (0, 0) in the layer's own
                        // space. A single-line link at x = 12, y = 40 ends up with its left edge
                        // at 0 and its top at 0.
                        pathMatrix.setTranslate(
                            Float.fromBits((packed shr 32).toInt()),
                            Float.fromBits((packed and 0xffffffffL).toInt()),
                        )
                        val sourcePath: Path = pathWrapper.path
                        val matrix = pathWrapper.matrix!!
                        sourcePath.transform(matrix)
                    } else {
                        pathWrapper = null
                    }
                } else {
                    pathWrapper = null
                }
            } else {
                pathWrapper = null
            }
            val shape = if (pathWrapper != null) PathShape(pathWrapper) else null
            // When no path could be built, the layer's shape and clip are not touched.
            if (shape != null) {
                layer.setShape(shape)
                layer.setClip(true)
            }
            UnitValue.INSTANCE
        }
        22 -> {
            val scope = captured as CoroutineScope
            val group = secondCaptured as AnimationGroup
            input as EffectScope
            // With UNDISPATCHED, the block starts on the calling thread right away and runs until
            // it first suspends, before this effect returns.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = PagerLaunchBlock(group, null))
            TaggedDisposable(4)
        }

        23 -> {
            val owner = captured as ListenerOwner
            val scope = secondCaptured as CoroutineScope
            input as EffectScope
            val thread = Thread.currentThread()
            // The listener remembers the registering thread. Callbacks arriving on that thread run
            // inline, and any others are launched on scope (kind 26).
            val listener = ThreadCallbackWrapper(TaggedLambda2(thread, scope, 26))
            (owner as ListenerRegistry).registerListener(listener)
            RemovalDisposable(owner, 20)
        }

        else -> throw IllegalStateException("kind " + kind.toInt())

}
