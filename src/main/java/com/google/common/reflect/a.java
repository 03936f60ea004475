/*
 * Models a generic array type by its single component type, which the constructor normalises
 * through Types$JavaVersion.CURRENT.usedInGenericType. Equality accepts any GenericArrayType whose
 * component matches, and both the hash and the text form come from that component alone.
 */
package com.google.common.reflect;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import unnamed.ReceiptUtils;
import unnamed.TextUtils2;

public final class a implements GenericArrayType, Serializable {
    public final Type a;

    public a(Type type) {
        this.a = Types$JavaVersion.CURRENT.usedInGenericType(type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GenericArrayType) {
            return ReceiptUtils.equalsNullable(this.a, ((GenericArrayType) obj).getGenericComponentType());
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Type type = this.a;
        // A Class component prints by getName, so a String component gives "java.lang.String[]";
        // other types use their own toString.
        return TextUtils2.appendTwoStrings(sb, type instanceof Class ? ((Class) type).getName() : type.toString(), "[]");
    }
}
