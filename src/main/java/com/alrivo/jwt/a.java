/*
 * Exposes the kotlinx serialization serializer of the JWT Header type through its companion.
 */
package com.alrivo.jwt;

import com.appstractive.jwt.Header;
import kotlinx.serialization.KSerializer;

public final class a {

    public final KSerializer serializer() {
        return Header.Companion.serializer();
    }
}
