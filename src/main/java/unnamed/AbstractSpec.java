/*
 * Empty abstract base for Spec implementations, declaring no members.
 */
package unnamed;

public abstract class AbstractSpec implements Spec {}
