/*
 * Holds the locals of a suspended Bluetooth card-reader scan so that resuming re-enters the
 * scanning method at its saved point.
 */
package unnamed;

import com.obvario.smartcardio.BluetoothTerminalManager;

import java.util.concurrent.ConcurrentHashMap;

import javax.smartcardio.CardTerminal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

// Continuation state of AcsBluetoothNfcReader.scanAndRead.
public final class CardReaderSession extends ContinuationImpl {
    public BluetoothTerminalManager bluetoothManager;
    public String address;
    public ConcurrentHashMap readersByName;
    public Channel eventChannel;
    public CardTerminal cardTerminal;
    public boolean connected;
    public boolean polling;
    /**
     * Value or failure delivered on resume, stored before scanAndRead is called again.
     */
    public Object result;
    /**
     * Resume point inside scanAndRead; its sign bit is set on each resumption.
     */
    public int label;
    public final AcsBluetoothNfcReader reader;

   public CardReaderSession(AcsBluetoothNfcReader session, Continuation continuation) {
      super(continuation);
      this.reader = session;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit flags this call as a resumption, so the saved fields carry the state
      // and the null arguments stand in for the original ones.
      this.label |= Integer.MIN_VALUE;
      return this.reader.scanAndRead(null, null, this);
   }
}
