package unnamed;

/**
 * A mutable box around one float value.
 */
public final class FloatBox {
   public float value;
}
