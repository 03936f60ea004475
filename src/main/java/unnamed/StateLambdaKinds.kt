// Side file of StateLambda.kt (in the build with kinds 3 and 4, ExpandedDrillPage's and ItemSection's category lists,
// and 6, 13, 16 and 19, a customer statement's export, the eSCL service found, the printer picker's choice and the
// ticket search's bindings):
// its other constructors and kinds, moved here as they stand. They call other areas' classes that exist nowhere or
// are out (StorageEndpoint, UploadData, DebouncedValue, ObservableValue, TicketSearchArguments, Converters, Counter,
// ScrollHolder, BufferedByteSource, ReadSettings, ClientRequest, CallContext, XmlEncoderContext, ...). StateLambda
// throws, naming this file, for them. Out of the build.
package unnamed
import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketStatus
import com.sydelio.hardware.print.CommercialReportStyle
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.xml.namespace.QName
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.core.XmlVersion
import androidx.compose.ui.geometry.Offset

/**
 * Carries a kind and four untyped slots (started, primary, argument, extra) whose meaning depends
 * on the kind. Each constructor here fills them for one kind, and invoke casts them back by the
 * same kind. A slot's constructor position and its cast in invoke must stay matched whenever
 * either one changes.
 */
internal class StateLambdaKinds {
    /**
     * Kind 1, an upload request: the endpoint goes in started, the path in primary, the data in
     * argument and the options in extra, and branch 1 reads them back in that arrangement.
     */
    constructor(endpoint: StorageEndpoint?, bucket: StorageBucket?, path: String?, data: UploadData?, options: UploadOptions?) {
        kind = 1
        started = endpoint
        primary = path
        argument = data
        extra = options
    }

    /**
     * Kind 2, a layout-size listener: the slot order differs from the parameter order (onSize
     * lands in argument, the holder in started), matching the casts at the top of branch 2.
     */
    constructor(onSize: SingleArgLambda<*>?, holder: DebouncedValue?, onFirstLayout: SingleArgLambda<*>?, laidOut: ObservableValue<*>?) {
        kind = 2
        argument = onSize
        started = holder
        primary = onFirstLayout
        extra = laidOut
    }

    /**
     * Kind 10, a per-pass extent collector: the list that receives each summed extent, the pass
     * counter, the items whose count bounds the counter, and the scroll holder whose orientation
     * picks the axis.
     */
    constructor(heights: ArrayList<Int>?, counter: Counter?, items: List<*>?, index: Int, scrollHolder: ScrollHolder?) {
        kind = 10
        started = heights
        primary = counter
        argument = items
        extra = scrollHolder
    }

    /**
     * Kind 15, a buffered read: branch 15 uses the request slot to build its timeout error and the
     * call context as the place to look for a cancellation cause.
     */
    constructor(counter: Counter?, channel: BufferedByteSource?, settings: ReadSettings?, request: ClientRequest?, context: CallContext?) {
        kind = 15
        started = counter
        primary = channel
        argument = request
        extra = context
    }

