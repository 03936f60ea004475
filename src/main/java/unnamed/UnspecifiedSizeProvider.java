/*
 * Singleton ForegroundStyle that carries no real values: alpha is NaN, the packed size is
 * ColorFormatter.UNSPECIFIED and the brush is null.
 */
package unnamed;

public final class UnspecifiedSizeProvider implements ForegroundStyle {
    public static final UnspecifiedSizeProvider INSTANCE = new UnspecifiedSizeProvider();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getPackedSize() {
        int marker = ColorFormatter.UNSPECIFIED_MARKER;
        return ColorFormatter.UNSPECIFIED;
    }

    @Override
    public final FillBrush getBrush() {
        // Callers must handle a null brush.
        return null;
    }
}
