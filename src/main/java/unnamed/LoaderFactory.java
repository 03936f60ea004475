/*
 * By default, createLoader builds a DnsResolveTask from Settings2.DEFAULT, this factory and the
 * server address.
 */
package unnamed;

import java.util.List;

public interface LoaderFactory {
  DefaultLoaderFactory defaultFactory = new DefaultLoaderFactory();

  List lookup(String str);

  default DnsResolveTask createLoader(ServerAddress serverAddress) {
    return new DnsResolveTask(Settings2.DEFAULT, this, serverAddress);
  }
}
