package unnamed;

import kotlin.Function;

public interface ArityFunction extends Function {
    /**
     * Returns the number of parameters the function takes.
     */
    int getArity();
}
