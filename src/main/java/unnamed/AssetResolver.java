/*
 * Single-method contract that turns a path string into a ResolvedAsset.
 */
package unnamed;

public interface AssetResolver {
    public abstract ResolvedAsset resolve(String path);
}
