package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier every chain starts from (Compose's Modifier companion), under the names the tree's hubs read it by (CommonUtils3, CommonUtils5, ComposableContentLambda, ConnectionViews, ...). */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier blank = INSTANCE;
    public static final Modifier instance = INSTANCE;
    public static final Modifier EMPTY = INSTANCE;

    private ModifierRoot() {
    }
}
