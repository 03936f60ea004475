/*
 * Zero-argument function returning the stored reflective Type; every discriminator value, listed
 * or not, returns that same type, so the byte never changes the result.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
    public final byte discriminator;
    public final Type type;
    public TypeSupplier(Type type, byte discriminator) {
		this.discriminator = discriminator;
		this.type = type;
	}

		@Override
		public Object invoke() {
			switch (discriminator) {
				case 0:
					return type;
				case 1:
					return type;
				case 2:
					return type;
				default:
					return type;
			}
		}
}
