package unnamed;

public interface SuppliedValue extends ScopeProvider3 {
    /**
     * Implementations return the SupplyResult this scope provides.
     */
    SupplyResult supply();
}
