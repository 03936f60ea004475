/*
 * Three pointer-input coroutine bodies selected by kind, each a hand-written state machine over
 * label, with result holding the d0b scope between suspensions. Kind 0 keeps a PointerTracker on
 * one pressed pointer until no pointer is pressed. Kind 1 invokes a Function0 when its second
 * Initial-pass wait returns a change. Kind 2 calls a() on a starting change and passes that
 * change's position to a Function1 as an Offset. It then calls a() on the change that ends its
 * second wait.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScanResultsCollector(
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : eh9(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 starts, 1 resumes with the first awaited change and 2 resumes with the later wait's
     * result; any other value is an invalid resume.
     */
    @JvmField var label: Byte = 0
    @JvmField var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typed = completion as Continuation<Any?>
        // The captured value is cast per kind, so a wrong type fails here; every kind above 1 is
        // treated as kind 2.
        val copy = when (kind.toInt()) {
            0 -> ScanResultsCollector(captured as PointerTracker, typed, 0)
            1 -> ScanResultsCollector(captured as Function0<*>, typed, 1)
            else -> ScanResultsCollector(captured as Function1<*, *>, typed, 2)
        }
        // The scope passed to invoke becomes result, where label 0 reads it.
        copy.result = value
        return copy as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as d0b
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as ScanResultsCollector).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(data: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var response = data
        when (kind.toInt()) {
            0 -> {
                val tracker = captured as PointerTracker
                val scope: d0b
                // A resume at label 2 carries the next Main-pass event straight into the loop.
                if (label.toInt() == 2) {
                    scope = result as d0b
                    mz8.p(response)
                } else {
                    if (label.toInt() == 1) {
                        scope = result as d0b
                        mz8.p(response)
                    } else if (label.toInt() == 0) {
                        mz8.p(response)
                        scope = result as d0b
                        result = scope
                        label = 1
                        response = m4b.b(scope, null, this, 2)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        kt.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The first change from m4b.b sets the tracked pointer id and position before
                    // the event loop begins.
                    val down = response as jh8
                    tracker.pointerId = down.a
                    tracker.position = down.c
                    result = scope
                    label = 2
                    response = scope.a(PointerEventPass.Main, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (response as bh8).a
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (changeIndex in 0 until size) {
                        val item = changes[changeIndex]
                        // Only changes whose d flag is set count as pressed.
                        if ((item as jh8).d) {
                            pressed.add(item)
                        }
                    }
                    val pressedCount = pressed.size
                    var found: Any?
                    // Prefer the pointer that is already being tracked.
                    while (true) {
                        if (index >= pressedCount) {
                            found = null
                            break
                        }
                        found = pressed[index]
                        if (ih8.a((found as jh8).a, tracker.pointerId)) {
                            break
                        }
                        index++
                    }
                    // With no tracked match, whatever ho1.o0 picks from the pressed list becomes
                    // the tracked pointer.
                    var change = found as jh8?
                    if (change == null) {
                        change = ho1.o0(pressed) as jh8?
                    }
                    if (change != null) {
                        tracker.pointerId = change.a
                        tracker.position = change.c
                    }
                    // An empty pressed list ends tracking with pointerId -1. For example, if the
                    // last pressed pointer's change arrives with d false, the loop returns Unit.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return Unit
                    }
                    result = scope
                    label = 2
                    // The loop repeats while the next event is already available; once scope.a
                    // suspends, the resume re-enters at label 2.
                    response = scope.a(PointerEventPass.Main, this)
                } while (response !== suspended)
                return suspended
            }
            1 -> {
                // At label 2, response already holds the second wait's result.
                if (label.toInt() == 2) {
                    mz8.p(response)
                } else {
                    val scope: d0b
                    if (label.toInt() == 1) {
                        scope = result as d0b
                        mz8.p(response)
                    } else if (label.toInt() == 0) {
                        mz8.p(response)
                        scope = result as d0b
                        val pass = PointerEventPass.Initial
                        result = scope
                        label = 1
                        response = m4b.b(scope, pass, this, 1)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        kt.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response as jh8
                    val pass = PointerEventPass.Initial
                    // The scope is no longer needed after this wait, so result is cleared.
                    result = null
                    label = 2
                    response = m4b.i(scope, pass, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Only a non-null change from m4b.i triggers the captured Function0.
                if (response as jh8? != null) {
                    (captured as Function0<*>).invoke()
                }
                return Unit
            }
            else -> {
                if (label.toInt() == 2) {
                    mz8.p(response)
                } else {
                    val scope: d0b
                    if (label.toInt() == 1) {
                        scope = result as d0b
                        mz8.p(response)
                    } else if (label.toInt() == 0) {
                        mz8.p(response)
                        scope = result as d0b
                        result = scope
                        label = 1
                        response = fr8.l(scope, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        kt.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val change = response as jh8
                    // a() is called on the change returned by fr8.l before the callback receives
                    // its position as an Offset.
                    change.a()
                    val callback = captured as Function1<Any?, Any?>
                    val position = change.c
                    callback.invoke(Offset(position))
                    result = null
                    label = 2
                    response = m4b.i(scope, PointerEventPass.Main, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null result from m4b.i ends the body without touching any change.
                val last = response as jh8?
                last?.a()
                return Unit
            }
        }
    }
}
