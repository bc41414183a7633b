package com.cysanex.fid.android.loyalty.data.headers

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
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

    /**
     * A member card call (cards of the account, the member card): client credentials - the client id the caller names,
     * when it names one -, JSON, the IAM uid and the card; the new-generation (v2) API also reads the BFF environment.
     */
    fun getDefaultHeaders(cardNumber: String, clientId: String? = null, useNewGen: Boolean = false): Map<String, String> =
        headerBuilder.addApiClientIdAndSecret().addContentType().addIamUid().addLoyaltyCardId(cardNumber)
            .apply { if (useNewGen) addBffEnvironment() }
            .build().apply { if (clientId != null) put(BaseHeaders.CLIENT_ID, clientId) }

    /** A call on the card of the signed-in user: client credentials, JSON, the user's tokens and the card, when one is named. */
    fun cardHeaders(token: Token, cardNumber: String? = null): Map<String, String> =
        headerBuilder.addApiClientIdAndSecret().addContentType().addBffEnvironment()
            .apply { if (!cardNumber.isNullOrEmpty()) addCouponsLoyaltyCardId(cardNumber) }
            .build().addAccessAndBearerToken(token)
}
