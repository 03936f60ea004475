package unnamed;

/**
 * Base of result values such as CompletedResult, which supply their own equals, hashCode and
 * toString.
 */
public abstract class ResultBase {
}
