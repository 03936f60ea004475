package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.IpCameraId
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The device settings view models RouteScreenContent2 resolves through Koin (printers, scale,
 * cameras), on the app graph's settings and device services.
 */
fun deviceSettingsModule(graph: EnrollmentHost): Module = module {
    viewModel { ScaleSettingsViewModel(graph.settings) }
    viewModel { PrinterSettingsViewModel(graph.settings, graph.starPrinters, ZebraPrinterScanner(Logger.withTag("ZebraPrinterScanner"))) }
    viewModel { CameraSettingsViewModel(graph.settings, graph.persistent.firstDao, NsdEsclDiscovery(graph.application)) }
    viewModel { IpCameraListViewModel(graph.persistent.firstDao, graph.settings) }
    viewModel { (id: IpCameraId) -> IpCameraEditViewModel(graph.persistent.firstDao, id) }
}
