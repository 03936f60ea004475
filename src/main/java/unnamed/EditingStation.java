/*
 * Holds a till station while it is being edited: its optional id, name, ownership mode, drawer
 * flag, low-balance threshold as raw text, device binding and active flag. The constructor checks
 * the name and mode for null. copy builds a changed instance and takes the fields chosen by a bit
 * mask from the old one. equals, hashCode and toString work on all seven fields.
 */
package unnamed;

import com.sydelio.core.model.till.OwnershipMode;
import com.sydelio.core.model.till.TillStationId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

public final class EditingStation {
    /**
     * May be null. equals, hashCode and toString each handle the null case explicitly.
     */
    public final Uuid stationId;
    public final String name;
    public final OwnershipMode ownershipMode;
    public final boolean opensDrawer;
    /**
     * Stored as text; this class never parses it into a number.
     */
    public final String lowBalanceThresholdInput;
    public final boolean bindToThisDevice;
    public final boolean isActive;

    public EditingStation(final Uuid stationId, final String name, final OwnershipMode ownershipMode, final boolean opensDrawer, final String lowBalanceThresholdInput, final boolean bindToThisDevice, final boolean isActive) {
        super();
        // Only name and ownershipMode are null-checked. stationId and lowBalanceThresholdInput are
        // stored as given.
        name.getClass();
        ownershipMode.getClass();
        this.stationId = stationId;
        this.name = name;
        this.ownershipMode = ownershipMode;
        this.opensDrawer = opensDrawer;
        this.lowBalanceThresholdInput = lowBalanceThresholdInput;
        this.bindToThisDevice = bindToThisDevice;
        this.isActive = isActive;
    }

    // each set bit in n takes that field from editingStation instead of the argument
    public static EditingStation copy(final EditingStation editingStation, String s, OwnershipMode ownershipMode, boolean o, String s2, boolean o2, boolean booleanValue, final int n) {
        // stationId always comes from the source, so copy cannot change it, and bit 0x1 is never
        // tested. Example: n = 0x7E takes all six other fields from the source. n = 0x7C takes
        // every field except name from the source, so name comes from s.
        final Uuid stationId = editingStation.stationId;
        if ((n & 0x2) != 0x0) {
            s = editingStation.name;
        }
        if ((n & 0x4) != 0x0) {
            ownershipMode = editingStation.ownershipMode;
        }
        if ((n & 0x8) != 0x0) {
            o = editingStation.opensDrawer;
        }
        if ((n & 0x10) != 0x0) {
            s2 = editingStation.lowBalanceThresholdInput;
        }
        if ((n & 0x20) != 0x0) {
            o2 = editingStation.bindToThisDevice;
        }
        if ((n & 0x40) != 0x0) {
            booleanValue = editingStation.isActive;
        }
        final boolean b = booleanValue;
        final OwnershipMode mode = ownershipMode;
        // The null checks run after the defaults are filled in. A null name or mode argument is
        // therefore accepted when its bit is set.
        editingStation.getClass();
        s.getClass();
        mode.getClass();
        return new EditingStation(stationId, s, mode, o, s2, o2, b);
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once, and no field is compared.
        boolean b = true;
        if (this != o) {
            if (!(o instanceof EditingStation)) {
                b = false;
            }
            else {
                final EditingStation editingStation = (EditingStation)o;
                final Uuid stationId = this.stationId;
                // The ids are compared in a null-safe way, so two null ids count as equal, while a
                // null and a non-null id do not.
                if (stationId == null) {
                    b = editingStation.stationId == null;
                }
                else if (editingStation.stationId != null) {
                    b = stationId.equals(editingStation.stationId);
                }
                else {
                    b = false;
                }
                // name is compared through a null-safe helper and ownershipMode by reference with
                // ==. lowBalanceThresholdInput is compared by calling equals on this instance's
                // value.
                if (!(b && Intrinsics.areEqual(this.name, editingStation.name) && this.ownershipMode == editingStation.ownershipMode && this.opensDrawer == editingStation.opensDrawer && this.lowBalanceThresholdInput.equals(editingStation.lowBalanceThresholdInput) && this.bindToThisDevice == editingStation.bindToThisDevice && this.isActive == editingStation.isActive)) {
                    b = false;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final Uuid stationId = this.stationId;
        // Fields are folded in declaration order with a multiplier of 31. A null id contributes 0,
        // so field order and the null case must stay consistent with equals.
        final int n = ((stationId == null ? 0 : stationId.hashCode()) * 31 + this.name.hashCode()) * 31;
        final int n2 = ((((this.ownershipMode.hashCode() + n) * 31 + Boolean.hashCode(this.opensDrawer)) * 31 + this.lowBalanceThresholdInput.hashCode()) * 31 + Boolean.hashCode(this.bindToThisDevice)) * 31;
        return Boolean.hashCode(this.isActive) + n2;
    }

    @Override
    public final String toString() {
        final Uuid stationId = this.stationId;
        // A non-null id is printed through TillStationId's toString rather than the raw Uuid, and
        // a null id prints as "null".
        final String s = stationId == null ? "null" : new TillStationId(stationId).toString();
        final String name = this.name;
        final OwnershipMode ownershipMode = this.ownershipMode;
        final boolean opensDrawer = this.opensDrawer;
        final String lowBalanceThresholdInput = this.lowBalanceThresholdInput;
        final boolean bindToThisDevice = this.bindToThisDevice;
        final boolean isActive = this.isActive;
        final StringBuilder sb = new StringBuilder("EditingStation(stationId=");
        sb.append(s);
        sb.append(", name=");
        sb.append(name);
        sb.append(", ownershipMode=");
        sb.append(ownershipMode);
        sb.append(", opensDrawer=");
        sb.append(opensDrawer);
        sb.append(", lowBalanceThresholdInput=");
        sb.append(lowBalanceThresholdInput);
        sb.append(", bindToThisDevice=");
        sb.append(bindToThisDevice);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(")");
        return sb.toString();
    }
}
