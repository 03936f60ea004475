/*
 * Gives access to a primary and a secondary stream.
 */
package unnamed;

public interface MediaStreams {
   PrimaryStream getPrimaryStream();

   SecondaryStream getSecondaryStream();
}
