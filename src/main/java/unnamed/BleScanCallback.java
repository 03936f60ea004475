/*
 * Feeds Bluetooth LE scan results into a coroutine producer. Single and batched results alike go
 * one at a time through SwitchableSuspendLambda.onScanResult, together with the dispatcher and
 * producer scope stored here. When a scan cannot start, the failure is logged through the holder
 * kept in the dispatcher's readyCalls. The producer scope is then cancelled, so whatever collects
 * the scan stream stops with a CoroutineStateException that carries the error code.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class BleScanCallback extends ScanCallback {
    public final CallDispatcher dispatcher;
    public final ProducerScope producerScope;

    public BleScanCallback(CallDispatcher callDispatcher, ProducerScope producerScope) {
        this.dispatcher = callDispatcher;
        this.producerScope = producerScope;
    }

    @Override
    public final void onBatchScanResults(List list) {
        // getClass() works as a null check here: a null list throws before any result is
        // forwarded.
        list.getClass();
        // Results go out in list order, each handled exactly as a single onScanResult delivery
        // would be.
        for (ScanResult result : (List<ScanResult>) list) {
            SwitchableSuspendLambda.onScanResult(this.dispatcher, this.producerScope, result);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // readyCalls is cast to a TypedHolder, and its first, second and third slots supply the
        // log target and the two strings that the log call needs.
        TypedHolder typedHolder = (TypedHolder) this.dispatcher.readyCalls;
        LogMessageBuilder logMessageBuilder = new LogMessageBuilder((LogTarget) typedHolder.first, (String) typedHolder.third);
        logMessageBuilder.message = MessageFormatter.surround("Scan could not be started, error code ", errorCode, ".");
        io.sentry.config.a.w((String) typedHolder.second, logMessageBuilder.build(), null);
        CoroutineStateException coroutineStateException = new CoroutineStateException(MessageFormatter.prefixed(errorCode, "Bluetooth scan failed with error code "));
        // Cancelling the producer scope ends the scan stream, and the attached exception keeps the
        // numeric error code for whoever observes the cancellation.
        CoroutineScopeKt.cancel(this.producerScope, "Bluetooth scan failed", coroutineStateException);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        scanResult.getClass();
        SwitchableSuspendLambda.onScanResult(this.dispatcher, this.producerScope, scanResult);
    }
}
