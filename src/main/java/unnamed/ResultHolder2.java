/*
 * Immutable holder for a single ServiceGraph reference, set at construction.
 */
package unnamed;

public final class ResultHolder2 {
    public final ServiceGraph value;

    public ResultHolder2(ServiceGraph value) {
        this.value = value;
    }
}
