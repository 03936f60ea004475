/*
 * Abstract NodeBase whose protected constructor always passes null upward.
 */
package unnamed;

public abstract class DefaultNullNode
        extends NodeBase
{
    protected DefaultNullNode()
    {
        super(null);
    }

}
