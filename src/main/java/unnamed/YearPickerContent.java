/*
 * Composes one cell of a year grid as a grid item lambda. The cell offset plus pageState.first
 * gives the value shown. That value is formatted for the locale and passed to YearItems.yearItem
 * with its selected, current and selectable states. The lambda follows the Compose changed-bit
 * protocol to skip work when the offset is unchanged. It also remembers two lambdas, a pointer
 * handler and a click handler, and rebuilds each only when what it captures changes.
 */
package unnamed;

import com.dortano.receipts.R;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class YearPickerContent implements Function4 {
    public final YearRange pageState;
    public final NumberFormatConfig formatter;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final int selectedMonth;
    public final ClickHandler colors;
    public final int currentMonth;
    public final Function1 onMonthChange;
    public final YearFilter monthProvider;
    public final PickerColors textStyle;

    public YearPickerContent(YearRange pageState, NumberFormatConfig formatter, Function0 onPrevious, Function0 onNext, int selectedMonth, ClickHandler colors, int currentMonth, Function1 onMonthChange, YearFilter monthProvider, PickerColors textStyle) {
        this.pageState = pageState;
        this.formatter = formatter;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.selectedMonth = selectedMonth;
        this.colors = colors;
        this.currentMonth = currentMonth;
        this.onMonthChange = onMonthChange;
        this.monthProvider = monthProvider;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object receiver, Object offsetBoxed, Object composerObj, Object changedBoxed) {
        GridItemScope scope = (GridItemScope) receiver;
        int offset = (Integer) offsetBoxed;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedBoxed;
        // Bits 0x30 carry offset's change state. When the caller left them unset, the composer is
        // asked, and 32 (changed) or 16 (unchanged) is recorded.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(offset) ? 32 : 16;
        }
        // The first argument is false only when the masked bits equal 144 (offset unchanged, 0x80
        // set, bit 1 clear). For example, changed = 0x90 gives false, so shouldExecute may skip
        // the body, while 0xA0 masks to 0x80 and forces the body to run.
        boolean skippable = (changed & 0x91) != 144;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skippable, flag)) {
            // Offset is relative to the page. For example, offset 5 with pageState.first 2000
            // gives 2005, which is also the value compared with selectedMonth and currentMonth.
            int monthIndex = offset + this.pageState.first;
            String formatted = IntegerFormatter.formatInteger(monthIndex, formatter.locale);
            float horizontal = PickerDimensions.itemWidth;
            float vertical = PickerDimensions.itemHeight;
            Modifier modifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.b.k(modifier, horizontal, vertical);
            Function0 previous = this.onPrevious;
            boolean prevChanged = composerImpl.changed(previous);
            Function0 next = this.onNext;
            boolean callbacksChanged = prevChanged | composerImpl.changed(next);
            // rememberedValue reads the slot at the current position, so the two remember blocks
            // must keep this order; the empty sentinel marks a slot that has never been filled.
            Object pointerHandler = composerImpl.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (callbacksChanged || pointerHandler == sentinel) {
                pointerHandler = new TaggedLambda(previous, next, (byte) 19);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = SharedUtils.onPointerDown(sized, (Function1) pointerHandler);
            // Only the cell whose value equals selectedMonth adds the modifier built from colors.
            Modifier finalModifier = pointerModifier.then(monthIndex == selectedMonth ? MediaUtils.withScrollHandler(modifier, colors) : modifier);
            boolean isSelected = monthIndex == selectedMonth;
            boolean isCurrent = monthIndex == currentMonth;
            Function1 onMonthChangeLocal = this.onMonthChange;
            // Keyed on the value as well as the callback, so each cell's remembered handler
            // captures its own value.
            boolean changedCallback = composerImpl.changed(onMonthChangeLocal) | composerImpl.changed(monthIndex);
            Object monthHandler = composerImpl.rememberedValue();
            if (changedCallback || monthHandler == sentinel) {
                monthHandler = new StreamCleanupTask(onMonthChangeLocal, monthIndex, (byte) 0);
                composerImpl.updateRememberedValue(monthHandler);
            }
            // The description is the navigate-to-year string resource with this cell's formatted
            // text inserted.
            YearItems.yearItem(formatted, finalModifier, isSelected, isCurrent, (Function0) monthHandler, this.monthProvider.isSelectable(monthIndex),
                    String.format(CommonUtils6.stringResource(composerImpl, R.string.m3c_date_picker_navigate_to_year_description),
                    Arrays.copyOf(new Object[]{formatted}, 1)), textStyle, composerImpl, 0);
        } else {
            // Inputs are unchanged and the composer allows skipping, so the previously composed
            // group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
