/*
 * Wraps a phone number string in an inline class, typed apart from plain String.
 */
package com.cysanex.fid.android.domain.models.account

@JvmInline
value class Telephone(val number: String)
