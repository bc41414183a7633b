/*
 * Hashes the string's UTF-8 bytes with SHA-256 and returns lowercase hex, two characters per byte,
 * so 64 characters in all.
 */
package com.cysanex.fid.android.shared.util

import java.security.MessageDigest

private fun hashString( input: String, algorithm: String): String {
    return MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}

private val SHA_256 = "SHA-256"

fun String.toSha256(): String = hashString(this, SHA_256)
