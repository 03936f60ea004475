package unnamed;

import com.google.android.datatransport.Priority;
import java.util.Arrays;

/**
 * An event with an encoded payload and a priority; its code is always null.
 */
public final class EncodedEvent extends BaseEvent {
  public final byte[] payload;
  public final Priority priority;

  public EncodedEvent(Object payload, Priority priority) {
    if (payload == null) {
      ErrorHelper.throwNullPointer("Null payload");
      // If the helper returns, throw null still raises a NullPointerException, so a null payload
      // is never stored.
      throw null;
    }
    // Any payload that is not a byte array fails here with ClassCastException.
    this.payload = (byte[]) payload;
    if (priority == null) {
      ErrorHelper.throwNullPointer("Null priority");
      throw null;
    }
    this.priority = priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof BaseEvent) {
        EncodedEvent other = (EncodedEvent) (BaseEvent) o;
        byte[] otherPayload = other.payload;
        if (Arrays.equals(this.payload, otherPayload) && priority.equals(other.priority)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash and equality both go by payload contents, so events with equal payload bytes match even
    // when held in distinct arrays.
    return (1000003 * 1000003 ^ Arrays.hashCode(payload)) * 1000003 ^ priority.hashCode();
  }

  @Override
  public String toString() {
    return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
  }
}
