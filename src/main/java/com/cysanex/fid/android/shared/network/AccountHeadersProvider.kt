/*
 * Supplies headers for authenticated requests; refresh and force both default to false.
 */
package com.cysanex.fid.android.shared.network

interface AccountHeadersProvider {
    fun getAuthenticatedHeaders(refresh: Boolean = false, force: Boolean = false): Map<String, String>
}
