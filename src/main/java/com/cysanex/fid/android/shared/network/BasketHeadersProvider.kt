/*
 * Supplies request headers, optionally for a basket id that defaults to null.
 */
package com.cysanex.fid.android.shared.network

interface BasketHeadersProvider {
    fun getHeaders(basketId: String?=null): Map<String, String>
}
