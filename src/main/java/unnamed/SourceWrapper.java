/*
 * An immutable holder for one PlayerThread reference, set in the constructor.
 */
package unnamed;

public final class SourceWrapper {
   public final PlayerThread source;

   public SourceWrapper(PlayerThread source) {
      this.source = source;
   }
}
