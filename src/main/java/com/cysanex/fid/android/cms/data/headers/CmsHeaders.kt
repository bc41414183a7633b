package com.cysanex.fid.android.cms.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import java.util.HashMap
import javax.inject.Inject

/**
 * Headers of the CMS API calls (CmsApiService takes them per call): the API client id and secret.
 */
class CmsHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder
) {

    fun getHeaders(): HashMap<String, String> = headerBuilder
        .addApiClientIdAndSecret()
        .build()
}
