/*
 * Marker interface extending BaseHandler without adding members.
 */
package unnamed;

public interface SupportHandler extends BaseHandler {}
