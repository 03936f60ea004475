package unnamed;

/**
 * Wraps one resource reference that never changes after construction.
 */
public final class ResourceHolder {
   public final ResourceRef resource;

   public ResourceHolder(ResourceRef resource) {
      this.resource = resource;
   }
}
