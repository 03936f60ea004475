/*
 * Loads a result by id. fetchResult is a hand-written suspend state machine that runs a FetchTask
 * on the data source's context and unwraps the FetchResult it returns. createResultFlow wraps a
 * ResultLoader into a merged, mapped flow.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class ResultFetcher(@JvmField public val dataSource: RemoteSource, @JvmField public val cache: ResultCache) {

  public fun fetchResult(id: Uuid, a: ContinuationFrame): Any? {
    var step: ResultStep? = null
    // A frame being resumed is recognised by the Int.MIN_VALUE bit in its label, and clearing that
    // bit lets it continue; otherwise a new ResultStep wraps the caller's frame.
    if (a is ResultStep) {
      val label = a.label
      if ((label and Int.MIN_VALUE) != 0) {
        a.label = label - Int.MIN_VALUE
        step = a
      }
    }
    if (step == null) {
      step = ResultStep(this, a)
    }
    var outcome: Any? = step.result
    val singletons = COROUTINE_SUSPENDED
    val label = step.label
    if (label != 0) {
      // Only labels 0 and 1 exist, so any other label means the frame was resumed out of order.
      if (label != 1) {
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      CoreUtils.checkResult(outcome)
    } else {
      CoreUtils.checkResult(outcome)
      step.label = 1
      val source = this.dataSource
      val context = source.context
      outcome = Tasks.runOn(step, FetchTask(source, id, null, (0).toByte()), context, true, false)
      if (outcome === singletons) {
        return singletons
      }
    }
    return Results.unwrap(outcome as FetchResult)
  }

  public fun createResultFlow(id: Uuid): MappedFlow {
    val buffer = FlowBuffer()
    val loader = ResultLoader(this, id, (5).toByte())
    val merged = MergedFlow(FlowBlock(loader, null, (5).toByte()), buffer)
    return MappedFlow(merged.flow, (6).toByte())
  }
}
