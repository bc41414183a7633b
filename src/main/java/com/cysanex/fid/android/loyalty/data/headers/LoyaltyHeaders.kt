package com.cysanex.fid.android.loyalty.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import javax.inject.Inject

/** The headers of the loyalty (MidFid) BFF's calls. */
class LoyaltyHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    /** Creating or attaching a loyalty card is a customer call: client credentials, JSON, environment and the IAM uid. */
    val createOrAttachLoyaltyCardHeaders: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment().addIamUid().build()
}
