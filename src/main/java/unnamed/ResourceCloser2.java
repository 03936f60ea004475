/*
 * Single-method callback whose close() takes no arguments and returns nothing.
 */
package unnamed;

public interface ResourceCloser2 {

  void close();
}
