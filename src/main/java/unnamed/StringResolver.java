package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;

/** A string resource's text (SettingsContent's conveyor form calls it): ColumnLookup.resolveString. */
final class StringResolver {
    private StringResolver() {
    }

    static String resolve(StringResource resource, Composer composer) {
        return ColumnLookup.resolveString(resource, composer);
    }
}
