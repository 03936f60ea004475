package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.ContextSpecificTag;


/**
 * Runtime instance of {@link ContextSpecificTag} with the class index fixed to `1`.
 */
public final class ContextSpecificTagFixedIndex implements ContextSpecificTag {

	public final ContextSpecificTag.TagType tagType;

	/**
	 * A null type throws NullPointerException, so type() and hashCode() never see null.
	 */
	public ContextSpecificTagFixedIndex(ContextSpecificTag.TagType type) {
		if (type == null) {
			throw new NullPointerException();
		} else {
			this.tagType = type;
		}
	}

	@Override
	public final byte classIndex() {
		return 1;
	}

	@Override
	public final ContextSpecificTag.TagType type() {
		return this.tagType;
	}

	@Override
	public final Class annotationType() {
		return ContextSpecificTag.class;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ContextSpecificTag)) {
			return false;
		} else {
			ContextSpecificTag tag = (ContextSpecificTag) other;
			// This also matches a ContextSpecificTagWithIndex built with index 1,
			// provided the types match.
			if (1 != tag.classIndex()) {
				return false;
			} else {
				return this.tagType == tag.type();
			}
		}
	}

	@Override
	public final int hashCode() {
		// -815570233 equals 0xcf6362c6 ^ 1, the term ContextSpecificTagWithIndex uses for index
		// 1, so equal tags of either class hash alike.
		return -815570233 + (0x1b110dc6 ^ this.tagType.hashCode());
	}

	@Override
	public final String toString() {
		return "@dev.fentefen.cryptography.serialization.asn1.ContextSpecificTag(classIndex=1, type=" + this.tagType + ')';
	}
}
