/*
 * Adds no members to ResultListener2; implementing it only adds the type.
 */
package unnamed;

public interface Marker extends ResultListener2 {}
