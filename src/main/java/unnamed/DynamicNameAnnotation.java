package unnamed;

/**
 * The annotation type that DynamicNameMarker stands for.
 */
public @interface DynamicNameAnnotation {
}
