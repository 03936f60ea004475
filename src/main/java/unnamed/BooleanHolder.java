package unnamed;

import java.io.Serializable;

/**
 * BooleanHolder holds a boolean value
 *
 * @see java.io.Serializable
 */
public final class BooleanHolder implements Serializable
{
    /** The boolean value held by this instance. */
    public boolean value;

    /**
     * Returns the String representation of the current value.
     *
     * @return the String representation of the current value
     */
    @Override
    public final String toString()
    {
        // Gives "true" or "false" from the public field, which any caller may change at any time.
        return String.valueOf(value);
    }
}
