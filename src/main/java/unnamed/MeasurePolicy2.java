/*
 * Single-method contract that turns a measure context and long constraints into a MeasureOutcome.
 */
package unnamed;

public interface MeasurePolicy2 {
    MeasureOutcome measure(MeasureContext context, long constraints);
}
