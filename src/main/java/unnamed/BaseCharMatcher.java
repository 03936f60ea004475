package unnamed;

/**
 * Base of character matchers such as UpperAlphaMatcher, which describes itself in toString.
 */
public abstract class BaseCharMatcher {
}
