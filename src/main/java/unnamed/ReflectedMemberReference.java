package unnamed;

/**
 * Adds nothing beyond passing its five constructor arguments to MemberReferenceBase.
 */
public abstract class ReflectedMemberReference extends MemberReferenceBase {

    public ReflectedMemberReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
