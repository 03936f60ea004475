package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

// FlowCollector3: the project's flow collectors whose suspend emit the Emit…/FlowCollector…Continuation frames re-enter (EmitContinuation9, EmitContinuation11, FlowCollectorContinuation, KeyEmitContinuation, EmitContinuation3, EmitContinuation16). Nothing in the tree implements it yet.
public interface FlowCollector3<T> extends FlowCollector<T> {
}
