/*
 * Exception type that carries an arbitrary tag object beside its input and message.
 */
package unnamed;

public class TaggedResult
extends NodeFailureException {
    public final Object tag;

    public TaggedResult(JsonInput input, String message, Object tag) {
        super(input, message, 0);
        this.tag = tag;
    }
}
