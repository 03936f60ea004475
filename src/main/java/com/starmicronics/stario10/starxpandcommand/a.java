/*
 * Looks up a key in a map and returns its value cast as a mutable list; value.getClass() throws
 * NullPointerException when the key is absent or maps to null.
 */
package com.starmicronics.stario10.starxpandcommand;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class a {
    public static List a(LinkedHashMap map, String key) {
        Object value = map.get(key);
        value.getClass();
        return TypeIntrinsics.asMutableList(value);
    }
}
