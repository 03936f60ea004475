/*
 * Chooses the PrinterPort implementation from the raw port's interface type and the emulation, and
 * in some cases from the model's features. Each branch casts the raw port to the concrete class
 * that interface is expected to use, so a port of another class fails with a cast exception. Every
 * unsupported combination is logged at Info and rejected with StarIO10UnknownException. The chosen
 * port has the emulation assigned before it is returned, and the Star Bluetooth ports read that
 * value when they build status parsers.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerspec.hasBuzzer
import com.starmicronics.stario10.internal.printerspec.hasDrawer
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.rawport.BluetoothPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.TcpPort
import com.starmicronics.stario10.internal.rawport.UsbAccessoryPort
import com.starmicronics.stario10.internal.rawport.UsbDevicePort

class PrinterPortFactory {
    companion object {
        fun create(port: RawPort, emulation: StarPrinterEmulation, model: StarPrinterModel): PrinterPort {
            val printerPort = when (port.interfaceType) {
                InterfaceType.Usb -> {
                    // A USB accessory connection uses CommandStatusPort whatever the emulation.
                    // Other USB connections are chosen by emulation.
                    if (port is UsbAccessoryPort) {
                        CommandStatusPort(port)
                    } else {
                        when (emulation) {
                            StarPrinterEmulation.StarLine,
                            StarPrinterEmulation.StarDot,
                            StarPrinterEmulation.StarGraphic,
                            StarPrinterEmulation.StarPRNT -> {
                                // For the Star emulations, buzzer support picks the status
                                // strategy. For example, StarPRNT on a model with a buzzer gets
                                // PollingStatusPort, and one without a buzzer gets
                                // ControlStatusPort.
                                if (hasBuzzer(model)) {
                                    PollingStatusPort(port as UsbDevicePort)
                                } else {
                                    ControlStatusPort(port as UsbDevicePort)
                                }
                            }
                            StarPrinterEmulation.EscPos -> UsbEscPosPrinterPort(port as UsbDevicePort)
                            // StarCD5 is accepted only over a USB device connection. Every other
                            // interface rejects it.
                            StarPrinterEmulation.StarCD5 -> BufferedStatusPort(port as UsbDevicePort)
                            else -> {
                                // An unsupported USB emulation, such as EscPosMobile, throws here;
                                // no default port is used.
                                val error =
                                    StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
                                throw error
                            }
                        }
                    }
                }

                InterfaceType.Lan -> {
                    when (emulation) {
                        // The Star emulations over LAN use AutoStatusPort, which is told whether
                        // the model has a drawer. EscPos goes to LanPrinterPort, which reads
                        // status through port 9101.
                        StarPrinterEmulation.StarLine,
                        StarPrinterEmulation.StarDot,
                        StarPrinterEmulation.StarGraphic,
                        StarPrinterEmulation.StarPRNT -> AutoStatusPort(
                            port as TcpPort,
                            hasDrawer(model)
                        )

                        StarPrinterEmulation.EscPos -> LanPrinterPort(port as TcpPort)
                        else -> {
                            // Covers emulations with no LAN port type here, for example
                            // EscPosMobile and StarCD5.
                            val error =
                                StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
                            throw error
                        }
                    }
                }

                InterfaceType.Bluetooth -> {
                    when (emulation) {
                        StarPrinterEmulation.StarLine,
                        StarPrinterEmulation.StarDot,
                        StarPrinterEmulation.StarGraphic,
                        StarPrinterEmulation.StarPRNT -> BluetoothStarPrinterPort(port as BluetoothPort)

                        StarPrinterEmulation.EscPos -> BluetoothEscPosPrinterPort(port as BluetoothPort)

                        // Bluetooth is the only interface here that accepts EscPosMobile.
                        StarPrinterEmulation.EscPosMobile -> BluetoothMobilePrinterPort(port as BluetoothPort)

                        else -> {
                            val error =
                                StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
                            throw error
                        }
                    }
                }

                InterfaceType.BluetoothLE -> {
                    when (emulation) {
                        // Bluetooth LE accepts only StarPRNT, and every other emulation throws.
                        StarPrinterEmulation.StarPRNT -> BluetoothLePrinterPort(port as BluetoothLeRawPort)

                        else -> {
                            val error =
                                StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
                            throw error
                        }
                    }
                }

                else -> {
                    // Any interface type without its own branch is rejected the same way.
                    val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
                    throw error
                }
            }

            // Set after construction because none of the constructors takes the emulation. The
            // Star Bluetooth ports read it later when they build status parsers.
            printerPort.emulation = emulation

            return printerPort
        }
    }
}
