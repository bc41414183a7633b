/*
 * Builds shopping list headers. Content type is added only when withContentType is true, while API
 * client id and secret and the BFF environment are always chained before build().
 */
package com.cysanex.fid.android.data.provider.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

class ShoppingListsHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getDefaultHeaders(withContentType: Boolean = false): HashMap<String, String> {
        if (withContentType) headerBuilder.addContentType()
        return headerBuilder
            .addApiClientIdAndSecret()
            .addBffEnvironment()
            .build()
    }
}
