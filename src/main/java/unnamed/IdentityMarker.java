/*
 * Singleton subclass of ComposeHelpers built with the argument 0 and shared through INSTANCE.
 */
package unnamed;

public final class IdentityMarker extends ComposeHelpers
{
    public static final IdentityMarker INSTANCE;
    
    public IdentityMarker()
    {
        super(0);
    }
    
    static {
        INSTANCE = new IdentityMarker();
    }
}
