/*
 * Random source that returns its wrapped SecureRandom wherever the base class asks for a
 * per-thread Random. As a result, every draw comes from that one instance. The class is also
 * Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomWrapper extends ThreadLocalRandomBase implements Serializable
{
    public final SecureRandom secureRandom;

    public SecureRandomWrapper(final SecureRandom secureRandom) {
        super(0);
        this.secureRandom = secureRandom;
    }

    @Override
    public final Random threadRandom() {
        return this.secureRandom;
    }
}
