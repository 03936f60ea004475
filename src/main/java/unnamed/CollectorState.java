package unnamed;

// CollectorState: the collector state a suspended frame keeps across a resume (FlowContinuation.stream, ReceiverContinuation.flowState); neither reads a member of it.
public interface CollectorState {
}
