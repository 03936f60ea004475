package unnamed

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The Star printers found on the LAN, Bluetooth and USB, each once: StarPrinterDiscoveryProducer
 * starts the SDK's discovery (dropping an interface the device lacks) with
 * StarPrinterDiscoveryCallback sending each printer found; the discovery stops when collection ends.
 */
fun StarPrinterService.discoverPrinters(): Flow<TokenProvider> = callbackFlow {
    val manager = ValueHolder4()
    val interfaces = arrayListOf(InterfaceType.Lan, InterfaceType.Bluetooth, InterfaceType.Usb)
    StarPrinterDiscoveryProducer(manager, interfaces, this@discoverPrinters, ConcurrentHashMap.newKeySet<String>(), this, null)
        .invokeSuspend(Unit)
    awaitClose { runCatching { (manager.value as? StarDeviceDiscoveryManager)?.stopDiscovery() } }
}
