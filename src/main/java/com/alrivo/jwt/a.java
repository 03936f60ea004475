package com.alrivo.jwt;

import unnamed.ReadableSource;

public final class a {

    /**
     * Returns the same Header.$serializer.INSTANCE object on every call.
     */
    public final ReadableSource serializer() {
        return Header.$serializer.INSTANCE;
    }
}
