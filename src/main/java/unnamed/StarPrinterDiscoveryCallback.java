/*
 * Receives discovery callbacks for Star printers and turns each newly seen printer into a
 * TokenProvider sent on the producer channel. Each printer gets a key of an interface prefix and
 * its connection identifier; only a key not yet in the shared discoveredKeys set is logged and
 * sent, so repeated reports of one printer yield one item.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.hardware.print.model.ConnectionType;
import com.sydelio.hardware.print.model.PrinterDriver;
import com.starmicronics.stario10.StarDeviceDiscoveryManager;
import com.starmicronics.stario10.StarPrinter;
import com.starmicronics.stario10.StarPrinterInformation;
import com.starmicronics.stario10.StarPrinterModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.ProducerScope;
import co.touchlab.kermit.Logger;
import kotlin.NoWhenBranchMatchedException;

public final class StarPrinterDiscoveryCallback implements StarDeviceDiscoveryManager.Callback {
    public final ConcurrentHashMap.KeySetView discoveredKeys;
    public final StarPrinterService discoveryContext;
    public final ProducerScope producer;

    public StarPrinterDiscoveryCallback(ConcurrentHashMap.KeySetView discoveredIdentifiers, StarPrinterService service, ProducerScope producerScope) {
        this.discoveredKeys = discoveredIdentifiers;
        this.discoveryContext = service;
        this.producer = producerScope;
    }

    @Override
    public final void onDiscoveryFinished() {
        Logger pLogger = this.discoveryContext.getLogger();
        String tag = pLogger.getTag();
        Severity severity = Severity.Info;
        // Logs only when the logger's minimum severity is Info or lower.
        if (pLogger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            pLogger.log(severity, tag, null, "Finished discovering Star Micronics printers");
        }
    }

    @Override
    public final void onPrinterFound(StarPrinter printer) {
        String str;
        // Prefixes: USB, TCP for LAN, BT and BTLE. An Unknown interface reports through
        // CoroutineErrors.fail and returns without sending.
        switch (printer.getConnectionSettings().getInterfaceType()) {
            case Usb:
                str = "USB";
                break;
            case Lan:
                str = "TCP";
                break;
            case Bluetooth:
                str = "BT";
                break;
            case BluetoothLE:
                str = "BTLE";
                break;
            case Unknown:
                CoroutineErrors.fail("Trying to encode unknown interface");
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String string = str + ":" + printer.getConnectionSettings().getIdentifier();
        // Fallback label used when the printer has no information or no model; the same lookup
        // repeats below for the second label.
        String model = "Star Micronics";
        StarPrinterInformation info = printer.getInformation();
        StarPrinterModel printerModel;
        if (info != null && (printerModel = info.getModel()) != null) {
            model = printerModel.name();
        }
        // KeySetView.add is atomic and returns false for a present key, so only the first callback
        // for a key gets past here, even across threads.
        if (this.discoveredKeys.add(string)) {
            Logger pLogger = this.discoveryContext.getLogger();
            String tag = pLogger.getTag();
            Severity severity = Severity.Info;
            if (pLogger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                pLogger.log(severity, tag, null, "Found Star printer: " + string);
            }
            ConnectionType val;
            // Both Bluetooth kinds map to Bluetooth, USB to Usb, and the rest, only LAN here since
            // Unknown returned above, to Network.
            switch (printer.getConnectionSettings().getInterfaceType()) {
                case Bluetooth:
                case BluetoothLE:
                    val = ConnectionType.Bluetooth;
                    break;
                case Usb:
                    val = ConnectionType.Usb;
                    break;
                default:
                    val = ConnectionType.Network;
                    break;
            }
            PrinterDriver driver = PrinterDriver.StarMicronics;
            String info2 = "Star Micronics";
            StarPrinterInformation information = printer.getInformation();
            StarPrinterModel informationModel;
            if (information != null && (informationModel = information.getModel()) != null) {
                info2 = informationModel.name();
            }

            TokenProvider printerInfo = new TokenProvider(model, string, driver, val, info2, 96);
            ChannelSends.trySend(this.producer, printerInfo);
        }
    }

}
