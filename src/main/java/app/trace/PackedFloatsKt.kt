/*
 * Packs two 32-bit values into one Long, the first in the high half, and reads either half back.
 */
package app.trace

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

fun packInts(val1: Int, val2: Int): Long {
    val v1 = val1.toLong()
    val v2 = val2.toLong()
    // The mask stops a negative low value from sign-extending over the high half: packInts(1, -1)
    // gives 0x00000001FFFFFFFF.
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

inline fun Long.getHighFloat(): Float = Float.fromBits(shr(32).toInt())

inline fun Long.getLowFloat(): Float = Float.fromBits((this and 0xFFFFFFFF).toInt())

inline fun Long.getHighInt(): Int = shr(32).toInt()

inline fun Long.getLowInt(): Int = (this and 0xFFFFFFFF).toInt()
