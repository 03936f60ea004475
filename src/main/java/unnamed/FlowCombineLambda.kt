/*
 * Emits one value into a flow collector as a restartable suspend lambda that takes a collector, an
 * array of values and a continuation. invoke builds a fresh instance with the same variant, stores
 * the collector and array on it, and starts its body. invokeSuspend shapes the array into the
 * emitted value, clears both fields, marks the instance invoked and calls emit with itself as
 * continuation. If emit suspends, the caller gets COROUTINE_SUSPENDED, and a later resume takes
 * the invoked path, which only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

/**
 * variant picks the payload shape: 0 emits an ArrayList built from an array of lists, 1 and 2 emit
 * the array itself, and any other value acts like 3, emitting a list of PresenceEvent. arity goes
 * straight to SuspendLambdaBase, and invoke always passes 3.
 */
public class FlowCombineLambda(arity: kotlin.Int, continuation: CoroutineContinuation?, public val variant: kotlin.Byte) : SuspendLambdaBase(arity, continuation), TernaryFunction {
  // Set once the body has run and handed its value to the collector
  public var invoked: kotlin.Boolean = false
  
  /**
   * Set by invoke, read once by invokeSuspend, then nulled before emit, so it is null again while
   * emit is suspended.
   */
  public var collector: FlowCollector<Any?>? = null
  
  /**
   * Values array from invoke, read and cleared the same way as collector.
   */
  public var sources: kotlin.Array<Any?>? = null
  
  /**
   * Each call runs a new instance and leaves this one unchanged, so repeated calls never share
   * collector, sources or invoked; a null collector or array fails the cast here.
   */
  override fun invoke(flowCollector: Any?, values: Any?, completion: Any?): Any? {
    return when(variant){
      (0).toByte() -> {
        val create = FlowCombineLambda(3, completion as CoroutineContinuation?, 0)
        create.collector = flowCollector as FlowCollector<Any?>
        create.sources = values as kotlin.Array<Any?>
        create.invokeSuspend(UnitValue.INSTANCE)
      }
      (1).toByte() -> {
        val create = FlowCombineLambda(3, completion as CoroutineContinuation?, 1)
        create.collector = flowCollector as FlowCollector<Any?>
        create.sources = values as kotlin.Array<Any?>
        create.invokeSuspend(UnitValue.INSTANCE)
      }
      (2).toByte() -> {
        val create = FlowCombineLambda(3, completion as CoroutineContinuation?, 2)
        create.collector = flowCollector as FlowCollector<Any?>
        create.sources = values as kotlin.Array<Any?>
        create.invokeSuspend(UnitValue.INSTANCE)
      }
      else -> {
        // Any variant outside 0..2 becomes 3 on the new instance, and the body treats them alike.
        val create = FlowCombineLambda(3, completion as CoroutineContinuation?, 3)
        create.collector = flowCollector as FlowCollector<Any?>
        create.sources = values as kotlin.Array<Any?>
        create.invokeSuspend(UnitValue.INSTANCE)
      }
    }
  }
  
  /**
   * Returns COROUTINE_SUSPENDED when emit suspends and Unit otherwise; on resume, a failure
   * carried in result is thrown from here.
   */
  override fun invokeSuspend(result: Any?): Any? {
    return when(variant){
      (0).toByte() -> {
        val collector = this.collector
        val sources = this.sources
        val suspended = COROUTINE_SUSPENDED
        val invoked = this.invoked
        var outcome: Any? = UnitValue.INSTANCE
        if (invoked) {
          if (invoked) {
            ResultUtils.throwOnFailure(result)
          } else {
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultUtils.throwOnFailure(result)
          // Example: sources holding the lists [x] and [y, z] yields an ArrayList of size 2 whose
          // elements are those two lists, not their flattened items.
          val list = CollectionUtils2.toArrayList(ArrayUtils.toList(sources as kotlin.Array<List<*>>))
          // Fields are cleared and invoked is set before emit, because a resume re-enters
          // invokeSuspend and must take the invoked branch rather than emit again.
          this.collector = null
          this.sources = null
          this.invoked = true
          // emit is called with this lambda as its continuation
          if ((FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector!!, list, this) == suspended) {
            outcome = suspended
          }
        }
        // Unit here means emit finished without suspending, so the lambda completed in one step.
        outcome
      }
      (1).toByte() -> {
        val collector = this.collector
        val sources = this.sources
        val suspended = COROUTINE_SUSPENDED
        val invoked = this.invoked
        var outcome: Any? = UnitValue.INSTANCE
        if (invoked) {
          if (invoked) {
            ResultUtils.throwOnFailure(result)
          } else {
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultUtils.throwOnFailure(result)
          this.collector = null
          this.sources = null
          this.invoked = true
          // Variants 1 and 2 emit the array object itself, read into a local before the field was
          // nulled.
          if ((FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector!!, sources, this) == suspended) {
            outcome = suspended
          }
        }
        outcome
      }
      (2).toByte() -> {
        val collector = this.collector
        val sources = this.sources
        val suspended = COROUTINE_SUSPENDED
        val invoked = this.invoked
        var outcome: Any? = UnitValue.INSTANCE
        if (invoked) {
          if (invoked) {
            ResultUtils.throwOnFailure(result)
          } else {
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultUtils.throwOnFailure(result)
          this.collector = null
          this.sources = null
          this.invoked = true
          if ((FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector!!, sources, this) == suspended) {
            outcome = suspended
          }
        }
        outcome
      }
      else -> {
        val collector = this.collector
        val sources = this.sources
        val suspended = COROUTINE_SUSPENDED
        val invoked = this.invoked
        var outcome: Any? = UnitValue.INSTANCE
        if (invoked) {
          if (invoked) {
            ResultUtils.throwOnFailure(result)
          } else {
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultUtils.throwOnFailure(result)
          // The cast needs the array's runtime element type to be PresenceEvent, or it throws
          // ClassCastException before anything is emitted.
          val list = ArrayUtils.toList(sources as kotlin.Array<PresenceEvent>)
          this.collector = null
          this.sources = null
          this.invoked = true
          if ((FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector!!, list, this) == suspended) {
            outcome = suspended
          }
        }
        outcome
      }
    }
  }
}
