/*
 * Exposes the shared DefaultValues.VALUE instance as a constant.
 */
package unnamed;

public interface Defaults5 {
    DefaultValues DEFAULT = DefaultValues.VALUE;
}
