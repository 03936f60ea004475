package com.starmicronics.stario10.starxpandcommand

/**
 * The list a builder's map holds under key; the compiled form of this function is class a.
 */
internal fun LinkedHashMap<String, *>.getList(key: String): MutableList<Any?> = a.a(this, key)
