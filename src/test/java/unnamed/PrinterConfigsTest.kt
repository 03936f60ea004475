package unnamed

import com.sydelio.hardware.print.model.PrinterDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PrinterConfigsTest {
    @Test
    fun settingSplitsAtTheFirstColonIntoDriverAndIdentifier() {
        assertEquals(
            TokenProvider("TCP:192.168.1.20", "TCP:192.168.1.20", PrinterDriver.StarMicronics),
            "star:TCP:192.168.1.20".parsePrinterConfig(),
        )
        assertEquals(PrinterDriver.Zebra, "zebra:a:b".parsePrinterConfig()?.driver)
        assertEquals(PrinterDriver.System, "system:x".parsePrinterConfig()?.driver)
        // An empty identifier keeps the driver but names no printer.
        assertNull("star:".parsePrinterConfig()?.identifier)
        // Unknown drivers, a value without a colon and a blank or missing setting name no printer.
        assertNull("Star:x".parsePrinterConfig())
        assertNull("star".parsePrinterConfig())
        assertNull(" ".parsePrinterConfig())
        assertNull(null.parsePrinterConfig())
    }
}
