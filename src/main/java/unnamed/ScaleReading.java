package unnamed;

/**
 * Outcome of reading one scale frame (WeightParser.parseScaleReading): a ValidResult with the
 * weight, or an InvalidResult with why the reading was refused.
 */
public interface ScaleReading extends ScaleState {
}
