package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * Adds nothing beyond passing its five constructor arguments to PropertyReference.
 */
public abstract class ReflectedMemberReference extends PropertyReference {

    public ReflectedMemberReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
