package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** A string resource's text in the composition's language (compose-resources' stringResource). */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static String resolveString(StringResource resource, Composer composer) {
        return StringResourcesKt.stringResource(resource, composer, 0);
    }
}
