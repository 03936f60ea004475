/*
 * Shares one SecureRandom instance, created when the class initializes.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
