/*
 * Turns an item source into a Star printer job. The items are rendered to an image 576 pixels
 * wide, and a drawer-open action is added when the source asks for one. Both go into one StarXpand
 * command string, which is built before any connection is made. The printer named by the source's
 * identifier is then opened, its status is checked, the job is printed and the printer is closed
 * on every path that reaches the inner try. Exceptions from any step become a PrintFailure with a
 * user-facing message, while cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.toPixelMap

import co.touchlab.kermit.Logger
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.DrawerBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter

import java.util.concurrent.CancellationException

/**
 * The context is passed to every StarPrinter this service creates.
 */
class StarPrinterService(
    val context: Context,
) {
    val logger = Logger.withTag("AndroidPrinterService")

    /**
     * Splits only at the first colon, so "x:a:b" gives type "x" and identifier "a:b", and a name
     * with no colon gives an empty identifier. The returned printer is not yet connected, so
     * callers must call openAsync and later close it.
     */
    fun openPrinter(displayName: String): StarPrinter {
        val parts = displayName.split(":", limit = 2)
        val interfaceType: InterfaceType = parts[0].toInterfaceType()
        val identifier: String = parts.getOrNull(1).orEmpty()
        val settings = StarConnectionSettings(interfaceType, identifier)
        return StarPrinter(settings, context)
    }

    // Closes the printer, ignoring failures but not cancellation.
    private suspend fun closeQuietly(printer: StarPrinter) {
        try {
            printer.closeAsync().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Cancellation is rethrown so the coroutine stops instead of being reported as a print
     * failure. Every other throwable becomes a PrintFailure with a user-facing message.
     */
    private fun Throwable.handleFailure() = when (this) {
        is CancellationException -> throw this
        is StarIO10InUseException -> {
            logger.w(
                "Printer in use",
                this
            )
            PrintFailure(this, "Printer is busy. Please wait a moment and try again.")
        }
        is StarIO10UnprintableException -> {
            logger.w(
                "Printer did not respond",
                this
            )
            PrintFailure(this, "Printer did not respond: ${this.message}")
        }

        is StarIO10CommunicationException -> {
            logger.w(
                "Communication error",
                this
            )
            PrintFailure(this, "Connection error: ${this.message}")
        }

        is StarIO10IllegalHostDeviceStateException -> {
            logger.w(
                "Host device can't reach printer",
                this
            )
            // Only the Bluetooth and network error codes get fixed advice; any other code falls
            // back to the exception's message or a generic sentence.
            val message = when (this.errorCode) {
                StarIO10ErrorCode.BluetoothUnavailable ->
                    "Bluetooth is turned off. Turn on Bluetooth and try again."

                StarIO10ErrorCode.NetworkUnavailable ->
                    "Network is unavailable. Connect to the printer's network and try again."

                else -> this.message ?: "This device can't connect to the printer."
            }
            PrintFailure(this, message)
        }

        else -> {
            // Unrecognized throwables are logged at error level, unlike the expected printer
            // states above, which are warnings.
            logger.e(
                "Print failed",
                this
            )
            PrintFailure(this, this.message ?: "Unknown print error")
        }
    }

    companion object {
        fun BitmapRef.toBitmap(): Bitmap {
            // Each channel of the pixel map is a float from 0 to 1, scaled by 255 and truncated,
            // so 0.5 becomes 127.
            val pixelMap = toPixelMap()
            val bmp = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888)
            val pixels = IntArray(width() * height())
            for (y in 0..<height()) for (x in 0..<width()) {
                val color = pixelMap[x, y]
                // Pixels are stored row by row, so in a 576-wide image the pixel at (3, 2) lands
                // at index 576 * 2 + 3 = 1155.
                pixels[width() * y + x] = Color.argb(
                    (color.alpha * 255.0f).toInt(),
                    (color.red * 255.0f).toInt(),
                    (color.green * 255.0f).toInt(),
                    (color.blue * 255.0f).toInt(),
                )
            }
            // The stride equals the width because the array holds no padding between rows.
            bmp.setPixels(pixels, 0, width(), 0, 0, width(), height())
            return bmp
        }
    }

    suspend fun print(
        itemsSource: ItemsSource
    ): Any {
        return try {
            // A null image means there is nothing to print; the drawer may still be opened.
            val image: BitmapRef? = itemsSource.items().renderAt203Dpi(
                width = 576
            )
            // Only a DrawerPrintSource can request the drawer, and only when opensDrawer returns
            // true.
            val needsDrawer: Boolean = (itemsSource as? DrawerPrintSource)?.opensDrawer() == true

            if (image == null && !needsDrawer) {
                logger.e(
                    "Star print job has no content and drawer is not requested",
                )
                // With neither content nor a drawer request, no printer is contacted and the call
                // still reports success.
                return PrintSuccess  // Nothing to do
            }

            // Build a single builder — printer data first, drawer open after.
            val builder = DocumentBuilder()
            if (image != null) {
                // The image is printed at its own bitmap width and then partially cut.
                val bitmap = image.toBitmap()
                val printerBuilder = PrinterBuilder()
                    .actionPrintImage(ImageParameter(bitmap, bitmap.width))
                    .actionCut(CutType.Partial)
                builder.addPrinter(printerBuilder)
            }
            if (needsDrawer) {
                val drawerBuilder = DrawerBuilder().actionOpen(OpenParameter().setChannel(Channel.No1))
                builder.addDrawer(drawerBuilder)
            }

            // Building the commands before opening the printer means a build error cannot leave a
            // connection open.
            val commands: String = StarXpandCommandBuilder().addDocument(builder).commands

            val s = itemsSource.source()
            // A missing identifier ends the call here, before any printer object exists.
            val sid: String = s.identifier ?: return PrintFailure("No printer identifier")
            val printer = openPrinter(sid)

            val result: Any = try {
                printer.openAsync().await()
                val status: StarPrinterStatus = printer.getStatusAsync().await()
                // Checking the status first avoids sending data to a printer that reports an
                // error. The when takes the first match, so an open cover is reported even if
                // paper is also out; a null jam flag counts as no jam.
                if (status.hasError) {
                    PrintFailure(
                        when {
                            status.coverOpen -> "Cover is open"
                            status.paperEmpty -> "Out of paper"
                            status.detail.paperJamError == true -> "Paper jam"
                            else -> "Printer error"
                        }
                    )
                } else {
                    printer.printAsync(commands).await()
                    PrintSuccess
                }
            } catch (t: Throwable) {
                // Release the connection before the failure is reported.
                closeQuietly(printer)
                // The rethrown throwable reaches the outer catch only if it is an Exception; other
                // throwables leave print uncaught.
                throw t
            }
            // Reached after both a successful print and a status error, so the connection is
            // closed either way.
            closeQuietly(printer)

            result
        } catch (e: Exception) {
            // Any exception from rendering, building, opening or printing is turned into a
            // PrintFailure here.
            e.handleFailure()
        }
    }
}
