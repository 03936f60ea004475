/*
 * Mutable record of a kind byte plus width, height, left and top values.
 */
package unnamed;

public final class LayoutBounds {
    public byte kind;
    public int width;

    public int height;
    public int left;
    public int top;
}
