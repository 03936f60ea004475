package com.starmicronics.stario10.internal.util

/**
 * The bits of one status byte. FLAG_n is the single bit of value n.
 */
internal class BitFlags(value: Byte) {
    val bits: Int = value.toInt() and 0xFF

    fun contains(flag: BitFlags): Boolean = (bits and flag.bits) == flag.bits

    fun intersect(flag: BitFlags): BitFlags = BitFlags((bits and flag.bits).toByte())

    companion object {
        val FLAG_1 = BitFlags(0x01)
        val FLAG_2 = BitFlags(0x02)
        val FLAG_4 = BitFlags(0x04)
        val FLAG_8 = BitFlags(0x08)
        val FLAG_16 = BitFlags(0x10)
        val FLAG_32 = BitFlags(0x20)
        val FLAG_64 = BitFlags(0x40)
        val FLAG_128 = BitFlags(0x80.toByte())
    }
}
