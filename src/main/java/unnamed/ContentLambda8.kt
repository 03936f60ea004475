/*
 * Packs two composable bodies and one coroutine launcher into a single two-argument function
 * object, and picks the body from variant on each call. Variants 0 and 1 read the first argument
 * as the composer and the second as the changed-flags Int; both emit row layout nodes and call the
 * stored content inside them. Any other variant reads the first argument as a Float and starts a
 * ValueChangeTask in the stored CoroutineScope. The three untyped slots mean something different
 * in each variant and are cast on every call, so a slot holding the wrong type fails there with
 * ClassCastException.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.node.ComposeUiNode

/**
 * The primary constructor stores its arguments as given, so the caller must fill first, second and
 * third with the types that the chosen variant casts to.
 */
class ContentLambda8(first: Any?, dimension: Float, second: Any?, third: Any?, variant: Byte) : Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val variant: Byte = variant
    /**
     * Used by every variant: it goes into the modifier chain in variants 0 and 1 and is handed to
     * ValueChangeTask otherwise.
     */
    @JvmField val dimension: Float = dimension
    @JvmField val second: Any? = second
    @JvmField val first: Any? = first
    @JvmField val third: Any? = third

    /**
     * Builds variant 1, with arrangement in first, spec in second and content in third, matching
     * the casts in branch 1.
     */
    constructor(
        dimension: Float,
        spec: ElementSpec,
        arrangement: HorizontalArrangement,
        startValue: Long,
        content: Modifier2,
        endValue: Long
    ) : this(arrangement, dimension, spec, content, 1)

    override fun invoke(arg: Any?, flags: Any?): Any? {
        // Read before the branch is chosen, though only the two composable branches create nodes
        // with it.
        val nodeFactory = LayoutNode.S
        when (variant.toInt()) {
            0 -> {
                val style = first as TextStyle
                val spec = second as ElementSpec
                val content = third as Modifier2
                val ic = arg as Composer
                val changed = flags as Int
                val composer = ic as AppComposer
                // The second argument is true unless the low two bits of flags equal 2: flags 2 or
                // 6 give false, while flags 0, 1 or 3 give true. When shouldExecute returns false,
                // the whole group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = LayoutModifiers.withSpec(
                        androidx.compose.foundation.layout.b.f(
                            ModifierUtils.applyStyle(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1f), style),
                            dimension
                        ),
                        spec
                    )
                    val measurePolicy = RowPolicies.rowMeasurePolicy(LayoutModifiers.defaultArrangement, LayoutConstants.verticalAlignment, composer, 48)
                    // The Long compound key hash is folded to an Int with Long.hashCode, which is
                    // the form written to the node through SetCompositeKeyHash.
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocals()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    // Node setup keeps a fixed order: start the node, create it when inserting or
                    // reuse the existing one otherwise, then write the measure policy, locals, key
                    // hash and modifier before the content composes into it, and close it with
                    // end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    NodeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashCode)
                    NodeUpdater.reconcile(composer)
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier2)
                    // Content receives the row scope, the composer and flags 6.
                    content.invoke(DefaultRowScope.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val spec = second as ElementSpec
                val arrangement = first as HorizontalArrangement
                val content = third as Modifier2
                val ic = arg as Composer
                val changed = flags as Int
                val composer = ic as AppComposer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer row's modifier starts from an intrinsic height of
                    // IntrinsicSize.Max, and spec is applied last.
                    val modifier = LayoutModifiers.withSpec(
                        androidx.compose.foundation.layout.b.b(IntrinsicModifiers.height(EmptyModifier.INSTANCE, IntrinsicSize.Max), 0f, dimension, 1),
                        spec
                    )
                    val alignment = LayoutConstants.verticalAlignment
                    val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocals()
                    val modifier2 = ModifierUtils.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter keys are held in locals so that the inner row below can reuse
                    // them.
                    val measurePolicyKey = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(composer, measurePolicyKey, measurePolicy)
                    val localsKey = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, localsKey, localMap)
                    val keyHashKey = ComposeUiNode.SetCompositeKeyHash
                    NodeUpdater.set(composer, keyHashKey, hashCode)
                    NodeUpdater.reconcile(composer)
                    val modifierKey = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, modifierKey, modifier2)
                    // One spacer sits in its own group before the inner row and another after it,
                    // each group with its own key, so the content ends up between two spacers.
                    composer.startGroup(1940381975)
                    destroy.spacer(composer, androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, 0f))
                    composer.end(false)
                    // The inner row's only modifier is WeightElement(1f, true), materialized the
                    // same way as the outer modifier.
                    val rowColumnParentData = WeightElement(1f, true)
                    val measurePolicy2 = RowPolicies.rowMeasurePolicy(LayoutModifiers.defaultArrangement, alignment, composer, 54)
                    val hashCode2 = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap2 = composer.currentLocals()
                    val modifier3 = ModifierUtils.materialize(composer, rowColumnParentData)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicyKey, measurePolicy2)
                    NodeUpdater.set(composer, localsKey, localMap2)
                    // The inner node's key hash is written through ComposeHelpers.setKeyHash,
                    // rather than through NodeUpdater.set followed by reconcile as for the outer
                    // node.
                    ComposeHelpers.setKeyHash(hashCode2, composer, keyHashKey, composer)
                    NodeUpdater.set(composer, modifierKey, modifier3)
                    // Unlike variant 0, content is called here with only the composer and flags 0,
                    // without a row scope.
                    content.invoke(composer, 0)
                    // Closes the inner row, and the final end(true) closes the outer one, so the
                    // two must stay paired with the two startNode calls.
                    composer.end(true)
                    composer.startGroup(1941196407)
                    destroy.spacer(composer, androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, 0f))
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Here flags is ignored and the Float arrives as arg; for example, invoke(0.5f,
                // null) launches ValueChangeTask(0.5f, dimension, state, animation, null).
                val scope = first as CoroutineScope
                val state = second as ValueState
                val animation = third as ValueAnimation
                val floatValue = arg as Float
                scope.launch(block = ValueChangeTask(floatValue, dimension, state, animation, null))
            }
        }
        // Every branch returns Unit, including a skipped composition.
        return Unit
    }
}
