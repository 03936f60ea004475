/*
 * Pairs a host name with a ByteString. hostPattern matches names that start or end with a dot, or
 * whose last label is decimal digits or 0x-prefixed hex.
 */
package unnamed;
import okio.ByteString;

public final class NetworkHostFilter {
    public static final kotlin.text.Regex hostPattern = new kotlin.text.Regex( "(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
   public final String hostName;
   public final ByteString resolver;
   
   public NetworkHostFilter(ByteString resolver, String hostName) {
      super();
      this.hostName = hostName;
      this.resolver = resolver;
   }
}
