/*
 * Each add method writes one entry into the shared map and returns the same builder, so calls
 * chain. A later add under the same key replaces the earlier value; for example, addContentType
 * and addContentTypeForm both write Content-Type, and the last call wins. build takes a copy, adds
 * the two fixed headers, and empties the map.
 */
package com.cysanex.fid.android.shared.data.headers

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.util.HashMap
import javax.inject.Inject

/**
 * Builds the headers of one API request: each add step puts its header, and [build] hands them
 * over with the app's user agent and the install's correlation id, then starts afresh, so that an
 * optional header of one request never reaches the next.
 */
open class BaseHeaders @Inject constructor(
    private val baseAppPreferences: BaseAppPreferencesStorage,
    private val appEnvironment: AppEnvironment,
    private val applicationBuildInfo: ApplicationBuildInfo,
) {
    /**
     * Holds state between the add calls and build; it is a plain HashMap, so one builder serves
     * one request at a time.
     */
    protected val header = HashMap<String, String>()

    /**
     * Writes the client id through addClientId, then the secret; both values are read from the
     * environment at the moment of the call.
     */
    fun addApiClientIdAndSecret(): BaseHeaders = apply {
        addClientId()
        header[CLIENT_SECRET] = appEnvironment.clientSecret
    }

    fun addClientId(): BaseHeaders = apply { header[CLIENT_ID] = appEnvironment.clientId }

    fun addContentType(): BaseHeaders = apply { header[CONTENT_TYPE] = "application/json" }

    fun addContentTypeForm(): BaseHeaders = apply { header[CONTENT_TYPE] = "application/x-www-form-urlencoded" }

    fun addChannel(): BaseHeaders = apply { header[CHANNEL] = CHANNEL_APP }

    fun addLoyaltyCardId(loyaltyCardId: String): BaseHeaders = apply { header[LOYALTY_CARD_ID] = loyaltyCardId }

    fun addCouponsLoyaltyCardId(loyaltyCardId: String): BaseHeaders =
        apply { header[COUPONS_LOYALTY_CARD_ID] = loyaltyCardId }

    fun addFacilityServiceId(facilityServiceId: String): BaseHeaders =
        apply { header[FACILITY_SERVICE_ID] = facilityServiceId }

    fun addXoriginId(): BaseHeaders = apply { header[X_ORIGIN_ID] = ORIGIN_ANDROID }

    fun addBasketVersion(): BaseHeaders = apply { header[BASKET_VERSION] = BASKET_API_VERSION }

    fun addActionSecureFid(): BaseHeaders = apply { header[ACTION] = ACTION_SECURE_FID }

    /**
     * The environment name is read when this header is added, not when build runs.
     */
    fun addBffEnvironment(): BaseHeaders = apply { header[BFF_ENVIRONMENT] = appEnvironment.environmentName() }

    fun addOrderOhmHeader(): BaseHeaders = apply { header[ORDER_SOURCE] = ORDER_SOURCE_OHM }

    fun addTrackingHeader(trackingId: String): BaseHeaders = apply { header[TRACKING_ID] = trackingId }

    /** The IAM uid comes from the signed-in account: a builder that knows it puts it first. */
    open fun addIamUid(): BaseHeaders = this

    fun build(): HashMap<String, String> {
        // Copies first, so the two fixed headers never sit in the shared map and the returned copy
        // survives the clear below.
        val headers = HashMap(header)
        // Written after the copy, so these replace any entry under the same key that a subclass
        // put through the protected map.
        headers[USER_AGENT] = applicationBuildInfo.getUserAgent()
        // The uuid is read on every build; the storage creates and saves it on its first read.
        headers[CORRELATION_ID] = baseAppPreferences.getBasePreferences().uuid
        header.clear()
        return headers
    }

    companion object {
        const val CLIENT_ID = "x-ibm-client-id"
        const val CLIENT_SECRET = "x-ibm-client-secret"
        const val CONTENT_TYPE = "Content-Type"
        const val CHANNEL = "channel"
        const val CHANNEL_APP = "2"
        const val LOYALTY_CARD_ID = "loyalty-card-id"
        /**
         * Holds the same letters as LOYALTY_CARD_ID in another case; HashMap keys are
         * case-sensitive, so both entries can be in the map at once.
         */
        const val COUPONS_LOYALTY_CARD_ID = "Loyalty-card-Id"
        const val FACILITY_SERVICE_ID = "facility-service-id"
        const val X_ORIGIN_ID = "x-origin-id"
        const val ORIGIN_ANDROID = "ANDROID"
        const val BASKET_VERSION = "basket-version"
        const val BASKET_API_VERSION = "4"
        const val ACTION = "action"
        const val ACTION_SECURE_FID = "secure-fid"
        const val BFF_ENVIRONMENT = "x-bff-environment"
        const val ORDER_SOURCE = "order-source"
        const val ORDER_SOURCE_OHM = "OHM"
        const val TRACKING_ID = "tracking-id"
        const val USER_AGENT = "User-Agent"
        const val CORRELATION_ID = "X-Correlation-ID"
    }
}
