/*
 * Declares an abstract OrderBase subtype that adds no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractHandle extends OrderBase {}
