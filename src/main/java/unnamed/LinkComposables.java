package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The session gate's per-user view-model stores, as the hand-lowered gate asks for them; and
 * AppUtilKt.PreviewContent's fallback link.
 */
public final class LinkComposables {
    private LinkComposables() {
    }

    /**
     * The stores kept by owner (the composition's view-model store owner when null). defaults is
     * the caller's default mask and changes nothing here.
     */
    public static UserViewModelStores rememberNavigator(ViewModelStoreOwner owner, Composer composer, int defaults) {
        ViewModelStoreOwner storeOwner = owner != null ? owner : ViewModelOwners.currentOwner(composer);
        return new ViewModelProvider(storeOwner).get(UserViewModelStores.class);
    }

    /**
     * The preview's fallback link: the ready content's fallback address in the link style (the
     * clickable, if any, is in modifier).
     */
    public static void linkRow(Modifier modifier, WebPreviewState state, TextLinkStyles linkStyle, Composer composer, int changed) {
        ContentReady ready = (ContentReady) state.getContent().getValue();
        SpanStyle style = linkStyle != null ? linkStyle.getStyle() : null;
        TextStyle textStyle = style != null ? TextStyle.Companion.getDefault().merge(style) : null;
        TextComposables.text(ready.getFallbackUrl(), modifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                composer, 0, 0, 131066);
    }
}
