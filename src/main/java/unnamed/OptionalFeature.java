package unnamed;

// One optional feature of a type; OptionalFeatures.getOptionalFeatures returns them as an array, and no caller reads a member of one.
public interface OptionalFeature {
}
