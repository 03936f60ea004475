/*
 * Suspend lambda that folds one incoming value into PaymentViewModel.mutableState, with kind
 * choosing the value: 0 a Ticket, 1 a TillStationEntity, 2 an AmountEvent and any other kind a
 * List. invoke calls create, which makes a copy with the same kind and stores the argument in L$0,
 * then runs invokeSuspend on that copy at once. invokeSuspend never suspends: it rethrows a failed
 * result, then replaces the state with a PaymentUiState copy carrying the new value.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda2 extends SuspendLambda implements Function2 {
    /**
     * Holds the argument captured by create; the matching invokeSuspend branch reads it back and
     * casts it.
     */
    public Object L$0;
    public final byte $kind;
    public final PaymentViewModel this$0;

    public StateUpdateLambda2(PaymentViewModel paymentViewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.$kind = kind;
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind above 2 becomes 3 in the copy, which still lands in the List branch.
        switch (this.$kind) {
            case 0:
                StateUpdateLambda2 stateUpdateLambda2 = new StateUpdateLambda2(this.this$0, continuation, (byte) 0);
                stateUpdateLambda2.L$0 = obj;
                return stateUpdateLambda2;
            case 1:
                StateUpdateLambda2 stateUpdateLambda22 = new StateUpdateLambda2(this.this$0, continuation, (byte) 1);
                stateUpdateLambda22.L$0 = obj;
                return stateUpdateLambda22;
            case 2:
                StateUpdateLambda2 stateUpdateLambda23 = new StateUpdateLambda2(this.this$0, continuation, (byte) 2);
                stateUpdateLambda23.L$0 = obj;
                return stateUpdateLambda23;
            default:
                StateUpdateLambda2 stateUpdateLambda24 = new StateUpdateLambda2(this.this$0, continuation, (byte) 3);
                stateUpdateLambda24.L$0 = obj;
                return stateUpdateLambda24;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The given continuation only becomes the copy's parent. Unit is returned each time,
        // because invokeSuspend finishes without suspending unless it throws.
        switch (this.$kind) {
            case 0:
                ((StateUpdateLambda2) create((Ticket) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StateUpdateLambda2) create((TillStationEntity) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StateUpdateLambda2) create((AmountEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((StateUpdateLambda2) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                Ticket ticket = (Ticket) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before the state is
                // touched.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = this.this$0.mutableState;
                // If another writer changes the state between getValue and compareAndSet, the loop
                // rebuilds the copy from the newer value, so updates to other fields are not lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The ticket is the only argument here that is not null or false; 4094 is 4095
                    // with bit 0 cleared.
                    if (mutableStateFlow.compareAndSet(value, PaymentUiState.copy((PaymentUiState) value, ticket, false, null, null, null, null, null, false, false, null, 4094))) {
                        break;
                    }
                }
                return unit;
            case 1:
                TillStationEntity paymentRecord = (TillStationEntity) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = this.this$0.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    PaymentUiState paymentUiState = (PaymentUiState) value2;
                    // 4031 is 4095 with bit 6 cleared, paired with paymentRecord; the amountEvent
                    // and list branches clear bit 7 (3967) and bit 8 (3839).
                    if (mutableStateFlow2.compareAndSet(value2, PaymentUiState.copy(paymentUiState, null, false, null, null, paymentRecord, null, null, false, false, null, 4031))) {
                        break;
                    }
                }
                return unit;
            case 2:
                AmountEvent amountEvent = (AmountEvent) this.L$0;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow3 = this.this$0.mutableState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    PaymentUiState paymentUiState2 = (PaymentUiState) value3;
                    if (mutableStateFlow3.compareAndSet(value3, PaymentUiState.copy(paymentUiState2, null, false, null, null, null, amountEvent, null, false, false, null, 3967))) {
                        break;
                    }
                }
                return unit;
            default:
                List list = (List) this.L$0;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow4 = this.this$0.mutableState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    PaymentUiState paymentUiState3 = (PaymentUiState) value4;
                    if (mutableStateFlow4.compareAndSet(value4, PaymentUiState.copy(paymentUiState3, null, false, null, null, null, null, list, false, false, null, 3839))) {
                        break;
                    }
                }
                return unit;
        }
    }
}
