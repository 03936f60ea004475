package unnamed;

/**
 * Maps one double to another (PowerCurve's transfer curves).
 */
public interface DoubleMapper {
    double apply(double value);
}
