package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that sets the letter spacing of the spanned region. */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  /**
   * In ems, as TextPaint.setLetterSpacing expects.
   */
  public final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    tp.setLetterSpacing(letterSpacing);
  }

  /**
   * Set for measuring as well as drawing, so widths match the drawn glyphs.
   */
  @Override
  public void updateMeasureState(TextPaint tp) {
    tp.setLetterSpacing(letterSpacing);
  }
}
