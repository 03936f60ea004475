/*
 * Reads a stored "driver:identifier" printer setting into a TokenProvider for the System, Zebra or
 * StarMicronics driver; a null, blank or colonless value, or an unknown driver name, gives null.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrinterDriver;
import kotlin.text.StringsKt;

/**
 * Reads a printer setting ("star:TCP:192.168.1.20", "zebra:...", "system:...") into the printer
 * it names.
 */
public final class PrinterConfigs {
    public static TokenProvider parsePrinterConfig(String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            // Splits at the first colon only, so "star:BT:abc" gives the driver "star" and the
            // identifier "BT:abc".
            int splitIndex = value.indexOf(':');
            if (splitIndex != -1) {
                String typeName = value.substring(0, splitIndex);
                String identifier = value.substring(splitIndex + 1);
                PrinterDriver driver;
                if (typeName.equals("system")) {
                    driver = PrinterDriver.System;
                } else if (typeName.equals("zebra")) {
                    driver = PrinterDriver.Zebra;
                } else if (typeName.equals("star")) {
                    driver = PrinterDriver.StarMicronics;
                } else {
                    return null;
                }
                // "zebra:" keeps the empty identifier but leaves the name null.
                String name = identifier.length() == 0 ? null : identifier;
                return new TokenProvider(identifier, name, driver, null, null, 120);
            }
        }
        return null;
    }
}
