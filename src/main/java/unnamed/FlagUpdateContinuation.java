/*
 * A two-argument suspend lambda that takes a Boolean and writes it into the owner view model's
 * TicketListState. create and invoke each build a fresh instance of the same variant that carries
 * the Boolean in enabled. invokeSuspend then replaces stateFlow's value with a copy holding that
 * Boolean, using a compare-and-set loop. It returns Unit without ever suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TicketListViewModel owner;
	/**
	 * Set on the fresh instance by create or invoke, not by the constructor.
	 */
	public boolean enabled;
	/**
	 * Chooses which copy argument receives enabled; values 0 and 1 have their own cases, and any
	 * other value behaves like 2.
	 */
	public final byte variant;

	public FlagUpdateContinuation(TicketListViewModel ticketListViewModel, Continuation continuation, byte variant) {
		// Arity 2: the Boolean value and the continuation.
		super(2, continuation);
		this.variant = variant;
		this.owner = ticketListViewModel;
	}

	/**
	 * Unboxes obj as a Boolean, so a non-Boolean argument fails with ClassCastException.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		byte variant = this.variant;
		TicketListViewModel ticketListViewModel = this.owner;
		switch (variant) {
			case 0:
				FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 0);
				flagUpdateContinuation.enabled = ((Boolean) obj).booleanValue();
				return flagUpdateContinuation;
			case 1:
				FlagUpdateContinuation flagUpdateContinuation2 = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 1);
				flagUpdateContinuation2.enabled = ((Boolean) obj).booleanValue();
				return flagUpdateContinuation2;
			default:
				FlagUpdateContinuation flagUpdateContinuation3 = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 2);
				flagUpdateContinuation3.enabled = ((Boolean) obj).booleanValue();
				return flagUpdateContinuation3;
		}
	}

	/**
	 * Runs the body directly on a fresh instance instead of resuming through the continuation.
	 * Because invokeSuspend never suspends, Unit is already the final result here.
	 */
	@Override
	public final Object invoke(Object obj, Object continuationArg) {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		TicketListViewModel ticketListViewModel = this.owner;
		boolean booleanValue = ((Boolean) obj).booleanValue();
		Continuation continuation = (Continuation) continuationArg;
		switch (variant) {
			case 0:
				FlagUpdateContinuation flagUpdateContinuation = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 0);
				flagUpdateContinuation.enabled = booleanValue;
				flagUpdateContinuation.invokeSuspend(unit);
				return unit;
			case 1:
				FlagUpdateContinuation flagUpdateContinuation2 = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 1);
				flagUpdateContinuation2.enabled = booleanValue;
				flagUpdateContinuation2.invokeSuspend(unit);
				return unit;
			default:
				FlagUpdateContinuation flagUpdateContinuation3 = new FlagUpdateContinuation(ticketListViewModel, continuation, (byte) 2);
				flagUpdateContinuation3.enabled = booleanValue;
				flagUpdateContinuation3.invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		TicketListViewModel ticketListViewModel = this.owner;
		// Case 1 passes enabled as the third copy argument, case 0 as the fourth and the default
		// case as the fifth, each with its own final argument.
		switch (variant) {
			case 0:
				boolean enabled = this.enabled;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				// A failure passed in on resumption is rethrown before any state is touched.
				ResultUtils.throwOnFailure(obj);
				MutableStateFlow mutableStateFlow = ticketListViewModel.stateFlow;
				Object value;
				// Retries until no other writer changed the value between getValue and
				// compareAndSet, so a concurrent update is never overwritten by a copy of stale
				// state.
				do {
					value = mutableStateFlow.getValue();
				} while (!mutableStateFlow.compareAndSet(value, TicketListState.copy((TicketListState) value, null, false, enabled, false, null, 27)));
				return unit;
			case 1:
				boolean enabled2 = this.enabled;
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(obj);
				MutableStateFlow mutableStateFlow2 = ticketListViewModel.stateFlow;
				Object value2;
				do {
					value2 = mutableStateFlow2.getValue();
				} while (!mutableStateFlow2.compareAndSet(value2, TicketListState.copy((TicketListState) value2, null, enabled2, false, false, null, 29)));
				return unit;
			default:
				boolean enabled3 = this.enabled;
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(obj);
				MutableStateFlow mutableStateFlow3 = ticketListViewModel.stateFlow;
				Object value3;
				do {
					value3 = mutableStateFlow3.getValue();
				} while (!mutableStateFlow3.compareAndSet(value3, TicketListState.copy((TicketListState) value3, null, false, false, enabled3, null, 23)));
				return unit;
		}
	}
}
