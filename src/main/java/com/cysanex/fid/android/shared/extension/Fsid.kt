package com.cysanex.fid.android.shared.extension

/**
 * True when this reads as a facility service id, "store-serviceCode[-...]" (e.g. "0261-150-6"):
 * a store key and a service code of digits.
 */
fun String.isValidFsid(): Boolean {
    val parts = split("-")
    return parts.size >= 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty() && parts[1].all { it.isDigit() }
}
