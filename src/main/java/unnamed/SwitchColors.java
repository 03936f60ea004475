/*
 * Thirteen colors for a switch: thumb, track and border for the active, inactive, disabled-checked
 * and disabled-unchecked states, plus a checkmark color. equals compares the fields one by one
 * with ColorFormatter.sameColor. hashCode folds the same fields through HashCombiner with
 * multiplier 31. selectMotionSpec is a static helper that picks a motion scheme token for a toggle
 * state.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SwitchColors {

    public final long activeThumbColor;
    public final long activeTrackColor;
    public final long activeBorderColor;
    public final long inactiveThumbColor;
    public final long inactiveTrackColor;
    public final long inactiveBorderColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;
    public final long checkmarkColor;

    /**
     * Arguments follow field declaration order: active, inactive, disabled-checked and
     * disabled-unchecked, each as thumb, track, border, then checkmark last.
     */
    public SwitchColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13) {
        this.activeThumbColor = j;
        this.activeTrackColor = j2;
        this.activeBorderColor = j3;
        this.inactiveThumbColor = j4;
        this.inactiveTrackColor = j5;
        this.inactiveBorderColor = j6;
        this.disabledCheckedThumbColor = j7;
        this.disabledCheckedTrackColor = j8;
        this.disabledCheckedBorderColor = j9;
        this.disabledUncheckedThumbColor = j10;
        this.disabledUncheckedTrackColor = j11;
        this.disabledUncheckedBorderColor = j12;
        this.checkmarkColor = j13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        // checkmarkColor is compared third, ahead of its declaration position. The order only
        // decides which mismatch stops the check first.
        return ColorFormatter.sameColor(this.activeThumbColor, switchColors.activeThumbColor) && ColorFormatter.sameColor(this.activeTrackColor, switchColors.activeTrackColor) && ColorFormatter.sameColor(this.checkmarkColor, switchColors.checkmarkColor) && ColorFormatter.sameColor(this.activeBorderColor, switchColors.activeBorderColor) && ColorFormatter.sameColor(this.inactiveThumbColor, switchColors.inactiveThumbColor) && ColorFormatter.sameColor(this.inactiveTrackColor, switchColors.inactiveTrackColor) && ColorFormatter.sameColor(this.inactiveBorderColor, switchColors.inactiveBorderColor) && ColorFormatter.sameColor(this.disabledCheckedThumbColor, switchColors.disabledCheckedThumbColor) && ColorFormatter.sameColor(this.disabledCheckedTrackColor, switchColors.disabledCheckedTrackColor) && ColorFormatter.sameColor(this.disabledCheckedBorderColor, switchColors.disabledCheckedBorderColor) && ColorFormatter.sameColor(this.disabledUncheckedThumbColor, switchColors.disabledUncheckedThumbColor) && ColorFormatter.sameColor(this.disabledUncheckedTrackColor, switchColors.disabledUncheckedTrackColor) && ColorFormatter.sameColor(this.disabledUncheckedBorderColor, switchColors.disabledUncheckedBorderColor);
    }

    @Override
    public final int hashCode() {
        // The chain starts from activeThumbColor times 31. Each combine folds in the next field,
        // in the same order equals uses. disabledUncheckedBorderColor is added at the end with no
        // further multiplier.
        return Long.hashCode(this.disabledUncheckedBorderColor) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.activeThumbColor) * 31, 31, this.activeTrackColor), 31, this.checkmarkColor), 31, this.activeBorderColor), 31, this.inactiveThumbColor), 31, this.inactiveTrackColor), 31, this.inactiveBorderColor), 31, this.disabledCheckedThumbColor), 31, this.disabledCheckedTrackColor), 31, this.disabledCheckedBorderColor), 31, this.disabledUncheckedThumbColor), 31, this.disabledUncheckedTrackColor);
    }

    /**
     * Only ToggleableState.Off uses FastEffects. On, Indeterminate and null fall through to
     * DefaultEffects.
     */
    public static DeviceRef selectMotionSpec(ToggleableState toggleableState, Composer composer) {
        DeviceRef withSensitivityCorrection;
        if (toggleableState == ToggleableState.Off) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch has its own replace group key, so switching between Off and other states
            // replaces the group rather than reusing its slots.
            composerImpl.startReplaceGroup(1539238463);
            withSensitivityCorrection = ArrayUtils.resolveMotionSpec(MotionSchemeKeyTokens.FastEffects, composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(1539331773);
            withSensitivityCorrection = ArrayUtils.resolveMotionSpec(MotionSchemeKeyTokens.DefaultEffects, composerImpl2);
            composerImpl2.endReplaceGroup();
        }
        return withSensitivityCorrection;
    }
}
