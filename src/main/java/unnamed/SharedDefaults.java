/*
 * Holds one shared SizedKey made from 15, a spring spec and 2.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SizedKey defaultLimits = new SizedKey(15, MotionSpecs.springSpec, 2);
}
