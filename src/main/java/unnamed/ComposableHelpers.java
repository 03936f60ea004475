/*
 * Three composable entry points that each open a restart group, work out change flags for their
 * arguments, then either compose their content or skip to the group end. Each then registers a
 * restart lambda that carries the same arguments, so the runtime can call it again on
 * recomposition. The flags hold three bits per parameter from bit 1 up, and bit 0 is the force
 * flag. ThemedContent remembers a content wrapper keyed on the lifecycle owner and the theme,
 * Banner shows an icon row, and Section shows a dialog.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposableHelpers {
    public static final void ThemedContent(ThemeConfig theme, Function1 content, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-133335068);
        // Slot values are 4 or 2 for theme, 32 or 16 for content, and 256 or 128 for modifier,
        // where the larger value means the argument changed.
        int bits = (impl.changedInstance(theme) ? 4 : 2) | changed | (impl.changedInstance(content) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        boolean fallback = false;
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 only when
        // all three slots read unchanged and bit 0 is clear, which is the one case where skipping
        // is allowed.
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            LifecycleOwner scopeProvider = (LifecycleOwner) impl.consume(LocalProviders.scopeProvider);
            // Content counts as changed here only when its slot holds 32.
            boolean invalid = impl.changedInstance(scopeProvider) | impl.changedInstance(theme) | ((bits & 0x70) == 32 ? true : fallback);
            Object value = impl.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new SwitchedLambda(scopeProvider, theme, content, (byte) 3);
                impl.updateRememberedValue(value);
            }
            // Shifting right by 3 moves the modifier slot into the second slot of render. For an
            // unchanged modifier, 128 >> 3 = 16, which 0x70 keeps.
            DeviceUtils.render((Function1) value, modifier, null, impl, bits >> 3 & 0x70);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not bits.
            scope.updateScope(new ComposeLambda3((byte) 4, changed, theme, content, modifier));
        }
    }

    public static final void Banner(Function0 content, Composer composer, int changed) {
        // getClass() throws NullPointerException on null content before the group opens.
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1957276930);
        // Banner works out no flags of its own, so it skips only when the caller's content slot
        // reads 2 and bit 0 is clear.
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            CommonUtils4.showIconRow(content, null, false, null, null, Classifier.iconContent, impl, 1572870, 62);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThunkRestartLambda(content, changed, (byte) 1));
        }
    }

    public static final void Section(int changed, Composer composer, Function0 content, Function1 action, Modifier modifier) {
        content.getClass();
        action.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1843127424);
        // 0x180 fills the third slot, so its bit 7 always passes the 0x93 test. Skipping then
        // depends on the caller's content slot and the action's instance check.
        int bits = (impl.changedInstance(action) ? 32 : 16) | changed | 0x180;
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            // The modifier always falls back to the empty modifier here
            Modifier emptyModifier;
            BigMath.showDialog(content, new DialogOptions(3), ComposeBits.rememberLambda(1021288201, new ContentLambda8(emptyModifier = Modifier.Companion, action, content), impl), impl, 438);
            modifier = emptyModifier;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // When the content ran, this follows the reassignment above, so the restart lambda
            // carries the empty modifier.
            scope.updateScope(new ContentLambda8(changed, content, action, modifier));
        }
    }
}
