/*
 * Maps each AuthorityResolution constant's ordinal to a fixed case number (Retry 1, Cancel 2,
 * Override 3) so that switches over that enum can branch on a plain int.
 */
package unnamed;

import com.sydelio.feature.ticket.AuthorityResolution;

public abstract class AuthorityResolutionSwitchMap {
  public static final int[] $SwitchMap$com$sydelio$feature$ticket$AuthorityResolution;

  static {
    int[] is = new int[AuthorityResolution.values().length];
    // Each assignment is guarded on its own, so if a constant is missing at run time its slot
    // keeps 0 and the other assignments still run.
    try {
      is[AuthorityResolution.Retry.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[AuthorityResolution.Cancel.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[AuthorityResolution.Override.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$sydelio$feature$ticket$AuthorityResolution = is;
  }
}
