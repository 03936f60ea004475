/*
 * A five-argument composable lambda that fills in change flags for its first three arguments and
 * forwards them, with the captured content, to a row composable on a shared object. Mode 0 calls
 * SelectableRow and any other mode calls SelectableItem. Otherwise the two branches are identical,
 * so any change to the flag logic must be made in both.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class DelegatingLambda implements Function5 {
    public final byte mode;
    public final Function3 content;

    public DelegatingLambda(Function3 content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int bit7 = 128;
        int bit4 = 16;
        int bit1 = 2;
        boolean trueValue = true;
        // The third argument is cast before the switch, so both modes require it to be a
        // Function0.
        Function0 content = (Function0) third;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    content.getClass();
                    int changed;
                    // A slot is filled in only when the caller left it at zero. Bit 3, the high
                    // bit of the first slot, picks an identity comparison over an equality
                    // comparison.
                    if ((intValue & 6) == 0) {
                        changed = (((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(first) : ((ComposerImpl) composer).changedInstance(first)) ? 4 : bit1) | intValue;
                    } else {
                        changed = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        // The second slot follows the same rule, with bit 6 choosing
                        // changedInstance.
                        changed |= ((intValue & 0x40) == 0 ? ((ComposerImpl) composer).changed(second) : ((ComposerImpl) composer).changedInstance(second)) ? 32 : bit4;
                    }
                    if ((intValue & 0x180) == 0) {
                        // The third argument is always compared by identity, whatever the caller's
                        // bits say.
                        changed |= ((ComposerImpl) composer).changedInstance(content) ? 256 : bit7;
                    }
                    // The mask 0x493 adds bit 10 to the three slot bits and bit 0. Bit 10 is never
                    // set here, so skipping needs the caller to have set it as well as three
                    // unchanged slots and a clear bit 0.
                    boolean notSkipping = (changed & 0x493) == 1170 ? false : trueValue;
                    int bit0 = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(notSkipping, bit0)) {
                        // The captured content becomes the callee's third argument, so the
                        // caller's third slot moves up one slot with << 3. For a changed third
                        // value, 256 << 3 = 2048, which 0x1c00 keeps. The callee's own third slot
                        // stays zero, and bits 13 and 14 are set as constants.
                        MetadataTypeContext.INSTANCE.SelectableRow(first, second, this.content, content, impl, changed & 0xe | 0x6000 | changed & 0x70 | changed << 3 & 0x1c00);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    content.getClass();
                    int changed;
                    if ((intValue & 6) == 0) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        changed = (((intValue & 8) == 0 ? impl.changed(first) : impl.changedInstance(first)) ? 4 : bit1) | intValue;
                    } else {
                        changed = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        changed |= ((intValue & 0x40) == 0 ? ((ComposerImpl) composer).changed(second) : ((ComposerImpl) composer).changedInstance(second)) ? 32 : bit4;
                    }
                    if ((intValue & 0x180) == 0) {
                        changed |= ((ComposerImpl) composer).changedInstance(content) ? 256 : bit7;
                    }
                    boolean notSkipping = (changed & 0x493) == 1170 ? false : trueValue;
                    int bit0 = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(notSkipping, bit0)) {
                        // Same flag handling as mode 0, ending in SelectableItem instead.
                        MetadataTypeContext.INSTANCE.SelectableItem(first, second, this.content, content, impl, changed & 0xe | 0x6000 | changed & 0x70 | changed << 3 & 0x1c00);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
