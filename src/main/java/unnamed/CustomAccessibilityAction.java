/*
 * Value holder pairing an accessibility label with the callback to run; equality treats the label
 * by value but the callback by identity.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {
    public final String label;
    public final Function0 action;

    public CustomAccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    public final Function0 getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        // Two actions with equal labels but separate Function0 instances are unequal, even if both
        // lambdas do the same thing.
        return Objects2.areEqual(this.label, customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    public final int hashCode() {
        // Label hash times 31 plus action hash; for example, label hash 2 and action hash 5 give
        // 67.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
