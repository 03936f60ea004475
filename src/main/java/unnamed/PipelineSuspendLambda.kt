/*
 * Runs one of several suspend blocks, chosen by the uColor byte that each constructor fixes. Block
 * 0 refreshes a view model's camera selection from stored preferences, blocks 1 and 2 pass an
 * image request to the engine, block 3 shows a snackbar and dispatches its result, block 4 feeds
 * session events to a handler, block 5 collects combined states into a collector, and any other
 * value saves a drawn signature to a file. The value slots hold each block's inputs, and the var
 * slots also keep a block's locals while it is suspended. create copies the slots into a fresh
 * instance bound to a completion, and invoke starts that copy. Before each suspending call a block
 * sets resume and passes this as the continuation, so the callee's result re-enters invokeSuspend
 * in the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import co.touchlab.kermit.Severity
import coil3.ComponentRegistry as ComponentSet
import coil3.EventListener as LoadListener
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult as FetchOutcome
import coil3.intercept.EngineInterceptor as ImageEngine
import coil3.intercept.RealInterceptorChain as PlaceholderInfo
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.request.ImageRequest as LoadRequest
import coil3.request.Options as LoadOptions
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import androidx.compose.runtime.MutableState
import com.sydelio.feature.session.ResetStage
import com.sydelio.feature.session.SessionEventHandler
import com.sydelio.ui.common.util.SnackbarMessage
import com.sydelio.ui.common.util.SnackbarMessageDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef as ObjectHolder

/** Block 5's two read states (another class is called StateSource elsewhere in the tree). */
private typealias StateSource = androidx.compose.runtime.State<Any?>

/**
 * Holds several suspend blocks in one class; [uColor] selects which block runs.
 */
class PipelineSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    // False on a fresh instance. It is set just before a block's first suspending call, so the
    // next entry takes the resumed path instead of starting the block again.
    @JvmField
    var resume: Boolean = false

    // Read by both create and invokeSuspend to pick the branch. The typed constructors fix it at
    // 0, 1 or 2, and the generic ones take it from variant.
    @JvmField
    val uColor: Byte

    // Set only by the constructors, so create reads the original input even after the block has
    // run.
    @JvmField
    val thirdValue: Any?

    @JvmField
    val fifthValue: Any?

    @JvmField
    var firstValue: Any? = null

    // The var slots double as storage across a suspension. Block 0 writes its state flow, view
    // model, purpose and snapshot into them, while block 3 and the file block each keep one local
    // in firstValue.
    @JvmField
    var secondValue: Any? = null

    @JvmField
    var fourthValue: Any? = null

    @JvmField
    var sixthValue: Any? = null

    @JvmField
    var seventhValue: Any? = null

    // Block 0 keeps the view model in thirdValue and the purpose in fifthValue; the other slots
    // start null and are filled by the selection loop.
    constructor(selector: CameraViewModel, purpose: CameraPurpose, completion: ContinuationHandle?) : super(2, completion) {
        uColor = 0
        thirdValue = selector
        fifthValue = purpose
    }

    // Block 2 layout: firstValue engine, secondValue request, thirdValue options, fourthValue
    // listener, fifthValue cache key, sixthValue data, and seventhValue an optional chain that the
    // block uses instead of building one.
    internal constructor(
        engine: ImageEngine,
        request: LoadRequest,
        data: Any?,
        options: LoadOptions,
        listener: LoadListener,
        cacheKey: CacheKey?,
        placeholder: PlaceholderInfo?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        uColor = 2
        firstValue = engine
        secondValue = request
        sixthValue = data
        thirdValue = options
        fourthValue = listener
        fifthValue = cacheKey
        seventhValue = placeholder
    }

    // Block 1 layout: firstValue engine, secondValue fetch holder, thirdValue components holder,
    // fourthValue request, fifthValue options holder, sixthValue data, seventhValue listener.
    internal constructor(
        engine: ImageEngine,
        fetchHolder: ObjectHolder<*>,
        componentsHolder: ObjectHolder<*>,
        request: LoadRequest,
        data: Any?,
        optionsHolder: ObjectHolder<*>,
        listener: LoadListener,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        uColor = 1
        firstValue = engine
        secondValue = fetchHolder
        thirdValue = componentsHolder
        fourthValue = request
        sixthValue = data
        fifthValue = optionsHolder
        seventhValue = listener
    }

    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: ContinuationHandle?,
        variant: Byte,
    ) : super(2, completion) {
        uColor = variant
        secondValue = second
        thirdValue = third
        fourthValue = fourth
        fifthValue = fifth
        sixthValue = sixth
        seventhValue = seventh
    }

    // Used for blocks 4 and 5, which fill all seven slots; the third and seventh values must be
    // MutableValue instances.
    constructor(
        first: Any?,
        second: Any?,
        third: MutableValue,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: MutableValue,
        completion: ContinuationHandle?,
        variant: Byte,
    ) : super(2, completion) {
        uColor = variant
        firstValue = first
        secondValue = second
        thirdValue = third
        fourthValue = fourth
        fifthValue = fifth
        sixthValue = sixth
        seventhValue = seventh
    }

    // The value argument is ignored. Each branch calls the constructor that built this instance,
    // so the copy starts with resume false and the original inputs. A variant outside 0 to 5 comes
    // back as 6, which still runs the file block.
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as ContinuationHandle
        val fifth = this.fifthValue
        val third = this.thirdValue
        return when (uColor.toInt()) {
            4 -> PipelineSuspendLambda(
                firstValue,
                secondValue,
                third as MutableValue,
                fourthValue,
                fifth,
                sixthValue,
                seventhValue as MutableValue,
                completion,
                4.toByte()
            )
            5 -> PipelineSuspendLambda(
                firstValue,
                secondValue,
                third as MutableValue,
                fourthValue,
                fifth,
                sixthValue,
                seventhValue as MutableValue,
                completion,
                5.toByte()
            )
            0 -> PipelineSuspendLambda(third as CameraViewModel, fifth as CameraPurpose, completion)
            1 -> PipelineSuspendLambda(
                firstValue as ImageEngine,
                secondValue as ObjectHolder<*>,
                third as ObjectHolder<*>,
                fourthValue as LoadRequest,
                sixthValue,
                fifth as ObjectHolder<*>,
                seventhValue as LoadListener,
                completion
            )
            2 -> PipelineSuspendLambda(
                firstValue as ImageEngine,
                secondValue as LoadRequest,
                sixthValue,
                third as LoadOptions,
                fourthValue as LoadListener,
                fifth as CacheKey?,
                seventhValue as PlaceholderInfo?,
                completion
            )
            3 -> PipelineSuspendLambda(secondValue, third, fourthValue, fifth, sixthValue, seventhValue, completion, 3.toByte())
            else -> PipelineSuspendLambda(secondValue, third, fourthValue, fifth, sixthValue, seventhValue, completion, 6.toByte())
        }
    }

    // p2 must be a ContinuationHandle. The copy is started with a successful Unit result and
    // resume false, so it always enters its block from the top.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle) as PipelineSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (uColor.toInt()) {
            // Block 4 builds a SessionEventHandler from the controller and five mutable states,
            // then collects the events SharedFlow with collectLatest, which cancels the handler's
            // previous call when a newer event arrives.
            4 -> {
                if (resume) {
                    // A resumed result is only checked here: a failure or cancellation is
                    // rethrown, and a normal return falls through to the exception below.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow: SharedFlow<Any?> = (firstValue as EventSource).events
                    val snackbarScope = secondValue as SnackbarController
                    val coroutineScope = thirdValue as MutableValue
                    val cameraPurpose = fourthValue as MutableValue
                    val cameraManager = fifthValue as MutableValue
                    val cameraContentProvider = sixthValue as MutableValue
                    val handler = SessionEventHandler(
                        snackbarScope,
                        coroutineScope as MutableState<String?>,
                        cameraPurpose as MutableState<ResetStage>,
                        cameraManager as MutableState<String>,
                        cameraContentProvider as MutableState<String>,
                        seventhValue as MutableState<Boolean>,
                    )
                    resume = true
                    @Suppress("UNCHECKED_CAST")
                    val collect: suspend () -> Any? = {
                        flow.collectLatest(handler as suspend (Any?) -> Unit)
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Block 5 merges two read states and a mutable value into one flow through
            // StateCombiner and FlowFactory.fromProducer. It collects that flow into a
            // ValueCollector, and unlike block 4 it returns Unit once the flow completes.
            5 -> {
                if (resume) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = firstValue as StateSource
                    val coroutineScope2 = secondValue as StateSource
                    val coroutineScope3 = thirdValue as MutableValue
                    val loopStarter: Flow<Any?> =
                        FlowFactory.fromProducer(StateCombiner(coroutineScope, coroutineScope2, coroutineScope3, 29.toByte()))
                    val errorHandler = ValueCollector(
                        fourthValue as String?,
                        fifthValue as String?,
                        sixthValue as Function1<Any?, Any?>,
                        seventhValue as MutableValue,
                        6.toByte()
                    )
                    resume = true
                    val collect: suspend () -> Any? = {
                        loopStarter.collect(errorHandler)
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitValue
            }
            // Block 0 is a compare-and-set loop: it snapshots the state, reads the first camera id
            // the purpose maps to in the preference data, and stores it only if the state still
            // equals the snapshot. Example: snapshot A is taken, another writer sets B during the
            // read, compareAndSet(A, ...) fails, and the loop reads again against B.
            0 -> {
                val coroutineScope: CameraViewModel
                val flow: MutableStateFlow<CameraSelectionState>
                val cameraPurpose: CameraPurpose
                if (resume) {
                    val previous = sixthValue
                    cameraPurpose = fourthValue as CameraPurpose
                    coroutineScope = secondValue as CameraViewModel
                    @Suppress("UNCHECKED_CAST")
                    flow = firstValue as MutableStateFlow<CameraSelectionState>
                    result.getOrThrow()
                    val firstOrNull = result.getOrThrow() as CameraId
                    // When this compareAndSet fails, control drops into the loop below and retries
                    // with a fresh snapshot.
                    if (flow.compareAndSet(previous as CameraSelectionState, CameraSelectionState(firstOrNull))) {
                        return UnitValue
                    }
                } else {
                    result.getOrThrow()
                    coroutineScope = thirdValue as CameraViewModel
                    flow = coroutineScope._state
                    cameraPurpose = fifthValue as CameraPurpose
                }
                while (true) {
                    val current = flow.value
                    val repository = coroutineScope.repository
                    // Saved before suspending, because after a resume the branch restarts from its
                    // top and only the slots survive.
                    firstValue = flow
                    secondValue = coroutineScope
                    fourthValue = cameraPurpose
                    sixthValue = current
                    seventhValue = current
                    resume = true
                    val preferences = repository.preferences
                    val data = preferences.dataStore.data
                    val distinct = ArgumentMappedFlow(data, cameraPurpose, 12.toByte()).distinctUntilChanged()
                    val firstCall: suspend () -> Any? = {
                        OwnerMappedFlow(distinct, preferences, 0.toByte()).flowOn(preferences.dispatcher).first()
                    }
                    // Started without dispatch, with this as the continuation. A synchronous value
                    // is used in this same iteration; otherwise the id arrives later as the result
                    // on the resumed path.
                    val next = firstCall.startCoroutineUninterceptedOrReturn(this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val firstOrNull = next as CameraId
                    if (flow.compareAndSet(current, CameraSelectionState(firstOrNull))) {
                        break
                    }
                }
                return UnitValue
            }
            // Blocks 1 and 2 are Coil's image engine at work: the decode of a fetched source and
            // the execution of a request, then the loader's system callbacks and the memory cache
            // write. Coil's EngineInterceptor runs them itself (its execute and decode are private):
            // both hand the request to its public intercept on a chain of the engine alone, which
            // fetches, decodes, caches and answers with the request's result. After a suspension
            // the resumed result is passed through unchanged.
            1, 2 -> {
                if (resume) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val engine = firstValue as ImageEngine
                val chain: PlaceholderInfo
                if (uColor.toInt() == 1) {
                    val request = fourthValue as LoadRequest
                    val options = (fifthValue as ObjectHolder<*>).element as LoadOptions
                    val listener = seventhValue as LoadListener
                    // A chain of the engine alone, starting at index 0, with the request as both
                    // the initial and current request and the size taken from the options. The
                    // options are read from their holder only at this point.
                    chain = PlaceholderInfo(request, listOf(engine), 0, request, options.size, listener, false)
                } else {
                    val request = secondValue as LoadRequest
                    val options = thirdValue as LoadOptions
                    val listener = fourthValue as LoadListener
                    // The chain that carries the placeholder (whether it came from the memory
                    // cache) is the one the result reports.
                    chain = seventhValue as PlaceholderInfo?
                        ?: PlaceholderInfo(request, listOf(engine), 0, request, options.size, listener, false)
                }
                resume = true
                val intercept: suspend () -> Any? = { engine.intercept(chain) }
                // Returns the intercept's result directly, or COROUTINE_SUSPENDED, in which case
                // the resumed path later receives the result.
                return intercept.startCoroutineUninterceptedOrReturn(this)
            }
            // Block 3 takes an optional snackbar message, and a null message returns at once.
            // Otherwise the controller shows the message, and once there is a result a
            // ResultDispatchLambda is launched in the scope from sixthValue with the callback from
            // seventhValue, the message, the result and the action's onClick.
            3 -> {
                val snackbarRequest = secondValue as SnackbarMessage?
                val effect: Function1<Any?, Any?>?
                val shown: Any?
                if (resume) {
                    effect = firstValue as Function1<Any?, Any?>?
                    result.getOrThrow()
                    shown = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (snackbarRequest == null) {
                        return UnitValue
                    }
                    val content: SnackbarAction? = snackbarRequest.action
                    // Only the action's onClick is kept; it is null when the message has no
                    // action.
                    effect = if (content != null) content.onClick else null
                    var message = thirdValue as String?
                    if (message == null) {
                        message = ""
                    }
                    // Each message duration maps to the Material 3 SnackbarDuration of the same
                    // name.
                    val duration: SnackbarDuration = when (snackbarRequest.duration) {
                        SnackbarMessageDuration.Short -> SnackbarDuration.Short
                        SnackbarMessageDuration.Long -> SnackbarDuration.Long
                        SnackbarMessageDuration.Indefinite -> SnackbarDuration.Indefinite
                    }
                    val withDismissAction = snackbarRequest.withDismissAction
                    val controller = fourthValue as SnackbarController
                    val actionLabel = fifthValue as String?
                    firstValue = effect
                    resume = true
                    shown = controller.show(SnackbarRequest(message, actionLabel, withDismissAction, duration), this)
                    if (shown === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val snackbarResult = shown as SnackbarResult
                @Suppress("UNCHECKED_CAST")
                (sixthValue as CoroutineScope).launch(
                    block = ResultDispatchLambda(
                        seventhValue as Function1<Any?, Any?>,
                        secondValue as SnackbarMessage,
                        snackbarResult,
                        effect,
                        null,
                        11.toByte()
                    ) as suspend CoroutineScope.() -> Unit
                )
                return UnitValue
            }
            else -> {
                // The file block draws the ink strokes into a bitmap and writes it to a new path
                // from the config. It then calls the success callbacks with the path or, on an
                // Exception, logs the error and calls the failure callback. inProgress is set to
                // false on every exit, including before any Throwable is rethrown.
                val inProgress = seventhValue as MutableValue
                val inputStream: FilePath
                var error: Exception? = null
                if (resume) {
                    // On resume, a failed write arrives as a failed result, and getOrThrow routes
                    // it into the same catches as on first entry.
                    inputStream = firstValue as FilePath
                    try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        error = e
                    } catch (e: Throwable) {
                        // Throwables that are not Exceptions skip the logging and the callbacks,
                        // clearing the flag first.
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    inputStream = SignaturePaths.newPath(secondValue as AppConfig)
                    try {
                        val bytes = Bitmaps.create(240, DrawDefaults.config)
                        (thirdValue as InkStrokeState).drawInto(bytes, DrawDefaults.background)
                        firstValue = inputStream
                        resume = true
                        if (BitmapWriter.writeToFile(bytes, inputStream, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        error = e
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                try {
                    // Only one outcome runs: fourthValue on failure, or fifthValue with the path
                    // followed by sixthValue on success.
                    if (error != null) {
                        // If the coroutine is cancelled this throws, skipping the log and the
                        // failure callback; the outer catch still clears the flag.
                        context.ensureActive()
                        val logger = AppLogger
                        val tag = LogTags.tag
                        val severity = Severity.Error
                        if (logger.config.minSeverity.compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, error, "Error writing user signature to file")
                        }
                        (fourthValue as Function0<Any?>).invoke()
                    } else {
                        (fifthValue as Function1<Any?, Any?>).invoke(inputStream)
                        (sixthValue as Function0<Any?>).invoke()
                    }
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
                inProgress.setValue(false)
                return UnitValue
            }
        }
    }
}
