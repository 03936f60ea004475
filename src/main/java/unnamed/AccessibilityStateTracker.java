/*
 * Decides whether an assistive service should count as active and exposes that boolean as a
 * Compose State. The platform's accessibility-state callback writes into the `enabled` holder.
 * getValue reads that holder first, then the optional listeners created in the constructor. The
 * two static helpers separately scan the enabled generic-feedback services by settings-activity
 * name.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import androidx.compose.runtime.State;

public final class AccessibilityStateTracker implements AccessibilityManager.AccessibilityStateChangeListener, State {
    public final boolean forceTalkback;
    public final boolean forceVoice;
    /**
     * Starts false and changes only through onAccessibilityStateChanged. While it is false,
     * getValue returns false whatever the other fields hold.
     */
    public final g58 enabled;
    public final TouchExplorationListener switchAccessState;
    public final AccessibilityStateListener voiceAccessState;

    public AccessibilityStateTracker(boolean z, boolean z2, boolean z3) {
        this.forceTalkback = z2;
        this.forceVoice = z3;
        this.enabled = StateFactory.l(Boolean.FALSE);
        // The first constructor flag decides whether this listener exists. When it is null,
        // getValue skips the touch-exploration check entirely.
        this.switchAccessState = z ? new TouchExplorationListener() : null;
        boolean z4 = true;
        // The listener is built only when z2 or z3 is true and SDK_INT is at least 33. For
        // example, z2=true on API 32 leaves voiceAccessState null, so both force-gated checks in
        // getValue fail.
        if ((!z2 && !z3) || Build.VERSION.SDK_INT < 33) {
            z4 = false;
        }
        this.voiceAccessState = z4 ? new AccessibilityStateListener(this) : null;
    }

    /**
     * Returns true at the first enabled generic-feedback service whose settings activity name
     * passes StringSearch.contains with "VoiceAccess". Services with a null name are skipped, and
     * an empty list gives false.
     */
    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        int size2 = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size2; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringSearch.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isVoiceAccessEnabled, matching "SwitchAccess" instead.
     */
    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        int size2 = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size2; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringSearch.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getValue() {
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = this.switchAccessState;
        if (touchExplorationListener != null && ((Boolean) touchExplorationListener.a.getValue()).booleanValue()) {
            return true;
        }
        AccessibilityStateListener accessibilityStateListener = this.voiceAccessState;
        // forceTalkback gates the listener's `a` flag and forceVoice gates its `b` flag. With both
        // flags false, only the switchAccessState check can yield true.
        if (this.forceTalkback && accessibilityStateListener != null && ((Boolean) accessibilityStateListener.a.getValue()).booleanValue()) {
            return true;
        }
        return this.forceVoice && accessibilityStateListener != null && ((Boolean) accessibilityStateListener.b.getValue()).booleanValue();
    }

    @Override
    public void onAccessibilityStateChanged(boolean z) {
        this.enabled.setValue(z);
    }
}
