package unnamed;

/**
 * Single-method callback taking an action, a Composer and an int of flags.
 */
public interface ThreeArgRunner {
    abstract void run(ActionCallback2 action, Composer composer, int flags);
}
