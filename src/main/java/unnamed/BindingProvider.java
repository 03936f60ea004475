package unnamed;

/**
 * Adds a PagingHolder binding to ScopeProvider3.
 */
public interface BindingProvider extends ScopeProvider3 {
    PagingHolder getBinding();
}
