/*
 * Returns the injected builder's map unchanged, with no headers of its own, for sticker content
 * requests.
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class StickersContentHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(): HashMap<String, String> = headerBuilder.build()
}
