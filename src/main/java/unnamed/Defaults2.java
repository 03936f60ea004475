/*
 * Holds one shared ModeAction of kind 19, created once when the interface initialises.
 */
package unnamed;

public interface Defaults2 {

    ModeAction DEFAULT_ACTION = new ModeAction((byte) 19);
}
