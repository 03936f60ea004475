/*
 * Declares an abstract base class that implements EventHandler and adds no members.
 */
package unnamed;

public abstract class AbstractHandler implements EventHandler {}
