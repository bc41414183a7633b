/*
 * Pairs a library name with the full text of its license.
 */
package com.cysanex.fid.android.utils

data class OssLicense(
    val library: String,
    val license: String,
)
