/*
 * Empty abstract base that adds no members to SpannableStringBuilder.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public abstract class SpannableBuilderBase extends SpannableStringBuilder {
}
