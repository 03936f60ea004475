/*
 * Holds three untyped operands and a kind byte; invoke switches on the kind, casts the operands to
 * the types that kind reads, and either changes state and returns Unit (kinds 0, 2 and 3) or
 * builds a value and returns it (kinds 8 to 11 and every other kind). Operands of other types fail
 * with a ClassCastException at the branch's first cast, so callers must pass first, second and
 * third in the order the branch reads them.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketSort
import io.github.jan.supabase.realtime.PostgresJoinConfig

/**
 * The kinds of the merged [MultiActionTask] 0, 2, 3 and from 8 on, moved here as they stood:
 * nothing in the build constructs them (XmlTypeDescriptor, out, constructs kind 12), and each is a
 * piece of a class that exists nowhere in the tree or copies a library internal under names no file
 * holds (0 supabase-kt's realtime channel internals: DelayedRetryJob, ByteTypedBuffer, joinConfigs;
 * 2 StateHolder2, DataSnapshot; 3 JobHolder, InkStrokes; 8 camera-pipe's session set-up: FlowSource, FunctionBase,
 * SessionSpec; 9-11 and the default xmlutil's serializer internals: BaseSource, PrinterSpec,
 * SerializerOwner, XmlCodecBase, NamespaceBinding2, ValueDescriptor, DeclaredNameInfo,
 * XmlTypeDescriptor). This file stays out of the build.
 */
