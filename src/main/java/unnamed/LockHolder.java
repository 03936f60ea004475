package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract ReentrantLock subtype without members of its own.
 */
public abstract class LockHolder extends ReentrantLock {
}
