/*
 * Adds nothing to AbstractTokenBase; all behavior comes from that class.
 */
package unnamed;

public final class EmptyAdapter extends AbstractTokenBase {
}
