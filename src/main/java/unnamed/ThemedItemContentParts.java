package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What ThemedItemContent's default mode (a quick word's chip) names that the build lacks and that is
 * drawn through the Composer by hand (the rest is in ThemedItemContentViews.kt), written from its calls.
 */
final class ThemedItemContentParts {
    private ThemedItemContentParts() {
    }

    /** TextLabel kind 4: a chip's label, the word's text. */
    static final class TextLabel implements Function2 {
        final String text;

        TextLabel(String text, byte kind) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int flags = (Integer) changed;
            if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        0, 0, 262142);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
