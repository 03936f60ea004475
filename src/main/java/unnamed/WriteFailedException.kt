/*
 * Signals a failed peripheral write, naming the write result in its message.
 */
package unnamed

import com.norlenex.kable.AndroidPeripheral.WriteResult

class WriteFailedException(result: WriteResult) : PeripheralOperationException("Write failed: $result", null)
