package unnamed;

/**
 * Adds nothing to TransformBinding beyond passing both arguments through.
 */
public final class TransformAdapter extends TransformBinding {
    public TransformAdapter(SingleArgLambda transform, ActionCallback2 action) {
        super(transform, action);
    }
}
