/*
 * Holds one WriterSettings reference, stored as given and never replaced.
 */
package unnamed;

public final class WriterSource {
   public final WriterSettings settings;

   public WriterSource(WriterSettings settings) {
      this.settings = settings;
   }
}
