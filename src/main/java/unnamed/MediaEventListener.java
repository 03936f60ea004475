/*
 * Listener for media and buffer events in which every method has a default body that does nothing,
 * so implementers override only the events they need. Every callback except onInfo receives a
 * StateStore first, and several also pass positions or ids as long values.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface MediaEventListener {
   
   default void onFrameDecoded(StateStore store, long position, FrameInfo frame) {
   }

   default void onOpen(StateStore parentNativeDevice) {
   }
    
    default void onClose(StateStore store) {
    }

    default void onBufferAdded(StateStore store, long byteOffset, BufferData data) {
    }
   
   /**
    * Unlike most defaults, this one, onRangeChanged and onStateChanged throw NullPointerException
    * when the store argument is null.
    */
   default void onReset(StateStore store) {
      store.getClass();
   }
   
   default void onRangeChanged(StateStore parentNativeDevice, long first, long last) {
      parentNativeDevice.getClass();
   }

    default void onBufferUpdated(StateStore parentNativeDevice, long trackId, long mask) {
   }
    
    default void onDataReceived(StateStore parentNativeDevice, long index, BufferData data) {
   }
   
   default void onSeekDone(StateStore parentNativeDevice, long position, int flags, int mask) {
   }

    default void onPosition(StateStore parentNativeDevice, long position) {
   }
   
   default void onStateChanged(StateStore parentNativeDevice, int state) {
      parentNativeDevice.getClass();
   }
   
   default void onTrackChanged(StateStore parentNativeDevice, long cookie, TrackInfo track) {
   }
   
   default void onInfo(Function1 callback) {
   }
}
