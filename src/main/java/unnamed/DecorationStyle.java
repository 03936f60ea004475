/*
 * Immutable value object holding two sizes, a radius, two integer weights, four paddings, flags,
 * two optional brushes, a label and a list of items. equals compares every field, and hashCode
 * mixes the same fields with multiplier 31, so equal instances hash alike.
 */
package unnamed;

import java.util.List;

public final class DecorationStyle extends StyleBase {

  public final float startSize;

  public final float endSize;

  public final float radius;

  public final int weightA;

  public final int weightB;

  public final float paddingStart;

  public final float paddingTop;

  public final float paddingEnd;

  public final float paddingBottom;

  public final int flags;

  public final kj0 startBrush;

  public final kj0 endBrush;

  public final String label;

  public final List items;

  /**
   * Argument order differs from field order: the four paddings come before flags, and weightA and
   * weightB come after it, so callers must pass them in exactly this sequence.
   */
  public DecorationStyle(float startSize, float endSize, float radius, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, int flags, int weightA, int weightB, kj0 startBrush, kj0 endBrush, String label, List items) {
    this.label = label;
    this.items = items;
    this.flags = flags;
    this.startBrush = startBrush;
    this.startSize = startSize;
    this.endBrush = endBrush;
    this.endSize = endSize;
    this.radius = radius;
    this.weightA = weightA;
    this.weightB = weightB;
    this.paddingStart = paddingStart;
    this.paddingTop = paddingTop;
    this.paddingEnd = paddingEnd;
    this.paddingBottom = paddingBottom;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    Class<?> cls = other.getClass();
    // Exact class comparison, which for this final class accepts the same objects as instanceof
    // would.
    if (DecorationStyle.class != cls) {
      return false;
    }
    DecorationStyle decorationStyle = (DecorationStyle) other;
    // Floats are compared with ==, so two distinct instances holding a NaN size are unequal, while
    // 0.0f and -0.0f match; label, brushes and items go through the null-tolerant helper.
    if (Objects2.equalsSafe(this.label, decorationStyle.label) && Objects2.equalsSafe(this.startBrush, decorationStyle.startBrush) && this.startSize == decorationStyle.startSize && Objects2.equalsSafe(this.endBrush, decorationStyle.endBrush) && this.endSize == decorationStyle.endSize && this.radius == decorationStyle.radius && this.weightA == decorationStyle.weightA && this.weightB == decorationStyle.weightB && this.paddingStart == decorationStyle.paddingStart && this.paddingTop == decorationStyle.paddingTop && this.paddingEnd == decorationStyle.paddingEnd && this.paddingBottom == decorationStyle.paddingBottom && this.flags == decorationStyle.flags && Objects2.equalsSafe(this.items, decorationStyle.items)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    kj0 sB;
    kj0 eB;
    int i;
    // Starts from label.hashCode() called directly, so hashing needs a non-null label, and folds
    // in the items list.
    int hashCode0 = StringBuilderFactory.combineList(this.label.hashCode() * 31, 31, this.items);
    sB = this.startBrush;
    // A null brush contributes 0 here and at the end brush below.
    i = (hashCode0 + (sB != null ? sB.hashCode() : 0)) * 31;
    i = CommonUtils2.combineFloatHash(this.startSize, i, 31);
    eB = this.endBrush;
    i = (i + (eB != null ? eB.hashCode() : 0)) * 31;
    i = CommonUtils2.combineFloatHash(this.radius, CommonUtils2.combineFloatHash(this.endSize, i, 31), 31);
    i = CommonUtils2.combineFloatHash(this.paddingBottom, CommonUtils2.combineFloatHash(this.paddingEnd, CommonUtils2.combineFloatHash(this.paddingTop, CommonUtils2.combineFloatHash(this.paddingStart, TextUtils2.hashCombine(this.weightB, TextUtils2.hashCombine(this.weightA, i, 31), 31), 31), 31), 31), 31);
    // flags is added last without a further multiply by 31.
    return Integer.hashCode(this.flags) + i;
  }
}
