package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The content the entry registry (AppNavHostContent) gives a route whose screen class is not in the
 * build: composing it fails and names the class and kind. The registry's original call for each such
 * route stands in AppNavHostContentVariants.java.
 */
public final class ScreenNotInBuild implements Function3 {
    public final String screenClass;
    public final int kind;

    public ScreenNotInBuild(String screenClass, int kind) {
        this.screenClass = screenClass;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        throw new UnsupportedOperationException(
                screenClass + " kind " + kind + " (the screen of " + route + ") is in " + screenClass + ".java, which is not in the build");
    }
}
