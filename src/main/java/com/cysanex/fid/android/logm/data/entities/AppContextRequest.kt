package com.cysanex.fid.android.logm.data.entities

/**
 * The app's context sent with the LogM logs, as JSON: each section is left out (null) when it is
 * not known.
 */
data class AppContextRequest(
    val basket: AppContextBasketRequest? = null,
    val account: AppContextAccountRequest? = null,
    val loyalty: AppContextLoyaltyRequest? = null,
    val facility: AppContextFacilityRequest? = null,
) {
    /**
     * Gathers the sections one by one; build() gives the request with those that were set.
     */
    class AppContextRequestBuilder {
        private var basket: AppContextBasketRequest? = null
        private var account: AppContextAccountRequest? = null
        private var loyalty: AppContextLoyaltyRequest? = null
        private var facility: AppContextFacilityRequest? = null

        fun basket(basket: AppContextBasketRequest) = apply { this.basket = basket }

        fun account(account: AppContextAccountRequest) = apply { this.account = account }

        fun loyalty(loyalty: AppContextLoyaltyRequest) = apply { this.loyalty = loyalty }

        fun facility(facility: AppContextFacilityRequest) = apply { this.facility = facility }

        fun build(): AppContextRequest = AppContextRequest(basket, account, loyalty, facility)
    }
}
