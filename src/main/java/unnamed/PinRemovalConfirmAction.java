/*
 * Composable lambda that shows warning text with the number of PIN-only users to be removed and
 * the number of card users who must set a new PIN.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinRemovalConfirmAction implements Function2 {
    public final int pinOnlyUserCount;
    public final int cardUserCount;

    public PinRemovalConfirmAction(final int pinOnlyUserCount, final int cardUserCount) {
        this.pinOnlyUserCount = pinOnlyUserCount;
        this.cardUserCount = cardUserCount;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (Integer) o2;
        // o2 holds Compose change flags. changed is false only when the low two bits equal 2: a
        // value of 2 gives false, and 3 gives true.
        final boolean changed = (intValue & 0x3) != 0x2;
        final int changedBit = intValue & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the group is skipped so the previous output stays in
        // place.
        if (composerImpl.shouldExecute(changed, changedBit)) {
            // For example, counts 3 and 5 give "3 PIN-only user(s) will be removed. 5 card user(s)
            // will need to set a new PIN."
            TextComposables.text(this.pinOnlyUserCount + " PIN-only user(s) will be removed. " + this.cardUserCount + " card user(s) will need to set a new PIN.", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
