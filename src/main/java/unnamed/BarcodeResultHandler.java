/*
 * Runs one of two short coroutine bodies for a ShipmentViewModel; the byte given to the
 * constructor picks which one. Body 0 handles a barcode scan event. A scanned package id triggers
 * runAction, and a buyer or carrier id is sent as a ShipmentParty request. A parse failure is
 * logged and shown to the user. Body 1 only logs, at debug level, the shipment value it receives.
 * create copies the handler with its argument in L$0, and invoke builds that copy and runs its
 * body at once.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.PackageId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class BarcodeResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument handed to create: a scan event for body 0 and a shipment value for body 1.
     */
    public Object L$0;
    /**
     * 0 selects the scan-event body and any other value selects the shipment-logging body, the
     * same way in create, invoke and invokeSuspend.
     */
    public final byte $r8$classId;
    public final ShipmentViewModel this$0;

    public BarcodeResultHandler(ShipmentViewModel shipmentViewModel, Continuation continuation, byte b) {
        super(2, continuation);
        this.$r8$classId = b;
        this.this$0 = shipmentViewModel;
    }

    /**
     * Returns a new handler of the same body type, bound to the given continuation, so each run
     * keeps its own L$0.
     */
    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                BarcodeResultHandler barcodeResultHandler = new BarcodeResultHandler(this.this$0, continuation, (byte) 0);
                barcodeResultHandler.L$0 = obj;
                return barcodeResultHandler;
            }
            default: {
                BarcodeResultHandler barcodeResultHandler2 = new BarcodeResultHandler(this.this$0, continuation, (byte) 1);
                barcodeResultHandler2.L$0 = obj;
                return barcodeResultHandler2;
            }
        }
    }

    /**
     * Neither body suspends in this code, so invokeSuspend runs to completion here. invoke returns
     * Unit unless the body throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ((BarcodeResultHandler) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((BarcodeResultHandler) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ShipmentViewModel shipmentViewModel = this.this$0;
        Object obj2 = this.L$0;
        switch (b) {
            case 0: {
                Object scanEvent = obj2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with one.
                ResultUtils.throwOnFailure(obj);
                if (scanEvent != null) {
                    if (scanEvent instanceof ScanSuccess) {
                        Object obj3 = ((ScanSuccess) scanEvent).value;
                        if (obj3 != null) {
                            if (obj3 instanceof PackageId) {
                                shipmentViewModel.runAction(((PackageId) obj3).getUuid());
                                return unit;
                            }
                            if (obj3 instanceof BuyerId) {
                                Uuid uuidValueH4 = ((BuyerId) obj3).getUuid();
                                // Buyer and carrier ids become the same kind of ShipmentParty
                                // request; only the byte, 9 or 8, tells them apart.
                                shipmentViewModel.sendRequest(new ShipmentParty(uuidValueH4, (byte) 9));
                                return unit;
                            }
                            if (obj3 instanceof CarrierId) {
                                Uuid uuidValueH6 = ((CarrierId) obj3).getUuid();
                                shipmentViewModel.sendRequest(new ShipmentParty(uuidValueH6, (byte) 8));
                                return unit;
                            }
                        }
                        // Reached when the scanned value is null or is none of the three id types,
                        // so the scan is ignored.
                        return unit;
                    }
                    if (scanEvent instanceof ParseFailure) {
                        TaggedLogger logger = shipmentViewModel.logger;
                        String tag = logger.tag;
                        Severity severity = Severity.Error;
                        // compareTo <= 0 means the configured minimum is at or below Error, so the
                        // message is emitted; a stricter minimum suppresses it.
                        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, "Barcode parsing error: ".concat(((ParseFailure) scanEvent).message), null);
                        }
                        // The user sees the failure text whether or not it was logged.
                        shipmentViewModel.config.show(CommonUtils6.createMessage("Barcode error: ".concat(((ParseFailure) scanEvent).message), null, null, 14));
                        return unit;
                    }
                }
                // A null event, or one that is neither ScanSuccess nor ParseFailure, ends the run
                // with IllegalStateException.
                throw new IllegalStateException();
            }
            default: {
                Object shipmentHolder = obj2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                TaggedLogger logger = shipmentViewModel.logger;
                String tag = logger.tag;
                Severity severity = Severity.Debug;
                // Uses the same severity gate as above, here for Debug. The value is joined into
                // the message by string concatenation, so a null prints as null.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, "shipment: " + shipmentHolder, null);
                }
                return unit;
            }
        }
    }
}
