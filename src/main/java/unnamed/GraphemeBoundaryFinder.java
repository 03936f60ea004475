/*
 * Answers next and previous character-boundary queries over one fixed text by delegating to a
 * BreakIterator set up once in the constructor.
 */
package unnamed;

import java.text.BreakIterator;

/**
 * Finds character boundaries with {@link BreakIterator}.
 */
public final class GraphemeBoundaryFinder extends JobCanceller {

  private final BreakIterator breakIterator;

  /**
   * Uses {@link BreakIterator#getCharacterInstance} over the given text.
   */
  public GraphemeBoundaryFinder(final CharSequence text) {
    BreakIterator breakIterator = BreakIterator.getCharacterInstance();
    // setText takes a String, so the CharSequence is copied here, and later changes to a mutable
    // sequence are not seen.
    breakIterator.setText(text.toString());
    this.breakIterator = breakIterator;
  }

  @Override
  public final int nextBoundary(final int position) {
    // Returns BreakIterator.DONE when no boundary follows, and throws IllegalArgumentException for
    // a position outside the text; preceding behaves the same way.
    return breakIterator.following(position);
  }

  @Override
  public final int previousBoundary(final int position) {
    return breakIterator.preceding(position);
  }
}
