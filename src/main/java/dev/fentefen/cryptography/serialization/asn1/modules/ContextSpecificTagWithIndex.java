package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.ContextSpecificTag;


/**
 * Runtime instance of the context-specific tag annotation.
 * A non-zero class index is reported as {@code 1}, zero as {@code 0}.
 */
public final class ContextSpecificTagWithIndex implements ContextSpecificTag {
    /**
     * Only zero versus non-zero survives, so a class index of 5 reads back as 1.
     */
    public final boolean classIndexFlag;
    public final ContextSpecificTag.TagType tagType;

    /**
     * A null type throws NullPointerException, and any non-zero index, including a negative byte,
     * sets the flag.
     */
    public ContextSpecificTagWithIndex(byte classIndex, ContextSpecificTag.TagType type) {
        this.classIndexFlag = classIndex != 0;
        if (type == null) {
            throw new NullPointerException();
        } else {
            this.tagType = type;
        }
    }

    @Override
    public final byte classIndex() {
        return this.classIndexFlag ? (byte)1 : 0;
    }

    @Override
    public final String toString() {
        return "@dev.fentefen.cryptography.serialization.asn1.ContextSpecificTag(classIndex=" + (this.classIndexFlag ? 1 : 0) + ", type=" + this.tagType + ')';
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
            ContextSpecificTag tag = (ContextSpecificTag)other;
            // The comparison uses the reported 0 or 1, so another implementation that returns 3 is
            // never equal.
            if ((this.classIndexFlag ? 1 : 0) != tag.classIndex()) {
                return false;
            } else {
                // The type is compared by reference, not with equals().
                return this.tagType == tag.type();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both members feed the hash, matching what equals compares, so equal tags hash alike.
        return (0xcf6362c6 ^ Byte.hashCode(this.classIndexFlag ? (byte)1 : (byte)0)) + (0x1b110dc6 ^ this.tagType.hashCode());
    }
}
