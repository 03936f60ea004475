/*
 * Feeds each raw response through two parsers, one for a flag block and one for a data block, and
 * turns their results into callbacks on an optional delegate. A successful flag parse reports
 * connect or disconnect only when the second flag differs from the last value seen. A successful
 * data parse forwards any non-empty payload. Bytes the parsers still hold are exposed as pending,
 * status updates are ignored, and the response is never reported complete.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.BoolFlagsParser
import com.starmicronics.stario10.internal.commandparser.DataBlockParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

internal open class InputDeviceMonitor(private val delegate: InputDeviceDelegate?) : PrinterMonitorListener {
   private var lastConnected: Boolean? = null

   /**
    * Open so a subclass can supply a different parser; pendingBytes and onResponse use whichever
    * instance the property returns.
    */
   open val commandParser = BoolFlagsParser()

   open val dataParser = DataBlockParser()

   /**
    * Builds a fresh list on each read, with the command parser's bytes first and the data parser's
    * bytes after them.
    */
   override val pendingBytes: List<Byte>
      get() = mutableListOf<Byte>().apply {
         addAll(commandParser.bytes)
         addAll(dataParser.bytes)
      }

   override fun onResponse(response: List<Byte>): Boolean {
      // Both parsers see the whole response, and both always run even if the first fails. The
      // result is true only when both succeed.
      val commandsParsed = parseCommands(response)
      val dataParsed = parseData(response)

      return commandsParsed && dataParsed
   }

   override fun onStatusUpdate(status: StarPrinterStatus) {
      /* Do nothing */
   }

   override val isResponseComplete: Boolean get() {
      return false
   }

   override fun onError(exception: StarIO10Exception) {
      if (delegate != null) {
         LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters()
         }
      }

      delegate?.onCommunicationError(exception)
   }

   private fun parseCommands(response: List<Byte>): Boolean {
      val commandsParseResult = commandParser.parse(response, response.size)
      if (commandsParseResult.state == ParseState.Success) {
         // With nothing seen yet, the first success always notifies: null to false calls
         // onDisconnected, and null to true calls onConnected.
         notifyConnectionChange(
            prevConnectionState = lastConnected,
            nextConnectionState = commandParser.isSecondFlag()
         )
         lastConnected = commandParser.isSecondFlag()
      }
      return commandsParseResult.state == ParseState.Success
   }

   fun parseData(response: List<Byte>): Boolean {
      val dataParseResult = dataParser.parse(response, response.size)
      if (dataParseResult.state == ParseState.Success) {
         val data = dataParser.getData()
         if (data.isNotEmpty()) {
            dispatchData(data = data)
         }
      }
      return dataParseResult.state == ParseState.Success
   }

   /**
    * Delivers data directly, skipping the data parser; empty input is dropped just as in
    * parseData.
    */
   fun receiveData(data: List<Byte>) {
      if (data.isNotEmpty()) {
         dispatchData(data = data)
      }
   }

   private fun notifyConnectionChange(prevConnectionState: Boolean?, nextConnectionState: Boolean) {
      if (prevConnectionState != nextConnectionState) {

         if (nextConnectionState) {
            notifyConnected()
         } else {
            notifyDisconnected()
         }
      }
   }

   fun dispatchData(data: List<Byte>) {
      if (delegate != null) {
         LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(data)
         }
      }

      delegate?.onDataReceived(data)
   }

   private fun notifyConnected() {
      if (delegate != null) {
         LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters()
         }
      }

      delegate?.onConnected()
   }

   private fun notifyDisconnected() {
      if (delegate != null) {
         LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters()
         }
      }

      delegate?.onDisconnected()
   }
}
