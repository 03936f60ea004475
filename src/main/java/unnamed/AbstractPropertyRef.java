package unnamed;

public abstract class AbstractPropertyRef extends PropertyReferenceBase implements ReadableProperty {
    public AbstractPropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
