package unnamed;

/**
 * State holder over a source element that also keeps the Class it was created for.
 */
public final class TypedAdapter extends StateHolderBase {
    public final Class type;

    public TypedAdapter(SourceElement2 source, Class type) {
        super(source);
        this.type = type;
    }
}
