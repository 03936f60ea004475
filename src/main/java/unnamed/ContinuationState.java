/*
 * Holds the suspended state of EntityExportSource.fetchRemote between resumptions: the last
 * result, the resume label, and locals saved across suspension points.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
	public Object result;
	public int label;
	public Object savedValue;
	public DeferredResult2 savedState;
	public ChannelRef savedChannel;
	public long savedIndex;
	public final EntityExportSource owner;

	public ContinuationState(final EntityExportSource exportSource, final ContinuationImpl completion) {
		super(completion);
		this.owner = exportSource;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting label's sign bit marks a resumption before fetchRemote is re-entered with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchRemote(null, null, null, this);
	}
}
