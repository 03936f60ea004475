/*
 * Navigation action naming one package by Uuid; equality and hashing use only that Uuid, and
 * toString renders it through PackageId.
 */
package unnamed;

import com.sydelio.core.model.PackageId;

import java.util.Objects;
import kotlin.uuid.Uuid;

public final class NavigateToPackage implements NavigationAction {

    public final Uuid packageId;

    public NavigateToPackage(Uuid packageId) {
        // Rejecting null here lets equals, hashCode and toString use packageId without checks of
        // their own.
        Objects.requireNonNull(packageId);
        this.packageId = packageId;
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) return true;
        if (!(p1 instanceof NavigateToPackage other)) return false;
        if (!this.packageId.equals(other.packageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.packageId.hashCode();
    }

    @Override
    public String toString() {
        return TextUtils2.concat3("NavigateToPackage(packageId=", new PackageId(this.packageId).toString(), ")");
    }
}
