/*
 * Coroutine body that starts Star printer discovery on a list of interfaces. It builds a discovery
 * manager with the service's context, stores it in discoveryHolder, and registers a
 * StarPrinterDiscoveryCallback that shares seenAddresses and the producer scope, so found devices
 * arrive through that callback. If startup fails because Bluetooth or the network is unavailable,
 * that interface is removed from the list and a new manager is tried; any other failure is logged
 * and ends the attempt. The body has no suspension points, and create gives each invocation a
 * fresh instance over the same captured state.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.starmicronics.stario10.InterfaceType;
import com.starmicronics.stario10.StarDeviceDiscoveryManager;
import com.starmicronics.stario10.StarDeviceDiscoveryManagerFactory;
import com.starmicronics.stario10.StarIO10ErrorCode;
import com.starmicronics.stario10.StarIO10Exception;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StarPrinterDiscoveryProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written on every attempt, so after a retry it holds the newest manager, not the one that
     * failed.
     */
    public final ValueHolder4 discoveryHolder;
    /**
     * Changed in place when interfaces are dropped, so every holder of this list sees the shorter
     * list.
     */
    public final ArrayList interfaces;
    public final StarPrinterService config;
    public final ProducerScope producerScope;
    public final ConcurrentHashMap.KeySetView seenAddresses;

    public StarPrinterDiscoveryProducer(ValueHolder4 valueHolder4, ArrayList arrayList, StarPrinterService starPrinterService, ConcurrentHashMap.KeySetView keySetView, ProducerScope producerScope, Continuation continuation) {
        super(2, continuation);
        this.discoveryHolder = valueHolder4;
        this.interfaces = arrayList;
        this.config = starPrinterService;
        this.seenAddresses = keySetView;
        this.producerScope = producerScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation is new; the holder, list, service, set and scope are the same
        // objects, so copies share the interface list.
        return new StarPrinterDiscoveryProducer(this.discoveryHolder, this.interfaces, this.config, this.seenAddresses, (ProducerScope) this.producerScope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarPrinterDiscoveryProducer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = this.interfaces;
        ValueHolder4 valueHolder4 = this.discoveryHolder;
        StarPrinterService starPrinterService = this.config;
        Logger logger2 = starPrinterService.getLogger();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any discovery work starts.
        ResultUtils.throwOnFailure(obj);
        try {
            // Each pass creates a new manager for the current list. The loop ends after a
            // successful start, or after an error that dropping an interface cannot handle.
            while (true) {
                try {
                    // Keeps the checked StarIO10Exception catchable from Java.
                    if (false) {
                        throw (StarIO10Exception) null;
                    }
                    ((StarDeviceDiscoveryManager) (valueHolder4.value = StarDeviceDiscoveryManagerFactory.Companion.create(arrayList, starPrinterService.getContext())))
                            .setCallback(new StarPrinterDiscoveryCallback(seenAddresses, starPrinterService, producerScope));
                    String tag = logger2.getTag();
                    Severity severity = Severity.Info;
                    // Each log call is made only when the configured minimum severity is at or
                    // below the message's severity.
                    if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger2.log(severity, tag, null, "Starting Star printer discovery");
                    }
                    ((StarDeviceDiscoveryManager) valueHolder4.value).startDiscovery();
                    // A successful start ends the loop; printers are reported later by the
                    // callback, not by this body.
                    break;
                } catch (StarIO10Exception e) {
                    // The path is chosen only by the error code; the exception itself is logged
                    // only in the default branch.
                    StarIO10ErrorCode starIO10ErrorCode = e.getErrorCode();
                    switch (starIO10ErrorCode) {
                        case BluetoothUnavailable:
                            {
                                String tag = logger2.getTag();
                                Severity severity = Severity.Debug;
                                if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                                    logger2.log(severity, tag, null, "Bluetooth unavailable");
                                }
                                // Retry without the unavailable interface, if it was still requested.
                                if (!arrayList.remove(InterfaceType.Bluetooth)) {
                                    // Bluetooth was already removed, so a retry would repeat the
                                    // failure. For example, [Lan, Bluetooth] failing with
                                    // BluetoothUnavailable retries as [Lan]; if that fails the
                                    // same way, this break leads to the loop's exit.
                                    break;
                                }
                                // Re-enters the while loop, creating a new manager for the reduced
                                // list.
                                continue;
                            }
                        case NetworkUnavailable:
                            {
                                String tag = logger2.getTag();
                                Severity severity = Severity.Debug;
                                if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                                    logger2.log(severity, tag, null, "Network unavailable");
                                }
                                // LAN follows the same rule: drop it and retry, or stop if it was
                                // already gone.
                                if (!arrayList.remove(InterfaceType.Lan)) {
                                    break;
                                }
                                continue;
                            }
                        default:
                            {
                                // Any other StarIO10 error is logged at Error with the exception
                                // and is not retried.
                                String tag = logger2.getTag();
                                Severity severity = Severity.Error;
                                if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                                    logger2.log(severity, tag, e, "Discovery error");
                                }
                                break;
                            }
                    }
                    // Reached whenever a switch branch breaks instead of continuing, so unhandled
                    // or repeated errors end the loop.
                    break;
                }
            }
        } catch (Exception e3) {
            // Other exceptions from creating the manager, setting the callback or starting
            // discovery are logged at Warn and swallowed, so the body still returns Unit.
            String tag = logger2.getTag();
            Severity severity = Severity.Warn;
            if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger2.log(severity, tag, e3, "Star discovery failed");
            }
        }
        return Unit.INSTANCE;
    }
}
