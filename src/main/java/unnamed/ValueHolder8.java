/*
 * Holds one CanvasRef, created with each instance and never reassigned.
 */
package unnamed;

public final class ValueHolder8 {
    public final CanvasRef value = new CanvasRef();
}
