/*
 * A screen event carrying one customer Uuid. Equality and hashing depend only on that id.
 */
package unnamed;

import com.sydelio.core.model.CustomerId;
import kotlin.uuid.Uuid;

public final class NavigateToCustomerAction implements ScreenEvent {
    public final Uuid customerId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NavigateToCustomerAction)) {
            return false;
        }
        NavigateToCustomerAction navigateToCustomerAction = (NavigateToCustomerAction) obj;
        if (this.customerId.equals(navigateToCustomerAction.customerId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.customerId.hashCode();
    }

    @Override
    public String toString() {
        // Wraps the raw Uuid in CustomerId, so the text uses that type's own string form.
        return "NavigateToCustomer(customerId=" + new CustomerId(this.customerId) + ")";
    }

    public NavigateToCustomerAction(Uuid uuidValue) {
        this.customerId = uuidValue;
    }
}
