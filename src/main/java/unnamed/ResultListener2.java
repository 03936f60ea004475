package unnamed;

/**
 * Callback given a ClassDescriptor2 that returns a result of any type.
 */
public interface ResultListener2 {
    Object onResult(ClassDescriptor2 descriptor);
}
