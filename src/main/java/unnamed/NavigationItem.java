/*
 * Immutable navigation entry pairing active and inactive icons, a title resource and a target
 * Route with three requirement flags taken from a bit mask. All four references must be non-null;
 * equality compares every field, while hash and text form also include an important flag that is
 * always true.
 */
package unnamed;

import com.sydelio.ui.navigation.Route;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class NavigationItem {
   public final DrawableResource activeIcon;
   public final DrawableResource inactiveIcon;
   public final StringResource titleRes;
   public final Route action;
   public final boolean requiresSales;
   public final boolean requiresAdmin;
   public final boolean requiresCashDrawer;

   static {
      // Reading Route.Companion makes Route initialise when this class does.
      Route.Companion companion = Route.Companion;
   }

   public NavigationItem(DrawableResource activeIcon, DrawableResource inactiveIcon, StringResource titleRes, Route action, int flags) {
      // getClass() is a null check, so any null argument throws NullPointerException before a
      // field is set.
      activeIcon.getClass();
      inactiveIcon.getClass();
      titleRes.getClass();
      action.getClass();
      // A set bit in flags clears the matching requirement.
      boolean requiresSales = (flags & 0x20) == 0;
      boolean requiresAdmin = (flags & 0x40) == 0;
      boolean requiresCashDrawer = (flags & 0x80) == 0;
      // Example: flags 0x60 leaves only requiresCashDrawer true, flags 0 keeps all three, and bits
      // outside 0x20, 0x40 and 0x80 are ignored.
      this.activeIcon = activeIcon;
      this.inactiveIcon = inactiveIcon;
      this.titleRes = titleRes;
      this.action = action;
      this.requiresSales = requiresSales;
      this.requiresAdmin = requiresAdmin;
      this.requiresCashDrawer = requiresCashDrawer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NavigationItem) {
            NavigationItem that = (NavigationItem)other;
            // Resources and route compare through Objects2.areEqual; the booleans compare
            // directly.
            if (Objects2.areEqual(this.activeIcon, that.activeIcon)
               && Objects2.areEqual(this.inactiveIcon, that.inactiveIcon)
               && Objects2.areEqual(this.titleRes, that.titleRes)
               && Objects2.areEqual(this.action, that.action)
               && this.requiresSales == that.requiresSales
               && this.requiresAdmin == that.requiresAdmin
               && this.requiresCashDrawer == that.requiresCashDrawer) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 31-based combination in field order: icons, title, route, the constant, then the three
      // requirement flags.
      int resourceHash = (
         (this.activeIcon.hashCode() * 31 + this.inactiveIcon.hashCode()) * 31 + this.titleRes.hashCode()) * 31;
      // 1231 is the hash of the always-true "important" flag.
      int combined = (
         (((this.action.hashCode() + resourceHash) * 31 + 1231) * 31 + Boolean.hashCode(this.requiresSales)) * 31
         + Boolean.hashCode(this.requiresAdmin)) * 31;
      return Boolean.hashCode(this.requiresCashDrawer) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigationItem(activeIcon=");
      builder.append(this.activeIcon);
      builder.append(", inactiveIcon=");
      builder.append(this.inactiveIcon);
      builder.append(", titleRes=");
      builder.append(this.titleRes);
      builder.append(", action=");
      builder.append(this.action);
      // important is written as a literal true, matching the constant in hashCode.
      builder.append(", important=true, requiresSales=");
      builder.append(this.requiresSales);
      builder.append(", requiresAdmin=");
      builder.append(this.requiresAdmin);
      builder.append(", requiresCashDrawer=");
      return builder.append(this.requiresCashDrawer).append(')').toString();
   }
}
