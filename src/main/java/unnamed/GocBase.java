/*
 * Abstract subclass of OrderBase that declares nothing of its own.
 */
package unnamed;

public abstract class GocBase extends OrderBase {
}
