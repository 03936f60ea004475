/*
 * Copies one inset value into the inherited builder, after converting the request id to a platform
 * inset type and the payload to its platform form.
 */
package unnamed;

public class ItemBinder extends InsetsBuilderBase {
    public ItemBinder(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    public ItemBinder() {}

    @Override
    public void bind(int requestId, InsetsValue payload) {
        InsetsSetter.setInsets(builder, InsetsTypes.toPlatformType(requestId), payload.toPlatform());
    }
}
