/*
 * Builds one shared PaddingValues, defaultPadding, when the class loads, by passing 4 for three of
 * the values and 0 for the fourth to createSpec.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultPaddings {
    public static final PaddingValues defaultPadding;

    static {
        ProvidableCompositionLocal byteCodec = ContentLayout2.instance;
        defaultPadding = Objects2.createSpec(4.0F, 4.0F, 4.0F, 0.0F, 8);
        Objects2.createSpec(Dimens.startInset, 0.0F, Dimens.endInset, 0.0F, 10);
    }
}
