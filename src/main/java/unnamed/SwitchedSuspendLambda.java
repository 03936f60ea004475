/*
 * Packs twenty-two small coroutine bodies into one Kotlin-style suspend lambda, with caseId
 * selecting the body. invoke(p1, p2) calls create, which builds a fresh instance for the same
 * case, stores p1 in subject and links the continuation; invoke then runs invokeSuspend on that
 * instance with Unit. Most bodies are predicates on subject that return a Boolean. Others remove
 * the device-mode key from a ChannelSink, log a paging event, throw on a completed scan, map
 * ticket DTOs into a TicketPage, or step an SQLite statement. No body returns COROUTINE_SUSPENDED,
 * so each run finishes in a single call.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.sydelio.data.network.model.TicketDTO;
import com.sydelio.hardware.scanner.EsclScannerId;

import io.github.jan.supabase.realtime.Realtime;
import io.github.jan.supabase.realtime.RealtimeChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SwitchedSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body that invoke, invokeSuspend and create run. It is fixed per instance and
     * copied onto each instance create makes, except that ids above 20 become 21.
     */
    public final byte caseId;
    /**
     * Holds the argument of the current run. create writes it before invokeSuspend reads it, and
     * invokeSuspend casts it to the type its case expects.
     */
    public Object subject;

    /**
     * Used by create for each run, with arity 2 and the caller's continuation.
     */
    public SwitchedSuspendLambda(int arity, Continuation completion, byte b) {
        super(arity, completion);
        this.caseId = b;
    }

    /**
     * Builds an instance with no continuation. Calling invoke on it never runs this instance's
     * body; it runs a fresh copy made by create.
     */
    public SwitchedSuspendLambda(byte b) {
        super(2, null);
        this.caseId = b;
    }

    /**
     * Casts p1 to the type its case expects, so a mismatched argument fails here with
     * ClassCastException before any body runs. Cases 8, 11 and 12 discard the body's result and
     * return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object objInvokeSuspend;
        switch (this.caseId) {
            case 0:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((PageState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((PageState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((HttpResponseBase) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((AuthEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((ScanEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((ScanEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((IndexedValue) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((PageState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 8:
                ((SwitchedSuspendLambda) create((ChannelSink) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                objInvokeSuspend = Unit.INSTANCE;
                break;
            case 9:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((EsclScannerId) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 10:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((ScannerHandle) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 11:
                ((SwitchedSuspendLambda) create((PagingEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                objInvokeSuspend = Unit.INSTANCE;
                break;
            case 12:
                ((SwitchedSuspendLambda) create((ScanEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                objInvokeSuspend = Unit.INSTANCE;
                break;
            case 13:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((Realtime.Status) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 14:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((RealtimeChannel.Status) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 15:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((AuthEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 16:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((PageState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 17:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 18:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((AuthEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 19:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 20:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((SQLiteStatement) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            // Case 21, and any higher id, lands here and treats p1 as an SQLiteStatement, like
            // case 20.
            default:
                objInvokeSuspend = ((SwitchedSuspendLambda) create((SQLiteStatement) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return objInvokeSuspend;
    }

    /**
     * Every body first passes result to ResultKt.throwOnFailure, so a failed resume value is
     * rethrown before subject is touched. Any throwable raised inside a body leaves through the
     * catch below unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseId) {
                case 0:
                    Object result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    PageState it = (PageState) this.subject;
                    // True for a ClosingState or a PendingPageState, false for any other
                    // PageState.
                    return Boolean.valueOf(it instanceof ClosingState ? true : it instanceof PendingPageState);
                case 1:
                    Object result3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(((PageState) this.subject) instanceof PendingPageState);
                case 2:
                    HttpResponseBase it2 = (HttpResponseBase) this.subject;
                    Object result4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // True when the response version equals IsPageSourceFilter.expectedVersion.
                    return Boolean.valueOf(Intrinsics.areEqual(it2.getVersion(), IsPageSourceFilter.expectedVersion));
                case 3:
                    AuthEvent state = (AuthEvent) this.subject;
                    Object result5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Cases 3 and 15 share this test: true for any AuthEvent that is not an
                    // EmptyCacheResult.
                    return Boolean.valueOf(!(state instanceof EmptyCacheResult));
                case 4:
                    Object result6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Cases 4 and 5 test for a completed and a failed scan event respectively.
                    return Boolean.valueOf(((ScanEvent) this.subject) instanceof ScanCompletedEvent);
                case 5:
                    Object result7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(((ScanEvent) this.subject) instanceof ScanFailedEvent);
                case 6:
                    Object result8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Cases 6, 9 and 10 only test subject for non-null.
                    return Boolean.valueOf(((IndexedValue) this.subject) != null);
                case 7:
                    Object result9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Uses instanceof, so any IdlePageState gives false. Case 16 instead compares
                    // against the IdlePageState.INSTANCE object by equality.
                    return Boolean.valueOf(!(((PageState) this.subject) instanceof IdlePageState));
                case 8:
                    ChannelSink updates = (ChannelSink) this.subject;
                    Object result10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Removes the device-mode key from the sink passed in. The body returns Unit,
                    // which is also what invoke returns for this case.
                    updates.remove(DevicePreferences.KEY_DEVICE_MODE);
                    return Unit.INSTANCE;
                case 9:
                    EsclScannerId deviceId = (EsclScannerId) this.subject;
                    Object result11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(deviceId != null);
                case 10:
                    ScannerHandle deviceId2 = (ScannerHandle) this.subject;
                    Object result12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(deviceId2 != null);
                case 11:
                    Object result13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    PagingEvent it3 = (PagingEvent) this.subject;
                    // Log level 2 is Log.VERBOSE, so the event's string form is only built and
                    // logged when verbose logging is enabled for the Paging tag.
                    if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                        Log.v("Paging", "Sent " + it3, null);
                    }
                    return Unit.INSTANCE;
                case 12:
                    Object result14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    if (((ScanEvent) this.subject) instanceof ScanCompletedEvent) {
                        // A ScanCompletedEvent ends this body with a ScopedName throw, which the
                        // catch below passes on. Every other event returns Unit.
                        throw new ScopedName(null, null, 3);
                    }
                    return Unit.INSTANCE;
                case 13:
                    Realtime.Status it5 = (Realtime.Status) this.subject;
                    Object result15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // True only in the CONNECTED state; case 14 likewise tests for SUBSCRIBED.
                    return Boolean.valueOf(it5 == Realtime.Status.CONNECTED);
                case 14:
                    RealtimeChannel.Status it6 = (RealtimeChannel.Status) this.subject;
                    Object result16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(it6 == RealtimeChannel.Status.SUBSCRIBED);
                case 15:
                    AuthEvent state2 = (AuthEvent) this.subject;
                    Object result17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(!(state2 instanceof EmptyCacheResult));
                case 16:
                    Object result18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(!Intrinsics.areEqual((PageState) this.subject, IdlePageState.INSTANCE));
                case 17:
                    List it7 = (List) this.subject;
                    Object result19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // True when the list has no elements.
                    return Boolean.valueOf(it7.isEmpty());
                case 18:
                    AuthEvent it8 = (AuthEvent) this.subject;
                    Object result20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // True only for an AuthenticatedState whose session expiresAt is later than
                    // Clock2.INSTANCE.now(). An expiry equal to now gives compareToInstant 0, and
                    // so false.
                    return Boolean.valueOf((it8 instanceof AuthenticatedState) && ((AuthenticatedState) it8).session.getExpiresAt().compareToInstant(Clock2.INSTANCE.now()) > 0);
                case 19:
                    List tickets = (List) this.subject;
                    Object result21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The last DTO supplies the page's two cursor values. On an empty list it is
                    // null, and both cursor values become null.
                    TicketDTO last = (TicketDTO) CollectionUtils.lastOrNull(tickets);
                    // The capacity comes from collectionSizeOrDefault on the tickets list, with 10
                    // passed as its fallback.
                    Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(tickets, 10));
                    Iterator it9 = tickets.iterator();
                    while (it9.hasNext()) {
                        // Each DTO is converted by AccountFetcher2.toTicket, in list order.
                        destination.add(AccountFetcher2.toTicket((TicketDTO) it9.next()));
                    }
                    // Example: three DTOs give three converted tickets, the third DTO's modifiedAt
                    // and id, and a count of 3. An empty list gives an empty list, two nulls and
                    // 0.
                    return new TicketPage(destination, last != null ? last.getModifiedAt() : null, last != null ? last.getId_AMnUi8Y() : null, tickets.size());
                case 20:
                    Object result22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Advances the statement by one step and returns, boxed, the boolean that
                    // step() reports.
                    return ((SQLiteStatement) this.subject).step();
                default:
                    Object result23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement statement = (SQLiteStatement) this.subject;
                    IntListBuilder intListBuilder = new IntListBuilder();
                    // Reads column 0 of each row until step() returns false, so rows holding 5 and
                    // 7 give a list of 5 and 7. Each long is narrowed to int, which keeps only its
                    // low 32 bits.
                    while (statement.step()) {
                        int value = (int) statement.getLong(0);
                        intListBuilder.add(new Integer(value));
                    }
                    return intListBuilder.build();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only satisfies the compiler that the method
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new instance for the same case, using caseId 21 for any id above 20, and stores
     * value as its subject. invoke calls this before every run.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0:
                SwitchedSuspendLambda switchedSuspendLambda = new SwitchedSuspendLambda(2, completion, (byte) 0);
                switchedSuspendLambda.subject = value;
                return switchedSuspendLambda;
            case 1:
                SwitchedSuspendLambda switchedSuspendLambda2 = new SwitchedSuspendLambda(2, completion, (byte) 1);
                switchedSuspendLambda2.subject = value;
                return switchedSuspendLambda2;
            case 2:
                SwitchedSuspendLambda switchedSuspendLambda3 = new SwitchedSuspendLambda(2, completion, (byte) 2);
                switchedSuspendLambda3.subject = value;
                return switchedSuspendLambda3;
            case 3:
                SwitchedSuspendLambda switchedSuspendLambda4 = new SwitchedSuspendLambda(2, completion, (byte) 3);
                switchedSuspendLambda4.subject = value;
                return switchedSuspendLambda4;
            case 4:
                SwitchedSuspendLambda switchedSuspendLambda5 = new SwitchedSuspendLambda(2, completion, (byte) 4);
                switchedSuspendLambda5.subject = value;
                return switchedSuspendLambda5;
            case 5:
                SwitchedSuspendLambda switchedSuspendLambda6 = new SwitchedSuspendLambda(2, completion, (byte) 5);
                switchedSuspendLambda6.subject = value;
                return switchedSuspendLambda6;
            case 6:
                SwitchedSuspendLambda switchedSuspendLambda7 = new SwitchedSuspendLambda(2, completion, (byte) 6);
                switchedSuspendLambda7.subject = value;
                return switchedSuspendLambda7;
            case 7:
                SwitchedSuspendLambda switchedSuspendLambda8 = new SwitchedSuspendLambda(2, completion, (byte) 7);
                switchedSuspendLambda8.subject = value;
                return switchedSuspendLambda8;
            case 8:
                SwitchedSuspendLambda switchedSuspendLambda9 = new SwitchedSuspendLambda(2, completion, (byte) 8);
                switchedSuspendLambda9.subject = value;
                return switchedSuspendLambda9;
            case 9:
                SwitchedSuspendLambda switchedSuspendLambda10 = new SwitchedSuspendLambda(2, completion, (byte) 9);
                switchedSuspendLambda10.subject = value;
                return switchedSuspendLambda10;
            case 10:
                SwitchedSuspendLambda switchedSuspendLambda11 = new SwitchedSuspendLambda(2, completion, (byte) 10);
                switchedSuspendLambda11.subject = value;
                return switchedSuspendLambda11;
            case 11:
                SwitchedSuspendLambda switchedSuspendLambda12 = new SwitchedSuspendLambda(2, completion, (byte) 11);
                switchedSuspendLambda12.subject = value;
                return switchedSuspendLambda12;
            case 12:
                SwitchedSuspendLambda switchedSuspendLambda13 = new SwitchedSuspendLambda(2, completion, (byte) 12);
                switchedSuspendLambda13.subject = value;
                return switchedSuspendLambda13;
            case 13:
                SwitchedSuspendLambda switchedSuspendLambda14 = new SwitchedSuspendLambda(2, completion, (byte) 13);
                switchedSuspendLambda14.subject = value;
                return switchedSuspendLambda14;
            case 14:
                SwitchedSuspendLambda switchedSuspendLambda15 = new SwitchedSuspendLambda(2, completion, (byte) 14);
                switchedSuspendLambda15.subject = value;
                return switchedSuspendLambda15;
            case 15:
                SwitchedSuspendLambda switchedSuspendLambda16 = new SwitchedSuspendLambda(2, completion, (byte) 15);
                switchedSuspendLambda16.subject = value;
                return switchedSuspendLambda16;
            case 16:
                SwitchedSuspendLambda switchedSuspendLambda17 = new SwitchedSuspendLambda(2, completion, (byte) 16);
                switchedSuspendLambda17.subject = value;
                return switchedSuspendLambda17;
            case 17:
                SwitchedSuspendLambda switchedSuspendLambda18 = new SwitchedSuspendLambda(2, completion, (byte) 17);
                switchedSuspendLambda18.subject = value;
                return switchedSuspendLambda18;
            case 18:
                SwitchedSuspendLambda switchedSuspendLambda19 = new SwitchedSuspendLambda(2, completion, (byte) 18);
                switchedSuspendLambda19.subject = value;
                return switchedSuspendLambda19;
            case 19:
                SwitchedSuspendLambda switchedSuspendLambda20 = new SwitchedSuspendLambda(2, completion, (byte) 19);
                switchedSuspendLambda20.subject = value;
                return switchedSuspendLambda20;
            case 20:
                SwitchedSuspendLambda switchedSuspendLambda21 = new SwitchedSuspendLambda(2, completion, (byte) 20);
                switchedSuspendLambda21.subject = value;
                return switchedSuspendLambda21;
            default:
                SwitchedSuspendLambda switchedSuspendLambda22 = new SwitchedSuspendLambda(2, completion, (byte) 21);
                switchedSuspendLambda22.subject = value;
                return switchedSuspendLambda22;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast always succeeds at runtime and the original
        // throwable, even a checked one, is thrown as is.
        throw (T) thrown;
    }
}
