/*
 * ParameterBase whose class descriptor and return type both come from the wrapped ExtensionRef.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class MethodBackedProperty extends ParameterBase {

	public final ExtensionRef method;

	public MethodBackedProperty(ExtensionRef method) {
		super();
		this.method = method;
	}

	@Override
	public final ClassDescriptor classDescriptor() {
		// method must also implement kotlin.Lazy, otherwise this cast throws ClassCastException.
		return (ClassDescriptor) ((Lazy) method).getDescriptor();
	}

	@Override
	public final List getAnnotations() { throw null; }

	@Override
	public final TypeRef returnType() { return method.getReturnType(); }
}
