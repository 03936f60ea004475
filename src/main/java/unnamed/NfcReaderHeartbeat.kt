/*
 * Runs one background task for a reader, picked by a byte: a heartbeat loop that never returns, a
 * wait that ends once the reader's event flow gains a subscriber, or a delayed stop that cancels
 * the reader's loop job when it has no clients.
 */
package unnamed

import co.touchlab.kermit.Severity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Background work of an [AcsBluetoothNfcReader]. [kind] 0 logs a heartbeat after every interval,
 * 1 waits for the first subscriber to the reader's events, any other value stops the reader
 * loop after a delay when no client is left.
 */
class NfcReaderHeartbeat(
  private val reader: AcsBluetoothNfcReader,
  private val kind: Byte
) {
  suspend operator fun invoke(scope: CoroutineScope): Any? {
    return when (kind.toInt()) {
      0 -> {
        delay(AcsBluetoothNfcReader.HEARTBEAT_INTERVAL)
        while (true) {
          if (reader.connectedReader.value != null) {
            // getAndSet(0) makes each heartbeat report counts since the previous logged one; while
            // no reader is connected, the counts keep accumulating.
            val scans = reader.scanCount.getAndSet(0)
            val linkFailures = reader.linkFailureCount.getAndSet(0)
            val logger = reader.logger
            val tag = logger.tag
            val severity = Severity.Info
            // The severity check comes first, so the message string is built only when Info is
            // enabled.
            if (logger.config.minSeverity() <= severity) {
              val phase = reader.phase
              val lastPoll: Any = reader.lastPoll?.let { ElapsedTime(TimeMark.elapsedSince(it.reading)) } ?: "never"
              val lastTap: Any = reader.lastTap?.let { ElapsedTime(TimeMark.elapsedSince(it.reading)) } ?: "never"
              logger.log(
                severity,
                tag,
                "NFC reader heartbeat: phase=" + phase + ", lastPoll=" + lastPoll + ", lastTap=" + lastTap +
                  ", scans=" + scans + ", linkFailures=" + linkFailures,
                null
              )
            }
          }
          delay(AcsBluetoothNfcReader.HEARTBEAT_INTERVAL)
        }
        @Suppress("UNREACHABLE_CODE")
        null
      }

      1 -> reader.events.subscriptionCount.first { it > 0 }

      else -> {
        delay(AcsBluetoothNfcReader.STOP_DELAY)
        // The client check and the cancel run under the reader's monitor, so blocks synchronized
        // on the same reader cannot interleave between them.
        synchronized(reader) {
          if (reader.clientCount <= 0) {
            val logger = reader.logger
            val tag = logger.tag
            val severity = Severity.Info
            if (logger.config.minSeverity() <= severity) {
              logger.log(severity, tag, "Stopping NFC reader loop", null)
            }
            reader.loopJob?.cancel()
          }
        }
        Unit
      }
    }
  }
}
