package unnamed;

/**
 * Base of key objects such as BackHandlerInfo, which supply their own equals, hashCode and
 * toString.
 */
public abstract class BaseKey {
}
