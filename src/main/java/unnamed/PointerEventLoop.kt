/*
 * Suspend lambda for a pointer-input block that waits for pointer events in the Main pass without
 * end. For events whose first change has pointer type 2, it launches a PressJob in launchScope on
 * event type 4 and calls callback.release on type 5. What a resumption needs is kept in the pass,
 * resumed and pointerInputScope fields.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class PointerEventLoop(@JvmField public val launchScope: CoroutineScope, @JvmField public val callback: PressHandler,
    z: Continuation<Any?>?) : SuspendLambdaBase(2, z), TwoArgFunction {
  @JvmField public var pass: PointerEventPass? = null

  @JvmField public var resumed: Boolean = false

  @JvmField public var pointerInputScope: Any? = null

  /**
   * Builds a fresh instance for each invocation so each pointer scope runs its own state machine;
   * the receiver scope arrives as l.
   */
  override fun create(l: Any?, z: Continuation<Any?>?): Continuation<Any?> {
    val loop = PointerEventLoop(this.launchScope, this.callback, z)
    loop.pointerInputScope = l
    return loop
  }

  override fun invoke(v0: Any?, v1: Any?): Any? =
      (this.create(v0 as PointerScope, v1 as Continuation<Any?>) as PointerEventLoop).invokeSuspend(Unit)

  override fun invokeSuspend(obj: Any?): Any? {
    val singletons = COROUTINE_SUSPENDED
    var outcome = obj
    val j: PointerEventPass
    val l: PointerScope
    // On resumption the saved scope and pass are restored and the event delivered in obj is
    // handled; the first run instead starts the initial wait.
    if (this.resumed) {
      j = this.pass!!
      l = this.pointerInputScope as PointerScope
      CoreUtils.checkResult(outcome)
    } else {
      CoreUtils.checkResult(outcome)
      l = this.pointerInputScope as PointerScope
      j = PointerEventPass.Main
      this.pointerInputScope = l
      this.pass = j
      this.resumed = true
      outcome = l.awaitEvent(j, this)
      if (outcome === singletons) {
        return singletons
      }
    }
    // Handles each event until waiting for the next one suspends.
    do {
      val event = outcome as PointerEventData
      if ((event.changes.get(0) as PointerChange).pointerType == 2) {
        val f = event.type
        val handler = this.callback
        if (f.toInt() == 4) {
          val job = PressJob(handler, null, (2).toByte())
          this.launchScope.launch(block = job as suspend CoroutineScope.() -> Unit)
        } else if (f.toInt() == 5) {
          handler.release()
        }
      }
      // Fields are saved before each wait because awaitEvent may suspend and later re-enter
      // invokeSuspend through this same continuation.
      this.pointerInputScope = l
      this.pass = j
      this.resumed = true
      outcome = l.awaitEvent(j, this)
    } while (outcome !== singletons)
    return singletons
  }
}
