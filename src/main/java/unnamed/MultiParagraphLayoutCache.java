/*
 * Caches the unmeasured paragraph and the laid-out result for one annotated string, and rebuilds
 * only what a change in density, style, direction or constraints makes invalid. getParagraph keeps
 * the paragraph for one layout direction, and createParagraph lays it out against constraints.
 * updateLayout either reuses or rebuilds the stored CachedLayout; when an auto-size range is set,
 * it first picks a font size by binary search. setDensity and setStyle clear the paragraph, the
 * layout and the height cache on a real change. A density must be set before any layout call,
 * because each one passes it through requireNonNull.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Objects;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public final class MultiParagraphLayoutCache {
   public AnnotatedString text;
   public FontFamilyResolver fontFamilyResolver;
   /**
    * Codes 2, 4 and 5 are the ones createParagraph treats as ellipsizing.
    */
   public int overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public List placeholders;
   public AutoSize autoSizeRange;
   public DensityScopeImpl densityScope;
   public TextLayoutMeasurer minLinesMeasurer;
   public Density density;
   /**
    * Density and font scale packed into one long; it stays UNSPECIFIED until a density is set, and
    * setDensity compares it to skip changes that change nothing.
    */
   public long lastDensity;
   public TextStyle style;
   /**
    * Each change shifts the value left two bits and ORs in a two-bit code: 3 for a layout pass, 1
    * for a density change and 0 for a style change. Within this class only toString reads it.
    */
   public long dirtyFlags;
   public LayoutDirection layoutDirection;
   public ParagraphSource paragraph;
   public CachedLayout textLayoutResult;
   /**
    * Width and height from the last computeHeight call; -1 means nothing is cached.
    */
   public int lastWidth;
   public int lastHeight;

   public MultiParagraphLayoutCache(AnnotatedString text, TextStyle style, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, AutoSize autoSizeRange) {
      super();
      this.text = text;
      this.fontFamilyResolver = fontFamilyResolver;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.autoSizeRange = autoSizeRange;
      this.lastDensity = DensityScale.UNSPECIFIED;
      this.style = style;
      this.lastWidth = -1;
      this.lastHeight = -1;
   }

   /**
    * Returns the height the text needs at a given width with unbounded height, and caches the
    * result for the most recent width only. For example, two calls with 200 measure once; a
    * following call with 300 measures again and replaces the cache. The textLayoutResult is left
    * untouched.
    */
   public final int computeHeight(int width, LayoutDirection layoutDirection) {
      int lastWidth = this.lastWidth;
      int lastHeight = this.lastHeight;
      // The -1 check stops a width of -1 from matching the empty cache.
      if (width == lastWidth && lastWidth != -1) {
         return lastHeight;
      }

      long constraints = Constraints2.create(0, width, 0, Integer.MAX_VALUE);
      if (this.minLines > 1) {
         constraints = this.applyTextScale(constraints, layoutDirection);
      }

      int height = ComposeUtils2.ceilToInt(this.createParagraph(constraints, layoutDirection).height);
      // When minLines is above 1, the scaled constraints can carry a minimum height, and the
      // measured height is raised to it.
      int minHeight = LayoutConstraints.minHeight(constraints);
      if (height < minHeight) {
         height = minHeight;
      }

      this.lastWidth = width;
      this.lastHeight = height;
      return height;
   }

   public final ParagraphLayoutResult createParagraph(long constraints, LayoutDirection layoutDirection) {
      ParagraphSource paragraph = this.getParagraph(layoutDirection);
      long width = WidthResolver.resolveWidth(constraints, this.softWrap, this.overflow, paragraph.maxIntrinsicWidth());
      // ellipsized text without soft wrap is limited to a single line
      boolean ellipsize = !this.softWrap && (this.overflow == 2 || this.overflow == 4 || this.overflow == 5);
      // A maxLines below 1 is also clamped to 1. For example, softWrap false, overflow 2 and
      // maxLines 3 give 1, while softWrap true with maxLines 3 gives 3.
      int lineLimit = ellipsize || this.maxLines < 1 ? 1 : this.maxLines;
      return new ParagraphLayoutResult(paragraph, width, lineLimit, this.overflow);
   }

   /**
    * Returns true when textLayoutResult was replaced. Returns false only when the cached result is
    * current and was built for exactly these constraints.
    */
   public final boolean updateLayout(long constraints, LayoutDirection layoutDirection) {
      this.dirtyFlags = this.dirtyFlags << 2 | 3L;
      long finalConstraints;
      if (this.minLines > 1) {
         finalConstraints = this.applyTextScale(constraints, layoutDirection);
      } else {
         finalConstraints = constraints;
      }

      CachedLayout layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         ParagraphLayoutResult multiParagraph = layoutResult.multiParagraph;
         LayoutInput layoutInput = layoutResult.layoutInput;
         // A stale paragraph always forces a full rebuild.
         if (!multiParagraph.source.isStale()) {
            LayoutDirection previousDirection = layoutInput.layoutDirection;
            long previousConstraints = layoutInput.constraints;
            // The paragraph already laid out can be reused when the direction matches and either
            // the constraints are equal, or the width bounds are equal, the max height still holds
            // the measured text and no line limit was exceeded.
            if (layoutDirection == previousDirection
                  && (LayoutConstraints.areEqual(finalConstraints, previousConstraints)
                        || LayoutConstraints.maxWidth(finalConstraints) == LayoutConstraints.maxWidth(previousConstraints)
                              && LayoutConstraints.minWidth(finalConstraints) == LayoutConstraints.minWidth(previousConstraints)
                              && !(LayoutConstraints.maxHeight(finalConstraints) < multiParagraph.height)
                              && !multiParagraph.didExceedMaxLines)) {
               if (LayoutConstraints.areEqual(finalConstraints, this.textLayoutResult.layoutInput.constraints)) {
                  return false;
               }

               // Only the constraints differ, so the existing paragraph layout is wrapped in a new
               // result instead of being measured again.
               this.textLayoutResult = this.createLayoutResult(layoutDirection, finalConstraints, this.textLayoutResult.multiParagraph);
               return true;
            }
         }
      }

      AutoSize autoSizeRange = this.autoSizeRange;
      if (autoSizeRange != null) {
         // The paragraph was built for the old direction, so a direction change drops it.
         if (this.layoutDirection != layoutDirection) {
            this.paragraph = null;
         }
         this.layoutDirection = layoutDirection;
         long baseFontSize = this.style.spanStyle.fontSize;
         DensityScopeImpl densityScope = this.densityScope;
         if (densityScope == null) {
            densityScope = new DensityScopeImpl(this);
            this.densityScope = densityScope;
         }

         StepAutoSize stepAutoSize = (StepAutoSize) autoSizeRange;
         float step = densityScope.toPx(stepAutoSize.stepSize);
         float minSize = densityScope.toPx(stepAutoSize.minFontSize);
         float maxSize = densityScope.toPx(stepAutoSize.maxFontSize);
         // For example, with min 10px, max 30px and step 2, the first probe is at 20; if it fits,
         // low becomes 20 and the next probe is 25. The search stops once high and low are less
         // than one step apart.
         float middle = (minSize + maxSize) / 2.0F;
         float high = maxSize;
         float low = minSize;
         // binary search for the largest font size that still fits
         while (high - low >= step) {
            // Trial measurements use the incoming constraints, not the minLines-adjusted ones.
            if (StepAutoSize.overflows(densityScope.measure(constraints, densityScope.toSp(middle)))) {
               high = middle;
            } else {
               low = middle;
            }
            middle = (low + high) / 2.0F;
         }

         // snap to the step grid, trying one step further if it still fits
         float snapped = (float) Math.floor((low - minSize) / step) * step + minSize;
         // For example, with min 10, step 2 and low 23.7: floor(13.7 / 2) is 6, so snapped is 22,
         // and next (24) is used if it is within max and does not overflow.
         float next = step + snapped;
         long fontSize = densityScope.toSp(next <= maxSize && !StepAutoSize.overflows(densityScope.measure(constraints, densityScope.toSp(next))) ? next : snapped);
         // A relative size is resolved against the font size of the style from before auto-sizing.
         long resolvedFontSize = TextUnitUtils.isRelative(fontSize) ? FontSizeResolver.resolve(baseFontSize, fontSize) : fontSize;
         DensityScopeImpl scope = this.densityScope;
         if (scope == null) {
            scope = new DensityScopeImpl(this);
            this.densityScope = scope;
         }

         CachedLayout lastResult = scope.lastResult;
         if (lastResult != null) {
            LayoutInput lastInput = lastResult.layoutInput;
            // If the density scope's last measurement used this exact font size and overflow, that
            // result is taken as it is and no new layout is made.
            if (TextUnitUtils.areEqual(resolvedFontSize, lastInput.style.spanStyle.fontSize) && lastInput.overflow == this.overflow) {
               this.textLayoutResult = lastResult;
               return true;
            }
         }

         // Applies the chosen font size through setStyle, which drops the cached paragraph and
         // layout only when the style really changes.
         this.setStyle(TextStyle.copy$default(this.style, 0L, resolvedFontSize, null, null, 0L, 0L, 0, 0L, null, 16777213));
      }

      this.textLayoutResult = this.createLayoutResult(layoutDirection, finalConstraints, this.createParagraph(finalConstraints, layoutDirection));
      return true;
   }

   /**
    * The first call, while no density is stored, only records the value. After that, the same
    * packed value is a no-op; a different value, or null, clears the paragraph, the layout, the
    * height cache and the density scope.
    */
   public final void setDensity(Density density) {
      Density previousDensity = this.density;
      long packedDensity;
      if (density != null) {
         packedDensity = DensityScale.pack(density.getDensity(), density.getFontScale());
      } else {
         packedDensity = DensityScale.UNSPECIFIED;
      }

      if (previousDensity == null) {
         this.density = density;
         this.lastDensity = packedDensity;
         return;
      }

      if (density != null && this.lastDensity == packedDensity) {
         return;
      }

      this.density = density;
      this.lastDensity = packedDensity;
      this.dirtyFlags = this.dirtyFlags << 2 | 1L;
      this.paragraph = null;
      this.textLayoutResult = null;
      this.lastHeight = -1;
      this.lastWidth = -1;
      this.densityScope = null;
   }

   public final ParagraphSource getParagraph(LayoutDirection layoutDirection) {
      ParagraphSource paragraph = this.paragraph;
      // Rebuilds when there is no paragraph, when the direction differs or when the paragraph
      // reports it is stale; a null placeholders list becomes an empty one.
      if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
         this.layoutDirection = layoutDirection;
         AnnotatedString text = this.text;
         TextStyle resolvedStyle = FormatHelpers.resolveDefaults(this.style, layoutDirection);
         // Throws NullPointerException if setDensity has not supplied a density yet.
         Density density = Objects.requireNonNull(this.density);
         FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
         List placeholders = this.placeholders == null ? EmptyItems.INSTANCE : this.placeholders;
         boolean softWrap = this.softWrap;
         paragraph = new ParagraphSource(text, resolvedStyle, placeholders, density, fontFamilyResolver, softWrap);
      }

      this.paragraph = paragraph;
      return paragraph;
   }

   public final void setStyle(TextStyle style) {
      // The new style is stored either way; sameAs only decides whether the caches are dropped.
      boolean styleChanged = !style.sameAs(this.style);
      this.style = style;
      if (styleChanged) {
         this.dirtyFlags <<= 2;
         this.paragraph = null;
         this.textLayoutResult = null;
         this.lastHeight = -1;
         this.lastWidth = -1;
      }

   }

   public final CachedLayout createLayoutResult(LayoutDirection layoutDirection, long constraints, ParagraphLayoutResult multiParagraph) {
      // For example, a max intrinsic width of 120.3 in a layout 200 wide gives a reported width of
      // 121 after rounding up.
      float width = Math.min(multiParagraph.source.maxIntrinsicWidth(), multiParagraph.width);
      List placeholders = this.placeholders == null ? EmptyItems.INSTANCE : this.placeholders;
      // width in the high 32 bits, height in the low 32 bits
      long calculatedSize = (long) ComposeUtils2.ceilToInt(width) << 32 | ComposeUtils2.ceilToInt(multiParagraph.height) & 0xffffffffL;
      return new CachedLayout(new LayoutInput(this.text, this.style, placeholders, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, constraints), multiParagraph, Constraints2.withSize(constraints, calculatedSize));
   }

   /**
    * Refreshes the minLines measurer for the current direction, style, density and font resolver,
    * then asks it for constraints adjusted to minLines. It needs a density to be set.
    */
   public final long applyTextScale(long constraints, LayoutDirection layoutDirection) {
      TextLayoutMeasurer measurer = this.minLinesMeasurer;
      TextStyle style = this.style;
      Density density = Objects.requireNonNull(this.density);
      this.minLinesMeasurer = CommonUtils3.getOrUpdateCache(measurer, layoutDirection, style, density, this.fontFamilyResolver);
      return this.minLinesMeasurer.measureConstraints(this.minLines, constraints);
   }

   @Override
   public final String toString() {
      // Only whether a layout is cached is shown, not the layout itself.
      String layoutText = this.textLayoutResult != null ? "<TextLayoutResult>" : "null";
      String densityText = DensityScale.format(this.lastDensity);
      long history = this.dirtyFlags;
      Object constraints = "null";
      CachedLayout layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         LayoutInput layoutInput = layoutResult.layoutInput;
         if (layoutInput != null) {
            constraints = new LayoutConstraints(layoutInput.constraints);
         }
      }

      return "MultiParagraphLayoutCache(textLayoutResult=" + layoutText + ", lastDensity=" + densityText + ", history=" + history + ", constraints=" + constraints + ")";
   }
}
