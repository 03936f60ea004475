/*
 * Runs one of a set of small actions chosen by the kind byte, each reading its two untyped
 * operands by casting them to the types that branch expects. Most branches mutate the operands or
 * state reached through them, such as observable holders, models and registries, and then return
 * Unit; the rest build and return a value. Kind 4 turns a drag position into a point clamped to
 * one text line, kind 13 rewrites text code point by code point while recording an edit map, and
 * kind 15 orders a group's children by constraints into a position table. The class holds no state
 * beyond the two operands and the kind, so any branch may be invoked any number of times in any
 * order.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime.ShutdownType
import androidx.compose.foundation.text.Handle
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.ui.geometry.Offset
import co.touchlab.kermit.Severity
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.till.TillStationId
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.xml.namespace.QName
import kotlinx.coroutines.launch
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode.OrderWildcard

/**
 * The kinds of the merged [ActionDispatcher] other than 0, 3, 5 (with its constructor), 7, 11 and 12,
 * moved here as they stood: nothing in the build constructs them, and each is a piece of a class
 * that exists nowhere in the tree or stays out of the build, or of a library's internal code (1
 * StepController, NodeLocals; 2 ToggleState, ControllerHost; 4 the text field's selection manager;
 * 6 camera-pipe's CameraContext, ShutdownRegistry; 8
 * TicketScreenModel, TicketOpenTask; 9 DismissibleHost; 10 SearchArgumentRules; 13 the transformed
 * text field's EditMaps; 14 material3's RailValueHolder; 15-20 and the default xmlutil's internal
 * structure readers (XmlOrderNode is internal there)). This file stays out of the build.
 */
