/*
 * Contract for types that report an array of optional features.
 */
package unnamed;

public interface OptionalFeatures {
    OptionalFeature[] getOptionalFeatures();
}
