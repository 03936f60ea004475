/*
 * Compose content lambda that renders one text: the string resource chosen by
 * ReportPresetsKt.labelFor for the stored model. Both switch branches run identical code, so the
 * kind byte does not change the output. The composer comes in as o1 and the changed mask as o2.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleContentLambda implements Function2 {
    public final byte kind;
    public final ModelHolder model;

    public SimpleContentLambda(ModelHolder model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                // When the low two bits of $changed are 2 and shouldExecute reports nothing to
                // redo, skipToGroupEnd keeps the last text.
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Only the resolved string and the composer carry data; the other text
                    // arguments are null, 0, 0L or false, followed by three fixed ints.
                    TextComposables.text(org.jetbrains.compose.resources.StringResourcesKt.stringResource(ReportPresetsKt.labelFor(model), realComposer, 0), null, 0L, null, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, realComposer, 0, 0, 262142);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here.
            default: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextComposables.text(org.jetbrains.compose.resources.StringResourcesKt.stringResource(ReportPresetsKt.labelFor(model), realComposer, 0), null, 0L, null, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, realComposer, 0, 0, 262142);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
