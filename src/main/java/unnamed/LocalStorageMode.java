/*
 * Provides one shared LOCAL key, named "local", with its flag off.
 */
package unnamed;

public final class LocalStorageMode extends ScopedKey {
   public static final LocalStorageMode LOCAL = new LocalStorageMode("local", false);

   public LocalStorageMode(String name, boolean flag) {
      super(name, flag);
   }
}