    /**
     * Runs the behaviour chosen by kind on arg, the per-call value (an animation runner, request
     * builder, size, frame time, buffer, error or string). Most branches return Unit; kinds 5, 8,
     * 11 and 14 return an object built from their values. Any kind not matched falls to the
     * XML-encoding branch at the end.
     */
    fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val store = started as DeviceStore
                val source = primary as AnimationSource
                val listener = argument as SingleArgLambda<DeviceStore>?
                val changed = extra as BooleanHolder
                val runner = arg as AnimationRunner2
                // Brings the runner in line with the store's animation state before its value is
                // read, so adjustValue sees this frame's value.
                AnimationSupport.syncState(runner, store.animationState)
                val next = runner.valueState.value
                val value = store.adjustValue(next)
                // When the store changes the value, for example a runner at 120 that adjustValue
                // turns into 100, the store's current value and the source's target both become
                // 100. The listener then runs, the animation is cancelled and changed is set. When
                // the value is kept, only the listener runs. The values are stored before the
                // listener is called, so it reads the adjusted one.
                if (value != runner.valueState.value) {
                    store.animationState.currentValue.value = value
                    source.targetState.value = value
                    listener?.invoke(store)
                    runner.cancelAnimation()
                    changed.value = true
                } else listener?.invoke(store)
                Unit
            }
            1 -> {
                val endpoint = started as StorageEndpoint
                val path = primary as String
                val file = argument as UploadData
                val metadata = extra as UploadOptions
                val builder = arg as RequestBuilder
                // The endpoint and body are set before the headers. The content type comes from
                // the options when they give one, and otherwise is guessed from the path.
                builder.setEndpoint(endpoint)
                builder.body = UploadBody(metadata, path, file)
                builder.setBodyType(null)
                val contentType = metadata.contentType ?: ContentTypeGuesser.fromPath(path)
                HeaderSupport.header(builder, "Content-Type", contentType)
                // The upsert flag is sent as the Boolean's text, "true" or "false".
                HeaderSupport.header(builder, "x-upsert", metadata.upsert.toString())
                // The caller's header builders run after the fixed headers, so each one receives
                // the builder with Content-Type and x-upsert already applied.
                for (configure in metadata.headerBuilders) {
                    (configure as SingleArgLambda<RequestBuilder>).invoke(builder)
                }
                Unit
            }
            2 -> {
                val onSize = argument as SingleArgLambda<LayoutSize>
                val holder = started as DebouncedValue
                val onFirstLayout = primary as SingleArgLambda<DebouncedValue>
                val laidOut = extra as ObservableValue<Boolean>
                val size = arg as LayoutSize
                val packed = size.packedValue
                // Width sits in the high 32 bits and height in the low 32. A size with either side
                // zero is ignored entirely, so neither onSize nor the first-layout callback runs
                // for it.
                if ((packed shr 32).toInt() != 0 && (packed and 0xFFFFFFFFL).toInt() != 0) {
                    onSize.invoke(size)
                    val next = SizeMath.toFloatSize(size.packedValue)
                    val current = holder.offsetState
                    val previous = holder.lastSize
                    // The stored offset is reworked only when the float size really changed; a
                    // repeated size leaves the offset as it is.
                    if (!FloatSize.equalsPacked(next, previous)) {
                        holder.lastSize = next
                        val previousWidthBits = (previous shr 32).toInt()
                        val previousHeightBits = (previous and 0xFFFFFFFFL).toInt()
                        // A previous size with a zero side gives no ratio to scale by, so the
                        // offset is reset to the centre of the new size instead.
                        if (Float.fromBits(previousWidthBits) != 0.0f && Float.fromBits(previousHeightBits) != 0.0f) {
                            // Scale the stored offset by the ratio of the new size to the previous one
                            val start = (current.value as Offset).packed
                            // Each axis is scaled by the new size over the previous one. With a
                            // previous size of 100 by 200, a new size of 200 by 400 and an offset
                            // of (10, 20), x = 200 * 10 / 100 = 20 and y = 400 * 20 / 200 = 40.
                            val x = Float.fromBits((next shr 32).toInt()) * Float.fromBits((start shr 32).toInt()) /
                                Float.fromBits(previousWidthBits)
                            val y = Float.fromBits((next and 0xFFFFFFFFL).toInt()) * Float.fromBits((start and 0xFFFFFFFFL).toInt()) /
                                Float.fromBits(previousHeightBits)
                            // Repacks the two floats' raw bits as an Offset's value, x high and y
                            // low, the same layout the size uses.
                            val projectedStart = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                            val transform = holder.transform
                            // When the holder has a transform, it gets the final say over the
                            // projected offset.
                            val adjusted = if (transform != null) {
                                ((transform.invoke(Offset(projectedStart)) as TransformResult).result as Offset).packed
                            } else projectedStart
                            current.value = Offset(adjusted)
                        } else {
                            val projectedStart = SizeGeometry.center(next)
                            current.value = Offset(projectedStart)
                        }
                    }
                    // laidOut is set right after the first-layout callback, so that callback runs
                    // once, on the first size with both sides nonzero.
                    if (!laidOut.value) {
                        onFirstLayout.invoke(holder)
                        laidOut.value = true
                    }
                }
                Unit
            }
            5 -> {
                val focus = started as FocusState
                val owner = primary as ViewConfig
                val callback = argument as DsCallback
                val registrationOwner = extra as RegistrationOwner
                // Registration happens only while the focus state is enabled; the branch returns
                // DisposeResult(1) either way.
                if (focus.isEnabled()) {
                    val converters = focus.converters
                    val callbackContext = focus.callbackContext
                    val workContext = focus.workContext
                    val holder = ValueHolder4()
                    val selection = RegistrationCallback(converters, callbackContext, holder, 19)
                    val registry = owner.registry
                    // The holder is filled only after register returns, with the same registration
                    // that is stored in the owner's current slot and in the focus state.
                    registry.register(callback, registrationOwner, selection, workContext)
                    val action = ActiveRegistration(owner, registry)
                    owner.current.set(action)
                    holder.value = action
                    focus.registration = action
                }
                DisposeResult(1)
            }
            7 -> {
                val config = started as ItemCollection
                val user = primary as CustomerDetails
                val callback = argument as SingleArgLambda<Any?>
                val denyCallback = extra as SingleArgLambda<Any?>
                val scope = arg as TicketQueryPagingSource
                // Items are added in order: the pick row, then a divider, then one row per
                // collection entry, each calling denyCallback.
                val pick = ActionCallback2(1280164025, true, LambdaWrapper(user, callback, 15))
                scope.addItem(content = pick)
                scope.addItem(content = CommonStatics.dividerItem)
                LazyItemsSupport.addCollectionItems(scope, config, ItemRowContent(denyCallback, 10))
                Unit
            }
            8 -> {
                val cache = started as MutableSet<Any?>
                val deviceId = primary
                val initial = argument as Set<Any?>
                val existing = extra as ObservableValue<Boolean>
                // The device id is added to the cache right away, before the disposer is built
                // from the cache, the id, the starting set and the existing flag.
                cache.add(deviceId)
                DeviceSetDisposer(cache, deviceId, initial, existing)
            }
            9 -> {
                val animationSource = started as ObservableValue<ReadOnlyValue<*>?>
                val clock = primary as TransitionClock
                val config = argument as FloatHolder
                val scope = extra as CoroutineScope
                val frameTime = arg as Long
                val overridden = animationSource.value
                // A value held in the animation source replaces the frame time as the play time.
                val playTime = if (overridden != null) (overridden.value as Number).toLong() else frameTime
                val prevTarget = clock.startTimeNanos
                val trackers = clock.animations
                // Long.MIN_VALUE marks a clock that has not run yet. That first frame, or a change
                // in the context's duration scale, restarts timing from this frame and marks every
                // tracker to take a new start offset.
                if (prevTarget == Long.MIN_VALUE || config.value != AnimationSupport.durationScaleOf(scope.coroutineContext)) {
                    clock.startTimeNanos = frameTime
                    val content = trackers.content
                    val size = trackers.size
                    for (i in 0 until size) {
                        val tracker = content[i] as TransitionEntry
                        tracker.restartPending = true
                    }
                    config.value = AnimationSupport.durationScaleOf(scope.coroutineContext)
                }

                val duration = config.value
                // A duration scale of 0 skips animation: each tracker jumps to its target value
                // and stays marked for restart.
                if (duration == 0f) {
                    val content = trackers.content
                    val size = trackers.size
                    for (i in 0 until size) {
                        val tracker = content[i] as TransitionEntry
                        val target = tracker.animation.targetValue
                        tracker.valueState.value = target
                        tracker.restartPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale: 1,000,000 ns since the start at scale
                    // 2 gives a resolved frame of 500,000.
                    val resolvedFrame = ((playTime - clock.startTimeNanos) / duration).toLong()
                    val content = trackers.content
                    val size = trackers.size
                    var isFinished = true
                    for (i in 0 until size) {
                        val tracker = content[i] as TransitionEntry
                        var trackerFinished = tracker.finished
                        if (!trackerFinished) {
                            tracker.runState.pending.value = false

                            // A tracker marked for restart starts its own time at the current
                            // resolved frame, so its entry play time begins at 0.
                            if (tracker.restartPending) {
                                tracker.restartPending = false
                                tracker.startOffset = resolvedFrame
                            }

                            val entryPlayTime = resolvedFrame - tracker.startOffset

                            val value = tracker.animation.valueAt(entryPlayTime)
                            tracker.valueState.value = value

                            trackerFinished = tracker.animation.isFinishedAt(entryPlayTime)
                            tracker.finished = trackerFinished
                        }

                        // Finished trackers are not advanced but still count toward the result.
                        // One unfinished tracker keeps the clock running, and an empty list leaves
                        // it stopped.
                        if (!trackerFinished) {
                            isFinished = false
                        }
                    }

                    clock.isRunning.value = !isFinished
                }
                Unit
            }
            10 -> {
                val propertyData = started as ArrayList<Int>?
                val propertyIndex = primary as Counter
                val group = argument as List<*>
                val session = extra as ScrollHolder
                val window = arg as ChangeListener2
                val currentGroup = window.children
                val count = currentGroup?.count() ?: 0
                // Sums the children's extents along the scroll axis: the low 32 bits (height) when
                // vertical, the high 32 bits (width) otherwise. Two vertical children 40 and 60
                // high add 100 to the list.
                val childrenHeight = (0 until count).sumOf { index ->
                    val property = if (session.orientation == Orientation.Vertical) {
                        window.children?.let { it.packedSizeAt(index) and 0xFFFFFFFFL } ?: 0L
                    } else {
                        window.children?.packedSizeAt(index)?.let { it shr 32 } ?: 0L
                    }
                    property.toInt()
                }
                propertyData?.add(childrenHeight)
                // The counter rises by one per call until it equals the item count, then stays
                // there.
                if (propertyIndex.value != group.size) {
                    propertyIndex.value++
                }
                Unit
            }
            11 -> {
                val host = started as EditorHost
                val session = primary as EditorSession
                val delegate = argument as EditorDelegate
                val binding = extra as InputBinding
                // Binds the host's editor to the session, delegate and binding, then returns an
                // action of kind 12 over the host.
                host.editor = BoundEditor(session, delegate, binding)
                DisposableAction(host, 12)
            }
            12 -> {
                val velocityTracker = started as FloatHolder
                val panZoomLock = primary as ChannelScopeRunner
                val autoScroll = argument as SessionChannel
                val offsetFract = extra as UiActionLambda
                val spring = arg as AnimationRunner2
                val value = (spring.valueState.value as Number).toFloat()
                // distance is how far the spring has moved beyond what has already been scrolled;
                // velocityTracker holds the running total applied.
                val distance = value - velocityTracker.value
                if (!FloatChecks.isNearZero(distance)) {
                    // If scrollBy consumes less than it was asked to, the spring is cancelled and
                    // the total is left unchanged. For example, with 30 applied and the spring at
                    // 50, the distance is 20. Consuming all 20 moves the total to 50; consuming
                    // only 12 leaves a remainder of 8 and stops the spring.
                    val consumed = panZoomLock.scrollBy(autoScroll, distance)
                    if (!FloatChecks.isNearZero(distance - consumed)) {
                        spring.cancelAnimation()
                        return Unit
                    }
                    velocityTracker.value += distance
                }

                // After a full scroll step, the callback judges the new total; a true result ends
                // the spring.
                val finished = offsetFract.invoke(velocityTracker.value) as Boolean
                if (finished) {
                    spring.cancelAnimation()
                }
                Unit
            }
            14 -> {
                val scope = started as CoroutineScope
                val currentFlow = primary as DebouncedValue
                val delay = argument as Long?
                val result = extra as ObservableValue<Boolean>
                // The task is launched in the given scope immediately, and the returned action,
                // kind 16, is built over its job.
                val job = scope.launch(block = SuspendableTask(currentFlow, delay, result, null, 10))
                DisposableAction(job, 16)
            }
            15 -> {
                val count = started as Counter
                val channel = primary as BufferedByteSource
                val timeout = argument as ClientRequest
                val originalContext = extra as CallContext
                val dst = arg as ByteBuffer
                val read = try {
                    channel.read(dst)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the read failure when one is available
                    val realCause = runCatching { originalContext.job.getCancellationException() }.getOrDefault(cause)

                    // A socket timeout is rethrown as the request's timeout error from
                    // TimeoutExceptions; any other cause is thrown as it is.
                    val error = if (realCause is SocketTimeoutException) {
                        TimeoutExceptions.forRequest(timeout, realCause)
                    } else realCause
                    throw error
                }
                // The counter receives whatever the channel's read returned for this buffer.
                count.value = read
                Unit
            }
            17 -> {
                val result = started as CaptureSession
                val invoke = primary as Deferred<Any?>
                val input = argument as DeferredList
                val pending = extra as CameraRequestControl
                val error = arg as Throwable?

                if (error is CaptureAbortException && error.reason == 3) {
                    result.controller.scope.launch(block = RetryCaptureTask(result, pending, input, null, 4))
                } else {
                    val target = input.result as CompletableDeferred<Any?>
                    // Otherwise the result deferred mirrors the outcome. It is cancelled by a
                    // cancellation, failed by any other error, or completed with the invoked
                    // deferred's value. That value is read with getCompleted, which requires the
                    // deferred to be completed already.
                    if (error != null) {
                        if (error is CancellationException) {
                            target.cancel(error)
                        } else {
                            target.completeExceptionally(error)
                        }
                    } else {
                        target.complete(invoke.getCompleted())
                    }
                }
                Unit
            }
            18 -> {
                val onCapture = started as Thunk2
                val captureBytes = primary as FlowBuilder2?
                val readTimeout = argument as FlowSource
                val clientRequests = extra as TextToolbarState
                val response = arg as ResourceCloser2

                // The capture callback always runs first. The response is then closed unless a
                // captureBytes check is given and returns false, and the toolbar is updated last
                // in every case.
                onCapture.invoke()

                val shouldClose = captureBytes?.let { it.invoke() as Boolean } ?: true
                if (shouldClose) {
                    response.close()
                }
                readTimeout.updateToolbar(clientRequests)
                Unit
            }
            20 -> {
                val vm = started as TicketViewModel
                val ticket = primary as Ticket?
                val onSettle = argument as Thunk2
                val showAmount = extra as ObservableValue<Boolean>
                val scanLog = arg as String

                // The scan is submitted only while the view model's current ticket is open. The
                // launch goes to the view model's scope, not to this call.
                val current = vm.ticketFlow.value as Ticket?
                if (current != null && TicketChecks.isOpen(current)) {
                    ViewModelScopes.scopeOf(vm).launch(block = ScanSubmitTask(vm, scanLog, null, 1))
                }

                // Settling checks the ticket this lambda was built with, not the view model's
                // current one, and runs only for a held ticket.
                if (ticket?.status == TicketStatus.HELD) {
                    onSettle.invoke()
                }

                // The amount display is hidden after every scan, whatever the ticket's state.
                showAmount.value = false
                Unit
            }

            else -> {
                // Encodes extra as an XML document on parent, with the serializer taken from
                // started and the format configuration from primary's target.
                val serializerHolder = started as EncodableSerializer<Any?>
                val target = primary as TaggedHolder2
                val parent = argument as nl.adaptivity.xmlutil.core.e
                val serializer = arg as SerializerOwner

                val config = target.configuration as XmlFormatConfig
                val naming = serializer.settings()
                val encoders = naming.indentString
                val declaration = naming.xmlVersion

                parent.K(encoders)
                if (parent.j.c == 0) {
                    // IfRequired writes a declaration only for a version other than XML 1.0.
                    // Minimal always writes one, Charset always writes one with 4 in place of 6,
                    // and None and Auto write none.
                    when (naming.declMode) {
                        XmlDeclMode.IfRequired -> {
                            if (declaration != XmlVersion.XML10) {
                                XmlWriterSupport.startDocument(parent, declaration.versionString, 6)
                            }
                        }
                        XmlDeclMode.Minimal -> XmlWriterSupport.startDocument(parent, declaration.versionString, 6)
                        XmlDeclMode.Charset -> XmlWriterSupport.startDocument(parent, declaration.versionString, 4)
                        XmlDeclMode.None, XmlDeclMode.Auto -> Unit
                    }
                }

                val descriptor = serializerHolder.descriptor
                val capturedClass = DescriptorSupport.capturedClass(descriptor)
                // The root's serial name comes from the captured class's name when the descriptor
                // has one, and otherwise from the descriptor's own serial name.
                val serialName = capturedClass?.let { ClassNames.nameOf(it) } ?: descriptor.serialName()
                val nameInfo = NameInfo(
                    serialName,
                    (serializerHolder as? NamespaceAwareSerializer)?.declaredName(),
                    false
                )
                // The naming policy turns the serial name and any declared name into the root
                // element's QName in the root namespace scope.
                val elementName: QName = naming.policy.resolveName(nameInfo, NamespaceScope.ROOT)

                val rootName = TaggedHolder2.rootNameInfo(serializer, serializerHolder.descriptor, null, elementName)
                val node = RootDescriptorBuilder(
                    serializer,
                    serializerHolder.descriptor,
                    rootName
                ).descriptorAt(0)

                // The value in extra is encoded through an element encoder over the first node of
                // the root descriptor.
                val writer = XmlEncoderContext(config, naming, parent)
                XmlElementEncoder(writer, node, -1, null).encodeValue(serializerHolder, extra)

                parent.t(false)
                Unit
            }
        }
    }
}
