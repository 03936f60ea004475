/*
 * Mutable box holding one FlagHolder reference, which is null until assigned.
 */
package unnamed;

public final class HolderState {
    public FlagHolder flag;
}
