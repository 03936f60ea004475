package unnamed

import android.content.Context
import com.sydelio.core.barcode.ScanEvent
import kotlinx.coroutines.flow.SharedFlow

/** A hardware barcode scanner that the app connects to and reads scans from. */
interface ScanSource {
    val eventFlow: SharedFlow<ScanEvent>

    fun connect(context: Context)

    fun disconnect()
}
