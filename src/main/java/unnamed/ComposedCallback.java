/*
 * Interface joining c77 and jq4 into a single type without adding members.
 */
package unnamed;

public interface ComposedCallback extends c77, jq4 {}
