/*
 * Holds one drawable resource reference.
 */
package unnamed;
import org.jetbrains.compose.resources.DrawableResource;

public final class ResourceHolder {
   public final DrawableResource resource;

   public ResourceHolder(DrawableResource resource) {
      this.resource = resource;
   }
}
