/*
 * Two shared SpecHolder constants built at class load; a null source makes initialization throw
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class SpecConstants {
    public static final SpecHolder PRIMARY_SPEC = new SpecHolder(Objects.requireNonNull(SpecSources.PRIMARY), (byte) 2);
    public static final SpecHolder SECONDARY_SPEC = new SpecHolder(Objects.requireNonNull(SpecSources.SECONDARY), (byte) 2);
}
