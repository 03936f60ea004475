/*
 * Marker interface that adds no members to ActionBase.
 */
package unnamed;

public interface OneArgAction extends ActionBase {}
