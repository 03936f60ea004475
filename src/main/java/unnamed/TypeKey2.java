/*
 * Immutable key for either a raw class or a JavaType, paired with a typed flag, with its hash
 * computed once in the constructor. equals checks the flag first, then compares classes by
 * identity or JavaTypes by equals.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Hash key for a raw class or a {@link JavaType}, with a flag for typed lookups.
 */
public final class TypeKey2 {
	public final int hash;

	public final Class<?> rawClass;
	public final JavaType javaType;

	public final boolean typed;

	public TypeKey2(Class<?> raw, boolean typed) {
		this.typed = typed;
		rawClass = raw;
		javaType = null;
		int h = raw.getName().hashCode();
		// Example: a class whose name hashes to 100 gets 101 when typed and 100 otherwise, while a
		// JavaType hashing to 100 gets 98 or 99, so typed and untyped keys for the same input hash
		// differently.
		hash = typed ? h + 1 : h;
	}

	public TypeKey2(JavaType type, boolean typ) {
		typed = typ;
		javaType = type;
		rawClass = null;
		int h = type.hashCode() - 1;
		hash = typed ? h - 1 : h;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == null) return false;
		if (o == this) return true;
		if (o.getClass() != TypeKey2.class) return false;
		var other = (TypeKey2) o;
		if (other.typed != this.typed) return false;
		if (rawClass == null) return javaType.equals(other.javaType);
		// Classes are compared by identity, so the same class name loaded by two class loaders
		// gives two distinct keys.
		return other.rawClass == rawClass;
	}

	@Override
	public final int hashCode() {return hash;}

	@Override
	public final String toString() {
		boolean typ = typed;
		if (rawClass != null) return "{class: " + rawClass.getName() + ", typed? " + typ + "}";
		return "{type: " + javaType + ", typed? " + typ + "}";
	}
}
