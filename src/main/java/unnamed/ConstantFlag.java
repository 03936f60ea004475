/*
 * Provides two shared instances, one wrapping false and one wrapping true, both built through the
 * PagingResult constructor.
 */
package unnamed;

public final class ConstantFlag extends PagingResult {
  public static final ConstantFlag FALSE = new ConstantFlag(false);
  public static final ConstantFlag TRUE = new ConstantFlag(true);

  public ConstantFlag(boolean value) {
    super(value);
  }
}
