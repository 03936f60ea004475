/*
 * Composable lambda that shows label text for one of two fields of a TrimmedFieldState, chosen by
 * id: 0 reads primary, any other id reads secondary. A non-blank value is shown as Text. A blank
 * value shows the string from ResourceHolder instead, but only when fallbackText is non-null. Each
 * outcome sits in replace groups with its own fixed keys, so the composer can tell the shown-value
 * and fallback layouts apart between recompositions.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.material3.TextKt;

public final class LabelTextLambda implements Function2 {
    /**
     * Selects the field: 0 uses primary, while every other value, including negative bytes, uses
     * secondary.
     */
    public final byte id;
    /**
     * Only whether this is null is checked. The fallback shown on screen comes from
     * ResourceHolder, not from this string.
     */
    public final String fallbackText;
    public final TrimmedFieldState strings;

    public LabelTextLambda(TrimmedFieldState strings, String fallbackText, byte id) {
        this.id = id;
        this.strings = strings;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        String fallback = this.fallbackText;
        TrimmedFieldState trimmedFieldState = this.strings;
        switch (id) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // When the low two bits of changed are 2 and shouldExecute declines, the body is
                // skipped with skipToGroupEnd, so the composer's group structure still matches the
                // previous run.
                if (!((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else if (!StringSearch.isBlank((CharSequence) trimmedFieldState.primary.getValue())) {
                    // A value that StringSearch.isBlank rejects is shown as is, inside a group
                    // keyed apart from the fallback branch.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-880791351);
                    TextKt.Text((String) trimmedFieldState.primary.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    composerImpl.endReplaceGroup();
                    break;
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The outer group wraps both fallback outcomes. Each of these opens and closes
                    // its own inner group, so starts and ends stay balanced whether or not
                    // fallbackText is null.
                    composerImpl.startReplaceGroup(-880654827);
                    // A null fallbackText shows nothing, leaving only an empty group.
                    if (fallback == null) {
                        composerImpl.startReplaceGroup(-880654828);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-880654827);
                        // The shown text is looked up from ResourceHolder's StringResource with
                        // ColumnLookup.lookup, using the current composer.
                        TextKt.Text(ColumnLookup.lookup((StringResource) ResourceHolder.resource.getValue(), composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            // Same flow as id 0, but reading secondary and using its own group keys, so the two
            // fields' groups never share a key.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else if (!StringSearch.isBlank((CharSequence) trimmedFieldState.secondary.getValue())) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(172247462);
                    TextKt.Text((String) trimmedFieldState.secondary.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    composerImpl.endReplaceGroup();
                    break;
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(172385908);
                    if (fallback == null) {
                        composerImpl.startReplaceGroup(172385907);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(172385908);
                        TextKt.Text(ColumnLookup.lookup((StringResource) ResourceHolder.resource.getValue(), composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
        }
        // Every path, including a skipped body, returns Unit; the breaks only leave the switch.
        return unit;
    }
}
