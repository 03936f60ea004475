package unnamed

import kotlinx.coroutines.flow.FlowCollector

// The collector of NFC tag UIDs (EventChannel's shared flow) for the enrollment view model; called
// by SharedFlowCollector and EnrollmentViewModel's enrollment flow.
class EventCollector(private val sink: EnrollmentViewModel, private val mode: Byte) : FlowCollector<String> {
    /** Each tapped card's UID goes to the view model, which takes it only at its scan step. */
    override suspend fun emit(value: String) {
        sink.onCardScanned(value)
    }
}
