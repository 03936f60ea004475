/*
 * Runs one of four pointer-input coroutines as a hand-written state machine, chosen by variant.
 * Variant 0 waits for a first down in the Initial pass and hands it to
 * GestureDetectors.processTaps. Variants 1 and 2 wait for a down, then wait past drag slop, report
 * the start and the over-slop amount, follow the drag and finish with an end or cancel callback.
 * Variant 3 tracks one press through to release or cancel. Each constructor stores its callbacks
 * in the shared untyped fields, create copies them into a fresh instance bound to a receiver, and
 * invokeSuspend resumes at the step recorded in label.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine state machine shared by four pointer gesture handlers; [variant] selects the handler. */
@Suppress("UNCHECKED_CAST")
class SyncRetryCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, then set to the number of the suspending call about to
     * be made; a value a branch does not expect is rejected with an illegal-state error.
     */
    var label: Byte = 0
    /**
     * Holds the PointerScope receiver between suspensions; variant 3 swaps in its Job for the up
     * wait, and the slot is cleared wherever the scope is no longer read.
     */
    var value: Any? = null
    /**
     * Fixed by the constructor used, 0 to 3, and decides what each of text, extra, callback,
     * handler and finishAction holds.
     */
    val variant: Byte
    val text: Any?
    var extra: Any? = null
    val callback: LambdaBase
    val handler: Any?
    var finishAction: Any? = null

    /**
     * Variant 2: callbacks.onStart fires once slop is crossed, onDelta gets each change, and onEnd
     * or onCancel runs depending on how the followed drag ends.
     */
    constructor(
        callbacks: DragCallbacks,
        onDelta: DeltaHandler,
        onEnd: ResultAction,
        onCancel: ResultAction,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 2
        text = callbacks
        extra = onDelta
        handler = onEnd
        callback = onCancel
    }

    /**
     * Variant 1: onStart gets the position where slop was crossed, onDrag gets that change plus
     * later deltas through DragDeltaForwarder, and onEnd or onCancel closes the gesture.
     */
    constructor(
        onStart: Lambda1,
        onDrag: Function2<Any?, Any?, Any?>,
        onEnd: Lambda0,
        onCancel: Lambda0,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        callback = onStart
        handler = onDrag
        finishAction = onEnd
        text = onCancel
    }

    /**
     * Variant 3: scope launches the press jobs, onPress runs for the down unless it is
     * GestureHelpers.NO_OP_PRESS, and onTap receives the up position.
     */
    constructor(
        scope: CoroutineScope,
        onPress: Lambda3,
        onTap: Lambda1,
        pressScope: PressScope,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 3
        text = scope
        extra = onPress
        callback = onTap
        handler = pressScope
    }

    /**
     * Variant 0: the five callbacks are forwarded unchanged to GestureDetectors.processTaps
     * together with the first down.
     */
    constructor(
        firstAction: Lambda0,
        onPress: Lambda3,
        pairAction: Function2<Any?, Any?, Any?>,
        secondAction: Lambda0,
        positionAction: Lambda1,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 0
        finishAction = firstAction
        extra = onPress
        handler = pairAction
        text = secondAction
        callback = positionAction
    }

    /**
     * Builds a fresh instance with the same variant and callbacks and stores receiver in value,
     * where invokeSuspend reads it as the PointerScope at label 0; each cast throws if a slot
     * holds another type.
     */
    override fun create(receiver: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant.toInt()) {
            0 -> {
                val copy = SyncRetryCoroutine(
                    finishAction as Lambda0,
                    extra as Lambda3,
                    handler as Function2<Any?, Any?, Any?>,
                    text as Lambda0,
                    callback as Lambda1,
                    completion,
                )
                copy.value = receiver
                return copy
            }
            1 -> {
                val copy = SyncRetryCoroutine(
                    callback as Lambda1,
                    handler as Function2<Any?, Any?, Any?>,
                    finishAction as Lambda0,
                    text as Lambda0,
                    completion,
                )
                copy.value = receiver
                return copy
            }
            2 -> {
                val copy = SyncRetryCoroutine(
                    text as DragCallbacks,
                    extra as DeltaHandler,
                    handler as ResultAction,
                    callback as ResultAction,
                    completion,
                )
                copy.value = receiver
                return copy
            }
            else -> {
                val copy = SyncRetryCoroutine(
                    text as CoroutineScope,
                    extra as Lambda3,
                    callback as Lambda1,
                    handler as PressScope,
                    completion,
                )
                copy.value = receiver
                return copy
            }
        }
    }

    /**
     * Starts one run: receiver must be a PointerScope, a fresh copy is created for it and resumed
     * with Unit at label 0; all four branches do the same thing.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = receiver as PointerScope
        val continuation = completion as CoroutineContinuation
        return when (variant.toInt()) {
            0 -> (create(scope, continuation) as SyncRetryCoroutine).invokeSuspend(unit)
            1 -> (create(scope, continuation) as SyncRetryCoroutine).invokeSuspend(unit)
            2 -> (create(scope, continuation) as SyncRetryCoroutine).invokeSuspend(unit)
            else -> (create(scope, continuation) as SyncRetryCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each wait sets label before calling, returns COROUTINE_SUSPENDED if the callee suspended,
     * and on resume reads its saved locals back from the fields; throwOnFailure rethrows a failed
     * result before it is used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val singletons = COROUTINE_SUSPENDED
                val k = label.toInt()
                val scope: PointerScope
                val downResult: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = value as PointerScope
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = value as PointerScope
                    // Waits in the Initial pass, where ancestors see events before descendants;
                    // label 1 is set first so that a resume continues with the down result.
                    val pass = PointerEventPass.Initial
                    value = scope
                    label = 1
                    downResult = GestureHelpers.awaitDown(scope, false, pass, this)
                    if (downResult === singletons) {
                        return singletons
                    }
                }
                val down = downResult as PointerChange
                val firstAction = finishAction as Lambda0
                val onPress = extra as Lambda3
                val pairAction = handler as Function2<Any?, Any?, Any?>
                val secondAction = text as Lambda0
                val positionAction = callback as Lambda1
                // The scope is not read again after processTaps, so value is cleared; label 2
                // makes a later resume finish with Unit.
                value = null
                label = 2
                // A result other than the suspend marker means processTaps finished without
                // suspending, so the coroutine completes at once.
                if (GestureDetectors.processTaps(
                        scope, down, firstAction, onPress, pairAction, secondAction, positionAction, this,
                    ) !== singletons
                ) {
                    return unit
                }
                return singletons
            }
            1 -> {
                val onDrag = handler as Function2<Any?, Any?, Any?>
                val singletons = COROUTINE_SUSPENDED
                val k = label.toInt()
                val dragEnded: Any?
                if (k == 3) {
                    ResultChecks.throwOnFailure(result)
                    dragEnded = result
                } else {
                    val overSlop: FloatHolder
                    val scope: PointerScope
                    val slopResult: Any?
                    if (k == 2) {
                        overSlop = extra as FloatHolder
                        scope = value as PointerScope
                        ResultChecks.throwOnFailure(result)
                        slopResult = result
                    } else {
                        val downResult: Any?
                        if (k == 1) {
                            scope = value as PointerScope
                            ResultChecks.throwOnFailure(result)
                            downResult = result
                        } else if (k == 0) {
                            ResultChecks.throwOnFailure(result)
                            scope = value as PointerScope
                            value = scope
                            // Label 1 is set before the call so that a suspended down wait resumes
                            // into the slop setup below.
                            label = 1
                            downResult = GestureHelpers.awaitDownDefault(scope, null, this, 2)
                            if (downResult === singletons) {
                                return singletons
                            }
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val down = downResult as PointerChange
                        // A fresh holder at 0 is shared with the recorder and saved in extra, so
                        // whatever it holds after the slop wait survives a suspension at label 2.
                        overSlop = FloatHolder(0)
                        val pointerId = down.id
                        val pointerType = down.type
                        val recorder = OverSlopRecorder(overSlop, 0)
                        value = scope
                        extra = overSlop
                        label = 2
                        slopResult = GestureDetectors.awaitDragSlop(scope, pointerId, pointerType, recorder, this)
                        if (slopResult === singletons) {
                            return singletons
                        }
                    }
                    // A null change ends the run without calling onStart, onDrag, onEnd or
                    // onCancel.
                    val start = slopResult as PointerChange?
                    if (start == null) {
                        return unit
                    }
                    val onStart = callback as Lambda1
                    val position = start.position
                    // onStart receives the boxed position of the change that crossed slop, then
                    // onDrag gets that same change with the value in overSlop, which is 0 if the
                    // recorder never wrote to it.
                    onStart.invoke(OffsetBox(position))
                    val slop = overSlop.value
                    onDrag.invoke(start, slop)
                    val startId = start.id
                    val forwarder = DragDeltaForwarder(onDrag, 0)
                    // Both fields are cleared before the drag is followed, so the coroutine no
                    // longer holds the scope or the holder.
                    value = null
                    extra = null
                    label = 3
                    dragEnded = GestureDetectors.followDrag(scope, startId, forwarder, this)
                    if (dragEnded === singletons) {
                        return singletons
                    }
                }
                // true from followDrag runs finishAction, which is onEnd; false runs text, which
                // is onCancel; both paths then return Unit.
                if (dragEnded as Boolean) {
                    (finishAction as Lambda0).invoke()
                    return unit
                }
                (text as Lambda0).invoke()
                return unit
            }
            2 -> {
                // This variant follows the same steps as variant 1, but it uses the delta-specific
                // detector calls and keeps the over-slop holder in finishAction.
                val onDelta = extra as DeltaHandler
                val singletons = COROUTINE_SUSPENDED
                val k = label.toInt()
                val dragEnded: Any?
                if (k == 3) {
                    ResultChecks.throwOnFailure(result)
                    dragEnded = result
                } else {
                    val overSlop: FloatHolder
                    val scope: PointerScope
                    val slopResult: Any?
                    if (k == 2) {
                        overSlop = finishAction as FloatHolder
                        scope = value as PointerScope
                        ResultChecks.throwOnFailure(result)
                        slopResult = result
                    } else {
                        val downResult: Any?
                        if (k == 1) {
                            scope = value as PointerScope
                            ResultChecks.throwOnFailure(result)
                            downResult = result
                        } else if (k == 0) {
                            ResultChecks.throwOnFailure(result)
                            scope = value as PointerScope
                            value = scope
                            label = 1
                            downResult = GestureHelpers.awaitDownDefault(scope, null, this, 2)
                            if (downResult === singletons) {
                                return singletons
                            }
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val down = downResult as PointerChange
                        overSlop = FloatHolder(0)
                        val pointerId = down.id
                        val pointerType = down.type
                        val recorder = OverSlopRecorder(overSlop, 1)
                        value = scope
                        finishAction = overSlop
                        label = 2
                        slopResult = GestureDetectors.awaitDeltaDragSlop(scope, pointerId, pointerType, recorder, this)
                        if (slopResult === singletons) {
                            return singletons
                        }
                    }
                    val start = slopResult as PointerChange?
                    if (start == null) {
                        return unit
                    }
                    (text as DragCallbacks).onStart.invoke()
                    val slop = overSlop.value
                    onDelta.invoke(start, slop)
                    val startId = start.id
                    val forwarder = ForwardingLambda(onDelta, 6)
                    value = null
                    finishAction = null
                    label = 3
                    dragEnded = GestureDetectors.followDeltaDrag(scope, startId, forwarder, this)
                    if (dragEnded === singletons) {
                        return singletons
                    }
                }
                // true runs handler, which is onEnd; false runs callback, which is onCancel.
                if (dragEnded as Boolean) {
                    (handler as ResultAction).invoke()
                    return unit
                }
                (callback as ResultAction).invoke()
                return unit
            }
            else -> {
                val scope = text as CoroutineScope
                val pressScope = handler as PressScope
                val singletons = COROUTINE_SUSPENDED
                val k = label.toInt()
                val job: Job
                val upResult: Any?
                if (k == 2) {
                    job = value as Job
                    ResultChecks.throwOnFailure(result)
                    upResult = result
                } else {
                    val pointerScope: PointerScope
                    val downResult: Any?
                    if (k == 1) {
                        job = finishAction as Job
                        pointerScope = value as PointerScope
                        ResultChecks.throwOnFailure(result)
                        downResult = result
                    } else if (k == 0) {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = value as PointerScope
                        // Launched undispatched, so PressResetLambda runs right away until its
                        // first suspension; the Job is kept in finishAction across the down wait
                        // and later passed to every launchAfter call.
                        job = (text as CoroutineScope).launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = PressResetLambda(pressScope, null, 0) as suspend CoroutineScope.() -> Unit,
                        )
                        value = pointerScope
                        finishAction = job
                        label = 1
                        downResult = GestureHelpers.awaitDownDefault(pointerScope, null, this, 3)
                        if (downResult === singletons) {
                            return singletons
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = downResult as PointerChange
                    // The down is consumed before any press work is scheduled.
                    down.consume()
                    val onPress = extra as Lambda3
                    // The default no-op press handler needs no coroutine.
                    if (onPress !== GestureHelpers.NO_OP_PRESS) {
                        GestureHelpers.launchAfter(scope, job, PressLambda(onPress, pressScope, down, null, 0))
                    }
                    value = job
                    finishAction = null
                    label = 2
                    // Waits in the Main pass for the pointer to go up or be cancelled; the Job
                    // moves to value and finishAction is cleared.
                    upResult = GestureHelpers.awaitUpOrCancel(pointerScope, PointerEventPass.Main, this)
                    if (upResult === singletons) {
                        return singletons
                    }
                }
                val up = upResult as PointerChange?
                if (up == null) {
                    GestureHelpers.launchAfter(scope, job, PressReleaseLambda(pressScope, null, 0))
                    return unit
                }
                // A real up is consumed, PressReleaseLambda with 1 is launched, and then onTap
                // receives the boxed up position.
                up.consume()
                GestureHelpers.launchAfter(scope, job, PressReleaseLambda(pressScope, null, 1))
                val onTap = callback as Lambda1
                val position = up.position
                onTap.invoke(OffsetBox(position))
                return unit
            }
        }
    }
}
