/*
 * Feeds the shared flow held in viewModel's clockLazy value into an EventCollector built from sink
 * and mode, suspending the caller while collecting.
 */
package unnamed

class SharedFlowCollector(
    private val viewModel: AppComponent2,
    private val sink: EnrollmentViewModel,
    private val mode: Byte,
) {
    suspend fun collectEvents() {
        val sharedFlow = (viewModel.clockLazy.value as EventChannel).sharedFlow
        // Collecting a SharedFlow never completes normally.
        sharedFlow.collect(
            EventCollector(sink, mode),
        )
    }
}
