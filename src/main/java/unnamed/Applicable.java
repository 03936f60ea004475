package unnamed;

/**
 * Function from one object to another.
 */
public interface Applicable {
    /**
     * @param currentState The input object
     * @return The result
     */
    Object apply(Object currentState);

    /**
     * Compares equality with another object.
     *
     * @param other Object to compare
     * @return true if equal, false otherwise
     */
    @Override
    boolean equals(Object other);
}
