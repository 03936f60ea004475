/*
 * Holds one shared `AnimationConfig`, created once when the class loads.
 */
package unnamed;

public abstract class Animations {
   public static final AnimationConfig INSTANCE = new AnimationConfig();
}
