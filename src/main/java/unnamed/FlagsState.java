/*
 * Mutable holder for a style code, x/y position, visibility flag and index.
 */
package unnamed;

public final class FlagsState {
  public short style;
  public int x;
  public int y;
  public boolean visible;
  public int index;
}
