package unnamed;

/**
 * The subscription type that SubscriptionSource extends.
 */
public interface SubscriptionBase {
}
