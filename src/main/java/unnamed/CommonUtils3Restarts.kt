// CommonUtils3's restart blocks and scroll steps: they call the hub's members, written from its calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import org.intellij.markdown.ast.ASTNode

/**
 * One animated step toward an item not yet reachable (CommonUtils3.animateScrollToItem): scrolls by
 * each frame's delta, stops the loop when the item shows or the list can't move, and ends the step
 * past the bound distance.
 */
class ScrollStep(
    private val scope: LazyLayoutScrollScope,
    private val index: Int,
    private val target: Float,
    private val previous: FloatCell,
    private val loop: BooleanCell,
    private val forward: Boolean,
    private val boundDistance: Float,
    @Suppress("UNUSED_PARAMETER") loops: IntCell,
    private val scrollOffset: Int,
    private val animationState: ObjectCell
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(step: AnimationScope<Float, AnimationVector1D>) {
        if (!CommonUtils3.isItemVisible(scope, index)) {
            val value = if (target > 0) step.value.coerceAtMost(target) else step.value.coerceAtLeast(target)
            val delta = value - previous.value
            val consumed = scope.scrollBy(delta)
            if (!CommonUtils3.isItemVisible(scope, index) && delta != consumed) {
                step.cancelAnimation()
                loop.value = false
                return
            }
            previous.value += delta
            if (if (forward) step.value > boundDistance else step.value < -boundDistance) {
                step.cancelAnimation()
            }
        }
        if (CommonUtils3.hasPassedItem(forward, scope, index)) {
            scope.snapToItem(index, scrollOffset)
            loop.value = false
            step.cancelAnimation()
        } else if (CommonUtils3.isItemVisible(scope, index)) {
            throw ItemFoundException(scope.distanceTo(index), animationState.value as AnimationStateRef)
        }
    }
}

/** The last step once the item is visible: scrolls by each frame's delta toward its distance (CommonUtils3.animateScrollToItem). */
class SnapStep(private val target: Float, private val previous: FloatCell, private val scope: LazyLayoutScrollScope, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(step: AnimationScope<Float, AnimationVector1D>) {
        val value = if (target > 0) step.value.coerceAtMost(target) else step.value.coerceAtLeast(target)
        val delta = value - previous.value
        val consumed = scope.scrollBy(delta)
        if (delta != consumed) step.cancelAnimation()
        previous.value += delta
    }
}

// ---- the restart blocks: each re-invokes its member with the same arguments ----
/** glowCanvas's restart. */
class GlowCanvasRestart(
    private val modifier: UiModifier, private val appearance: AppearanceState?, private val color: Long,
    private val start: Long, private val end: Long, private val radius: Float, private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        CommonUtils3.glowCanvas(modifier, appearance, color, start, end, radius, composer, updateChangedFlags(changed or 1))
}

/** labeledCheckbox's restart. */
class LabeledCheckboxRestart(
    private val label: String, private val checked: Boolean, private val onCheckedChange: UnaryAction, private val modifier: UiModifier?,
    private val enabled: Boolean, private val singleLine: Boolean, private val changed: Int, private val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        CommonUtils3.labeledCheckbox(label, checked, onCheckedChange, modifier, enabled, singleLine, composer, updateChangedFlags(changed or 1), defaults)
}

/** formSection's restart. */
class FormSectionRestart(
    private val modifier: UiModifier, private val title: String, private val subtitle: String, private val expanded: Boolean,
    private val options: SectionOptions, private val onExpand: Action, private val enabled: Boolean, private val onChange: UnaryAction,
    private val onPrimary: Action, private val onSecondary: Action, private val onTertiary: Action, private val onDismiss: Action,
    private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = CommonUtils3.formSection(
        modifier, title, subtitle, expanded, options, onExpand, enabled, onChange, onPrimary, onSecondary, onTertiary, onDismiss,
        composer, updateChangedFlags(changed or 1)
    )
}

/** selectableChip's restart. */
internal class ChipRestart(
    private val text: String, private val modifier: UiModifier, private val selected: Boolean, private val enabled: Boolean,
    private val onClick: Action, private val icon: ComposableBlock?, private val changed: Int, private val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        CommonUtils3.selectableChip(text, modifier, selected, enabled, onClick, icon, composer, updateChangedFlags(changed or 1), defaults)
}

/** pictureCard's restart. */
class PictureCardRestart(
    private val modifier: UiModifier, private val picture: com.sydelio.core.model.Picture?, private val loader: PictureLoader?,
    private val contentDescription: String, private val onClick: Action, private val onRemove: Action?, private val changed: Int,
    private val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = CommonUtils3.pictureCard(
        modifier, picture, loader, contentDescription, onClick, onRemove, composer, updateChangedFlags(changed or 1), defaults
    )
}

/** textEditSheet's restart (kind 3 of the hub's sheet blocks). */
class SheetRestart(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val initialText: String, private val onDismiss: UnaryAction) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        CommonUtils3.textEditSheet(initialText, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** listWithActions' restart. */
class ListContentRestart(
    private val modifier: UiModifier, private val loadingState: LoadingState, private val selection: ListSelection, private val items: List<*>,
    private val expanded: Boolean, private val onExpandedChange: UnaryAction, private val onSubmit: Function2<Any?, Any?, Any?>, private val onItemClick: UnaryAction,
    private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = CommonUtils3.listWithActions(
        modifier, loadingState, selection, items, expanded, onExpandedChange, onSubmit, onItemClick, composer, updateChangedFlags(changed or 1)
    )
}

/** labeledField's restart. */
class LabeledFieldRestart(
    private val value: String, private val label: String, private val active: Boolean, private val interactions: MutableInteractionSource,
    private val onFocusChanged: UnaryAction, private val onClick: Action, private val formatValue: Function2<Any?, Any?, Any?>, private val formatSuffix: Function2<Any?, Any?, Any?>?,
    private val textStyle: TextStyle, private val cursorHeight: Float, private val modifier: UiModifier, private val hideCursor: Boolean,
    private val changed: Int, private val changedExtra: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = CommonUtils3.labeledField(
        value, label, active, interactions, onFocusChanged, onClick, formatValue, formatSuffix, textStyle, cursorHeight, modifier, hideCursor,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changedExtra)
    )
}

/** unitField's restart. */
class UnitFieldRestart(
    private val modifier: UiModifier, private val value: String, private val label: String, private val unit: com.sydelio.core.model.weight.UnitOfMeasure,
    private val active: Boolean, private val interactions: MutableInteractionSource, private val onFocusChanged: UnaryAction, private val onClick: Action,
    private val onUnitClick: Action, private val options: SectionOptions?, private val onClear: Action?, private val hideCursor: Boolean,
    private val changed: Int, private val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = CommonUtils3.unitField(
        modifier, value, label, unit, active, interactions, onFocusChanged, onClick, onUnitClick, options, onClear, hideCursor,
        composer, updateChangedFlags(changed or 1), defaults
    )
}


/** markdownAlert's restart. */
class MarkdownAlertRestart(
    private val content: String, private val node: ASTNode, private val type: com.mikepenz.markdown.model.MarkdownAlertType,
    private val title: String?, private val icon: ImageVector?, private val color: Long, private val titleStyle: TextStyle, private val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        CommonUtils3.markdownAlert(content, node, type, title, icon, color, titleStyle, composer, updateChangedFlags(changed or 1))
}
