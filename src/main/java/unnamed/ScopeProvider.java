/*
 * Declares one method, provideScope, through which implementers supply a CallDispatcher.
 */
package unnamed;

public interface ScopeProvider
{

    public abstract CallDispatcher provideScope();
}