class MultiActionTaskKinds(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) {
    fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val retryJob = first as DelayedRetryJob
                val movedFrameState = second as ByteTypedBuffer
                val channel = third as PostgresJoinConfig
                // The buffer's callback is unregistered before the join config leaves the job;
                // both changes go to the same retry job.
                retryJob.callbacks.unregister(movedFrameState)
                retryJob.joinConfigs.remove(channel)
                return Unit
            }
            2 -> {
                val stateHolder = first as StateHolder2
                val freshData = second as DataSnapshot
                val previousState = third as List<*>
                // Selection and items get their new values before status is set to ReadyState,
                // which is the last write of this branch.
                stateHolder.selection.value = freshData
                stateHolder.items.value = previousState
                stateHolder.status.value = ReadyState
                return Unit
            }
            3 -> {
                val holder = first as JobHolder
                val token = second as JobHolder
                val pointer = third as InkStrokeState
                // The stroke is finished through the second operand, while the job is cleared on
                // the first; the two holders may be different objects.
                InkStrokes.finish(token, pointer)
                holder.job = null
                return Unit
            }
            8 -> {
                val selectionState = first as FlowSource
                val options = second as FunctionBase
                val layoutDirection = third as SessionSpec?
                val inputState = selectionState.status.value as InputStatus
                // When the input status is not active, the context is never read and rank stays
                // null, so the operating mode becomes 0.
                val rank: EventContext? = if (!inputState.isActive()) null else selectionState.context.value as EventContext
                // Modes other than 0 and 1 are passed on unchanged.
                val operatingMode = if (rank != null) {
                    // Worked cases: a context with mode 1 gives 1, mode 0 gives 0, and mode 5 goes
                    // through the else branch unchanged as 5.
                    val mode = rank.operatingMode
                    when {
                        mode == 1 -> 1
                        mode == 0 -> 0
                        mode == 0 || mode == 1 -> {
                            val message = "Custom operating mode $mode conflicts with standard modes"
                            io.sentry.config.a.v("CXCP", message)
                            throwIllegalStateException("kotlin.Unit")
                            return null
                        }
                        else -> mode
                    }
                } else {
                    0
                }
                // The build gets the chosen mode, the context (null when inactive), false, the
                // optional spec, null, and the two parameter maps as they hold at this call.
                val transformedRank = options.build(
                    operatingMode,
                    rank,
                    false,
                    layoutDirection,
                    null,
                    selectionState.primaryParameters.value as Map<*, *>,
                    selectionState.secondaryParameters.value as Map<*, *>,
                )
                return transformedRank
            }
            9 -> {
                val serializer = first as BaseSource
                val namespaceBinding = second as PrinterSpec
                val typeDescriptor = third as SerializerOwner
                // The serial name annotation wins when present; without it, the serializer's
                // default declared name is used only when the binding asks for it, otherwise
                // descriptor stays null.
                val treeSlot = serializer.serialNameAnnotation()
                var descriptor: DeclaredNameInfo? = null
                if (treeSlot != null) {
                    val value = treeSlot.value()
                    val namespace = toNamespace(namespaceBinding.tagName())
                    val localName = treeSlot.value()
                    val qualifiedName = QNameFactory.create(localName, treeSlot.namespace(), treeSlot.prefix(), namespace, localName)
                    // The flag is true only when the annotation's namespace equals this exact
                    // string.
                    val isUnsetNamespace = treeSlot.namespace() == "ZXC\u0001VBNBVCXZ"
                    descriptor = DeclaredNameInfo(value, qualifiedName, isUnsetNamespace)
                } else if (namespaceBinding.useDefaultName) {
                    descriptor = serializer.defaultDeclaredName()
                }
                val codec = typeDescriptor.codec()
                val outputKind = namespaceBinding.outputKind
                val elementName = OutputRequest(codec, namespaceBinding, 0, descriptor, outputKind, 32)
                // The config resolves the request first; the cache lookup and the factory passed
                // to it both receive that resolved value together with the request and the
                // serializer.
                val resolved = typeDescriptor.codec().config.resolve(elementName, serializer)
                val rootParticleName = typeDescriptor.codec().cache.lookup(resolved, elementName, serializer, false, DescriptorSerializerFactory(resolved, elementName, serializer, typeDescriptor, false))
                return rootParticleName
            }
            10 -> {
                val freshArgument = first as XmlCodecBase
                val inputHolder = second as SerialDescriptor
                val resultState = third as NamespaceBinding2
                val baseDescriptor = XmlTypeDescriptor(freshArgument, inputHolder, resultState)
                return baseDescriptor
            }
            11 -> {
                val parentSerializer = first as SerializerOwner
                val serializerFactory = second as ValueDescriptor
                val declaredName = third as DeclaredNameInfo
                val namespaceBinding = serializerFactory.source
                // The value descriptor's source is passed as both the request and the serializer,
                // to resolve and to the lookup alike.
                val resolvedNamespace = parentSerializer.codec().config.resolve(namespaceBinding, namespaceBinding)
                var particleFactory = parentSerializer.codec().cache.lookup(resolvedNamespace, namespaceBinding, namespaceBinding, false, DescriptorSerializerFactory(resolvedNamespace, namespaceBinding, namespaceBinding, parentSerializer, false))
                val expectedName = declaredName.qualifiedName
                if (expectedName != null) {
                    val rawName = particleFactory.tagName()
                    // Applies the declared name when it differs, prefix included.
                    if (!isEquivalent(expectedName, rawName) || expectedName.prefix != rawName.prefix) {
                        // transform returns a factory, and the variable is reassigned so that the
                        // renamed one is what this branch returns.
                        particleFactory = particleFactory.transform(DispatchingLambda(expectedName, 28))
                    }
                }
                return particleFactory
            }
            else -> {
                val parentDescriptor = first as XmlTypeDescriptor
                val namespaceBinding = second as nl.adaptivity.xmlutil.a
                val serializerCache = third as XmlCodecBase
                val nestedDescriptors = parentDescriptor.serialDescriptor
                val childCount = nestedDescriptors.elementCount()
                // One slot for each element of the parent's serial descriptor; a descriptor with
                // zero elements gives an empty array.
                val children = arrayOfNulls<XmlTypeDescriptor>(childCount)
                for (index in 0 until childCount) {
                    val encodedDescriptor = SerialDescriptors.normalize(nestedDescriptors.elementAt(index))
                    val propertyName = parentDescriptor.nameInfo.qualifiedName
                    // Each child uses the namespace of the parent's qualified name when it has
                    // one, and the handed binding otherwise.
                    val namespace = if (propertyName != null) toNamespace(propertyName) else namespaceBinding
                    val handlerFactory = XmlNodeFactory(serializerCache, encodedDescriptor, namespace, 1)
                    val descriptor = serializerCache.cache.lookupType(namespace, encodedDescriptor, handlerFactory)
                    // Slots are filled in element order, so index i of the result matches element
                    // i of the parent descriptor.
                    children[index] = descriptor
                }
                return children
            }
        }
    }
}