class ActionDispatcherKinds(val first: Any?, val second: Any?, val kind: Byte) {
    /**
     * Each branch casts first and second with as, so an operand of the wrong type throws
     * ClassCastException before any work is done. A kind with no branch of its own falls through
     * to the registry cache lookup at the end.
     */
    fun invoke(): Any? {
        when(kind.toInt()) {
            1 -> {
                val controller = this.first as StepController
                val result = this.second as IntHolder
                // The tracker ticks on every call, before the state holder is read and before the
                // result holder is changed.
                controller.tracker.tick()
                // The factor is 1 only when the controller is enabled and its state holder is
                // initialized; in every other case it is 2.
                val i = if (controller.enabled && (NodeLocals.currentValueOf(controller, LocalKeys.stateKey) as StateHolder).isInitialized()) 1 else 2
                val j = result.value
                // The holder's sign flips on each call, while the return value uses the value read
                // before the flip. With a holder of 5 and an enabled, initialized controller, the
                // call returns 5 and leaves -5, so the next call returns -5; with the factor 2,
                // the first call returns 10.
                result.value = j * -1
                return i * j
            }
            2 -> {
                val toggle = this.first as ToggleState
                val result = this.second as ControllerHost
                // Nothing happens when the toggle is suppressed or the controller is inactive; the
                // target is released only when both checks pass.
                if (!toggle.suppressed) {
                    val controller = result.controller
                    if (controller.active) {
                        ControllerActions.release(controller.target)
                    }
                }
                return Unit
            }
            4 -> {
                val manager = this.first as SelectionController
                // The size is a packed long, and only its upper 32 bits, read as an int width, are
                // used below in the distance test.
                val size = ((this.second as ObservableValue<Any?>).value as PackedSize).packed
                val dragPosition = manager.currentDragPosition()
                // both packed coordinates are NaN: no position
                var result = 9205357640488583168
                // Each missing piece (drag position, non-empty text, dragged handle, layout cache,
                // geometry or styled text) leaves result at the no-position value.
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val text = manager.visibleText()
                    // is non empty
                    if (text != null && text.text.length != 0) {
                        val offset = when(manager.draggingHandle.value as Handle?) {
                            Handle.Cursor,
                            Handle.SelectionStart -> {
                                // The selection packs its start in the upper 32 bits and its end
                                // in the lower 32. A selection from 3 to 7 yields 3 for Cursor and
                                // SelectionStart, and 7 for SelectionEnd through the low-bit mask.
                                val vb = manager.selectionValue().selection
                                (vb shr 32)
                            }
                            Handle.SelectionEnd -> {
                                val vb = manager.selectionValue().selection
                                (vb and (1L shl 32) - 1)
                            }
                            null -> null
                        }
                        // A null handle means no handle is being dragged, so the result stays at
                        // the no-position value.
                        if (offset != null) {
                            val i = offset.toInt()
                            val layoutCache = manager.layoutCache
                            if (layoutCache != null) {
                                val geometry = layoutCache.currentGeometry()
                                if (geometry != null) {
                                    val currentCache = manager.layoutCache
                                    if (currentCache != null) {
                                        val styledText = currentCache.delegate.styledText
                                        if (styledText != null) {
                                            // The handle's offset is in source text and must be
                                            // mapped into transformed text before the layout can
                                            // be queried. Clamping to the range from 0 to the text
                                            // length keeps an offset equal to the length valid,
                                            // pointing at the end of the last line.
                                            val transformed = manager.offsetMapping.toTransformed(i)
                                            val clampedOffset = Clamping.clampInt(transformed, 0, styledText.text.length)
                                            // The drag position is converted into the layout's
                                            // local coordinates, and its x is taken from the upper
                                            // 32 bits as float bits.
                                            val local = geometry.toLocal(position)
                                            val x = java.lang.Float.intBitsToFloat((local shr 32).toInt())
                                            val lines = geometry.lines
                                            val table = lines.table
                                            val line = table.lineForOffset(clampedOffset)
                                            val left = lines.lineLeft(line)
                                            val right = lines.lineRight(line)
                                            // Using min and max of the line's left and right edges
                                            // keeps the clamp valid even when left is greater than
                                            // right.
                                            val pointX = Clamping.clampFloat(x, kotlin.math.min(left, right), kotlin.math.max(left, right))
                                            // if new point too far from the original point, don't adjust
                                            result = if (!PackedSize.same(size, 0L) && kotlin.math.abs(x - pointX) > (size shr 32).toInt() / 2) {
                                                9205357640488583168
                                            } else {
                                                // we set the y coordinate (lower bits) to the middle of the line
                                                val lineStart = table.lineTop(line)
                                                val lineEnd = table.lineBottom(line)
                                                // A line with top 20 and bottom 40 gives a y of 30.
                                                // The packed result then holds x's float bits in the
                                                // upper half and y's in the lower half.
                                                val theMiddleOfLine = lineStart + (lineEnd - lineStart) / 2.0f
                                                (java.lang.Float.floatToRawIntBits(pointX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(theMiddleOfLine).toLong() and 4294967295L)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed long, either the computed point or the no-position value, is wrapped
                // directly as an Offset.
                return Offset(result)
            }
            6 -> {
                val cameraContext = this.first as CameraContext
                val lifetime = this.second as ShutdownRegistry
                val thread = cameraContext.config as ThreadConfig
                // When the config already holds an executor, it is returned unchanged and nothing
                // is registered with the lifetime.
                var executor: Executor? = thread.cameraExecutor
                // initialize
                if (executor == null) {
                    val tf = ThreadNames.withPrefix(ThreadNames.ROOT, "CXCP-Camera-E")
                    // A fixed pool of one thread runs submitted tasks one at a time, in submission
                    // order, on threads made by the priority factory with the prefixed name.
                    executor = Executors.newFixedThreadPool(1, PriorityThreadFactory(-3, tf))
                    // The newly created executor is handed to the shutdown registry under the
                    // THREAD shutdown type, so its teardown is tied to that lifetime.
                    lifetime.register(ShutdownType.THREAD, ShutdownTask(executor, 19))
                }
                return executor
            }
            9 -> {
                val dialog = this.first as DismissibleHost
                val visible = this.second as ObservableValue<Any?>
                // The visibility flag is cleared before dismiss is called, so observers see the
                // host as hidden by the time it is dismissed.
                visible.value = false
                DismissibleHost.dismiss(dialog)
                return Unit
            }
            10 -> {
                val searchModel = this.first as TicketSearchModel
                val arguments = this.second as ObservableValue<Any?>
                // The held value is cast to a non-null TicketSearchArguments, so a null value
                // fails the cast. The model receives only the normalized arguments, never the raw
                // ones.
                searchModel.setSearchArguments(SearchArgumentRules.normalize(arguments.value as TicketSearchArguments))
                return Unit
            }
            13 -> {
                val field = this.first as TransformingField
                val transform = this.second as CodepointTransform
                // The source is snapshotted once, so the loop, the selection and the composition
                // all read the same text.
                val s = field.source.snapshot()
                val mode = field.mode.value as MappingMode
                val edits = EditMap()
                edits.ops = IntArray(30)
                var i = 0
                var j = 0
                var k = 0
                val sb = StringBuilder()
                // i advances in chars by each code point's char count, while j counts code points.
                // The transform therefore sees code point positions, not char positions.
                while (i < s.text.length) {
                    val codePoint: Int = Character.codePointAt(s, i)
                    val mapped = transform.transform(j, codePoint)
                    val i2: Int = Character.charCount(codePoint)
                    if (mapped != codePoint) {
                        k = 1
                        val l: Int = Character.charCount(mapped)
                        // The replaced range starts at the current output length and spans the
                        // source code point's char count, with l as the new length. For example, a
                        // surrogate pair (2 chars) mapped to a 1-char code point when the output
                        // already holds 4 chars records a replace from 4 to 6 with length 1.
                        edits.recordReplace(sb.length, i2 + sb.length, l)
                    }
                    sb.appendCodePoint(mapped)
                    i += i2
                    j++
                }
                val s0 = sb.toString()
                var output: CharSequence = s
                // k is set only when at least one code point changed, so unchanged text keeps
                // output identical to the snapshot.
                if (k != 0) {
                    output = s0
                }
                // The identity check is true only when the rebuilt string was adopted; in that
                // case the selection and any composition range are mapped through the edit map
                // using the field's mapping mode.
                val result = if (output !== s) {
                    val composition = s.composition
                    MappedText(TextSnapshot(
                        output,
                        EditMaps.mapRange(s.selection, edits, mode),
                        if (composition != null) EditMaps.mapRange(composition.packed, edits, mode).let { PackedRange(it) } else null
                    ), edits)
                } else {
                    // A null result means the transform changed nothing, and callers get no mapped
                    // text.
                    null
                }
                return result
            }
            8 -> {
                val screenModel = this.first as TicketScreenModel
                val shown = this.second as ObservableValue<Any?>
                // openHandled is set before the task is launched, so later calls never launch it
                // again, even while the first launch is still running. A null ticket or one whose
                // status is not OPEN launches nothing.
                if (!screenModel.openHandled) {
                    val ticket = screenModel.ticketState.value as Ticket?
                    if (ticket?.status == TicketStatus.OPEN) {
                        screenModel.openHandled = true
                        ViewModelScopes.scopeOf(screenModel).launch(block = TicketOpenTask(screenModel, null, 3))
                    }
                }
                // The shown flag is set to true on every call, whether or not the task was
                // launched.
                shown.value = true
                return Unit
            }
            14 -> {
                // Both operands are passed straight into the holder, after the casts.
                return RailValueHolder(this.first as WideNavigationRailValue, this.second as RailMotion)
            }
            15 -> {
                val group = this.first as GroupInfo
                val setup = this.second as CodecSetup
                val typeInfo = group.typeInfo
                val orderConstraints = typeInfo.orderConstraints
                val shape = typeInfo.shape
                // A null constraints value selects the unconstrained path in the else branch,
                // which builds children one by one from the factory.
                val constraints = orderConstraints.value as Collection<*>?
                if (constraints != null) {
                    val count = group.childCount()
                    val children = arrayOfNulls<NodeInfo>(count)
                    val policy = setup.settings().policy
                    // Int.MAX_VALUE: a value child may still be picked
                    val valueChild = IntHolder()
                    valueChild.value = if (policy.prefersValueChild()) 2147483647 else -3
                    val attrMapChild = IntHolder()
                    attrMapChild.value = -3
                    // For each constraint node, the node and every node reachable from it are
                    // attached into their slots in children, and valueChild and attrMapChild may
                    // be updated along the way.
                    for (node in OrderGraph.buildNodes(constraints, group.childCount()) as java.util.ArrayList<OrderNode>) {
                        // The visited array is sized from the node's highest reachable index plus
                        // one, so every index collectReachable meets fits in it.
                        val visited = BooleanArray(OrderGraph.maxIndex(node) + 1)
                        val reachable = java.util.ArrayList<OrderNode>()
                        reachable.add(node)
                        OrderGraph.collectReachable(node, visited, reachable)
                        for (child in reachable) {
                            GroupInfo.attachChild(child, children, setup, group, valueChild, policy, attrMapChild)
                        }
                    }

                    // A slot that no constraint node filled stays null. In that case nullElement
                    // is called and the branch returns null instead of building a layout.
                    val childList = ArrayHelpers.asList(children)
                    for (child in childList) {
                        if (child == null) {
                            Requirements.nullElement("null element found in ", 46, childList)
                            return null
                        }
                    }
                    val adjusted = policy.adjustOrder(constraints, childList)
                    // The policy may return a different constraint list. When it is not equal to
                    // the original, every slot is cleared and the children are attached again from
                    // the adjusted list.
                    if (constraints != adjusted) {
                        System.out.println("Order constraints updated for validity")
                        ArrayHelpers.fill(children, null, 0, count)
                        for (node in OrderGraph.buildNodes(adjusted as Iterable<*>, group.childCount()) as java.util.ArrayList<OrderNode>) {
                            val visited = BooleanArray(OrderGraph.maxIndex(node) + 1)
                            val reachable = java.util.ArrayList<OrderNode>()
                            reachable.add(node)
                            OrderGraph.collectReachable(node, visited, reachable)
                            for (child in reachable) {
                                GroupInfo.attachChild(child, children, setup, group, valueChild, policy, attrMapChild)
                            }
                        }
                    }
                    // The fill is checked again after a possible reattachment, since the adjusted
                    // constraints may cover different indices.
                    for (i in 0..<count) {
                        if (children[i] == null) {
                            Requirements.nullElement("null element found in ", 46, children)
                            return null
                        }
                    }
                    val childInfos = ArrayHelpers.asList(children)
                    // Nodes are rebuilt from the adjusted constraints, which equal the originals
                    // when no adjustment was made.
                    val nodes = OrderGraph.buildNodes(adjusted as Iterable<*>, group.childCount())
                    val precedence = PrecedenceMatrix(childInfos.size)
                    val nodeCount = shape.elementCount()
                    val nodeByIndex = arrayOfNulls<OrderNode>(nodeCount)
                    val elements = ArrayList<OrderNode>(shape.elementCount())
                    val attributes = ArrayList<OrderNode>(shape.elementCount())

                    // Only root nodes, those with no predecessors, start a placeSubtree call,
                    // which sorts each subtree into attributes or elements and fills nodeByIndex.
                    for (node in nodes as java.util.ArrayList<OrderNode>) {
                        if (node.predecessors.isEmpty()) {
                            OrderGraph.placeSubtree(nodeByIndex, childInfos, attributes, elements, node)
                        }
                    }
                    // children without any order constraint
                    for (i in 0..<nodeCount) {
                        // Any index still without a node gets a fresh one, with no predecessors,
                        // filed by the child's output kind: attributes go to one list and every
                        // other kind goes to elements.
                        if (nodeByIndex[i] == null) {
                            val node = OrderNode(i).also { nodeByIndex[i] = it }
                            when ((childInfos.get(i) as NodeInfo).outputKind()) {
                                OutputKind.Attribute -> attributes.add(node)
                                else -> elements.add(node)
                            }
                        }
                    }
                    val orderSize = shape.elementCount()
                    // Both arrays start at -1. positions maps a child index to its placement, and
                    // a negative entry means not yet placed, which the predecessor checks below
                    // rely on.
                    val order = IntArray(orderSize)
                    for (i in 0..<orderSize) {
                        order.set(i, -1)
                    }
                    val positionsSize = shape.elementCount()
                    val positions = IntArray(positionsSize)
                    for (i in 0..<positionsSize) {
                        positions.set(i, -1)
                    }
                    val edges = ArrayList<OrderEdge>(childInfos.size)
                    val groups = arrayOf(attributes, elements)
                    var groupIndex = 0
                    var position = 0
                    // Attributes are placed before elements, and position keeps counting across
                    // both groups. For attribute a0 and elements e1 and e2, the positions come out
                    // as 0, 1 and 2.
                    while (groupIndex < 2) {
                        val members = groups.get(groupIndex)
                        val before = ArrayList<OrderNode>(members.size)
                        val none = ArrayList<OrderNode>(members.size)
                        val after = ArrayList<OrderNode>(members.size)
                        for (node in members) {
                            // Each node's wildcard sends it to one of three buckets: before, none
                            // or after.
                            when (node.wildcard) {
                                OrderWildcard.BEFORE -> before.add(node)
                                OrderWildcard.NONE -> none.add(node)
                                OrderWildcard.AFTER -> after.add(node)
                            }
                        }

                        // A BEFORE node is recorded as preceding every NONE and AFTER node of the
                        // same group.
                        for (node in before) {
                            edges.add(OrderEdge(node.index, -2))
                            for (other in none) {
                                precedence.addBefore(node.index, other.index)
                            }
                            for (other in after) {
                                precedence.addBefore(node.index, other.index)
                            }
                        }
                        // An AFTER node is recorded as following every NONE node. Its ordering
                        // against BEFORE nodes comes from the loop above.
                        for (node in after) {
                            edges.add(OrderEdge(-2, node.index))
                            for (other in none) {
                                precedence.addAfter(node.index, other.index)
                            }
                        }

                        val buckets = arrayOf(before, none, after)
                        var bucketIndex = 0
                        // The buckets are placed in the fixed order before, none, after, each as a
                        // topological pass confined to its own nodes.
                        while (bucketIndex < 3) {
                            val bucket = buckets.get(bucketIndex)
                            val inBucket = BooleanArray(childInfos.size)
                            for (node in bucket) {
                                inBucket.set(node.index, true)
                            }
                            val ready = ArrayList<OrderNode>(bucket.size)
                            // A node starts as ready only when none of its predecessors lies in
                            // the same bucket; predecessors outside the bucket do not hold it back
                            // here.
                            for (node in bucket) {
                                var b = true
                                for (x in node.predecessors) {
                                    if (inBucket.get((x as OrderNode).index)) {
                                        b = false
                                        break
                                    }
                                }
                                if (b) {
                                    ready.add(node)
                                }
                            }
                            val marked = BooleanArray(childInfos.size)
                            while (ready.isNotEmpty()) {
                                // lowest index first; nodes with unplaced predecessors rank last
                                val chosen = if (ready.size == 1) 0 else {
                                    var k = 0
                                    val firstReady = ready.get(0)
                                    var lowest = firstReady.index
                                    if (!marked.get(lowest)) {
                                        var pending = false
                                        for (x in firstReady.predecessors) {
                                            if (positions.get((x as OrderNode).index) < 0) {
                                                pending = true
                                                break
                                            }
                                        }
                                        // A ready node with an unplaced predecessor ranks at
                                        // elementCount, which is above every real index. Once a
                                        // node is found to have all its predecessors placed,
                                        // marked caches that result.
                                        if (pending) {
                                            lowest = shape.elementCount()
                                        } else {
                                            marked.set(lowest, true)
                                        }
                                    }
                                    // The scan keeps the first lowest rank, so ties go to the
                                    // earlier ready entry. For ready nodes 5 and 2 with placed
                                    // predecessors, entry 1 (index 2) is chosen; if node 2 has a
                                    // pending predecessor it ranks at, for example, 6, and node 5
                                    // is chosen instead.
                                    var candidate = 1
                                    while (true) {
                                        val next = ready.get(candidate)
                                        var rank = next.index
                                        if (!marked.get(rank)) {
                                            var pending = false
                                            for (x in next.predecessors) {
                                                if (positions.get((x as OrderNode).index) < 0) {
                                                    pending = true
                                                    break
                                                }
                                            }
                                            if (pending) {
                                                rank = shape.elementCount()
                                            } else {
                                                marked.set(rank, true)
                                            }
                                        }
                                        if (lowest > rank) {
                                            lowest = rank
                                            k = candidate
                                        }
                                        candidate += 1
                                        if (candidate >= ready.size) {
                                            break
                                        }
                                    }
                                    k
                                }
                                val picked = ready.removeAt(chosen)
                                val pickedIndex = picked.index
                                // order records which child holds each position, and positions
                                // records the inverse.
                                order.set(position, pickedIndex)
                                positions.set(pickedIndex, position)
                                position += 1
                                // Every successor is marked as following the picked node. A
                                // successor enters ready only if it belongs to this bucket and is
                                // not already there, even when it still has other unplaced
                                // predecessors, which the ranking above pushes to the end.
                                for (successor in picked.successors as java.util.ArrayList<OrderNode>) {
                                    precedence.addAfter(successor.index, pickedIndex)
                                    if (inBucket.get(successor.index)) {
                                        if (!ready.contains(successor)) {
                                            ready.add(successor)
                                        }
                                    }
                                }
                            }

                            bucketIndex += 1
                        }

                        groupIndex += 1
                    }
                    // An Int.MAX_VALUE value index means no value child was chosen, and it is
                    // reported as -3.
                    return ChildLayout(
                        group,
                        childInfos,
                        if (valueChild.value == 2147483647) -3 else valueChild.value,
                        attrMapChild.value,
                        positions,
                        precedence,
                    )
                } else {
                    // Without constraints, the value index starts at Int.MAX_VALUE when the policy
                    // prefers a value child, and at -1 otherwise.
                    val preferValue = setup.settings().policy.prefersValueChild()
                    var valueIndex = if (preferValue) 2147483647 else -1
                    var mapIndex = -3
                    val count = shape.elementCount()
                    val infos = ArrayList<NodeInfo>(count)
                    var index = 0
                    while (index < count) {
                        val spec = ChildSpec(
                            setup.settings(),
                            group,
                            index
                        )
                        val kindChoice = setup.settings().policy.outputKindFor(
                            spec,
                            spec
                        )
                        val factory = setup.settings().factory
                        val info = factory.create(
                            kindChoice,
                            spec,
                            spec,
                            true,
                            ChildContext(
                                kindChoice,
                                spec,
                                spec,
                                setup,
                                true
                            )
                        )
                        // When several children carry the attribute map hint, the last one wins.
                        if (spec.attributeMapHint == true) mapIndex = index
                        // An explicit value hint on a ValueChildInfo always takes the index, so
                        // later hinted children override earlier ones. Without a hint, preference
                        // takes only the first ValueChildInfo. With preference and children 1 and
                        // 2 both ValueChildInfo, where only 2 is hinted, the index is 1 and then
                        // 2.
                        if ((spec.valueHint && info is ValueChildInfo) ||
                            (valueIndex == 2147483647 && preferValue && info is ValueChildInfo)
                        ) {
                            valueIndex = index
                        }
                        infos.add(info)
                        ++index
                    }
                    // An index still at Int.MAX_VALUE is reported as -1 here. No positions or
                    // precedence are built on this path.
                    return ChildLayout(group, infos, if (valueIndex == 2147483647) -1 else valueIndex, mapIndex, null, null)
                }
            }
            16 -> {
                val entry = this.first as MapEntryInfo
                val valueInfo = this.second as NodeInfo
                val parentInfo = entry.parent as LeafInfo
                // The label takes the parent's tag name first, then the value's tag name,
                // separated by a slash.
                return "Map value ${parentInfo.tagName()}/${valueInfo.tagName()}"
            }
            17 -> {
                val factory = this.first as ReaderFactory
                val state = this.second as ReaderState
                val input = state.input
                val nameContext = state.nameContext()
                val readerPosition = state.position
                // The child reader captures the state's input, name context and position at the
                // moment of the call.
                return ReaderHandle(ChildReader(factory, input, nameContext, readerPosition))
            }
            18 -> {
                val source = this.first as NamespaceSource
                val rule = this.second as SplitRule
                val text = Stringify.of(source.currentValue())
                // splitOn receives a copy of the separators, so the rule's own array is never
                // passed to it.
                return Texts.splitOn(text, rule.separators.let { Arrays.copyOf(it, it.size) }, 0, 6)
            }
            19 -> {
                val parent = this.first as NodeInfo
                (this.second as CodecSetup).settings()
                val seen = HashSet<QName>()
                val polymorphicChildren = NameMap()
                val elementChildren = NameMap()
                val attributeChildren = NameMap()
                val contextualChildren = java.util.ArrayList<Int>()
                // The text child index is computed once up front and compared against each child
                // index inside the loop.
                val textIndex = ChildNames.textChildIndex(parent)
                val typeInfo = parent.typeInfo
                val count = parent.childCount()
                for (index in 0..<count) {
                    val isTextChild = index == textIndex
                    val child = parent.childAt(index).unwrap()
                    // A transparent polymorphic child adds each of its subtypes under its own
                    // name, all pointing at the same child index.
                    if (child is PolymorphicInfo && child.isTransparent()) {
                        for (subtype in child.subtypes.values as Collection<NodeInfo>) {
                            // At the text child's index, a subtype whose output is text or mixed
                            // is keyed as kotlin.String instead of by its tag name.
                            val name: QName = if (isTextChild && subtype.outputKind().isTextOrMixed) {
                                QName("kotlin.String")
                            } else {
                                Names.normalized(subtype.tagName())
                            }
                            // seen is shared by polymorphic and element children, so a repeated
                            // name among them throws IllegalStateException.
                            if (!seen.add(name)) {
                                val message = "Duplicate name " + name + ":" + index + " as polymorphic child in " + typeInfo.shape.displayName()
                                throw IllegalStateException(message)
                            }
                            polymorphicChildren.put(name, PolyChildEntry(name, index, subtype))
                        }
                    } else {
                        // A flattened leaf without a wrapper is keyed by its inner name with an
                        // empty prefix, and it skips the seen check.
                        if (child is LeafInfo && child.flattened && !child.hasWrapper()) {
                            elementChildren.put(ChildNames.withPrefix(child.innerName(), ""), index)
                            continue
                        }
                        // A deferred child counts by name only when the shape's kind is open;
                        // otherwise its index is kept as contextual.
                        if (child !is DeferredInfo || typeInfo.shape.kind() is OpenKind) {
                            if (child.declaredKind() == OutputKind.Attribute) {
                                // Attributes are checked only against other attributes. put
                                // returning a previous entry signals a duplicate, so an attribute
                                // and an element may share a name.
                                if (attributeChildren.put(Names.normalized(child.tagName()), index) == null) {
                                    continue
                                }
                                Failures.appendAndFail(StringBuilder("Duplicate name ").append(child.tagName()), " as child in ", typeInfo.shape.displayName())
                            } else {
                                if (seen.add(child.tagName())) {
                                    elementChildren.put(Names.normalized(child.tagName()), index)
                                    continue
                                }
                                Failures.appendAndFail(StringBuilder("Duplicate name ").append(child.tagName()), " as child in ", typeInfo.shape.displayName())
                            }
                            return null
                        }
                        // Deferred children of a shape that is not open are kept only by index,
                        // for resolution outside this name lookup.
                        contextualChildren.add(index)
                    }
                }
                return NameLookup(polymorphicChildren, elementChildren, attributeChildren, IntLists.toArray(contextualChildren))
            }
            20 -> {
                // Both operands are passed straight into the reader, after the casts.
                return LeafReader(this.first as CodecSetup, this.second as LeafInfo)
            }
            else -> {
                val registry = this.first as TypeRegistry
                val typeInfo = this.second as TypeInfo
                // The lookup is keyed by the type info's shape, not by the type info itself.
                return registry.cache.lookup(typeInfo.shape)
            }
        }
    }
}
