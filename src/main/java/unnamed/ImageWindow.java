/*
 * Mutable holder for an owner bounds, a position, a size and a kind.
 */
package unnamed;

public final class ImageWindow {
    
    public Bounds2 owner;
    
    public int x;
    
    public int y;
    
    public int width;
    
    public int height;

    public int kind;
}
