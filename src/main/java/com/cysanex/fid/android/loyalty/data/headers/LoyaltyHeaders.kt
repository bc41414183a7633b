package com.cysanex.fid.android.loyalty.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.addAccessAndBearerToken
import javax.inject.Inject

/** The headers of the loyalty (MidFid) BFF's calls. */
class LoyaltyHeaders @Inject constructor(
    private val headerBuilder: AuthHeadersBuilder,
) {
    /** Creating or attaching a loyalty card is a customer call: client credentials, JSON, environment and the IAM uid. */
    val createOrAttachLoyaltyCardHeaders: Map<String, String>
        get() = headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment().addIamUid().build()

    /** The IAM sign-in with the card's secret code: client credentials and a form body. */
    fun authHeaders(): Map<String, String> =
        headerBuilder.addApiClientIdAndSecret().addContentTypeForm().build()

    /** A call on the card of the signed-in user: client credentials, JSON, the user's tokens and the card, when one is named. */
    fun cardHeaders(token: Token, cardNumber: String? = null): Map<String, String> =
        headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment()
            .apply { if (!cardNumber.isNullOrEmpty()) addCouponsLoyaltyCardId(cardNumber) }
            .build().addAccessAndBearerToken(token)
}
