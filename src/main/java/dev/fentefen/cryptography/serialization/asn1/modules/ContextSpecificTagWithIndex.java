/*
 * Implements the ContextSpecificTag annotation interface as an ordinary object, so a tag with any
 * class index and type can be created at runtime. Two tags are equal when their class indexes and
 * type objects match, even if the other tag is a different implementation.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.ContextSpecificTag;


/**
 * Runtime instance of the context-specific tag annotation.
 * The class index is reported as given.
 */
public final class ContextSpecificTagWithIndex implements ContextSpecificTag {
    /**
     * Records only whether the class index is non-zero.
     */
    public final boolean classIndexFlag;
    /**
     * Holds the value that classIndex(), equals, hashCode and toString use.
     */
    private final byte classIndexValue;
    public final ContextSpecificTag.TagType tagType;

    public ContextSpecificTagWithIndex(byte classIndex, ContextSpecificTag.TagType type) {
        // Derived from the index: 0 gives false, while 1 or -1 gives true.
        this.classIndexFlag = classIndex != 0;
        this.classIndexValue = classIndex;
        // Runs after both index fields are set, so a null type throws NullPointerException before
        // any object is returned.
        if (type == null) {
            throw new NullPointerException();
        } else {
            this.tagType = type;
        }
    }

    @Override
    public final byte classIndex() {
        return this.classIndexValue;
    }

    @Override
    public final String toString() {
        return "@dev.fentefen.cryptography.serialization.asn1.ContextSpecificTag(classIndex=" + this.classIndexValue + ", type=" + this.tagType + ')';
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
            // The comparison uses the class index as given.
            if (this.classIndexValue != tag.classIndex()) {
                return false;
            } else {
                return this.tagType == tag.type();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode returns the byte as an int, so index 0 leaves 0xcf6362c6 unchanged and
        // index 1 flips its lowest bit; equal tags hash alike.
        return (0xcf6362c6 ^ Byte.hashCode(this.classIndexValue)) + (0x1b110dc6 ^ this.tagType.hashCode());
    }
}
