/*
 * Adds nothing to OrderBase; it only gives subclasses an abstract common base.
 */
package unnamed;

public abstract class BaseComponent extends OrderBase {}
