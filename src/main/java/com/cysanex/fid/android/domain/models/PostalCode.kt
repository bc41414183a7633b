/*
 * Gives postal code strings a distinct type that the JVM mostly sees as a plain String.
 */
package com.cysanex.fid.android.domain.models

@JvmInline
value class PostalCode(val postalCode: String)
