/*
 * Holds an insertion-ordered feature set in one of three variants chosen by the constructor. Kind
 * 0 wraps the caller's set, and kinds 1 and 2 start with an empty one.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {

  // Selects which variant this instance represents; only 0 has its own toString
  public final byte kind;

  public final LinkedHashSet features;

  public ResolvedFeatureGroup() {
      kind = 1;
      features = new LinkedHashSet<>();
  }

  public ResolvedFeatureGroup(final LinkedHashSet params) {
      kind = 0;
      this.features = params;
  }

  /**
   * The byte order is only null-checked. It is never stored.
   */
  public ResolvedFeatureGroup(ByteOrder order) {
      kind = 2;
      order.getClass();
      features = new LinkedHashSet<>();
  }

  @Override
  public final String toString() {
      switch (kind) {
          case 0:
              return "ResolvedFeatureGroup(features=" + features + ")";
          default:
              return super.toString();
      }
  }
}
