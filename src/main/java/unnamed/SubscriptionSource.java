/*
 * Adds no members to SubscriptionBase; it only gives that type another name.
 */
package unnamed;

public interface SubscriptionSource extends SubscriptionBase {
}
