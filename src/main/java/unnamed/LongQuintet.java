/*
 * Immutable group of five long values whose equality and hash cover all five fields. equals tests
 * the fields with sub.isEqual and not with ==, so equality follows that method's rule.
 */
package unnamed;

public final class LongQuintet {

    public final long alpha;
    public final long beta;
    public final long gamma_;
    public final long delta;
    public final long epsilon;
    
    public LongQuintet(long alpha, long beta, long gamma_, long delta, long epsilon)
    {
        super();
        this.alpha = alpha;
        this.beta = beta;
        this.gamma_ = gamma_;
        this.delta = delta;
        this.epsilon = epsilon;
    }
    
    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj != null && obj instanceof LongQuintet)
            {
                LongQuintet longQuintet = (LongQuintet)obj;
                long otherAlpha = longQuintet.alpha;
                int n = ColorFormatter.marker;
                // All five fields are compared here, each through sub.isEqual.
                if (sub.isEqual(this.alpha, otherAlpha) && sub.isEqual(this.beta, longQuintet.beta) && sub.isEqual(this.gamma_, longQuintet.gamma_))
                {
                    // delta and epsilon are checked only after the first three fields match, and n
                    // ends as 1 only when both match too.
                    n = (sub.isEqual(this.delta, longQuintet.delta) && sub.isEqual(this.epsilon, longQuintet.epsilon)) ? 1 : 0;
                    if (n != 0)
                    {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (n != 0)
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode()
    {
        int i = ColorFormatter.marker;
        // alpha's hash times 31 is folded with beta, gamma_ and delta in turn through
        // HashCombiner.combine with multiplier 31, and epsilon's hash is added last.
        return Long.hashCode(this.epsilon) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.alpha) * 31, 31, this.beta), 31, this.gamma_), 31, this.delta);
    }
    
}
