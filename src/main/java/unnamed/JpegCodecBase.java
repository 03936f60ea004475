/*
 * Declares an empty abstract subclass of ResponseParser that adds no members or behavior.
 */
package unnamed;

public abstract class JpegCodecBase extends ResponseParser {
}
