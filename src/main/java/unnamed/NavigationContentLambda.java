/*
 * Supplies composable content for navigation entries, chosen by the mode byte fixed at
 * construction and by the destination string. Each invoke call reads the composer and flags and
 * asks the composer whether to run; if not, it skips to the group end. When it runs, a matching
 * destination opens a replace group, reuses or rebuilds a remembered NavigationActionLambda that
 * captures the coroutine scope and click handler, passes it to CommonUtils4.showIconRow, and
 * closes the group. Mode 0 serves three destinations, while mode 1 and the default serve only
 * NavigationDrawer, each with its own action type and icon content.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationContentLambda implements Function2 {
    /**
     * The values 0 and 1 each pick their own branch in invoke; any other value runs the default
     * branch.
     */
    public final byte mode;

    public NavigationContentLambda(String destination, CoroutineScope coroutineScope, 
                    ItemClickHandler onItemClick, byte type) {
        this.mode = type;
        this.destination = destination;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
    }

    /**
     * composable must be castable to both wx1 and kc4, and flags must be a boxed Integer, or a
     * ClassCastException is thrown. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composable, Object flags) {
        Composer composer;
        int flagValue;
        boolean isValid;
        int maskedFlags;
        ComposerImpl impl;
        boolean dirty;
        Object isSelected;
        EmptyModifier modifier;
        switch (this.mode) {
            case 0:
                composer = (Composer) composable;
                flagValue = (Integer) flags;
                // Both values come from the low bits of flags. Flags 2 gives isValid false and
                // maskedFlags 0, flags 3 gives true and 1, and flags 0 gives true and 0.
                isValid = (flagValue & 3) != 2;
                maskedFlags = flagValue & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(isValid, maskedFlags)) {
                    boolean isDrawer = this.destination.equals("NavigationDrawer");
                    modifier = EmptyModifier.INSTANCE;
                    if (isDrawer) {
                        // Each branch passes its own key to startReplaceGroup and closes the group
                        // with endReplaceGroup on the same path. Starts and ends therefore stay
                        // paired whichever destination is taken.
                        impl.startReplaceGroup(906912352);
                        // The non-short-circuit | runs both changedInstance calls every time. If
                        // either captured object changed, the remembered lambda is rebuilt.
                        dirty = impl.changedInstance(this.coroutineScope) | impl.changedInstance(this.onItemClick);
                        isSelected = impl.rememberedValue();
                        // A new NavigationActionLambda is created when the inputs changed or when
                        // the slot still holds SentinelHolder.factory, as on first composition;
                        // otherwise the stored instance is reused. The byte 1 here, and 2 to 5 in
                        // the other branches, selects that lambda's variant.
                        if (dirty || isSelected == SentinelHolder.factory) {
                            isSelected = new NavigationActionLambda(this.coroutineScope, this.onItemClick, (byte) 1);
                            impl.updateRememberedValue(isSelected);
                        }
                        // The remembered value is cast to SingleArgLambda, so whatever is stored
                        // in this slot must be one.
                        SingleArgLambda block = (SingleArgLambda) isSelected;
                        // Mode 0 wraps EmptyModifier in Objects2.padding before passing it on.
                        // Mode 1 and the default pass null as the modifier instead.
                        CommonUtils4.showIconRow(block, Objects2.padding(modifier, 20.0F, 0.0F, 0.0F, 0.0F, 14),
                                false, null, null, AppHelpers.hashSpecC, impl, 1572912, 60);
                        impl.endReplaceGroup();
                    } else if (this.destination.equals("WideNavigationRailCollapsed")) {
                        impl.startReplaceGroup(907465702);
                        dirty = impl.changedInstance(this.coroutineScope) | impl.changedInstance(this.onItemClick);
                        isSelected = impl.rememberedValue();
                        if (dirty || isSelected == SentinelHolder.factory) {
                            isSelected = new NavigationActionLambda(this.coroutineScope, this.onItemClick, (byte) 2);
                            impl.updateRememberedValue(isSelected);
                        }
                        SingleArgLambda block = (SingleArgLambda) isSelected;
                        CommonUtils4.showIconRow(block, Objects2.padding(modifier, 20.0F, 0.0F, 0.0F, 0.0F, 14),
                                false, null, null, AppHelpers.hashSpecD, impl, 1572912, 60);
                        impl.endReplaceGroup();
                    } else if (this.destination.equals("WideNavigationRailExpanded")) {
                        impl.startReplaceGroup(908012480);
                        dirty = impl.changedInstance(this.coroutineScope) | impl.changedInstance(this.onItemClick);
                        isSelected = impl.rememberedValue();
                        if (dirty || isSelected == SentinelHolder.factory) {
                            isSelected = new NavigationActionLambda(this.coroutineScope, this.onItemClick, (byte) 3);
                            impl.updateRememberedValue(isSelected);
                        }
                        SingleArgLambda block = (SingleArgLambda) isSelected;
                        CommonUtils4.showIconRow(block, Objects2.padding(modifier, 20.0F, 0.0F, 0.0F, 0.0F, 14),
                                false, null, null, AppHelpers.hashSpecE, impl, 1572912, 60);
                        impl.endReplaceGroup();
                    } else {
                        // An unmatched destination still opens and closes an empty group under its
                        // own key, so the composer sees a group here on every run.
                        impl.startReplaceGroup(908479526);
                        impl.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute says no, the content of the current group is skipped as a
                    // whole rather than composed again.
                    impl.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) composable;
                flagValue = (Integer) flags;
                isValid = (flagValue & 3) != 2;
                maskedFlags = flagValue & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(isValid, maskedFlags)) {
                    // Only NavigationDrawer shows content in this mode; every other destination
                    // falls through to the empty group below.
                    if (this.destination.equals("NavigationDrawer")) {
                        impl.startReplaceGroup(1190204433);
                        dirty = impl.changedInstance(this.coroutineScope) | impl.changedInstance(this.onItemClick);
                        isSelected = impl.rememberedValue();
                        if (dirty || isSelected == SentinelHolder.factory) {
                            isSelected = new NavigationActionLambda(this.coroutineScope, this.onItemClick, (byte) 4);
                            impl.updateRememberedValue(isSelected);
                        }
                        SingleArgLambda block = (SingleArgLambda) isSelected;
                        CommonUtils4.showIconRow(block, null, false, null, null, 
                                SerializationHelper.iconContent, impl, 1572864, 62);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1190654181);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            default:
                composer = (Composer) composable;
                flagValue = (Integer) flags;
                isValid = (flagValue & 3) != 2;
                maskedFlags = flagValue & 1;
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute(isValid, maskedFlags)) {
                    if (this.destination.equals("NavigationDrawer")) {
                        impl.startReplaceGroup(-456703804);
                        dirty = impl.changedInstance(this.coroutineScope) | impl.changedInstance(this.onItemClick);
                        isSelected = impl.rememberedValue();
                        if (dirty || isSelected == SentinelHolder.factory) {
                            isSelected = new NavigationActionLambda(this.coroutineScope, this.onItemClick, (byte) 5);
                            impl.updateRememberedValue(isSelected);
                        }
                        SingleArgLambda block = (SingleArgLambda) isSelected;
                        CommonUtils4.showIconRow(block, null, false, null, null, 
                                MediaUtils2.descriptor16, impl, 1572864, 62);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-456304028);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor. destination is matched with equals against fixed names, and the
     * scope and handler are the two inputs checked by changedInstance before the remembered action
     * is rebuilt.
     */
    public final String destination;
    public final CoroutineScope coroutineScope;
    public final ItemClickHandler onItemClick;
}
