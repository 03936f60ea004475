/*
 * Holds five coroutine bodies in one suspend-lambda class, chosen by stateIndex. States 0 and 1
 * connect a reader to a channel, 2 gates a handler on an optional suspending predicate, 3 animates
 * a value to 1 or 0 and then runs a callback, 4 runs a realtime subscription under supervisorScope
 * with teardown, and any other index emits an event built from a state value and then clears that
 * value. invoke asks create for a fresh copy bound to the given completion and starts it with
 * invokeSuspend(Unit). Each body suspends at most once, and the suspended flag routes the resumed
 * call past that point.
 */
package unnamed

import co.touchlab.kermit.Severity
import com.sydelio.core.model.till.TillStationId
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope
import androidx.compose.animation.core.AnimationSpec

class MultiStateSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Set just before the single suspending call, so a resumed invokeSuspend treats its argument as
   * that call's outcome instead of starting over.
   */
  var suspended = false
  /**
   * Fixed by the constructor: the Byte constructor takes it directly, and each typed constructor
   * sets 2, 3 or 4.
   */
  val stateIndex: Byte
  val runProp: Any?
  var contextReceiver = false
  val handler: Any?
  var receiver: Any? = null

  /**
   * Used for states 0, 1 and the fallback state 5, which take their receiver from create's value
   * argument.
   */
  constructor(stateIndex: Byte, completion: Sink?, runProp: Any?, handler: Any?,
      contextReceiver: Boolean) : super(2, completion) {
    this.stateIndex = stateIndex
    this.runProp = runProp
    this.contextReceiver = contextReceiver
    this.handler = handler
  }

  /**
   * State 4 leaves contextReceiver false; create then sets it from the invoke argument.
   */
  constructor(manager: SubscriptionManager, stationId: UuidValue, dispatcher: LambdaDispatcher2,
      completion: Sink?) : super(2, completion) {
    this.stateIndex = 4
    this.receiver = manager
    this.runProp = stationId
    this.handler = dispatcher
  }

  /**
   * State 2: enabled decides whether the predicate is consulted at all.
   */
  constructor(enabled: Boolean, predicate: Function2<Any?, Any?, Any?>, stationId: UuidValue,
      onAccepted: SingleArgLambda, completion: Sink?) : super(2, completion) {
    this.stateIndex = 2
    this.contextReceiver = enabled
    this.receiver = predicate
    this.runProp = stationId
    this.handler = onAccepted
  }

  /**
   * State 3: visible chooses the animation target, 1.0f or 0.0f.
   */
  constructor(animatable: AnimatableValue, visible: Boolean, target: AnimationSpec<Any?>,
      onFinished: Thunk2, completion: Sink?) : super(2, completion) {
    this.stateIndex = 3
    this.receiver = animatable
    this.contextReceiver = visible
    this.runProp = target
    this.handler = onFinished
  }

  /**
   * Copies the captured fields into a new instance bound to completion. value becomes the receiver
   * in states 0 and 1, the enabled flag in state 4, and is ignored elsewhere. Any index above 4 is
   * rebuilt as 5.
   */
  override fun create(value: Any?, completion: Sink): Sink {
    val stateIndex = this.stateIndex
    val handler = this.handler
    val runProp = this.runProp
    when (stateIndex.toInt()) {
      0 -> {
        val lambda = MultiStateSuspendLambda(0.toByte(), completion, runProp, handler, contextReceiver)
        lambda.receiver = value
        return lambda
      }
      1 -> {
        val lambda = MultiStateSuspendLambda(1.toByte(), completion, runProp, handler, contextReceiver)
        lambda.receiver = value
        return lambda
      }
      2 -> return MultiStateSuspendLambda(contextReceiver, receiver as Function2<Any?, Any?, Any?>,
          runProp as UuidValue, handler as SingleArgLambda, completion)
      3 -> return MultiStateSuspendLambda(receiver as AnimatableValue, contextReceiver,
          runProp as AnimationSpec<Any?>, handler as Thunk2, completion)
      4 -> {
        val lambda = MultiStateSuspendLambda(receiver as SubscriptionManager, runProp as UuidValue,
            handler as LambdaDispatcher2, completion)
        // The first invoke argument must be a Boolean here, or the cast throws.
        lambda.contextReceiver = value as Boolean
        return lambda
      }
      else -> return MultiStateSuspendLambda(5.toByte(), completion, runProp, handler, contextReceiver)
    }
  }

  /**
   * Every call gets a new instance, so separate runs never share suspended or receiver.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
      (create(p1, p2 as Sink) as MultiStateSuspendLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    when (stateIndex.toInt()) {
      0 -> {
        if (suspended) {
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val chunkHandler = receiver as ScopeHolder
          val buffered = runProp as ChannelReader
          // The holder reference is dropped before connecting, so this instance no longer keeps it
          // while suspended.
          this.receiver = null
          this.suspended = true
          if (ConnectionHelper.connect(buffered, chunkHandler.channel, contextReceiver,
                  handler as Disposable2, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      1 -> {
        if (suspended) {
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val chunkHandler = receiver as ReaderHolder
          this.receiver = null
          this.suspended = true
          if (ConnectionHelper.connect(chunkHandler.reader, runProp as Channel2, contextReceiver,
                  handler as Disposable2, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      2 -> {
        val statePresenter = runProp as UuidValue
        val accepted: Any?
        if (suspended) {
          ResultUtils.throwOnFailure(result)
          accepted = result
        } else {
          ResultUtils.throwOnFailure(result)
          // When disabled, the predicate is skipped and the handler runs at once.
          if (!contextReceiver) {
            (handler as SingleArgLambda).invoke(TillStationId(statePresenter))
            return Unit
          }
          val predicate = receiver as Function2<Any?, Any?, Any?>
          this.suspended = true
          accepted = predicate.invoke(TillStationId(statePresenter), this)
          if (accepted === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // On resume, accepted is the predicate's result. With enabled true and a predicate
        // returning false, the handler never runs.
        if (!(accepted as Boolean)) {
          return Unit
        }
        (handler as SingleArgLambda).invoke(TillStationId(statePresenter))
        return Unit
      }
      3 -> {
        if (suspended) {
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val animatable = receiver as AnimatableValue
          val target = if (contextReceiver) 1.0f else 0.0f
          this.suspended = true
          if (AnimatableValue.animateToDefault(animatable, target, runProp as AnimationSpec<Any?>,
                  null, null, this, 12) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        (handler as Thunk2).invoke()
        return Unit
      }
      4 -> {
        val subManager = receiver as SubscriptionManager
        val enabled = contextReceiver
        if (!suspended) {
          ResultUtils.throwOnFailure(result)
          // When disabled, it only logs and returns, leaving the flags and the scope untouched.
          if (!enabled) {
            val logger = subManager.logger
            val tag = logger.tag
            if (logger.config.minSeverity() <= Severity.Info) {
              logger.log(Severity.Info, tag, "Not subscribing", null)
            }
            return Unit
          }
        }
        // Holds any Throwable from the block below so that the teardown still runs before it is
        // rethrown.
        var failure: Throwable? = null
        try {
          try {
            // On resume the failure is rethrown inside the try, so an error from supervisorScope
            // reaches the same catches.
            if (suspended) {
              ResultUtils.throwOnFailure(result)
            } else {
              val block2 = SuspendTaskCoroutine(subManager, runProp as UuidValue,
                  handler as LambdaDispatcher2, null, 11.toByte())
              this.contextReceiver = enabled
              this.suspended = true
              // supervisorScope is called with this lambda as its continuation
              val scope: suspend (suspend CoroutineScope.() -> Unit) -> Unit = ::supervisorScope
              @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
              val scopeCall = scope as (Any?, Any?) -> Any?
              if (scopeCall.invoke(block2, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
          } catch (e: CancellationException) {
            throw e
          } catch (e: Exception) {
            val logger = subManager.logger
            val tag = logger.tag
            if (logger.config.minSeverity() <= Severity.Error) {
              logger.log(Severity.Error, tag, "subscription exception", e)
            }
            subManager.syncStore.isConnected.value = false
          }
        } catch (e: Throwable) {
          failure = e
        }
        // Teardown runs on every exit of the try: normal return, a logged exception, or a stored
        // failure. It clears both flags and cancels the manager's scope job.
        val logger = subManager.logger
        val tag = logger.tag
        if (logger.config.minSeverity() <= Severity.Info) {
          logger.log(Severity.Info, tag, "Disconnecting from realtime server", null)
        }
        subManager.isRefreshing.value = false
        subManager.isSubscribed.value = false
        ScopeUtils.jobOf(subManager.scope).cancel()
        if (failure != null) {
          throw failure
        }
        return Unit
      }
      else -> {
        // Fallback state: runProp is the state, and across a suspension it is kept in receiver.
        var state = runProp as MutableState2
        if (suspended) {
          state = receiver as MutableState2
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // An empty state ends the body without clearing anything.
          val value = state.value as InsertEvent? ?: return Unit
          val event2 = handler as NodeModifier?
          val interaction: InteractionEvent = if (contextReceiver) WrappedSource(value) else ReleaseEvent(value)
          // With no handler nothing is emitted, but the state value is still cleared below.
          if (event2 != null) {
            this.receiver = state
            this.suspended = true
            if (event2.emit(interaction, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
        }
        state.value = null
        return Unit
      }
    }
  }
}
