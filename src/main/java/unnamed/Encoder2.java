/*
 * Declares one operation that writes a data object to an output and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Encoder2 {

  void encode(Object out, Object data) throws IOException;
}
